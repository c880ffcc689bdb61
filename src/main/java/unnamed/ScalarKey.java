/*
 * Holds a BigInteger scalar along with asymmetric key parameters passed to the parent, and getD
 * returns the scalar unchanged.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class ScalarKey extends KeyParamsSpec {
    private BigInteger scalar;

    public ScalarKey(BigInteger scalar, AsymmetricKeyParameter parameters) {
        super(parameters);
        this.scalar = scalar;
    }

    public BigInteger getD() {
        return scalar;
    }
}
