/*
 * Declares a type that reports an encoding mode and writes itself to a DER output stream.
 */
package unnamed;

import org.bouncycastle.asn1.DEROutputStream;

interface ModeEncodable {
    int getEncodingMode();

    void encode(DEROutputStream cOut);
}
