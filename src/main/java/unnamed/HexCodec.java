package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.util.encoders.HexEncoder;
import org.bouncycastle.util.encoders.Encoder;

/**
 * A collection of convenience methods for encoding and decoding
 * Hex buffers and streams.
 * 
 */
public class HexCodec
{
    /**
     * One shared codec serves every call; the class holds no other state.
     */
    private static final Encoder codec = new HexEncoder();
    
    /**
     * Decodes a Hex buffer into a stream.
     * @param in the input Hex buffer
     * @param out the output stream
     * @return the codec's result
     * @throws IOException an I/O error occurred
     */
    public static int decode(String in, OutputStream out) throws IOException {
        return codec.decode(in, out);
    } // decode

    /**
     * Decodes a Hex string.
     * @param in the input Hex string
     * @return bytes the decoded input buffer
     * @throws RuntimeException decoding error
     */
    public static byte[] decode(String in) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Failures surface as unchecked RuntimeException, so this overload needs no throws
            // clause.
            codec.decode(in, bos);
        }
        catch (IOException e) {
            // Only the cause's text goes into the message; the exception itself is not attached as
            // the cause.
            throw new RuntimeException("exception decoding Hex string: " + e);
        }
        // Reached only when decoding succeeded, so a partly filled buffer is never returned.
        return bos.toByteArray();
    } // decode

    /**
     * Decodes a Hex buffer.
     * @param in the input Hex buffer
     * @return bytes the decoded input buffer
     * @throws RuntimeException decoding error
     */
    public static byte[] decode(byte[] in) {
    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
    	try {
    		// Decodes the whole array; a null array fails with NullPointerException here, before
    		// the codec runs.
    		codec.decode(in, 0, in.length, bos);
    	}
    	catch (IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }
    	return bos.toByteArray();
    } // decode

    /**
     * Encodes a buffer into a stream.
     * @param in the buffer of bytes to encode
     * @param out the output stream
     * @return the codec's result
     * @throws IOException an I/O error occurred
     */
    public static int encode(byte[] in, int offset, int limit, OutputStream out) 
    	throws IOException {
        // Offset and limit are handed to the codec unchanged.
        return codec.encode(in, offset, limit, out);
    } // encode
    
    /**
     * Encodes a buffer into a stream.
     * @param in the buffer of bytes to encode
     * @param out the output stream
     * @return the codec's result
     * @throws IOException an I/O error occurred
     */
    public static int encode(byte[] in, OutputStream out) throws IOException {
    	return codec.encode(in, 0, in.length, out);
    } // encode
    
    /**
     * Encodes a byte buffer.
     * @param in the byte buffer to be encoded
     * @return the encoded input buffer
     * @throws RuntimeException encoding error
     */
    public static byte[] encode(byte[] in) {
    	// Covers the full array through the ranged overload; a null array throws
    	// NullPointerException.
    	return encode(in, 0, in.length);
    } // encode

    /**
     * Encodes a byte buffer.
     * @param in the byte buffer to be encoded
     * @param limit how far to encode
     * @return the encoded input buffer
     * @throws RuntimeException encoding error
     */
    public static byte[] encode(byte[] in, int offset, int limit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            codec.encode(in, offset, limit, bos);
        }
        catch (IOException e) {
            throw new RuntimeException("exception encoding Hex string: " + e);
        }
        // Reached only on success, so partial output is never returned.
        return bos.toByteArray();
    } // encode
    
} // class HexCodec
