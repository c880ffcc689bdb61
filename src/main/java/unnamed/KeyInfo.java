package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.b;
import org.bouncycastle.asn1.c1;
import org.bouncycastle.asn1.i;
import org.bouncycastle.asn1.i1;
import org.bouncycastle.asn1.j0;
import org.bouncycastle.asn1.k;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.t0;
import org.bouncycastle.asn1.w0;
import org.bouncycastle.asn1.y0;

/**
 * Sequence layout: element 0 from the constant 1, element 1 the key bytes, then optional tagged 0
 * and tagged 1 entries.
 */
public class KeyInfo
extends AsnObject {
    private m sequence;

    public KeyInfo(BigInteger bigInteger) {
        byte[] bytes = BigIntegerHelper.asUnsignedByteArray(bigInteger);
        b vector = new b();
        vector.add(new t0(1));
        vector.add(new y0(bytes));
        this.sequence = new c1(vector);
    }

    public KeyInfo(BigInteger bigInteger, AsnObject other) {
        this(bigInteger, null, other);
    }

    public KeyInfo(BigInteger bigInteger, j0 publicKey, AsnObject other) {
        byte[] bytes = BigIntegerHelper.asUnsignedByteArray(bigInteger);
        b vector = new b();
        vector.add(new t0(1));
        vector.add(new y0(bytes));
        // Tag 0 is always added before tag 1. Lookup is by tag number, not position.
        if (other != null) {
            vector.add(new i1(true, 0, other));
        }
        if (publicKey != null) {
            vector.add(new i1(true, 1, publicKey));
        }
        this.sequence = new c1(vector);
    }

    /**
     * Wraps the sequence unchecked. getKey relies on element 1 being a k.
     */
    public KeyInfo(m sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the first tagged element with this number, or null if none. Untagged elements are
     * skipped.
     */
    private i getObjectInTag(int n) {
        Enumeration enumeration = this.sequence.getObjects();
        while (enumeration.hasMoreElements()) {
            Asn1Value asn1Value = (Asn1Value) enumeration.nextElement();
            if (!(asn1Value instanceof p)) continue;
            p tagged = (p)asn1Value;
            if (tagged.getTagNo() != n) continue;
            return (i)tagged.getObject().getDERObject();
        }
        return null;
    }

    public BigInteger getKey() {
        // The key is read by position, not tag.
        k octets = (k)this.sequence.getObjectAt(1);
        // Signum 1 reads the bytes as a non-negative magnitude, so bytes {0xFF} give 255, not -1.
        return new BigInteger(1, octets.getOctets());
    }

    public i getParameters() {
        return this.getObjectInTag(0);
    }

    public j0 getPublicKey() {
        return (j0)this.getObjectInTag(1);
    }

    @Override
    public w0 toASN1Object() {
        return this.sequence;
    }
}
