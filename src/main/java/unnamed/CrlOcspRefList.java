package unnamed;

import java.util.Enumeration;

public class CrlOcspRefList
        extends Asn1Base
{
    private org.bouncycastle.asn1.m sequence;

    private CrlOcspRefList(
            org.bouncycastle.asn1.m seq)
    {
        // Each element goes through CrlOcspRef.getInstance and the result is discarded, so any
        // exception it throws comes out of construction.
        Enumeration         e = seq.getObjects();

        while (e.hasMoreElements())
        {
            CrlOcspRef.getInstance(e.nextElement());
        }

        sequence = seq;
    }

    public CrlOcspRefList(CrlOcspRef[] content)
    {
        sequence = new org.bouncycastle.asn1.c1(content);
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
        // An existing instance is returned as is. A null input throws rather than returning null.
        if (obj instanceof CrlOcspRefList)
        {
            return (CrlOcspRefList)obj;
        }
        else if (obj != null)
        {
            return new CrlOcspRefList(org.bouncycastle.asn1.m.getInstance(obj));
        }

        throw new IllegalArgumentException("null value in getInstance");
    }


    public CrlOcspRef[] getCrlOcspRefs()
    {
        // Builds a new array and converts each element again on every call.
        CrlOcspRef[] crls = new CrlOcspRef[sequence.size()];

        for (int i = 0; i < crls.length; i++)
        {
            crls[i] = CrlOcspRef.getInstance(sequence.getObjectAt(i));
        }

        return crls;
    }

    @Override
    public org.bouncycastle.asn1.w0 toASN1Object()
    {
        return sequence;
    }
}
