/*
 * A key spec that carries only ElGamal group parameters, which are set at construction and
 * returned by getParams.
 */
package unnamed;

import java.security.spec.KeySpec;
import org.bouncycastle.jce.spec.ElGamalParameterSpec;

public class ParamsKeySpec
        implements KeySpec {
    private ElGamalParameterSpec params;

    public ParamsKeySpec(ElGamalParameterSpec params) {
        this.params = params;
    }

    public ElGamalParameterSpec getParams() {
        return params;
    }
}
