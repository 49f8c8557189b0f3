/*
 * Maps a package id and version to paths under one storage root, and does the file work on them:
 * reading text, copying streams, deleting trees and unzipping. Every path getter goes through
 * getRootPath, so a later setRootPath moves every path built after it. The helpers that return a
 * value report I/O failure as false or null instead of throwing. readText and copyStreamToFile
 * close the input stream they are given, on success and on failure alike.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 离线包的文件布局和文件操作 <br>
 * root/packageIndex.json 本地离线包索引 <br>
 * root/packageEntity.json 本地默认离线包配置 <br>
 * root/package/包id/版本号/ 下：download.zip 下载文件，temp.zip 从 assets 拷出的文件，
 * merged.zip 增量合并结果，package.zip 安装用的包，work/ 解压目录
 */
public final class PackagePaths {
    public static final String DEFAULT_ROOT = "offlinepackage";
    public static final String PACKAGE_DIR = "package";
    public static final String INDEX_FILE = "packageIndex.json";
    public static final String ENTITY_FILE = "packageEntity.json";
    public static final String DOWNLOAD_FILE = "download.zip";
    public static final String TEMP_FILE = "temp.zip";
    public static final String MERGED_FILE = "merged.zip";
    public static final String ZIP_FILE = "package.zip";
    public static final String WORK_DIR = "work";

    /** setRootPath 设置的存储路径，为空时用 files/offlinepackage */
    public static String rootPath;

    private PackagePaths() {
    }

    public static void setRootPath(String path) {
        rootPath = path;
    }

    public static String getRootPath(Context context) {
        // A null or empty rootPath falls back to the app's private files dir plus offlinepackage.
        if (!TextUtils.isEmpty(rootPath)) {
            return rootPath;
        }
        return context.getFilesDir().getAbsolutePath() + File.separator + DEFAULT_ROOT;
    }

    /** 存储目录可用（不存在时创建）才开启离线包 */
    public static boolean isEnabled(Context context) {
        File root = new File(getRootPath(context));
        // mkdirs runs only when the root is missing. A root that exists but cannot be written
        // still disables the feature.
        return (root.exists() || root.mkdirs()) && root.canWrite();
    }

    public static String getIndexFile(Context context) {
        return getRootPath(context) + File.separator + INDEX_FILE;
    }

    public static String getEntityFilePath(Context context) {
        return getRootPath(context) + File.separator + ENTITY_FILE;
    }

    public static String getPackageDirPath(Context context, String packageId) {
        return getRootPath(context) + File.separator + PACKAGE_DIR + File.separator + packageId;
    }

    public static String getPackageDir(Context context, String packageId) {
        return getPackageDirPath(context, packageId);
    }

    public static String getVersionDir(Context context, String packageId, int version) {
        // For example, id abc and version 3 give root/package/abc/3. All per-version files and the
        // work dir sit directly in this directory.
        return getPackageDirPath(context, packageId) + File.separator + version;
    }

    /** 下载文件的路径 */
    public static String buildPath(Context context, String packageId, int version) {
        return getPackageFilePath(context, packageId, version);
    }

    public static String getPackageFilePath(Context context, String packageId, int version) {
        return getVersionDir(context, packageId, version) + File.separator + DOWNLOAD_FILE;
    }

    public static File getPackageFile(Context context, String packageId, int version) {
        return new File(getPackageFilePath(context, packageId, version));
    }

    public static String getTempFilePath(Context context, String packageId, int version) {
        return getVersionDir(context, packageId, version) + File.separator + TEMP_FILE;
    }

    public static String getPackageTempPath(Context context, String packageId, int version) {
        return getTempFilePath(context, packageId, version);
    }

    public static String getMergedFilePath(Context context, String packageId, int version) {
        return getVersionDir(context, packageId, version) + File.separator + MERGED_FILE;
    }

    public static String getZipFilePath(Context context, String packageId, int version) {
        return getVersionDir(context, packageId, version) + File.separator + ZIP_FILE;
    }

    public static String getUnzipFolderPath(Context context, String packageId, int version) {
        return getVersionDir(context, packageId, version) + File.separator + WORK_DIR;
    }

    public static InputStream openPackageStream(String path) {
        try {
            // FileNotFoundException is an IOException, so a missing file yields null here.
            // readText accepts that null and returns null.
            return new BufferedInputStream(new FileInputStream(path));
        } catch (IOException e) {
            return null;
        }
    }

    /** 读出全部文本（UTF-8）并关闭流，失败返回 null */
    public static String readText(InputStream stream) {
        if (stream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                // Only the first read bytes are written, so stale bytes from the previous, longer
                // chunk are not copied.
                out.write(buffer, 0, read);
            }
            // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across
            // two 8 KB reads still decodes whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(stream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // 已关闭
        }
    }

    /** 写入目标文件（父目录不存在时创建）并关闭输入流 */
    public static boolean copyStreamToFile(InputStream in, String targetPath) {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        // When the parent can't be created, the copy fails early, and in is still closed, so the
        // caller never has to close it.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            closeQuietly(in);
            return false;
        }
        OutputStream out = null;
        try {
            // An existing target file is overwritten from the start.
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // in is closed here even when the FileOutputStream constructor throws.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static boolean copyFile(String fromPath, String toPath) {
        try {
            // When fromPath can't be opened, nothing is created at toPath and the result is false.
            return copyStreamToFile(new FileInputStream(fromPath), toPath);
        } catch (IOException e) {
            return false;
        }
    }

    /** 安装后删除来源文件；文件本来就不存在也算成功 */
    public static boolean deleteSourceFile(String path) {
        File file = new File(path);
        // A missing file counts as success, so a second call on the same path also returns true.
        return !file.exists() || file.delete();
    }

    public static void removeFile(String path) {
        // Null or empty paths are ignored, and the result of the delete is dropped.
        if (!TextUtils.isEmpty(path)) {
            deleteFile(new File(path));
        }
    }

    public static boolean deleteFile(String path) {
        return deleteFile(new File(path));
    }

    /** 删除文件或整个目录 */
    public static boolean deleteFile(File file) {
        // A missing file gives false here, unlike deleteSourceFile, which treats it as success.
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            return deleteDir(file);
        }
        return file.delete();
    }

    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // listFiles gives null when the directory can't be listed; the children are then skipped
        // and only the final delete is tried.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        // Only this delete decides the result. A child that could not be removed leaves the
        // directory non-empty, so this returns false.
        return dir.delete();
    }

    /** 解压到目录；条目路径跳出目标目录时失败 */
    public static boolean unzipFolder(String zipPath, String outDir) {
        File out = new File(outDir);
        // outDir is created first because its canonical path is needed for the check below.
        if (!out.exists() && !out.mkdirs()) {
            return false;
        }
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            // The trailing separator stops a sibling such as work2 from passing the prefix check
            // meant for work.
            String outCanonical = out.getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(out, entry.getName());
                // An entry such as ../x resolves outside outDir, and the whole unzip ends with
                // false. Entries written before it stay on disk.
                if (!target.getCanonicalPath().startsWith(outCanonical)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    // A directory entry carries no data, so only the folder is made.
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                // A zip may list a file before its parent directory entry, or with no such entry
                // at all.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(target)) {
                    int read;
                    // zip.read stops at the end of the current entry, so each file gets only its
                    // own bytes.
                    while ((read = zip.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
