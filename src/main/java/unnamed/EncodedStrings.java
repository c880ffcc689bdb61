/*
 * Holds fixed byte arrays that getString turns into text by decoding them as UTF-8, so callers
 * pass one of these arrays to get the string it encodes.
 */
package unnamed;

import java.nio.charset.Charset;

public class EncodedStrings {

    private static final Charset UTF8_CHARSET = Charset.forName("utf-8");

    public static final byte[] lookupBytes1 = new byte[] {109, 97, 99};

    public static final byte[] lookupBytes2 = new byte[] {77, 97, 99};

    public static final byte[] lookupBytes3 =  new byte[] {97, 110, 100, 114, 111, 105, 100, 95, 105, 100};

    public static final byte[] lookupBytes4 =  new byte[]{97, 110, 100, 114, 111, 105, 100, 73, 100};

    /**
     * lookupBytes5 and lookupBytes6 are not final, unlike the arrays above, so other code can
     * reassign them.
     */
    public static byte[] lookupBytes5 = new byte[]{97, 110, 100, 114, 111, 105, 100, 46, 112, 114, 111, 118, 105, 100, 101, 114, 46, 83, 101, 116, 116, 105, 110, 103, 115, 36, 83, 101, 99, 117, 114, 101};

    public static byte[] lookupBytes6 = new byte[]{103, 101, 116, 83, 116, 114, 105, 110, 103};

    /**
     * get string
     */
    public static String getString(byte[] key) {
        // Uses the cached UTF-8 charset; invalid byte sequences become replacement characters
        // instead of throwing.
        return new String(key, UTF8_CHARSET);
    }
}
