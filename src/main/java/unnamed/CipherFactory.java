/*
 * Contract for building a Bouncy Castle block cipher from a context, algorithm id and key size.
 */
package unnamed;

import java.io.IOException;
import org.bouncycastle.crypto.BlockCipher;

public interface CipherFactory {
	BlockCipher createCipher(SecurityContext context, int algorithm, int keySize) throws IOException;
}
