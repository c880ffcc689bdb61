/*
 * Holds a key derivation function's two byte-array inputs and its MAC key size, and is passed
 * where BouncyCastle expects CipherParameters. The arrays are stored and returned by reference, so
 * later changes by the caller remain visible.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Parameters for a key derivation function.
 */
public class KdfParameters
    implements CipherParameters
{
    private byte[] derivationV;
    private byte[] encodingV;
    private int macKeySize;

    public KdfParameters(
        byte[]  derivationV,
        byte[]  encodingV,
        int     macKeySize)
    {
        this.derivationV = derivationV;
        this.encodingV = encodingV;
        this.macKeySize = macKeySize;
    }

    public byte[] getDerivationV()
    {
        return derivationV;
    }

    public byte[] getEncodingV()
    {
        return encodingV;
    }

    public int getMacKeySize()
    {
        return macKeySize;
    }
}
