/*
 * Reports free bytes on the data partition as block size times available blocks; for example,
 * 4096-byte blocks with 1,000 available give 4,096,000.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

/**
 * 存储空间大小
 *
 */
public class StorageUtils {

    private static final String TAG = "FileUtils";

    /**
     * 内部存储可用空间大小
     */
    public static long getRomAvailableSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }
}
