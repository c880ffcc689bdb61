/*
 * Pairs a seed byte array with an int counter. Two instances are equal when the counters match and
 * the seed contents match. The hash XORs the counter with a hash of the seed's content.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

public class SeedCounter
{
    private int counter;
    private byte[] seed;

    public SeedCounter(byte[] seed, int counter)
    {
        // The array is stored by reference, so changing it afterwards changes both equals and
        // hashCode.
        this.seed = seed;
        this.counter = counter;
    }

    @Override
    public boolean equals(
        Object o)
    {
        if (!(o instanceof SeedCounter))
        {
            return false;
        }

        SeedCounter other = (SeedCounter)o;

        if (other.counter != this.counter)
        {
            return false;
        }

        return Arrays.areEqual(this.seed, other.seed);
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
        return counter ^ Arrays.hashCode(seed);
    }
}
