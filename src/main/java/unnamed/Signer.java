/*
 * Contract for a signer: init chooses signing or verification with key parameters and update feeds
 * message bytes. generateSignature or verifySignature then finishes, and reset clears the input so
 * the signer can be reused.
 */
package unnamed;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.CipherParameters;

public interface Signer
{
    void init(boolean forSigning, CipherParameters param);

    void update(byte b);

    void update(byte[] in, int off, int len);

    byte[] generateSignature()
            throws CryptoException, DataLengthException;

    boolean verifySignature(byte[] signature);

    void reset();
}
