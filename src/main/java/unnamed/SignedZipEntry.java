/*
 * Zip entry built on commons-compress ZipArchiveEntry, adding getters for signing certificates and
 * manifest attributes. Every constructor only passes its argument to the matching superclass
 * constructor.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

public class SignedZipEntry
        extends ZipArchiveEntry {

    private final Certificate[] certificates = null;

    private final Attributes manifestAttributes = null;

    @Deprecated
    public Certificate[] getCertificates() {
        // Returns a fresh copy of the array rather than the field itself, so changes made by a
        // caller do not reach this entry; with no certificates it returns null.
        if (this.certificates != null) {
            int length = this.certificates.length;
            Certificate[] result = new Certificate[length];
            System.arraycopy(this.certificates, 0, result, 0, length);
            return result;
        }
        return null;
    }

    @Deprecated
    public Attributes getManifestAttributes() {
        return this.manifestAttributes;
    }

    public SignedZipEntry(ZipEntry entry) throws ZipException {
        super(entry);
    }

    public SignedZipEntry(JarEntry entry) throws ZipException {
        super(entry);
    }

    public SignedZipEntry(ZipArchiveEntry entry) throws ZipException {
        super(entry);
    }

    public SignedZipEntry(String name) {
        super(name);
    }
}
