package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Holds a curve point.
 */
public class EcPointHolder
        extends ASN1Encodable {

    ECPoint point;

    /**
     * @param p the point to hold.
     */
    public EcPointHolder(ECPoint p) {
        this.point = p;
    }

    /**
     * Decodes the point from the octets of {@code o} on curve {@code c}.
     */
    public EcPointHolder(ECCurve c, org.bouncycastle.asn1.ASN1OctetString o) {
        // Decoding is left entirely to decodePoint, so c must be the curve the octets were encoded
        // for.
        this.point = c.decodePoint(o.getOctets());
    }

    /**
     * Return the point held.
     *
     * @return the point.
     */
    public ECPoint getPoint() {
        return point;
    }

    /**
     * Wraps the point's encoding.
     */
    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object() {
        // Uses point directly, so point must be non-null by the time this is called.
        return new org.bouncycastle.asn1.DEROctetString(point.getEncoded());
    }
}
