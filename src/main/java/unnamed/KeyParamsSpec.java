package unnamed;

import java.security.spec.KeySpec;

public class KeyParamsSpec
        implements KeySpec
{
    private KeyParams params;

    /**
     * Only subclasses and this package can create one. The params are held as given.
     */
    protected KeyParamsSpec(KeyParams params)
    {
        this.params = params;
    }

    public KeyParams getParams()
    {
        return params;
    }
}
