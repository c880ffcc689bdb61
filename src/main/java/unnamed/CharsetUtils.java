/*
 * Gives the JDK standard charsets as constants and resolves a Charset or a charset name, with null
 * meaning the platform default charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetUtils {

    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;

    public static final Charset US_ASCII = StandardCharsets.US_ASCII;

    public static final Charset UTF_16 = StandardCharsets.UTF_16;

    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;

    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;

    /**
     * 8-bit Unicode Transformation Format.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static Charset toCharset(final Charset charset) {
        return charset == null ? Charset.defaultCharset() : charset;
    }

    /**
     * A non-null name goes to Charset.forName, which throws for an unsupported or malformed name
     * instead of falling back to the default.
     */
    public static Charset toCharset(final String charset) {
        return charset == null ? Charset.defaultCharset() : Charset.forName(charset);
    }
}
