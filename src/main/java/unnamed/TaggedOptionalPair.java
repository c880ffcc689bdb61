package unnamed;

import java.util.Enumeration;

/**
 * Holds two optional, explicitly tagged values: tag [0] and any other tag (encoded as [1]).
 */
public class TaggedOptionalPair
    extends Asn1Base
{
	
    private TaggedValue                    tag0;
    private TaggedValue                    tag1;

    /**
     * Elements may come in any order. A repeated tag keeps the last one read, and every tag other
     * than 0 lands in tag1.
     */
    private TaggedOptionalPair(org.bouncycastle.asn1.m seq)
    {
        Enumeration e = seq.getObjects();

        while (e.hasMoreElements())
        {
            org.bouncycastle.asn1.p o = (org.bouncycastle.asn1.p)e.nextElement();

            int tagNo = o.getTagNo();
            TaggedValue field = TaggedValue.getInstance(o, true);

            switch(tagNo)
            {
            case 0:
                tag0 = field;
                break;
            
            default:
            	tag1 = field;
            	break;
            }
        }
    }

    public static TaggedOptionalPair getInstance(Object obj)
    {
        if (obj instanceof TaggedOptionalPair)
        {
            return (TaggedOptionalPair)obj;
        }
        else if (obj instanceof org.bouncycastle.asn1.m)
        {
            return new TaggedOptionalPair((org.bouncycastle.asn1.m)obj);
        }
        else
        {
            // A null obj throws NullPointerException from getClass() rather than reaching this
            // message.
            throw new IllegalArgumentException("Invalid object: " + obj.getClass().getName());
        }
    }

    @Override
    public org.bouncycastle.asn1.w0 toASN1Object()
    {
        org.bouncycastle.asn1.b v = new org.bouncycastle.asn1.b();

        // Tag [0] is added before [1], so output stays in ascending tag order. Absent values are
        // left out.
        if (this.tag0 != null)
        {
        	v.add(new org.bouncycastle.asn1.i1(true, 0, this.tag0));
        }

        if (this.tag1 != null)
        {
        	// Whatever tag number tag1 was read with, it is written back as [1].
        	v.add(new org.bouncycastle.asn1.i1(true, 1, this.tag1));
        }

        return new org.bouncycastle.asn1.c1(v);
    }
}
