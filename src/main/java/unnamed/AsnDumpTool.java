/*
 * Reads ASN.1 objects one after another from the file named by the first argument and prints each
 * one's text dump until readObject returns null.
 */
package unnamed;

import java.io.FileInputStream;
import org.bouncycastle.asn1.util.ASN1Dump;

public class AsnDumpTool {

    public static void main(String[] args) throws Exception {
        FileInputStream fis = new FileInputStream(args[0]);
        org.bouncycastle.asn1.ASN1InputStream ais = new org.bouncycastle.asn1.ASN1InputStream(fis);
        org.bouncycastle.asn1.DERObject obj;
        while ((obj = ais.readObject()) != null) {
            System.out.println(ASN1Dump.dumpAsString(obj));
        }
    }
}
