/*
 * Zips a file or folder tree into an archive, deletes files recursively, and sums folder sizes.
 * zip and zipWithParent both go through zipInternal, which opens the archive and starts the
 * recursive addToZip walk at the target's parent path and name. The zip helpers differ only in
 * whether entry names keep the target's folder name. zipAnrDir applies zipWithParent to /data/anr.
 * If anything fails, the half-written archive is deleted.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils3 {

    private static final String TAG = "FileUtils";

    private static final String ANR_DIR = "/data/anr";
    private static final String ANR_ZIP_NAME = "anr.zip";


    public static void zip(String targetFilePath, String zipFilePath) {
        zipInternal(false, targetFilePath, zipFilePath);
    }

    public static void zipWithParent(String targetFilePath, String zipFilePath) {
        zipInternal(true, targetFilePath, zipFilePath);
    }

    /**
     * Writes anr.zip into the given folder, deleting any existing archive first. Entries keep the
     * folder name, so a file at /data/anr/a.txt is stored as anr/a.txt.
     */
    public static void zipAnrDir(String filePath) {
        File file = new File(filePath, ANR_ZIP_NAME);
        if(file.exists()) {
            file.delete();
            file = new File(filePath, ANR_ZIP_NAME);
        }
        zipWithParent(ANR_DIR, file.getAbsolutePath());
    }

    private static void zipInternal(boolean needParentDirName, String targetFilePath, String zipFilePath) {
        try (ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream(zipFilePath))) {
            File file = new File(targetFilePath);
            // path is the target's parent plus a separator and srcFileName starts as the bare
            // target name. addToZip relies on this split to strip or keep the first name level.
            addToZip(needParentDirName, file.getParent() + File.separator, file.getName(),
                    outputStream);
            outputStream.flush();
            outputStream.finish();
            outputStream.close();
        } catch (Exception e) {
            Log.e(TAG, "zip failed: " + zipFilePath, e);
            // try-with-resources has already closed the stream when this catch runs, so the
            // partial archive can be removed.
            new File(zipFilePath).delete();
        }
    }

    /**
     * Recurses into directories and deletes each regular file it finds.
     */
    public static void deleteFile(String filePath) {
        Log.i(TAG, "deleteFile");
        File file = new File(filePath);
        if(file.isDirectory()) {
            File[] listFiles = file.listFiles();
            for(int i = 0; i < listFiles.length; i++) {
                deleteFile(listFiles[i].getAbsolutePath());
            }
        }else{
            if(file.exists()) {
                file.delete();
            }
        }
    }


    private static void addToZip(boolean needParentDirName, String path, String srcFileName,
                                 ZipOutputStream zipOutputStream)
            throws Exception {
        if (zipOutputStream == null) {
            return;
        }
        File file = new File(path + srcFileName);
        if (file.isFile()) {
            ZipEntry zipEntry = null;
            // srcFileName is relative to path and starts with the target name; relative drops
            // that first level when the target is a folder.
            String relative = srcFileName.substring(srcFileName.indexOf('/') + 1);
            if (needParentDirName) {
                // A folder target keeps its own name above the full relative path, so a file under
                // "/data/anr/sub/" becomes "anr/sub/a.txt". A file target keeps its nearest folder
                // name, so "/data/anr/a.txt" becomes "anr/a.txt".
                String[] split = path.split("/");
                zipEntry = new ZipEntry(relative.equals(srcFileName)
                        ? split[split.length-1] + File.separator + srcFileName : srcFileName);
            } else {
                // Without parent names, entries carry the path below the target folder.
                zipEntry = new ZipEntry(relative);
            }
            FileInputStream inputStream = new FileInputStream(file);
            try {
            zipOutputStream.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[4096];
            while ((len = inputStream.read(buffer)) != -1) {
                zipOutputStream.write(buffer, 0, len);
            }
            zipOutputStream.closeEntry();
            } finally {
                inputStream.close();
            }
        } else {
            // list() returns null when the path is missing or cannot be read. In that case nothing
            // is added, so a missing target leaves an empty archive.
            String fileList[] = file.list();
            if (fileList == null) {
                return;
            }
            // 如果文件夹为空，则只需在目的地ZIP文件中写入一个目录进入
            if (fileList.length <= 0) {
                // An empty target folder "anr" yields the entry "anr/" either way, because it
                // contains no '/'. Without parent names, an empty subfolder "anr/sub" yields
                // "sub/".
                ZipEntry zipEntry = new ZipEntry((needParentDirName ? srcFileName
                        : srcFileName.substring(srcFileName.indexOf('/') + 1)) + File.separator);
                zipOutputStream.putNextEntry(zipEntry);
                zipOutputStream.closeEntry();
            }
            // 如果文件夹不为空，则递归调用addToZip
            for (int i = 0; i < fileList.length; i++) {
                // Children are appended with '/' while path stays fixed, so the first '/' in
                // srcFileName always follows the target's own name.
                addToZip(needParentDirName, path, srcFileName + "/" + fileList[i], zipOutputStream);
            }
        }
    }

    /**
     * 递归统计文件夹下所有文件的大小
     */
    public static long getDirSize(String path) {
        File directory = new File(path);
        long result = 0;
        try {
            // If listFiles returns null, the loop throws inside the try and the sum so far is
            // returned. That is 0 for a missing or unreadable folder, and a nested one adds
            // nothing.
            File[] subFiles = directory.listFiles();
            for(int i = 0; i < subFiles.length; i++) {
                if(subFiles[i].isDirectory()) {
                    result += getDirSize(subFiles[i].getAbsolutePath());
                }else{
                    result += subFiles[i].length();
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

}
