/*
 * Makes a raw signature over part of a digest and builds verifiers by wrapping the DSA engine each
 * subclass supplies in a digest signer. Signing keys with a random-source parameter object;
 * verification uses the bare key.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoException;

/**
 * 原始签名的抽象实现
 *
 */
abstract class AbstractRawSigner
    implements RawSigner
{
    /**
     * Called anew for each signing or verifier, so no engine instance is shared.
     */
    protected abstract DsaEngine createDsa();

    @Override
    public byte[] calculateRawSignature(SecureRandom random, KeyParams2 key, byte[] digest)
        throws CryptoException
    {
        Signer dsa = new DsaDigestSigner(createDsa(), new Digest());
        RandomKeyParams rParams = new RandomKeyParams(key, random);
        dsa.init(true, rParams);
        // Only 20 bytes, starting at offset 16, are fed in.
        dsa.update(digest, 16, 20);
        return dsa.generateSignature();
    }

    @Override
    public Signer createVerifyer(KeyParams2 key)
    {
        Signer verifyer = new DsaDigestSigner(createDsa(), new HashDigest());
        verifyer.init(false, key);
        return verifyer;
    }
}
