/*
 * Deletes a file by first renaming it, in the same directory, to the current millisecond time, and
 * then deleting that renamed path.
 */
package unnamed;

import java.io.File;

public class FileUtils2 {


    /**
     * 安全地删除一个文件（先重命名再删除）
     *
     * @param file 被删除的文件句柄
     * @return 是否删除成功
     */
    public static boolean deleteFileSafely(File file) {
        try {
            if (file != null) {
                if (file.exists()){
                    String tmpPath = file.getParent() + File.separator + System.currentTimeMillis();
                    File to = new File(tmpPath);
                    file.renameTo(to);
                    return to.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null file, a missing file and any exception all give false.
        return false;
    }


}
