/*
 * Declares a tree of ASN.1 object identifiers as interface constants, so each field is implicitly
 * public, static and final and is built once when the interface is first initialized. Five
 * identifiers are given as literal dotted strings and ecdsaWithSha1 is built from a string; every
 * other field is derived from a parent with branch, which appends a dotted suffix. Changing a
 * parent such as ansiX962 therefore moves every identifier below it. Callers read the values
 * through the interface name or by implementing the interface.
 */
package unnamed;

public interface EcOidConstants {

    /**
     * Root of the first subtree; fieldType, ansiX962Signatures, ellipticCurveOid and c2Curves all
     * branch directly from it.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier ansiX962 = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.840.10045");

    /**
     * Resolves to 1.2.840.10045.1; the three basis identifiers also branch from here rather than
     * from characteristicTwoField, which is why their suffixes repeat its arc 2.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier fieldType = ansiX962.branch("1");

    org.bouncycastle.asn1.ASN1ObjectIdentifier primeField = fieldType.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier characteristicTwoField = fieldType.branch("2");
    /**
     * A suffix may hold several arcs, so ppBasis is 1.2.840.10045.1.2.3.3.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier ppBasis = fieldType.branch("2.3.3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier tpBasis = fieldType.branch("2.3.2");
    /**
     * gnBasis, tpBasis and ppBasis differ only in their last arc (1, 2, 3); declaring them in
     * descending order has no effect on their values.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier gnBasis = fieldType.branch("2.3.1");

    org.bouncycastle.asn1.ASN1ObjectIdentifier ansiX962Signatures = ansiX962.branch("4");
    /**
     * Built by string concatenation instead of branch: ASN1ObjectIdentifier.toString gives the
     * dotted form, so this yields 1.2.840.10045.4.1, the same value ansiX962Signatures.branch("1")
     * would give.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier ecdsaWithSha1 = new org.bouncycastle.asn1.ASN1ObjectIdentifier(ansiX962Signatures + ".1");

    /**
     * Resolves to 1.2.840.10045.2, and primeCurves below to 1.2.840.10045.2.1, an arc separate
     * from the curve identifiers under c2Curves.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier ellipticCurveOid = ansiX962.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier primeCurves = ellipticCurveOid.branch("1");
    
    /**
     * Must stay below ansiX962Signatures because it branches from it; an interface constant may
     * not refer by simple name to a field declared later, so putting a parent below its child
     * fails to compile.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier ecdsaWithSha2 = ansiX962Signatures.branch("3");
    
    /**
    
    ecdsaWithSha2 OBJECT IDENTIFIER ::= {
                        iso(1) member-body(2) us(840) ansi-X9-62(10045)
                                                        signatures(4) 3 }
    
    ecdsa-with-SHA224 OBJECT IDENTIFIER ::= {
                                        ecdsa-with-sha2 1 }
    
    ecdsa-with-SHA256 OBJECT IDENTIFIER ::= {
                                        ecdsa-with-sha2 2 }
    
    ecdsa-with-SHA384 OBJECT IDENTIFIER ::= {
                                        ecdsa-with-sha2 3 }
    
    ecdsa-with-SHA512 OBJECT IDENTIFIER ::= {
                                        ecdsa-with-sha2 4 }
    
    */
    org.bouncycastle.asn1.ASN1ObjectIdentifier ecdsaWithSha224 = ecdsaWithSha2.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier ecdsaWithSha256 = ecdsaWithSha2.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier ecdsaWithSha384 = ecdsaWithSha2.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier ecdsaWithSha512 = ecdsaWithSha2.branch("4");
    
    
    /**
     * Resolves to 1.2.840.10045.3; its arc 0 holds the twenty numbered c2Curve identifiers and its
     * arc 1 holds the prime curve identifiers further down.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curves = ansiX962.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2CurveGroup = c2Curves.branch("0");
    /**
     * c2Curve1 to c2Curve20 take arcs 1 to 20 in order, so c2Curve1 is 1.2.840.10045.3.0.1 and
     * c2Curve20 is 1.2.840.10045.3.0.20.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve1 = c2CurveGroup.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve2 = c2CurveGroup.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve3 = c2CurveGroup.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve4 = c2CurveGroup.branch("4");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve5 = c2CurveGroup.branch("5");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve6 = c2CurveGroup.branch("6");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve7 = c2CurveGroup.branch("7");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve8 = c2CurveGroup.branch("8");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve9 = c2CurveGroup.branch("9");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve10 = c2CurveGroup.branch("10");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve11 = c2CurveGroup.branch("11");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve12 = c2CurveGroup.branch("12");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve13 = c2CurveGroup.branch("13");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve14 = c2CurveGroup.branch("14");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve15 = c2CurveGroup.branch("15");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve16 = c2CurveGroup.branch("16");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve17 = c2CurveGroup.branch("17");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve18 = c2CurveGroup.branch("18");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve19 = c2CurveGroup.branch("19");
    org.bouncycastle.asn1.ASN1ObjectIdentifier c2Curve20 = c2CurveGroup.branch("20");
    /**
     * Shares c2Curves as parent with c2CurveGroup rather than using primeCurves, so prime192v1 is
     * 1.2.840.10045.3.1.1 and prime256v1 is 1.2.840.10045.3.1.7.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier primeCurveGroup = c2Curves.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier prime192v1 = primeCurveGroup.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier prime192v2 = primeCurveGroup.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier prime192v3 = primeCurveGroup.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier prime239v1 = primeCurveGroup.branch("4");
    org.bouncycastle.asn1.ASN1ObjectIdentifier prime239v2 = primeCurveGroup.branch("5");
    org.bouncycastle.asn1.ASN1ObjectIdentifier prime239v3 = primeCurveGroup.branch("6");
    org.bouncycastle.asn1.ASN1ObjectIdentifier prime256v1 = primeCurveGroup.branch("7");

    /**
     * Standalone literal outside the three roots; idDsaWithSha1 below differs from it only in its
     * last arc, 3 instead of 1.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier idDsa = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.840.10040.4.1");

    org.bouncycastle.asn1.ASN1ObjectIdentifier idDsaWithSha1 = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.840.10040.4.3");

    /**
     * Root for the three branches that follow, which end in .2, .3 and .16; the last one is
     * 1.3.133.16.840.63.0.16.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier certicomRoot = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.3.133.16.840.63.0");
    org.bouncycastle.asn1.ASN1ObjectIdentifier certicomEcSchemes = certicomRoot.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier certicomEcEncryption = certicomRoot.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier certicomEcSpecial = certicomRoot.branch("16");

    org.bouncycastle.asn1.ASN1ObjectIdentifier ansiX942 = new org.bouncycastle.asn1.ASN1ObjectIdentifier("1.2.840.10046");
    
    /**
     * A two-arc suffix, so dhPublicKey is 1.2.840.10046.2.1, and no constant is declared for the
     * intermediate 1.2.840.10046.2.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier dhPublicKey = ansiX942.branch("2.1");

    /**
     * Resolves to 1.2.840.10046.3; x942Params1 to x942Params8 take arcs 1 to 8 in order, e.g.
     * x942Params8 is 1.2.840.10046.3.8.
     */
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params = ansiX942.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params1 = x942Params.branch("1");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params2 = x942Params.branch("2");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params3 = x942Params.branch("3");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params4 = x942Params.branch("4");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params5 = x942Params.branch("5");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params6 = x942Params.branch("6");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params7 = x942Params.branch("7");
    org.bouncycastle.asn1.ASN1ObjectIdentifier x942Params8 = x942Params.branch("8");


}
