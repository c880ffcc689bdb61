/*
 * Measures and empties the app's internal and external cache folders by walking each tree
 * recursively. getTotalCacheSize adds both totals and turns them into readable text. clearAllCache
 * removes everything inside the two folders but keeps the folders themselves.
 */
package unnamed;

import android.content.Context;

import com.fenroto.core.AppApplication;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external cache).
 */
public class CacheUtils {

    public static String getTotalCacheSize() {
        Context context = AppApplication.getContext();
        // getExternalCacheDir may be null when external storage is unavailable. folderSize counts
        // a null folder as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache() {
        Context context = AppApplication.getContext();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable folder, which then counts as 0.
        if (children != null) for (File child : children) size += folderSize(child);
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            // A child is deleted only after its contents, because a folder that still has entries
            // cannot be deleted.
            child.delete();
        }
    }

    private static String formatSize(long size) {
        if (size == 0) return "无缓存";
        if (size < 1024) return size + "B";
        // For example, 1536 bytes gives "1.50KB". Zero gives the "no cache" text, and anything
        // under 1024 is shown in whole bytes.
        if (size < 1024 * 1024) return String.format(Locale.CHINA, "%.2fKB", size / 1024f);
        return String.format(Locale.CHINA, "%.2fMB", size / 1024f / 1024f);
    }
}
