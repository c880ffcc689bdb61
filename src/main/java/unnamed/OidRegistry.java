package unnamed;

public interface OidRegistry {

    /**
     * Interface fields are implicitly public static final. Each child below appends an arc to its
     * parent's string form, so a parent must print as its dotted identifier.
     */
    org.bouncycastle.asn1.x0 baseOid = new org.bouncycastle.asn1.x0("0.4.0.127.0.7");

    org.bouncycastle.asn1.x0 groupOid = new org.bouncycastle.asn1.x0(baseOid + ".2.2.1");
    /**
     * For example, this gives 0.4.0.127.0.7.2.2.1.1.
     */
    org.bouncycastle.asn1.x0 groupOidOne = new org.bouncycastle.asn1.x0(groupOid + ".1");
    org.bouncycastle.asn1.x0 groupOidTwo = new org.bouncycastle.asn1.x0(groupOid + ".2");

    org.bouncycastle.asn1.x0 schemeOid = new org.bouncycastle.asn1.x0(baseOid + ".2.2.3");
    org.bouncycastle.asn1.x0 schemeOidBase = new org.bouncycastle.asn1.x0(schemeOid + ".1");
    /**
     * This extends schemeOidBase, giving ...2.2.3.1.1. schemeOidTwo extends schemeOid directly,
     * giving ...2.2.3.2.
     */
    org.bouncycastle.asn1.x0 schemeOidOne = new org.bouncycastle.asn1.x0(schemeOidBase + ".1");
    org.bouncycastle.asn1.x0 schemeOidTwo = new org.bouncycastle.asn1.x0(schemeOid + ".2");
    org.bouncycastle.asn1.x0 schemeOidTwoOne = new org.bouncycastle.asn1.x0(schemeOidTwo + ".1");

    org.bouncycastle.asn1.x0 algorithmOid = new org.bouncycastle.asn1.x0(baseOid + ".2.2.2");
    org.bouncycastle.asn1.x0 algorithmOidBase = new org.bouncycastle.asn1.x0(algorithmOid + ".1");
    org.bouncycastle.asn1.x0 algorithmOidOne = new org.bouncycastle.asn1.x0(algorithmOidBase + ".1");
    org.bouncycastle.asn1.x0 algorithmOidTwo = new org.bouncycastle.asn1.x0(algorithmOidBase + ".2");
    org.bouncycastle.asn1.x0 algorithmOidThree = new org.bouncycastle.asn1.x0(algorithmOidBase + ".3");
    org.bouncycastle.asn1.x0 algorithmOidFour = new org.bouncycastle.asn1.x0(algorithmOidBase + ".4");

    /**
     * This hangs off algorithmOid, not algorithmOidBase, giving 0.4.0.127.0.7.2.2.2.2.
     */
    org.bouncycastle.asn1.x0 keyOid = new org.bouncycastle.asn1.x0(algorithmOid + ".2");
    org.bouncycastle.asn1.x0 keyOidOne = new org.bouncycastle.asn1.x0(keyOid + ".1");
    org.bouncycastle.asn1.x0 keyOidTwo = new org.bouncycastle.asn1.x0(keyOid + ".2");
    org.bouncycastle.asn1.x0 keyOidThree = new org.bouncycastle.asn1.x0(keyOid + ".3");
    org.bouncycastle.asn1.x0 keyOidFour = new org.bouncycastle.asn1.x0(keyOid + ".4");
    org.bouncycastle.asn1.x0 keyOidFive = new org.bouncycastle.asn1.x0(keyOid + ".5");

    /**
     * This sits outside the 2.2 branch: 0.4.0.127.0.7.3.1.2.1.
     */
    org.bouncycastle.asn1.x0 signatureOid = new org.bouncycastle.asn1.x0(baseOid + ".3.1.2.1");
}
