package unnamed;

import java.io.IOException;

public interface CipherFactory {
	/**
	 * Creation failures surface as IOException, which callers must handle.
	 */
	CipherEngine createCipher(SecurityContext context, int algorithm, int keySize) throws IOException;
}
