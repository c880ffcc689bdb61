/*
 * Builds a tree of ASN.1 object identifiers as interface constants, each made by appending arcs to
 * its parent's dotted string form. Under one base identifier hang a group branch, a scheme branch,
 * an algorithm branch with a key branch inside it, and a single signature identifier. Fields
 * initialize top to bottom, so a parent must be declared above its children; referring to a later
 * field here would be an illegal forward reference and fail to compile.
 */
package unnamed;

public interface OidRegistry {

    /**
     * Root of every identifier below; changing it moves the whole tree.
     */
    org.bouncycastle.asn1.DERObjectIdentifier baseOid = new org.bouncycastle.asn1.DERObjectIdentifier("0.4.0.127.0.7");

    /**
     * Concatenation calls toString on baseOid, which yields its dotted form, so this is
     * 0.4.0.127.0.7.2.2.1.
     */
    org.bouncycastle.asn1.DERObjectIdentifier groupOid = new org.bouncycastle.asn1.DERObjectIdentifier(baseOid + ".2.2.1");
    org.bouncycastle.asn1.DERObjectIdentifier groupOidOne = new org.bouncycastle.asn1.DERObjectIdentifier(groupOid + ".1");
    org.bouncycastle.asn1.DERObjectIdentifier groupOidTwo = new org.bouncycastle.asn1.DERObjectIdentifier(groupOid + ".2");

    org.bouncycastle.asn1.DERObjectIdentifier schemeOid = new org.bouncycastle.asn1.DERObjectIdentifier(baseOid + ".2.2.3");
    /**
     * Scheme identifiers nest unevenly: schemeOidOne is 0.4.0.127.0.7.2.2.3.1.1, while
     * schemeOidTwo hangs directly off schemeOid as 0.4.0.127.0.7.2.2.3.2.
     */
    org.bouncycastle.asn1.DERObjectIdentifier schemeOidBase = new org.bouncycastle.asn1.DERObjectIdentifier(schemeOid + ".1");
    org.bouncycastle.asn1.DERObjectIdentifier schemeOidOne = new org.bouncycastle.asn1.DERObjectIdentifier(schemeOidBase + ".1");
    org.bouncycastle.asn1.DERObjectIdentifier schemeOidTwo = new org.bouncycastle.asn1.DERObjectIdentifier(schemeOid + ".2");
    org.bouncycastle.asn1.DERObjectIdentifier schemeOidTwoOne = new org.bouncycastle.asn1.DERObjectIdentifier(schemeOidTwo + ".1");

    org.bouncycastle.asn1.DERObjectIdentifier algorithmOid = new org.bouncycastle.asn1.DERObjectIdentifier(baseOid + ".2.2.2");
    org.bouncycastle.asn1.DERObjectIdentifier algorithmOidBase = new org.bouncycastle.asn1.DERObjectIdentifier(algorithmOid + ".1");
    /**
     * The four algorithm leaves share algorithmOidBase, ending in .2.2.2.1.1 through .2.2.2.1.4.
     */
    org.bouncycastle.asn1.DERObjectIdentifier algorithmOidOne = new org.bouncycastle.asn1.DERObjectIdentifier(algorithmOidBase + ".1");
    org.bouncycastle.asn1.DERObjectIdentifier algorithmOidTwo = new org.bouncycastle.asn1.DERObjectIdentifier(algorithmOidBase + ".2");
    org.bouncycastle.asn1.DERObjectIdentifier algorithmOidThree = new org.bouncycastle.asn1.DERObjectIdentifier(algorithmOidBase + ".3");
    org.bouncycastle.asn1.DERObjectIdentifier algorithmOidFour = new org.bouncycastle.asn1.DERObjectIdentifier(algorithmOidBase + ".4");

    /**
     * Built from algorithmOid rather than algorithmOidBase, so keyOid is 0.4.0.127.0.7.2.2.2.2, a
     * sibling of algorithmOidBase and distinct from every algorithm leaf.
     */
    org.bouncycastle.asn1.DERObjectIdentifier keyOid = new org.bouncycastle.asn1.DERObjectIdentifier(algorithmOid + ".2");
    org.bouncycastle.asn1.DERObjectIdentifier keyOidOne = new org.bouncycastle.asn1.DERObjectIdentifier(keyOid + ".1");
    org.bouncycastle.asn1.DERObjectIdentifier keyOidTwo = new org.bouncycastle.asn1.DERObjectIdentifier(keyOid + ".2");
    org.bouncycastle.asn1.DERObjectIdentifier keyOidThree = new org.bouncycastle.asn1.DERObjectIdentifier(keyOid + ".3");
    org.bouncycastle.asn1.DERObjectIdentifier keyOidFour = new org.bouncycastle.asn1.DERObjectIdentifier(keyOid + ".4");
    org.bouncycastle.asn1.DERObjectIdentifier keyOidFive = new org.bouncycastle.asn1.DERObjectIdentifier(keyOid + ".5");

    /**
     * Lies outside the 2.2 subtree at 0.4.0.127.0.7.3.1.2.1.
     */
    org.bouncycastle.asn1.DERObjectIdentifier signatureOid = new org.bouncycastle.asn1.DERObjectIdentifier(baseOid + ".3.1.2.1");
}
