/*
 * Wraps a byte array, kept as the same reference the constructor receives, and renders it as
 * hexadecimal or Base64 text through ByteCodec.
 */
package unnamed;

public class BinaryPayload {
    public final byte[] payload;
    public static final byte TYPE_PLAIN =(byte)0x01;
    public static final String PREFIX = "EX";
    public BinaryPayload(byte[] payload) {
        this.payload = payload;
    }
    public final String toHexString() {
        return ByteCodec.encodeHex(payload);
    }
    public final String toBase64String() {
        return ByteCodec.encodeBase64(payload);
    }
}
