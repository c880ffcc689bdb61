/*
 * Holds a public and a private CipherParameters set once at construction; the getters return them
 * as given, with no null checks.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public class KeyPairHolder
{
    private CipherParameters publicKey;
    private CipherParameters privateKey;

    public KeyPairHolder(
        CipherParameters publicKey,
        CipherParameters privateKey)
    {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public CipherParameters getPrivate()
    {
        return privateKey;
    }

    public CipherParameters getPublic()
    {
        return publicKey;
    }
}
