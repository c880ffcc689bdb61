/*
 * Pairs a seed byte array with a counter. Equality and hashing compare the counter and the seed's
 * contents rather than array identity.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

public class SeedCounter2
{
    private byte[] seed;
    private int counter;

    public SeedCounter2(byte[] seed, int counter)
    {
        this.seed = seed;
        this.counter = counter;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof SeedCounter2))
        {
            return false;
        }

        SeedCounter2 other = (SeedCounter2)obj;

        if (other.counter != counter)
        {
            return false;
        }

        return Arrays.areEqual(seed, other.seed);
    }

    public int getCounter()
    {
        return counter;
    }

    public byte[] getSeed()
    {
        return seed;
    }

    @Override
    public int hashCode()
    {
        // XORs the counter with the content hash of the seed, matching equals because both use
        // only these two values.
        return counter ^ Arrays.hashCode(seed);
    }
}
