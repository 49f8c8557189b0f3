package com.zalvotec.core.storage.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * 文件操作：递归删除、复制目录、从 assets 复制、剩余空间检查
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes the file or the whole directory tree; true when nothing is left.
     */
    public static boolean deleteDirRecursive(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirRecursive(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    public static boolean deleteFile(String path) {
        return path == null || deleteDirRecursive(new File(path));
    }

    /**
     * Copies src to dest, creating dest's directory; false on any failure.
     */
    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gzips src into dest; false on any failure.
     */
    public static boolean fileToGZip(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new java.util.zip.GZIPOutputStream(new FileOutputStream(dest))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Zips the given files (by name, flat; directories and missing files are skipped) into zip.
     */
    public static boolean fileListToZip(List<File> files, File zip) {
        if (files == null || zip == null) {
            return false;
        }
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (File file : files) {
                if (file == null || !file.isFile()) {
                    continue;
                }
                out.putNextEntry(new java.util.zip.ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                out.closeEntry();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies an asset to the target file, creating its directory; false when the asset is missing
     * or the copy fails (a partial file is removed).
     */
    public static boolean copyFileByAssets(Context context, String assetName, File target) {
        if (context == null || assetName == null || target == null) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }

    /**
     * Whether the volume holding dir has at least freeMb megabytes free.
     */
    public static boolean checkFreeSpace(long freeMb, File dir) {
        File probe = dir;
        while (probe != null && !probe.exists()) {
            probe = probe.getParentFile();
        }
        if (probe == null) {
            return false;
        }
        try {
            StatFs stat = new StatFs(probe.getAbsolutePath());
            return stat.getAvailableBytes() >= freeMb * 1024L * 1024L;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the directory's content into destPath; top-level entries named in excludes are
     * skipped. False when the source is not a directory or a copy fails.
     */
    public static boolean copyDir(String srcPath, String destPath, String[] excludes) {
        File src = new File(srcPath);
        if (!src.isDirectory()) {
            return false;
        }
        List<String> skip = excludes == null ? null : Arrays.asList(excludes);
        File dest = new File(destPath);
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        File[] children = src.listFiles();
        if (children == null) {
            return true;
        }
        boolean ok = true;
        for (File child : children) {
            if (skip != null && skip.contains(child.getName())) {
                continue;
            }
            File target = new File(dest, child.getName());
            if (child.isDirectory()) {
                ok &= copyDir(child.getAbsolutePath(), target.getAbsolutePath(), null);
            } else {
                try (InputStream in = new FileInputStream(child); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                } catch (IOException e) {
                    ok = false;
                }
            }
        }
        return ok;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Whole file as UTF-8 text; null when it is missing or cannot be read.
     */
    public static String readFile(String path) {
        return path == null ? null : readFile(new File(path));
    }

    public static String readFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the text as UTF-8, appending when append is true; creates the parent directory. False
     * on failure.
     */
    public static boolean writeString2File(String path, String content, boolean append) {
        return path != null && writeString2File(new File(path), content, append);
    }

    public static boolean writeString2File(File file, String content, boolean append) {
        if (file == null || content == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the bitmap as a PNG to path (the paint pages' local .png copies), creating the parent directory. False on
     * failure or without a bitmap.
     */
    public static boolean bitmap2File(String path, Bitmap bitmap) {
        if (path == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the content behind uri (a media store entry) to dest, creating dest's directory;
     * false on any failure.
     */
    public static boolean copyUriToFile(Context context, android.net.Uri uri, File dest) {
        if (context == null || uri == null || dest == null) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empties the app's cache dir, keeping its "mcc" entry.
     */
    public static void deleteCacheExceptMcc(Context context) {
        File[] children = context.getCacheDir().listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (!"mcc".equals(child.getName())) {
                deleteDirRecursive(child);
            }
        }
    }

    // ---- The game-resource cleaning page (ClearGameResourceViewModel): each kind of downloaded game has its own
    // folder (the ones CocosVersionUtils loads from)
    public static void deleteNativeGame() {
        deleteDirRecursive(new File(unnamed.CocosVersionUtils.cocosNativeDir));
    }

    public static void deleteCocosGame() {
        deleteDirRecursive(new File(unnamed.CocosVersionUtils.cocosWebDir));
    }

    public static void deleteOutGame() {
        deleteDirRecursive(new File(unnamed.CocosVersionUtils.soofunDir));
    }

    public static void deleteUnityGame() {
        deleteDirRecursive(new File(unnamed.CocosVersionUtils.unityDir));
    }

    /** The folders directly inside dir (none when it does not exist) */
    public static List<File> getSubDirName(File dir) {
        File[] children = dir.listFiles(File::isDirectory);
        return children == null ? new java.util.ArrayList<>() : Arrays.asList(children);
    }
}
