/*
 * Chooses directories for cached and stored data. It prefers the app's external files directory
 * and falls back to the internal cache directory. getDiskCacheDir first checks that the external
 * directory is writable through IsDirPermission.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DiskCacheUtils {
    /**
     * Reports whether a file named test can be written in dir. An existing writable file counts as
     * yes, and so does a newly created one. Any exception counts as no, and a probe file it
     * creates is left in place.
     */
    public static boolean IsDirPermission(String dir){
        try {
            File file=new File(dir + "/test");
            if(file.exists()) {
                if(file.canWrite()) {
                    return true;
                }

            }

            if(file.createNewFile()){
                return true;
            }

            return false;
        } catch (Throwable localThrowable) {
            return false;
        }
    }

    /**
     * 磁盘路径
     */
    @SuppressLint("NewApi")
    public static String getDiskCacheDir(Context context) {
        String cacheDir;
        // External storage is tried when it is mounted or is built in (not removable); otherwise
        // the internal cache directory is used directly.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable() ) {
            try {
                String externaldir=context.getExternalFilesDir(null).getAbsolutePath();
                if(IsDirPermission(externaldir)) {
                    cacheDir=externaldir;
                } else {
                    cacheDir = context.getCacheDir().getPath();
                }
            } catch(Exception e){
                cacheDir = context.getCacheDir().getPath();
            }
        } else {
            cacheDir = context.getCacheDir().getPath();
        }

        return cacheDir;
    }

    /**
     * 数据存储目录
     */
    public static String getPath(Context context){
        String path;
        // Any exception while resolving the external directory falls back to the internal cache
        // path; both results end with a slash.
        try {
            String externaldir=context.getExternalFilesDir(null).getAbsolutePath();
            path=externaldir+"/";
        } catch(Exception e){
            path=context.getCacheDir().getPath()+"/";
        }

        return path;
    }
}
