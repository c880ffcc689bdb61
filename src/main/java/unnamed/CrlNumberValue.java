/*
 * Wraps a BigInteger as a DER ASN.1 integer that reports itself as a CRL number, including in
 * toString.
 */
package unnamed;

import java.math.BigInteger;

public class CrlNumberValue extends org.bouncycastle.asn1.DERInteger {

    public CrlNumberValue(BigInteger value) {
        super(value);
    }

    public BigInteger getCRLNumber() {
        return getPositiveValue();
    }


    @Override
    public String toString() {
        return "CRLNumber: " + getCRLNumber();
    }
}
