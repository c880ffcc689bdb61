package unnamed;

import java.math.BigInteger;

/**
 * MAC algorithm, salt and iteration count. The count is 1 when the encoding leaves it out.
 */
public class PbeMacParams
        extends Asn1Base {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    AlgorithmIdentifier mac;
    byte[] salt;
    BigInteger iterationCount;

    public PbeMacParams(AlgorithmIdentifier mac, byte[] salt, int iterationCount) {
        this.mac = mac;
        this.salt = salt;
        this.iterationCount = BigInteger.valueOf(iterationCount);
    }

    /**
     * Expects mac, then salt, then an optional count. Any size other than 3 leaves the count at 1.
     */
    public PbeMacParams(org.bouncycastle.asn1.m seq) {
        this.mac = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.salt = ((org.bouncycastle.asn1.k) seq.getObjectAt(1)).getOctets();

        if (seq.size() == 3) {
            this.iterationCount = ((org.bouncycastle.asn1.t0) seq.getObjectAt(2)).getValue();
        } else {
            this.iterationCount = ONE;
        }
    }

    public static PbeMacParams getInstance(Object o) {
        if (o instanceof PbeMacParams) {
            return (PbeMacParams) o;
        } else if (o instanceof org.bouncycastle.asn1.m) {
            return new PbeMacParams((org.bouncycastle.asn1.m) o);
        } else {
            // A null argument throws NullPointerException from getClass.
            throw new IllegalArgumentException("unknown object in factory: " + o.getClass().getName());
        }
    }

    public BigInteger getIterationCount() {
        return iterationCount;
    }

    public AlgorithmIdentifier getMac() {
        return mac;
    }

    /**
     * Returns the stored array itself, so changing it changes later encodings.
     */
    public byte[] getSalt() {
        return salt;
    }

    /**
     * Encodes mac, salt and, when it is not 1, the iteration count as a sequence.
     *
     * @return the asn1
     */
    @Override
    public org.bouncycastle.asn1.w0 toASN1Object() {
        org.bouncycastle.asn1.b v = new org.bouncycastle.asn1.b();

        v.add(mac);
        v.add(new org.bouncycastle.asn1.y0(salt));
        // A count of 1 is omitted. Count 1000 gives three elements and count 1 gives two, which
        // decode back to 1.
        if (!iterationCount.equals(ONE)) {
            v.add(new org.bouncycastle.asn1.t0(iterationCount));
        }

        return new org.bouncycastle.asn1.c1(v);
    }
}
