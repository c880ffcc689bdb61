/*
 * A KeySpec that only carries a Bouncy Castle asymmetric key parameter object; the protected
 * constructor limits creation to this package and subclasses.
 */
package unnamed;

import java.security.spec.KeySpec;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class KeyParamsSpec
        implements KeySpec
{
    private AsymmetricKeyParameter params;

    protected KeyParamsSpec(AsymmetricKeyParameter params)
    {
        this.params = params;
    }

    public AsymmetricKeyParameter getParams()
    {
        return params;
    }
}
