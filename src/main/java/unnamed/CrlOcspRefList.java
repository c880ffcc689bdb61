/*
 * ASN.1 wrapper for a sequence of CrlOcspRef entries. It is built either from an array or by
 * parsing any sequence-convertible object through getInstance. It keeps the sequence as is and
 * converts entries back to CrlOcspRef on demand.
 */
package unnamed;

import java.util.Enumeration;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.esf.CrlOcspRef;

public class CrlOcspRefList
        extends ASN1Encodable
{
    private org.bouncycastle.asn1.ASN1Sequence sequence;

    private CrlOcspRefList(
            org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Each element is converted once only to validate it; the converted values are discarded
        // and the original sequence is stored.
        Enumeration         e = seq.getObjects();

        while (e.hasMoreElements())
        {
            CrlOcspRef.getInstance(e.nextElement());
        }

        sequence = seq;
    }

    public CrlOcspRefList(CrlOcspRef[] content)
    {
        sequence = new org.bouncycastle.asn1.DERSequence(content);
    }

    /**
     * return an CrlOcspRefList object from the given object.
     *
     * @param obj the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static CrlOcspRefList getInstance(
            Object obj)
    {
        if (obj instanceof CrlOcspRefList)
        {
            return (CrlOcspRefList)obj;
        }
        else if (obj != null)
        {
            return new CrlOcspRefList(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }

        throw new IllegalArgumentException("null value in getInstance");
    }


    public CrlOcspRef[] getCrlOcspRefs()
    {
        CrlOcspRef[] crls = new CrlOcspRef[sequence.size()];

        for (int i = 0; i < crls.length; i++)
        {
            // Entries are converted again on every call, in sequence order, so an empty sequence
            // yields an empty array.
            crls[i] = CrlOcspRef.getInstance(sequence.getObjectAt(i));
        }

        return crls;
    }

    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object()
    {
        // The stored sequence itself is returned.
        return sequence;
    }
}
