/*
 * RSA key-generation parameters on top of Bouncy Castle's KeyGenerationParameters. They add a
 * public exponent and a certainty, and the constructor checks the key strength and exponent parity
 * after the base class stores the random source and strength.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.crypto.KeyGenerationParameters;

public class RsaKeyGenParams extends KeyGenerationParameters {
    private BigInteger publicExponent;    // 公钥指数
    /**
     * Not checked, and stored exactly as passed in.
     */
    private int certainty;// 密钥确定度

    /**
     * 密钥生成参数一：公钥指数，密钥长度，密钥确定度
     *
     * @param publicExponent
     *            公钥指数
     * @param random
     *            随机数
     * @param strength
     *            密钥长度
     * @param certainty
     *            密钥确定度
     */
    public RsaKeyGenParams(BigInteger publicExponent, SecureRandom random,
                           int strength, int certainty) {
        // Java requires the super call first, so the base object is built before either check can
        // throw.
        super(random, strength);

        // Any strength under 12 bits is rejected; 12 itself is accepted.
        if (strength < 12) {
            throw new IllegalArgumentException("key strength too small");
        }
        // 最低位是0
        if (!publicExponent.testBit(0)) {
            // A clear low bit means the exponent is even. For example, 65537 passes and 4 throws.
            // A null exponent fails here with a NullPointerException from testBit.
            throw new IllegalArgumentException("public exponent cannot be even");
        }

        this.publicExponent = publicExponent;
        this.certainty = certainty;
    }

    /**
     * 得到密钥确定度
     *
     * @return 密钥确定度
     */
    public int getCertainty() {
        return certainty;
    }

    /**
     * 得到公钥指数
     *
     * @return 公钥指数
     */
    public BigInteger getPublicExponent() {
        return publicExponent;
    }
}
