package unnamed;

import org.bouncycastle.asn1.i1;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.u0;
import org.bouncycastle.asn1.w0;

/**
 * Pairs a status value with the tag number used when encoding.
 */
public class TaggedStatus
extends AsnObject
implements Asn1Convertible {
    private int tagNo = 0;
    private Asn1Value status;

    /**
     * The default is tag 0 with a fresh u0 status.
     */
    public TaggedStatus() {
        this.status = new u0();
    }

    public TaggedStatus(int n, Asn1Value asn1Value) {
        this.tagNo = n;
        this.status = asn1Value;
    }

    /**
     * Always tag 1, the only tag whose content the parsing constructor reads back.
     */
    public TaggedStatus(Asn1Tagged asn1Tagged) {
        this.tagNo = 1;
        this.status = asn1Tagged;
    }

    public TaggedStatus(p tagged) {
        this.tagNo = tagged.getTagNo();
        int tag = tagged.getTagNo();
        // Tag 1 decodes the content. Tags 0 and 2 replace it with a fresh u0 but keep their own
        // number for re-encoding. Any other tag leaves status null.
        switch (tag) {
            case 1: {
                this.status = Asn1Tagged.getInstance(tagged, false);
                break;
            }
            case 0: {
                this.status = new u0();
                break;
            }
            case 2: {
                this.status = new u0();
            }
        }
    }

    /**
     * Null returns null, an existing instance is returned as is, and any type other than p throws.
     */
    public static TaggedStatus getInstance(Object object) {
        if (object == null || object instanceof TaggedStatus) {
            return (TaggedStatus)object;
        }
        if (object instanceof p) {
            return new TaggedStatus((p)object);
        }
        throw new IllegalArgumentException("unknown object in factory: " + object.getClass().getName());
    }

    /**
     * The explicit flag is not used. The inner object goes through the same factory, so it must be
     * null, a TaggedStatus or a p.
     */
    public static TaggedStatus getInstance(p tagged, boolean explicit) {
        return TaggedStatus.getInstance(tagged.getObject());
    }

    public Asn1Value getStatus() {
        return this.status;
    }

    public int getTagNo() {
        return this.tagNo;
    }

    @Override
    public w0 toASN1Object() {
        return new i1(false, this.tagNo, this.status);
    }
}
