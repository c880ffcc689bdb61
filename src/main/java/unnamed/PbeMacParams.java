/*
 * ASN.1 parameters for a password-based MAC: an algorithm identifier, a salt and an iteration
 * count. They are built either from plain values or from a sequence of two or three elements, and
 * getInstance passes through an existing instance or parses a sequence. A missing count reads as
 * 1, and a count of 1 is left out on encoding, so the two forms map onto each other.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.ASN1Encodable;

public class PbeMacParams
        extends ASN1Encodable {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    AlgorithmIdentifier mac;
    byte[] salt;
    BigInteger iterationCount;

    public PbeMacParams(AlgorithmIdentifier mac, byte[] salt, int iterationCount) {
        this.mac = mac;
        this.salt = salt;
        // Stored as a BigInteger, so an int such as 2048 is kept as the same value that encoding
        // writes.
        this.iterationCount = BigInteger.valueOf(iterationCount);
    }

    public PbeMacParams(org.bouncycastle.asn1.ASN1Sequence seq) {
        this.mac = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        // The second element must be an octet string; any other type fails this cast with a
        // ClassCastException.
        this.salt = ((org.bouncycastle.asn1.ASN1OctetString) seq.getObjectAt(1)).getOctets();

        // The count is read only when the size is exactly 3; a two-element sequence gets the
        // default of 1.
        if (seq.size() == 3) {
            this.iterationCount = ((org.bouncycastle.asn1.DERInteger) seq.getObjectAt(2)).getValue();
        } else {
            this.iterationCount = ONE;
        }
    }

    public static PbeMacParams getInstance(Object o) {
        if (o instanceof PbeMacParams) {
            return (PbeMacParams) o;
        } else if (o instanceof org.bouncycastle.asn1.ASN1Sequence) {
            return new PbeMacParams((org.bouncycastle.asn1.ASN1Sequence) o);
        } else {
            throw new IllegalArgumentException("unknown object in factory: " + o.getClass().getName());
        }
    }

    public BigInteger getIterationCount() {
        return iterationCount;
    }

    public AlgorithmIdentifier getMac() {
        return mac;
    }

    public byte[] getSalt() {
        return salt;
    }

    /**
     * Encodes mac, salt and, when it is not 1, the iteration count as a sequence.
     *
     * @return the asn1
     */
    @Override
    public org.bouncycastle.asn1.DERObject toASN1Object() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        v.add(mac);
        v.add(new org.bouncycastle.asn1.DEROctetString(salt));
        // Compared by value, so a count of 1 from either constructor is omitted.
        if (!iterationCount.equals(ONE)) {
            v.add(new org.bouncycastle.asn1.DERInteger(iterationCount));
        }

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
