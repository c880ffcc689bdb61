/*
 * Holds an ASN.1 name-constraints value as two optional sequences of subtrees and converts between
 * that form and DER. One constructor builds the sequences from Java vectors. The other reads them
 * from a parsed sequence of implicitly tagged fields. toASN1Object writes them back under the same
 * tags 0 and 1, so re-encoding a parsed value keeps each part in its place.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.ASN1Encodable;

public class NameConstraints extends ASN1Encodable {
    /**
     * Null when the permitted part is absent; toASN1Object then leaves out tag 0 entirely.
     */
    private org.bouncycastle.asn1.ASN1Sequence permittedSubtrees;
    private org.bouncycastle.asn1.ASN1Sequence excludedSubtrees;

    /**
     * A null vector leaves its field null, but an empty vector gives an empty sequence, which is
     * still encoded.
     */
    public NameConstraints(Vector permittedSubtrees, Vector excludedSubtrees) {
        if (permittedSubtrees != null) {
            this.permittedSubtrees = createSequence(permittedSubtrees);
        }
        if (excludedSubtrees != null) {
            this.excludedSubtrees = createSequence(excludedSubtrees);
        }
    }

    public NameConstraints(org.bouncycastle.asn1.ASN1Sequence seq) {
        Enumeration e = seq.getObjects();
        while (e.hasMoreElements()) {
            org.bouncycastle.asn1.ASN1TaggedObject o = org.bouncycastle.asn1.ASN1TaggedObject.getInstance(e.nextElement());
            // Tag 0 holds the permitted subtrees, tag 1 the excluded ones; other tags are ignored
            switch (o.getTagNo()) {
                case 0:
                    // With implicit tagging (false), the tag replaces the SEQUENCE tag, so the
                    // tagged contents are read directly as a sequence.
                    this.permittedSubtrees = org.bouncycastle.asn1.ASN1Sequence.getInstance(o, false);
                    break;
                case 1:
                    this.excludedSubtrees = org.bouncycastle.asn1.ASN1Sequence.getInstance(o, false);
                    break;
                default:
                    break;
            }
        }
    }

    private org.bouncycastle.asn1.DERSequence createSequence(Vector subtrees) {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();
        Enumeration e = subtrees.elements();
        while (e.hasMoreElements()) {
            // Each element must implement DEREncodable, or this cast throws ClassCastException.
            v.add((DEREncodable) e.nextElement());
        }
        return new org.bouncycastle.asn1.DERSequence(v);
    }

    public org.bouncycastle.asn1.ASN1Sequence getExcludedSubtrees() {
        return this.excludedSubtrees;
    }

    public org.bouncycastle.asn1.ASN1Sequence getPermittedSubtrees() {
        return this.permittedSubtrees;
    }

    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object() {
        // With both fields null, the result is an empty SEQUENCE.
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();
        if (this.permittedSubtrees != null) {
            v.add(new org.bouncycastle.asn1.DERTaggedObject(false, 0, this.permittedSubtrees));
        }
        if (this.excludedSubtrees != null) {
            v.add(new org.bouncycastle.asn1.DERTaggedObject(false, 1, this.excludedSubtrees));
        }
        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
