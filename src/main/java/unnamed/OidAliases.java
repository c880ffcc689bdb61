/*
 * Republishes ten object identifier constants from OidConstants under a second interface, so
 * classes implementing or importing it can use these names.
 */
package unnamed;

public interface OidAliases {
    /**
     * Each field holds the same reference as its OidConstants counterpart, assigned once when the
     * interface initializes.
     */
    org.bouncycastle.asn1.j oidOne = OidConstants.oidOne;
    org.bouncycastle.asn1.j oidTwo = OidConstants.oidTwo;
    org.bouncycastle.asn1.j oidThree = OidConstants.oidThree;
    org.bouncycastle.asn1.j oidFour = OidConstants.oidFour;
    org.bouncycastle.asn1.j oidFive = OidConstants.oidFive;
    org.bouncycastle.asn1.j oidSix = OidConstants.oidSix;
    org.bouncycastle.asn1.j oidSeven = OidConstants.oidSeven;
    org.bouncycastle.asn1.j oidEight = OidConstants.oidEight;
    org.bouncycastle.asn1.j oidNine = OidConstants.oidNine;
    org.bouncycastle.asn1.j oidTen = OidConstants.oidTen;
}
