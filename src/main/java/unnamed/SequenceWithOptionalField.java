/*
 * Encodes primaryElement followed, when non-null, by optionalElement as a DER SEQUENCE, so the
 * encoding holds one or two elements; this class never assigns either field.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERObject;

public class SequenceWithOptionalField extends ASN1Encodable {
    DERObject primaryElement;
    org.bouncycastle.asn1.DERObject optionalElement;

    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object() {
        org.bouncycastle.asn1.ASN1EncodableVector elements = new org.bouncycastle.asn1.ASN1EncodableVector();
        elements.add(primaryElement);
        if (optionalElement!= null) {
            elements.add(optionalElement);
        }
        return new org.bouncycastle.asn1.DERSequence(elements);
    }
}
