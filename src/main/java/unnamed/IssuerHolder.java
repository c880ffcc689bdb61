/*
 * Wraps an issuer that is either a V2Form or a GeneralNames and fixes its DER form at
 * construction. A V2Form is wrapped in an implicit tag 0, while GeneralNames supplies its own
 * encoding. The getInstance factories sort incoming objects by type into one of the two
 * constructors, and toASN1Object returns the stored form.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.x509.V2Form;
import org.bouncycastle.asn1.x509.GeneralNames;

public class IssuerHolder extends ASN1Encodable
        implements DEREncodable {
    ASN1Encodable issuer;
    org.bouncycastle.asn1.DERObject asn1Object;

    public IssuerHolder(V2Form issuer) {
        this.issuer = issuer;
        this.asn1Object = (new org.bouncycastle.asn1.DERTaggedObject(false, 0, this.issuer));
    }

    public IssuerHolder(GeneralNames principal) {
        this.issuer = principal;
        this.asn1Object = principal.getDERObject();
    }

    public static IssuerHolder getInstance(Object obj) {
        if (obj instanceof IssuerHolder) {
            return (IssuerHolder) obj;
        } else if (obj instanceof V2Form) {
            return new IssuerHolder(V2Form.getInstance(obj));
        } else if (obj instanceof GeneralNames) {
            return new IssuerHolder((GeneralNames) obj);
        } else if (obj instanceof org.bouncycastle.asn1.ASN1TaggedObject) {
            // A bare tagged object is read as an implicitly tagged V2Form, where false means
            // implicit.
            return new IssuerHolder(V2Form.getInstance((org.bouncycastle.asn1.ASN1TaggedObject) obj, false));
        } else if (obj instanceof org.bouncycastle.asn1.ASN1Sequence) {
            return new IssuerHolder(GeneralNames.getInstance(obj));
        } else {
            throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
        }
    }

    public static IssuerHolder getInstance(org.bouncycastle.asn1.ASN1TaggedObject or, boolean isExplicit) {
        // Unwraps the tagged object's content and dispatches it through the Object factory above.
        return getInstance(or.getObject());
    }

    public ASN1Encodable getIssuer() {
        return issuer;
    }

    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object() {
        return asn1Object;
    }
}
