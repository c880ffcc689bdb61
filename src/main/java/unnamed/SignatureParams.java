/*
 * ASN.1 structure for two integers, p and g, encoded as a DER SEQUENCE of p followed by g. It is
 * built either from two BigIntegers or from a decoded ASN1Sequence, whose first two elements are
 * read in that order.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;
import org.bouncycastle.asn1.ASN1Encodable;

public class SignatureParams extends ASN1Encodable
{
    org.bouncycastle.asn1.DERInteger p;
    org.bouncycastle.asn1.DERInteger g;

    public SignatureParams(
            BigInteger  p,
            BigInteger  g)
    {
        this.p = new org.bouncycastle.asn1.DERInteger(p);
        this.g = new org.bouncycastle.asn1.DERInteger(g);
    }

    public SignatureParams(
            org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Elements after the second are ignored; fewer than two elements, or a non-integer
        // element, ends in an exception from the enumeration or the cast.
        Enumeration     e = seq.getObjects();

        p = (org.bouncycastle.asn1.DERInteger)e.nextElement();
        g = (org.bouncycastle.asn1.DERInteger)e.nextElement();
    }

    public BigInteger getG()
    {
        // The integer is read as an unsigned magnitude.
        return g.getPositiveValue();
    }

    public BigInteger getP()
    {
        return p.getPositiveValue();
    }

    /**
     * <pre>
     *  SignatureParams ::= SEQUENCE {
     *      p       INTEGER,
     *      g       INTEGER }
     * </pre>
     */
    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        v.add(p);
        v.add(g);

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
