package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Encodes a pair of big integers to bytes and decodes them back.
 */
public interface BigIntegerCodec
{
    /**
     * Reverses encode, returning the two values that encode took.
     */
    public BigInteger[] decode (byte[] in) throws IOException;
    public byte[] encode (BigInteger r, BigInteger s) throws IOException;

} // interface BigIntegerCodec
