/*
 * An ASN.1 choice value stored as a tag number plus content, which encodes as an implicitly tagged
 * object. Tag 1 carries a RevokedInfo, while tags 0 and 2 carry NULL. The getInstance factories
 * pass existing instances through and convert tagged objects.
 */
package unnamed;

import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ocsp.RevokedInfo;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.ASN1Encodable;

public class TaggedStatus
extends ASN1Encodable
implements DEREncodable {
    /**
     * Defaults to 0, which the no-argument constructor pairs with DERNull.
     */
    private int tagNo = 0;
    private DEREncodable status;

    public TaggedStatus() {
        this.status = new DERNull();
    }

    public TaggedStatus(int n, DEREncodable asn1Value) {
        this.tagNo = n;
        this.status = asn1Value;
    }

    public TaggedStatus(RevokedInfo asn1Tagged) {
        this.tagNo = 1;
        this.status = asn1Tagged;
    }

    /**
     * The tag picks the content: 1 parses a RevokedInfo with implicit tagging, while 0 and 2
     * become NULL; with any other tag, status stays null but tagNo is still kept.
     */
    public TaggedStatus(ASN1TaggedObject tagged) {
        this.tagNo = tagged.getTagNo();
        int tag = tagged.getTagNo();
        switch (tag) {
            case 1: {
                this.status = RevokedInfo.getInstance(tagged, false);
                break;
            }
            case 0: {
                this.status = new DERNull();
                break;
            }
            case 2: {
                this.status = new DERNull();
            }
        }
    }

    /**
     * Null and TaggedStatus values are returned as they are; anything that is not an
     * ASN1TaggedObject throws IllegalArgumentException naming its class.
     */
    public static TaggedStatus getInstance(Object object) {
        if (object == null || object instanceof TaggedStatus) {
            return (TaggedStatus)object;
        }
        if (object instanceof ASN1TaggedObject) {
            return new TaggedStatus((ASN1TaggedObject)object);
        }
        throw new IllegalArgumentException("unknown object in factory: " + object.getClass().getName());
    }

    /**
     * Unwraps the outer tagged object and hands its content to getInstance(Object), so that
     * content must itself be tagged.
     */
    public static TaggedStatus getInstance(ASN1TaggedObject tagged, boolean explicit) {
        return TaggedStatus.getInstance(tagged.getObject());
    }

    public DEREncodable getStatus() {
        return this.status;
    }

    public int getTagNo() {
        return this.tagNo;
    }

    /**
     * Implicit tagging replaces the content's own tag; for example, tag 0 with NULL encodes as [0]
     * with empty content.
     */
    @Override
    public DERObject toASN1Object() {
        return new DERTaggedObject(false, this.tagNo, this.status);
    }
}
