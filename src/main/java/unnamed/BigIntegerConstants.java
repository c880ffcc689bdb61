/*
 * Shared BigInteger constants for the values zero through four, built with BigInteger.valueOf.
 */
package unnamed;

import java.math.BigInteger;

public interface BigIntegerConstants {
    BigInteger ZERO = BigInteger.valueOf(0L);
    BigInteger ONE = BigInteger.valueOf(1L);
    BigInteger TWO = BigInteger.valueOf(2L);
    BigInteger THREE = BigInteger.valueOf(3L);
    BigInteger FOUR = BigInteger.valueOf(4L);
}
