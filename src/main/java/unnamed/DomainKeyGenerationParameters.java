/*
 * Bundles a curve domain with a random source as key-generation parameters; the strength passed to
 * the parent is the bit length of the domain's getN() value.
 */
package unnamed;

import java.security.SecureRandom;
import org.bouncycastle.crypto.KeyGenerationParameters;

public class DomainKeyGenerationParameters
    extends KeyGenerationParameters
{
    private CurveDomain dParams;

    public DomainKeyGenerationParameters(
        CurveDomain  dParams,
        SecureRandom     random)
    {
        super(random, dParams.getN().bitLength());

        this.dParams = dParams;
    }

    public CurveDomain getDomainParameters()
    {
        return dParams;
    }
}
