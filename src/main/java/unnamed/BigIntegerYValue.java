package unnamed;

import java.math.BigInteger;

public class BigIntegerYValue extends ParamsKeySpec
{
    private BigInteger y;

    /**
     * y is stored as given, with no range or null check.
     */
    public BigIntegerYValue(
            BigInteger y,
            KeyDomainParameters params)
    {
        super(params);

        this.y = y;
    }

    public BigInteger getY() {
        return y;
    }
}
