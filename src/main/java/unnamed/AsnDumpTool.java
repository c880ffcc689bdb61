package unnamed;

import java.io.FileInputStream;

public class AsnDumpTool {

    public static void main(String[] args) throws Exception {
        FileInputStream fis = new FileInputStream(args[0]);
        org.bouncycastle.asn1.f ais = new org.bouncycastle.asn1.f(fis);
        org.bouncycastle.asn1.w0 obj;
        // Prints every object read from the file; stops when readObject returns null.
        while ((obj = ais.readObject()) != null) {
            System.out.println(AsnDumper.dumpAsString(obj));
        }
    }
}
