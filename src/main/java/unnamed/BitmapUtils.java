/*
 * Decodes a drawable resource in two passes: the first reads only the image size, the second
 * decodes pixels with a power-of-two sample size chosen so the longer side divided by it is at
 * most maxSize.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a drawable resource scaled down so its longer side is at most maxSize pixels.
 */
public class BitmapUtils {

    public static Bitmap compressImageFromResources(Context context, int resId, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int sampleSize = 1;
        // Integer division: for 3000x2000 and maxSize 1000 the loop checks 3000, 1500 and 750, so
        // the sample size becomes 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
