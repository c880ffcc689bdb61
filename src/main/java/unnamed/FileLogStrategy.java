/*
 * Writes log bytes into two separate append-mode files, one for app output and one for native
 * output, each in its own subdirectory under a root. init builds both directory paths and must run
 * before flush. flush first trims old files, then opens or rotates the stream that write uses. A
 * file that reaches MAX_FILE_SIZE is zipped, deleted and replaced with a fresh date-named file.
 * Each side keeps its current File and stream in fields, and closeStreams clears them so the next
 * flush reopens a file.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <br/> @Title: LogStrategy
 * <br/> @Description: 文件日志保存策略实现类
 */
public class FileLogStrategy {

  private static final String logTag = "LogStrategy";
  /**
   * Rotation threshold checked on each flush: at 10,485,760 bytes the open file is zipped and
   * replaced.
   */
  public static final long MAX_FILE_SIZE = 10 * 1024 * 1024;
  /**
   * findLatestFile reuses an existing file only while it is below this 8 MiB, so a reopened side
   * starts a new file rather than one close to the 10 MiB rotation limit.
   */
  public static final long MAX_ROLLOVER_SIZE = 8 * 1024 * 1024;
  /**
   * trimFiles leaves at most MAX_FILE_COUNT - 1 entries, txt and zip alike, before a new file can
   * be added; with 6 it keeps 5.
   */
  public static final int MAX_FILE_COUNT = 6;
  public static final String TXT_SUFFIX = ".txt";
  public static final String ZIP_SUFFIX = ".zip";

  public static final String APP_DIR = "app"; // 应用日志存放目录
  public static final String SYS_DIR = "sys"; // 系统日志存放目录

  private String appDir;
  private String sysDir;

  private File appFile = null;
  private FileOutputStream appStream = null;
  private File sysFile = null;
  private FileOutputStream sysStream = null;

  /**
   * Append mode keeps earlier content when a file is reopened. If opening throws, the side's
   * fields keep their previous values.
   */
  private void openStream(File file, boolean isNative) {
    try {
      FileOutputStream fos = new FileOutputStream(file, true);
      if (isNative) {
        sysFile = file;
        sysStream = fos;
      } else {
        appFile = file;
        appStream = fos;
      }
    } catch (Exception ex) {
      Logger3.logException(logTag, ex);
    }
  }

  /**
   * True if the directory already exists or was created together with any missing parents.
   */
  private boolean ensureDir(String path) {
    File dir = new File(path);
    return dir.exists() || dir.mkdirs();
  }

  /**
   * @Description 删除路径对应的文件夹及其内容
   */
  private void deleteDir(String path) {
    // Deletes only direct children; a non-empty child directory is not removed, and then the
    // directory itself stays as well.
    try {
      File dir = new File(path);
      if (!dir.exists()) {
        return;
      }
      File[] rs = dir.listFiles();
      if (rs != null) {
        for (int i = 0; i < rs.length; i++) {
          rs[i].delete();
        }
      }
      dir.delete();
    } catch (Exception ex) {
      Logger3.logException(logTag, ex);
    }
  }

  /**
   * 文件名
   */
  private String buildLogFileName(String rootPath) {
    // Two calls on the same date give the same path, so a new file may land on an existing name.
    String fileName = DateFormatter.getCurrentDate() + TXT_SUFFIX;
    if (rootPath.endsWith("/")) {
      return rootPath + fileName;
    } else {
      return rootPath + "/" + fileName;
    }
  }

  /**
   * flush reads appDir and sysDir, so this must run first. The "0" and "1" subdirectories under
   * the root are removed before the directories are created. It returns false at the first of
   * root, app or sys that cannot be made.
   */
  public boolean init(String rootPath) {
    if (rootPath.endsWith("/")) {
      appDir = rootPath + APP_DIR;
      sysDir = rootPath + SYS_DIR;
    } else {
      appDir = rootPath + "/" + APP_DIR;
      sysDir = rootPath + "/" + SYS_DIR;
    }

    deleteDir(rootPath + "/0");
    deleteDir(rootPath + "/1");

    if (!ensureDir(rootPath)) {
      return false;
    }

    if (!ensureDir(appDir)) {
      return false;
    }

    if (!ensureDir(sysDir)) {
      return false;
    }

    return true;
  }

