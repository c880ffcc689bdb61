package unnamed;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.CipherParameters;

/**
 * the interface stream ciphers conform to.
 */
public interface StreamCipher
{
    /**
     * Initialise the cipher.
     *
     * @param forEncryption if true the cipher is initialised for
     *  encryption, if false for decryption.
     * @param params the key and other data required by the cipher.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    void init(boolean forEncryption, CipherParameters params)
        throws IllegalArgumentException;

    /**
     * return the name of the algorithm
     *
     * @return the algorithm name
     */
    String getAlgorithmName();

    /**
     * encrypt/decrypt a single byte returning the result.
     *
     * @param in the byte to be processed.
     * @return the result of processing the input byte.
     */
    byte returnByte(byte in);

    /**
     * process a block of bytes from <code>in</code> putting the result
     * into <code>out</code>.
     *
     * @param in the input byte array.
     * @param inOff the offset into <code>in</code> where the data to be processed starts.
     * @param len the number of bytes to be processed.
     * @param out the output buffer the processed bytes go into.
     * @param outOff the offset into <code>out</code> the processed data starts at.
     */
    void processBytes(byte[] in, int inOff, int len, byte[] out, int outOff)
        throws DataLengthException;

    /**
     * reset the cipher to the same state as it was after the last init (if there was one).
     */
    void reset();
}
