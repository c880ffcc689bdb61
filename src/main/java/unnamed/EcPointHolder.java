package unnamed;

/**
 * Holds a curve point.
 */
public class EcPointHolder
        extends Asn1Base {

    CurvePoint point;

    /**
     * @param p the point to hold.
     */
    public EcPointHolder(CurvePoint p) {
        this.point = p;
    }

    /**
     * Decodes the point from the octets of {@code o} on curve {@code c}.
     */
    public EcPointHolder(Curve c, org.bouncycastle.asn1.k o) {
        // Decoding is left entirely to decodePoint, so c must be the curve the octets were encoded
        // for.
        this.point = c.decodePoint(o.getOctets());
    }

    /**
     * Return the point held.
     *
     * @return the point.
     */
    public CurvePoint getPoint() {
        return point;
    }

    /**
     * Wraps the point's encoding.
     */
    @Override
    public org.bouncycastle.asn1.w0 toASN1Object() {
        // Uses point directly, so point must be non-null by the time this is called.
        return new org.bouncycastle.asn1.y0(point.getEncoded());
    }
}
