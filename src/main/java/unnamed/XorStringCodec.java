/*
 * Transforms strings by XORing their UTF-8 bytes with a repeating key; a null or empty key returns
 * the input unchanged. decode runs the same transform as encode, since XORing bytes twice with one
 * key restores them.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class XorStringCodec {

    private static final Charset CHARSET = Charset.forName("utf-8");


    /**
     * 解密
     *
     * @param data 加密后的字符串
     * @param key  加密密钥
     */
    public static String decode(String data, String key) {
        return encode(data, key);
    }

    public static byte[] encodeToByte(String originalData, String key) {

        if (TextUtils.isEmpty(key)) {
            return originalData.getBytes(CHARSET);
        }

        byte[] buffer = originalData.getBytes(CHARSET);
        byte[] key_b = key.getBytes(CHARSET);

        return encrypt(buffer, key_b);
    }

    /**
     * Byte counterpart of encodeToByte: XORs the given array itself, then decodes the result as
     * UTF-8.
     */
    public static String decodeByteToString(byte[] buffer, String key) {
        if (TextUtils.isEmpty(key)) {
            return new String(buffer, CHARSET);
        }
        byte[] key_b = key.getBytes(CHARSET);
        return new String(encrypt(buffer, key_b), CHARSET);
    }

    /**
     * 加密
     *
     * @param originalData 加密前的字符串
     * @param key          加密密钥
     */
    public static String encode(String originalData, String key) {

        if (TextUtils.isEmpty(key)) {
            return originalData;
        }
        return new String(encodeToByte(originalData, key), CHARSET);
    }

    // XORs the buffer in place with the repeated key
    private static byte[] encrypt(byte[] buffer, byte[] key) {
        int bufferLen = buffer.length;
        int i = 0;

        while (i < bufferLen) {
            int keyLen = key.length;
            for (int j = 0; j < keyLen; ++j) {
                buffer[i] ^= key[j];
                if (++i >= bufferLen) {
                    break;
                }
            }
        }

        return buffer;
    }

}
