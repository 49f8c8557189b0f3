/*
 * Static helpers for checking and deleting files and directories; the private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import java.io.File;

/**
 * 文件清理与可用性检查（视频缓存、发布动态的临时目录）
 */
public final class FileCleaner {

    private FileCleaner() {
    }

    /** 目录存在（不存在时创建）且是目录 */
    public static boolean isDirAvailable(File dir) {
        // Creates a missing directory as a side effect; gives false for null or when creation
        // fails.
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /** 文件存在且有内容 */
    public static boolean isFileAvailable(String path) {
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /** 删除目录及其内容 */
    public static boolean deleteDir(File dir) {
        return com.zalvotec.core.storage.file.FileUtils.deleteDirRecursive(dir);
    }
}
