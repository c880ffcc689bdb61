/*
 * Produces a center-cropped bitmap of the requested size, taking a target bitmap from a reusable
 * pool and handing it back when the crop did not use it; the crop itself is done by
 * BitmapTransforms.centerCrop.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class CenterCropTransformation extends BaseBitmapTransformation {


    public CenterCropTransformation(Context context) {
        super(context);
    }

    public CenterCropTransformation(ReusableBitmapPool bitmapPool) {
        super(bitmapPool);
    }

    @Override
    protected Bitmap transform(ReusableBitmapPool pool, Bitmap inBitmap, int outWidth, int outHeight) {
        // Falls back to ARGB_8888 when the input bitmap reports no config, so the pool request
        // always names a concrete config.
        final Bitmap result = pool.get(outWidth, outHeight, inBitmap.getConfig() != null
                ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888);
        final Bitmap transformed = BitmapTransforms.centerCrop(result, inBitmap, outWidth, outHeight);
        // When the crop returned a bitmap other than the pooled one, the pooled one is unused; it
        // goes back to the pool, or is recycled if the pool refuses it.
        if (result != null && result != transformed && !pool.put(result)) {
            result.recycle();
        }
        return transformed;
    }

    @Override
    public String getId() {
        return "CenterCrop.com.bumptech.glide.load.resource.bitmap";
    }
}
