package unnamed;

import android.graphics.Bitmap;

import com.hpplay.glide.load.DecodeFormat;

/**
 * T is the source type. decode may throw any Exception, so callers must catch Exception rather
 * than IOException alone.
 */
public interface BitmapDecoder<T>
{
    /**
     * @return The id of this decoder.
     */
    String getId();

    /**
     * Decodes the given input and returns the decoded Bitmap.
     *
     * @param source The data to be decoded.
     * @param toReuse Source of bitmaps that may be reused while decoding.
     * @param outWidth The width to load the image into.
     * @param outHeight The height to load the image into.
     * @param decodeFormat The format to decode into.
     */
    Bitmap decode(T source, BitmapReusePool toReuse, int outWidth, int outHeight, DecodeFormat decodeFormat) throws Exception;
}
