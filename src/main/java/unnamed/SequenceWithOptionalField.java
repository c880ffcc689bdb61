package unnamed;

public class SequenceWithOptionalField extends Asn1Base {
    Asn1Element primaryElement;
    org.bouncycastle.asn1.w0 optionalElement;

    /**
     * Encodes primaryElement then optionalElement, in that order. A null optional element is left
     * out of the sequence.
     */
    @Override
    public org.bouncycastle.asn1.w0 toASN1Object() {
        org.bouncycastle.asn1.b elements = new org.bouncycastle.asn1.b();
        elements.add(primaryElement);
        if (optionalElement!= null) {
            elements.add(optionalElement);
        }
        return new org.bouncycastle.asn1.c1(elements);
    }
}
