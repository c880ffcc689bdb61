/*
 * Parses an ASN.1 sequence of explicitly tagged elements into two slots and writes them back as a
 * DER sequence. getInstance is the entry point: it returns an existing instance or runs the
 * private constructor. toASN1Object then re-encodes whichever slots are set.
 */
package unnamed;

import java.util.Enumeration;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * Holds two optional, explicitly tagged values: tag [0] and any other tag (encoded as [1]).
 */
public class TaggedOptionalPair
    extends ASN1Encodable
{
	
    private ASN1TaggedObject                    tag0;
    /**
     * Set from any element whose tag is not 0, and re-encoded under tag [1] whatever its original
     * number.
     */
    private ASN1TaggedObject                    tag1;

    private TaggedOptionalPair(org.bouncycastle.asn1.ASN1Sequence seq)
    {
        Enumeration e = seq.getObjects();

        while (e.hasMoreElements())
        {
            // Every element must be a tagged object; anything else makes this cast throw
            // ClassCastException.
            org.bouncycastle.asn1.ASN1TaggedObject o = (org.bouncycastle.asn1.ASN1TaggedObject)e.nextElement();

            int tagNo = o.getTagNo();
            // With explicit set, the stored value is the element's inner content read as a tagged
            // object, not o itself.
            ASN1TaggedObject field = ASN1TaggedObject.getInstance(o, true);

            switch(tagNo)
            {
            case 0:
                tag0 = field;
                break;
            
            // Duplicate tags are not rejected: a later element overwrites an earlier one, so for
            // [0], [2], [5] only the [5] content remains in tag1.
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
        else if (obj instanceof org.bouncycastle.asn1.ASN1Sequence)
        {
            return new TaggedOptionalPair((org.bouncycastle.asn1.ASN1Sequence)obj);
        }
        else
        {
            // A null argument also lands here, and getClass then throws NullPointerException.
            throw new IllegalArgumentException("Invalid object: " + obj.getClass().getName());
        }
    }

    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        // Output order is fixed as [0] then [1] and unset slots are left out, so an input with no
        // elements encodes as an empty sequence.
        if (this.tag0 != null)
        {
        	v.add(new org.bouncycastle.asn1.DERTaggedObject(true, 0, this.tag0));
        }

        if (this.tag1 != null)
        {
        	v.add(new org.bouncycastle.asn1.DERTaggedObject(true, 1, this.tag1));
        }

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
