/*
 * Maps a download URL to files under a "spine" folder of the external download directory, and
 * extracts zip archives. Both path helpers name things by FileNameResolver.md5String of the whole
 * URL. So getZipFile's archive, unzipped with an empty targetPath, lands in the same hashed folder
 * that getSpineFilePath points into.
 */
package unnamed;

import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SpineFiles {
    public static final String DIR_NAME = "spine";

    public static String getDownloadDir() {
        return WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD, DIR_NAME).getAbsolutePath() + File.separator;
    }

    public static String getSpineFilePath(String url, String suffix) {
        String[] urlS = url.split("/");
        String name = urlS[urlS.length - 1];
        String[] simpleNames = name.split("\\.");
        // A URL ending in "/a/hero.json" with suffix ".atlas" gives <dir><md5>/hero/hero.atlas.
        // The base name is the last URL segment up to its first dot.
        return getDownloadDir() + FileNameResolver.md5String(url) + File.separatorChar + simpleNames[0] + File.separatorChar + simpleNames[0] + suffix;
    }

    public static File getZipFile(String url) {
        String name = FileNameResolver.md5String(url) + ".zip";
        return new File(getDownloadDir(), name);
    }
    /**
     * 解压文件到指定目录
     * zipFile  压缩文件 （zip,jar）
     * targetPath  解压文件放置的路径
     **/

    public static void unzipTo(final File zipFile, String targetPath) throws IOException {
        try (ZipFile zipfile = new ZipFile(zipFile)) {
            String zipName = zipfile.getName();
            // With no backslash the folder is the archive's whole path less its extension; callers
            // pass an empty targetPath and rely on that.
            int lastIndex = zipName.lastIndexOf('\\') + 1;
            String filePathStr = zipName.substring(lastIndex, zipName.lastIndexOf('.'));
            // This check runs before any directory is created, so an archive rejected here leaves
            // nothing behind.
            if (filePathStr.contains("../")) {
                throw new IOException("invalid path ../");
            }
            File targetpath = new File(targetPath + filePathStr);
            if (!targetpath.exists()) {
                targetpath.mkdirs();
            }
            for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                ZipEntry zipEntry = (ZipEntry) e.nextElement();
                String zipEntryName = zipEntry.getName();
                // An entry name containing "../" (once '*' is read as '/') stops extraction at that
                // entry; entries already written stay on disk.
                if (zipEntryName.replaceAll("\\*", "/").contains("../")) {
                    throw new IOException("invalid path ../");
                }
                InputStream in = zipfile.getInputStream(zipEntry);
                // Every '*' in the built path becomes '/', so an entry "img*a.png" is written as
                // img/a.png.
                String outPath = (targetPath + filePathStr + "/" + zipEntryName).replaceAll("\\*", "/");
                // 判断路径是否存在,不存在则创建文件路径
                String substring = outPath.substring(0, outPath.lastIndexOf('/'));
                File file = new File(substring);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File realFile = new File(outPath);
                // A directory entry such as "images/" yields a path ending in '/'. Its folder was
                // just made by the mkdirs above, so the entry is skipped here instead of being
                // opened as a file.
                if (realFile.isDirectory()) {
                    continue;
                }
                //输出文件
                try (FileOutputStream out = new FileOutputStream(outPath)) {
                    // Copies in 1 KB chunks, and the finally block closes the entry stream even
                    // when writing fails.
                    byte[] buf1 = new byte[1024];
                    int len;
                    while ((len = in.read(buf1)) > 0) {
                        out.write(buf1, 0, len);
                    }
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            // The trace is printed and the same exception rethrown to the caller. The ZipFile has
            // already been closed by try-with-resources.
            e.printStackTrace();
            throw e;
        }
    }
}