  /**
   * 返回最新且未超过大小上限的日志文件
   */
  private File findLatestFile(File dir) {
    // Drops .zip entries case-insensitively, sorts the rest with FileTimeComparator and takes the
    // last one. Returns null when the directory is empty, holds only zips, or that last file is 8
    // MiB or more, so the caller creates a new file.
    File[] ls = dir.listFiles();
    if (ls != null && ls.length > 0) {
      List<File> files = new ArrayList<>(Arrays.asList(ls));
      for (int i = 0; i < files.size(); i++) {
        if (files.get(i).getName().toLowerCase(Locale.ROOT).endsWith(ZIP_SUFFIX)) {
          files.remove(i);
          // Stepping back keeps the index on the element that shifted into the removed slot.
          i--;
        }
      }
      if (files.isEmpty()) {
        return null;
      }
      Collections.sort(files, new FileTimeComparator());
      if (files.get(files.size() - 1).length() < MAX_ROLLOVER_SIZE) {
        return files.get(files.size() - 1);
      }
    }
    return null;
  }

  public void flush(boolean isNative, boolean needRename) {
    String rootPath = isNative ? sysDir : appDir;
    File lastFile = isNative ? sysFile : appFile;
    FileOutputStream lastStream = isNative ? sysStream : appStream;

    // Trimming runs before rotation, so a file created in this call is never among those deleted.
    trimOldFiles(rootPath); // 首先删除过旧日志
    rotateIfNeeded(rootPath, lastFile, lastStream, isNative, needRename);
  }

  /**
   * Bytes are dropped while that side's stream is null, before the first flush or after a close. A
   * write failure closes the side and clears its fields, so the next flush reopens a file.
   */
  public void write(byte[] bytes, boolean isNative) {
    if (isNative) {
      if (sysStream != null) {
        try {
          sysStream.write(bytes);
        } catch (Exception ex) {
          Logger3.logException(logTag, ex);
          closeStreams(true);
        }
      }
    } else {
      if (appStream != null) {
        try {
          appStream.write(bytes);
        } catch (Exception ex) {
          Logger3.logException(logTag, ex);
          closeStreams(false);
        }
      }
    }
  }

  private void rotateIfNeeded(
      String rootPath, File lastFile, FileOutputStream lastStream, boolean isNative,
      boolean needRename) {
    // With no open stream: reuse the latest file under 8 MiB or create one, rename it to today's
    // name if asked, then open it.
    if (lastFile == null || lastStream == null) {
      lastFile = findLatestFile(new File(rootPath));
      if (lastFile == null) {
        lastFile = createLogFile(rootPath, lastStream, isNative);
      }
      if (needRename) {
        Log.i(logTag, "before path : " + lastFile.getAbsolutePath());
        // renameToDate returns the old File when the rename fails, so logging continues under the
        // old name.
        lastFile = renameToDate(lastFile, buildLogFileName(rootPath));
        Log.i(logTag, "after path : " + lastFile.getAbsolutePath());
      }
      openStream(lastFile, isNative);
      return;
    }

    // Example: "a.txt" at the limit becomes "a.zip", or "a_1.zip", "a_2.zip" and so on if those
    // already exist.
    if (lastFile.length() >= MAX_FILE_SIZE) {
      // 创建压缩文件
      String zipName =
          TextUtils.isEmpty(lastFile.getName()) ? DateFormatter.getCurrentDate() : lastFile.getName().replace(TXT_SUFFIX, ZIP_SUFFIX);
      if (!rootPath.endsWith("/")) {
        rootPath = rootPath + "/";
      }
      // 先关闭旧文件流
      closeStream(lastStream);
      String zipPath = rootPath + zipName;
      String zipBase = zipName.endsWith(ZIP_SUFFIX)
          ? zipName.substring(0, zipName.length() - ZIP_SUFFIX.length()) : zipName;
      int zipIndex = 1;
      while (new File(zipPath).exists()) {
        zipPath = rootPath + zipBase + "_" + zipIndex++ + ZIP_SUFFIX;
      }
      FileUtils3.zip(lastFile.getAbsolutePath(), zipPath);
      FileUtils3.deleteFile(lastFile.getAbsolutePath());
      // 再创建新文件
      File file = createLogFile(rootPath, lastStream, isNative);
      openStream(file, isNative);
    } else {
      // Under the limit the stream stays open unless a rename is requested. In that case it is
      // closed and then reopened on the renamed file, or on the old file if the rename failed.
      if (needRename) {
        closeStream(lastStream);
        Log.i(logTag, "before path : " + lastFile.getAbsolutePath());
        lastFile = renameToDate(lastFile, buildLogFileName(rootPath));
        Log.i(logTag, "after path : " + lastFile.getAbsolutePath());
        openStream(lastFile, isNative);
      }
    }
  }

