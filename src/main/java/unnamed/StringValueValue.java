/*
 * Builds a DER ASN.1 object identifier from its string form.
 */
package unnamed;

public class StringValueValue extends org.bouncycastle.asn1.DERObjectIdentifier {

    public StringValueValue(String value) {
        super(value);
    }
}
