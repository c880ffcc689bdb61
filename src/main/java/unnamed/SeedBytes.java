package unnamed;

public class SeedBytes
    implements SeedSource
{
    byte[]  seed;

    public SeedBytes(byte[] seed)
    {
        this(seed, 0, seed.length);
    }

    /**
     * Copies length bytes of the given array, starting at offset, as the seed.
     */
    public SeedBytes(byte[] seed, int offset, int length)
    {
        // Private copy, so later changes to the caller's array leave the seed unchanged.
        this.seed = new byte[length];
        System.arraycopy(seed, offset, this.seed, 0, length);
    }

    public byte[] getSeed()
    {
        // Returns this copy itself, not a fresh one.
        return seed;
    }
}