  /**
   * Creates an empty target when the source is missing. Returns the destination on a successful
   * rename, otherwise the original File object.
   */
  public File renameToDate(File file, String path) {
    if (!file.exists()) {
      try {
        new File(path).createNewFile();
      } catch (IOException e) {
        Logger3.logException(logTag, e);
      }
    }
    File destFile = new File(path);
    boolean isSuccess = file.renameTo(new File(path));
    Log.i(logTag, "renameToCurDate : " + isSuccess);
    if (isSuccess) {
      return destFile;
    } else {
      return file;
    }
  }

  /**
   * 关闭旧文件流并创建新的日志文件
   */
  private File createLogFile(String rootPath, FileOutputStream lastStream, boolean isNative) {
    // Closing here does not clear the fields; openStream must replace them afterwards.
    closeStream(lastStream);
    // 文件名
    String fileName = buildLogFileName(rootPath);
    File file = new File(fileName);
    try {
      file.createNewFile();
    } catch (IOException e) {
      Logger3.logException(logTag, e);
    }
    return file;
  }

  /**
   * @Description 删除过多旧文件
   */
  private void trimOldFiles(String rootPath) {
    File rootDir = new File(rootPath);
    if (rootDir.exists() && rootDir.isDirectory()) {
      trimFiles(rootDir);
    }
  }

  /**
   * Example: 8 entries give count 3, so the first 3 in FileTimeComparator order are deleted and 5
   * remain; 5 or fewer entries are left alone.
   */
  private void trimFiles(File dir) {
    File[] ls = dir.listFiles();
    if (ls == null || ls.length < MAX_FILE_COUNT) {
      return;
    }

    List<File> files = Arrays.asList(ls);
    Collections.sort(files, new FileTimeComparator());
    int count = files.size() - MAX_FILE_COUNT + 1;
    int index = 0;
    while (index < count) {
      File file = files.get(index);
      try {
        file.delete();
      } catch (Exception ex) {
        Logger3.logException(logTag, ex);
      }

      index++;
    }
  }

  private void closeStream(FileOutputStream stream) {
    if (stream == null) {
      return;
    }

    try {
      stream.close();
    } catch (Exception ex) {
      Logger3.logException(logTag, ex);
    }
  }

  /**
   * Clearing both fields sends the next flush down the reopen path in rotateIfNeeded.
   */
  public void closeStreams(boolean isNative) {
    if (isNative) {
      closeStream(sysStream);
      sysStream = null;
      sysFile = null;
    } else {
      closeStream(appStream);
      appStream = null;
      appFile = null;
    }
  }

  public void closeAll() {
    closeStreams(true);
    closeStreams(false);
  }
}
