/*
 * Passes a File through unchanged: decode wraps the source in a FileResource and ignores the
 * requested width and height.
 */
package unnamed;

import java.io.File;

public class jj1 implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File source, int width, int height) {
        return new FileResource(source);
    }

    @Override
    public String getId() {
        return "";
    }
}
