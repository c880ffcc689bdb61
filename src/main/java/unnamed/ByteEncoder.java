package unnamed;

import android.util.Base64;

/**
 * Encodes a request body's JSON bytes for the wire (Base64); the server decodes them.
 */
public class ByteEncoder {

    public static byte[] encode(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }
}
