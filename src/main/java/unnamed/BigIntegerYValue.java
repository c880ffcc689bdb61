/*
 * Stores a BigInteger y together with ElGamal parameters, which go to the ParamsKeySpec
 * superclass; getY returns y exactly as given.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.jce.spec.ElGamalParameterSpec;

public class BigIntegerYValue extends ParamsKeySpec
{
    private BigInteger y;

    public BigIntegerYValue(
            BigInteger y,
            ElGamalParameterSpec params)
    {
        super(params);

        this.y = y;
    }

    public BigInteger getY() {
        return y;
    }
}
