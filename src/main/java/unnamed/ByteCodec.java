/*
 * Turns a byte array into lowercase hex text or single-line Base64 text.
 */
package unnamed;

import android.util.Base64;

/**
 * Hex and Base64 text of a byte array.
 */
public class ByteCodec {

    public static String encodeHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Gives two hex digits per byte, high nibble first. Masking with 0xF drops sign
            // extension, so byte -1 becomes "ff".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
