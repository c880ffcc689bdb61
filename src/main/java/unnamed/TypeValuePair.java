/*
 * An ASN.1 SEQUENCE of an object identifier followed by any encodable value, built directly or
 * parsed from an existing sequence.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;

/**
 * Type and value pair, encoded as a sequence.
 */
public class TypeValuePair
    extends ASN1Encodable
{
    private org.bouncycastle.asn1.DERObjectIdentifier        type;
    private ASN1Encodable          value;

    public TypeValuePair(org.bouncycastle.asn1.DERObjectIdentifier type, ASN1Encodable value)
    {
        this.type = type;
        this.value = value;
    }

    private TypeValuePair(org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Element 0 must be an object identifier and element 1 the value; other element types fail
        // with a ClassCastException.
        this.type = (org.bouncycastle.asn1.DERObjectIdentifier)seq.getObjectAt(0);
        this.value = (ASN1Encodable)seq.getObjectAt(1);
    }

    public static TypeValuePair getInstance(
        Object  obj)
    {
        // An existing TypeValuePair is returned as is and null is rejected. Anything else is
        // converted with ASN1Sequence.getInstance and then parsed.
        if (obj instanceof TypeValuePair)
        {
            return (TypeValuePair)obj;
        }
        else if (obj == null)
        {
            throw new IllegalArgumentException("null value in getInstance()");
        }

        return new TypeValuePair(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
    }

    public org.bouncycastle.asn1.DERObjectIdentifier getType()
    {
        return type;
    }

    public ASN1Encodable getValue()
    {
        return value;
    }

    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        // Type is added before value, the order the parsing constructor reads back.
        v.add(type);
        v.add(value);

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
