package unnamed;

/**
 * Type and value pair, encoded as a sequence.
 */
public class TypeValuePair
    extends Asn1Base
{
    private org.bouncycastle.asn1.j        type;
    private Asn1Base          value;

    public TypeValuePair(org.bouncycastle.asn1.j type, Asn1Base value)
    {
        this.type = type;
        this.value = value;
    }

    /**
     * Reads by position: element 0 is the type and element 1 the value. Other element types fail
     * the cast, and extra elements are ignored.
     */
    private TypeValuePair(org.bouncycastle.asn1.m seq)
    {
        this.type = (org.bouncycastle.asn1.j)seq.getObjectAt(0);
        this.value = (Asn1Base)seq.getObjectAt(1);
    }

    /**
     * Returns the same instance if obj is already a TypeValuePair. Null throws; anything else is
     * parsed as a sequence.
     */
    public static TypeValuePair getInstance(
        Object  obj)
    {
        if (obj instanceof TypeValuePair)
        {
            return (TypeValuePair)obj;
        }
        else if (obj == null)
        {
            throw new IllegalArgumentException("null value in getInstance()");
        }

        return new TypeValuePair(org.bouncycastle.asn1.m.getInstance(obj));
    }

    public org.bouncycastle.asn1.j getType()
    {
        return type;
    }

    public Asn1Base getValue()
    {
        return value;
    }

    @Override
    public org.bouncycastle.asn1.w0 toASN1Object()
    {
        // Order must match the parsing constructor: type, then value.
        org.bouncycastle.asn1.b v = new org.bouncycastle.asn1.b();

        v.add(type);
        v.add(value);

        return new org.bouncycastle.asn1.c1(v);
    }
}
