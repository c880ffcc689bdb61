/*
 * Holds an ASN.1 pair of a RecipientKeyIdentifier and an encrypted key octet string. getInstance
 * builds the pair from a sequence, and toASN1Object writes it back as a DER sequence in the same
 * order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.cms.RecipientKeyIdentifier;

public class RecipientEncryptedKey
    extends ASN1Encodable
{
    private RecipientKeyIdentifier      identifier;
    private org.bouncycastle.asn1.ASN1OctetString encryptedKey;

    private RecipientEncryptedKey(
        org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Element 0 is the identifier and element 1 must be an ASN1OctetString, or the cast throws
        // ClassCastException. Any elements after the second are ignored.
        this.identifier = RecipientKeyIdentifier.getInstance(seq.getObjectAt(0));
        this.encryptedKey = (org.bouncycastle.asn1.ASN1OctetString)seq.getObjectAt(1);
    }

    public RecipientEncryptedKey(
        RecipientKeyIdentifier id,
        org.bouncycastle.asn1.ASN1OctetString encryptedKey)
    {
        this.identifier = id;
        this.encryptedKey = encryptedKey;
    }

    public static RecipientEncryptedKey getInstance(
        Object o)
    {
        // Null is returned as null, and an existing instance is returned unchanged.
        if (o == null || o instanceof RecipientEncryptedKey)
        {
            return (RecipientEncryptedKey)o;
        }
        if (o instanceof org.bouncycastle.asn1.ASN1Sequence)
        {
            return new RecipientEncryptedKey((org.bouncycastle.asn1.ASN1Sequence)o);
        }

        // Any other type is rejected, and the message includes the class name.
        throw new IllegalArgumentException("Invalid RecipientEncryptedKey: " + o.getClass().getName());
    }

    public static RecipientEncryptedKey getInstance(
        org.bouncycastle.asn1.ASN1TaggedObject obj,
        boolean explicit)
    {
        // The explicit flag is passed to ASN1Sequence.getInstance, which decides how the tagged
        // object is unwrapped.
        return getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj, explicit));
    }

    public org.bouncycastle.asn1.ASN1OctetString getEncryptedKey()
    {
        return encryptedKey;
    }

    public RecipientKeyIdentifier getIdentifier()
    {
        return identifier;
    }

    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        // The order must match the parsing constructor (identifier first, then the key), or a
        // re-parsed encoding would fail.
        v.add(identifier);
        v.add(encryptedKey);

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
