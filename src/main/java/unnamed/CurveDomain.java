package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Elliptic curve domain parameters.
 */
public class CurveDomain implements BigIntegerConstants
{
    /**
     * Fields are package-private and hold exactly the references passed in; nothing is validated
     * or copied.
     */
    ECCurve curve;
    ECPoint     generator;
    BigInteger order;
    BigInteger cofactor;
    byte[] seed;

    /**
     * Constructs a set of elliptic curve domain parameters.
     * @param curve         the definition of the curve
     * @param generator     the generator point
     * @param order         the order of the curve field
     */
    public CurveDomain(
            ECCurve curve,
            ECPoint    generator,
            BigInteger   order)
    {
        this.curve = curve;
        this.generator = generator;
        this.order = order;
        // Without an explicit cofactor the domain assumes 1, and there is no seed.
        this.cofactor = BigIntegerConstants.ONE;
        this.seed = null;
    }

    /**
     * Constructs a set of elliptic curve domain parameters.
     * @param curve         the definition of the curve
     * @param generator     the generator point
     * @param order         the order of the curve field
     * @param cofactor      the cofactor with respect to the order of the curve field and the order of the underlying finite field of the curve.
     */
    public CurveDomain(
            ECCurve curve,
            ECPoint      generator,
            BigInteger   order,
            BigInteger   cofactor)
    {
        this.curve = curve;
        this.generator = generator;
        this.order = order;
        this.cofactor = cofactor;
        // No seed in this form, so getSeed returns null.
        this.seed = null;
    }

    /**
     * Constructs a set of elliptic curve domain parameters.
     * @param curve         the definition of the curve
     * @param generator     the generator point
     * @param order         the order of the curve field
     * @param cofactor      the cofactor with respect to the order of the curve field and the order of the underlying finite field of the curve.
     * @param seed          an optional bit string used to derive the curve
     */
    public CurveDomain(
            ECCurve curve,
            ECPoint      generator,
            BigInteger   order,
            BigInteger   cofactor,
            byte[]      seed)
    {
        this.curve = curve;
        this.generator = generator;
        this.order = order;
        this.cofactor = cofactor;
        // The seed array is kept by reference, so later changes by the caller show through
        // getSeed.
        this.seed = seed;
    }

    /** Returns the curve definition */
    public ECCurve getCurve()
    {
        return this.curve;
    }

    /** Returns the curve generator point */
    public ECPoint getG()
    {
        return this.generator;
    }

    /** Returns the cofactor with respect to the order of the curve field and the order of the underlying finite field of the curve */
    public BigInteger getH()
    {
        return this.cofactor;
    }

    /** Returns the order of the curve field */
    public BigInteger getN()
    {
        return this.order;
    }

    /** Returns the optional bit string used to derive the curve or null if the bit string was not provided */
    public byte[] getSeed()
    {
        // Returns the stored array itself; callers that modify it change this domain.
        return this.seed;
    }
}
