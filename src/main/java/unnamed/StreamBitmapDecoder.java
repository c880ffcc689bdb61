/*
 * Decodes an InputStream into a pooled Bitmap resource and supplies a cache id for that decoding.
 * Every constructor funnels into the three-argument one and fills in defaults: a Context yields
 * ImageLoader's bitmap pool, a missing format becomes DecodeFormat.DEFAULT, and a missing
 * downsampler becomes a.d.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.hpplay.glide.load.DecodeFormat;

import java.io.InputStream;

public class StreamBitmapDecoder implements oy4<InputStream, Bitmap> {
    private static final String CACHE_KEY_PREFIX = "StreamBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
    private d10 bitmapPool;
    private String cacheId;
    private DecodeFormat decodeFormat;
    private final com.hpplay.glide.load.resource.bitmap.a downsampler;

    /**
     * Looks up the pool through ImageLoader, then chains down to DecodeFormat.DEFAULT and a.d.
     */
    public StreamBitmapDecoder(Context context) {
        this(ImageLoader.get(context).getBitmapPool());
    }

    public StreamBitmapDecoder(Context application, DecodeFormat format) {
        this(ImageLoader.get(application).getBitmapPool(), format);
    }

    public StreamBitmapDecoder(com.hpplay.glide.load.resource.bitmap.a downsampler, d10 bitmapPool, DecodeFormat decodeFormat) {
        this.downsampler = downsampler;
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }

    public StreamBitmapDecoder(d10 bitmapPool) {
        this(bitmapPool, DecodeFormat.DEFAULT);
    }

    public StreamBitmapDecoder(d10 bitmapPool, DecodeFormat format) {
        this(com.hpplay.glide.load.resource.bitmap.a.d, bitmapPool, format);
    }

    /**
     * Hands the stream, pool, target size and format to the downsampler, then wraps the returned
     * bitmap with the same pool it was decoded against.
     */
    @Override
    public ky4<Bitmap> decode(InputStream source, int width, int height) {
        return PooledBitmapResource.obtain(this.downsampler.decode(source, this.bitmapPool, width, height, this.decodeFormat), this.bitmapPool);
    }

    @Override
    public String getId() {
        // Built on the first call from the prefix, the downsampler's id and the format name, then
        // reused; this class never reassigns the fields it reads, so the cached value stays valid.
        if (this.cacheId == null) {
            this.cacheId = new StringBuilder(CACHE_KEY_PREFIX).append(this.downsampler.getId()).append(this.decodeFormat.name()).toString();
        }
        return this.cacheId;
    }
}
