package unnamed;

import org.bouncycastle.crypto.params.DESParameters;

/**
 * A DESede (triple-DES) key that rejects weak key material.
 */
public class DesEdeKey
    extends DESParameters
{
    public static final int KEY_LENGTH = 24;

    public DesEdeKey(byte[] source)
    {
        super(source);

        // The whole source array is checked, in 8-byte blocks, once the superclass constructor has
        // run.
        if (isWeakKey(source, 0, source.length))
        {
            throw new IllegalArgumentException("attempt to create weak DESede key");
        }
    }

    /**
     * Checks each 8-byte block of the key material, from the given offset to the end of the array,
     * for a weak DES key.
     *
     * @param key    Byte array containing the key value
     * @param offset Offset into the byte array the key starts at
     * @return true if any block is a weak key
     */
    public static boolean isWeakKey(
        byte[] key,
        int    offset)
    {
        // The length runs from offset to the end of the array.
        return isWeakKey(key, offset, key.length - offset);
    }

    public static boolean isWeakKey(
        byte[] key,
        int    offset,
        int    length)
    {
        // Steps by 8: a 24-byte key is checked at offsets 0, 8 and 16.
        for (int i = offset; i < offset + length; i += 8)
        {
            if (DESParameters.isWeakKey(key, i))
            {
                return true;
            }
        }
        return false;
    }
}
