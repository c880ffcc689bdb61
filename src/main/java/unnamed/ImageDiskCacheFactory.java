/*
 * Creates a disk cache factory whose directory sits inside the app's external cache directory,
 * with a configurable name and byte size.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ImageDiskCacheFactory extends BaseDiskCacheFactory {
    public ImageDiskCacheFactory(Context context) {
        // 262144000 bytes is 250 × 1048576, a default of 250 MiB.
        this(context, "image_manager_disk_cache", 262144000);
    }

    public ImageDiskCacheFactory(Context context, int diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    public ImageDiskCacheFactory(final Context context, final String cacheName, int diskCacheSize) {
        super(new BaseDiskCacheFactory.CacheDirectoryProvider() {
            @Override
            public File getCacheDirectory() {
                File cacheFile = context.getExternalCacheDir();
                // Returns null when no external cache directory is available.
                if (cacheFile == null) {
                    return null;
                } else {
                    // A null cacheName uses the external cache directory itself rather than a
                    // subfolder.
                    return cacheName != null ? new File(cacheFile, cacheName) : cacheFile;
                }
            }
        }, diskCacheSize);
    }
}
