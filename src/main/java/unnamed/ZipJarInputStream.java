/*
 * A Commons Compress ZIP reader that returns each entry wrapped in a SignedZipEntry. getNextEntry
 * and getNextJarEntry both read the next ZIP entry and wrap it, and both return null at the end of
 * the archive. matches passes the leading-bytes signature check through to the parent.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;

public class ZipJarInputStream extends ZipArchiveInputStream {
    public ZipJarInputStream(InputStream inputStream) {
        super(inputStream);
    }

    public ZipJarInputStream(InputStream inputStream, String encoding) {
        super(inputStream, encoding);
    }

    public static boolean matches(byte[] bytes, int i) {
        return ZipArchiveInputStream.matches(bytes, i);
    }

    /**
     * Overridden so that callers using the generic ArchiveEntry API also receive SignedZipEntry
     * instances.
     */
    @Override
    public ArchiveEntry getNextEntry() throws IOException {
        return getNextJarEntry();
    }

    public SignedZipEntry getNextJarEntry() throws IOException {
        ZipArchiveEntry nextZipEntry = getNextZipEntry();
        if (nextZipEntry == null) {
            return null;
        }
        return new SignedZipEntry(nextZipEntry);
    }
}
