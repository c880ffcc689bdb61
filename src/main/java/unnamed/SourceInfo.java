/*
 * Immutable value that holds a source's URL, length and MIME type, with a toString for logging.
 */
package unnamed;

import androidx.annotation.NonNull;

public class SourceInfo {
    public final String url;
    public final long length;
    public final String mimeType;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mimeType = mime;
    }

    @NonNull
    @Override
    public String toString() {
        // The MIME type is printed under the key mime, not mimeType.
        return "SourceInfo{" +
                "url='" + url + '\'' +
                ", length=" + length +
                ", mime='" + mimeType + '\'' +
                '}';
    }

}
