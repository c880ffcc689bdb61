package unnamed;

import java.security.spec.KeySpec;

/**
 * KeySpec that only carries DomainParams, stored by reference as given.
 */
public class ParamsKeySpec
        implements KeySpec {
    private DomainParams params;

    public ParamsKeySpec(DomainParams params) {
        this.params = params;
    }

    public DomainParams getParams() {
        return params;
    }
}
