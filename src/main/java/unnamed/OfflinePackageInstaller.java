/*
 * Installs one version of an offline package from a downloaded file. For a patch, it checks the
 * file's MD5 against the package info and merges it with the zip of the locally installed version.
 * The result, or a full package, is copied to the version's zip path, the source file is deleted,
 * and the zip is unzipped into the version's folder. Older version directories are then removed.
 * The local version comes from the entity JSON file. Every failing step logs and returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.offline.core.PackageEntity;
import com.zalvotec.sdk.offline.core.PackageInfo;
import com.zalvotec.sdk.offline.utils.PatchUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class OfflinePackageInstaller implements PackageInstaller {
    private static final String TAG = "PackageInstallerImpl";

    private Context context;

    /***
     * bytes转换成16进制
     */
    public static String toHexString(byte[] bytes) {
        // Each byte becomes two lowercase hex digits: 0x0A gives "a", padded to "0a", and -1 gives
        // "ff". A null or empty array returns null, not "".
        StringBuilder ret = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF stops sign extension; without it, -1 would print as
                // "ffffffff".
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() < 2) {
                    ret.append(0);
                }
                ret.append(hex);
            }

            return ret.toString();
        }
        return null;
    }

    public OfflinePackageInstaller(Context context) {
        this.context = context;
    }

    public static String computeMd5(File file) {
        // A missing path or a directory yields null, which installPackage treats as an MD5
        // mismatch.
        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Only the len bytes actually read go into the digest, so a short final chunk is not
            // padded with stale buffer data.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Closed here so a close error on success still returns null; the finally block closes
            // it on an exception.
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            PackagePaths.closeQuietly(in);
        }
        // An MD5 digest is 16 bytes, so a successful call returns a 32-character lowercase hex
        // string.
        return toHexString(digest.digest());

    }

    @Override
    public boolean installPackage(PackageInfo packageInfo, boolean isZip) {
        //pkg或zip
        String fromPathFile;
        // A zip install reads the package file path and any other install reads the temp file
        // path; both are keyed by package id and target version.
        if (isZip) {
            fromPathFile = PackagePaths.getPackageFilePath(context, packageInfo.getPackageId(), packageInfo.getVersion());
        } else {
            fromPathFile = PackagePaths.getTempFilePath(this.context, packageInfo.getPackageId(), packageInfo.getVersion());
        }

        //zip
        String toPathZipFile = PackagePaths.getZipFilePath(this.context, packageInfo.getPackageId(), packageInfo.getVersion());

        //get entity info , 获取升级前的版本
        int localVersion = getLocalVersion(packageInfo.getPackageId());

        boolean ret = false;

        //如果是patch包， 则merge
        if (packageInfo.isPatch()) {
            //先检查升级前的版本的数据是不是都存在
            if (-1 == localVersion) {
                WBLogger.Local.tag("WBPackageManager").e("资源为patch ,但是上个版本信息没有数据，无法patch!");
                return false;
            }

            // The merge reads the zip of the installed version and writes to the merged path of
            // the target version.
            final String oldZipPath = PackagePaths.getZipFilePath(this.context, packageInfo.getPackageId(), localVersion);
            final String newPkgFilePath = PackagePaths.getMergedFilePath(this.context, packageInfo.getPackageId(), packageInfo.getVersion());

            //在merge之前检查patch的md5是不是和服务端对应的一致
            String realFileMd5 = OfflinePackageInstaller.computeMd5(new File(fromPathFile));
            WBLogger.Local.tag("WBPackageManager").d(" check md5 before merege patch.  file md5:  " + realFileMd5 + ", patch md5: " + packageInfo.getMd5());
            // computeMd5 may return null here, which is treated as a mismatch.
            if (realFileMd5 == null || !realFileMd5.equals(packageInfo.getMd5())) {
                WBLogger.Local.tag("WBPackageManager").d(" failed to merge patch because the md5 of patch file is different from that of server.");
                return false;
            }

            // If patch throws, mergeRet stays -1, so an exception counts as a failed merge like
            // any other nonzero result.
            int mergeRet = -1;
            try {
                mergeRet = PatchUtils.getInstance().patch(oldZipPath, newPkgFilePath, fromPathFile);
            } catch (Exception e) {
                WBLogger.Local.tag("WBPackageManager").e(" sth. went wrong with merging patch, error msg: " + e.getMessage());
            }

            if (mergeRet == 0) {
                //merge成功后删掉patch文件,放新merge的patch的pkg
                PackagePaths.removeFile(fromPathFile);

                // From here on, the merged file replaces the patch as the source for the copy,
                // delete and unzip steps.
                fromPathFile = newPkgFilePath;

                ret = true;
            } else {
                ret = false;
            }
        } else {
            // A full package needs no merge and goes straight to the copy step.
            ret = true;
        }

        if (ret == false) {
            WBLogger.Local.tag("WBPackageManager").e("failed to merge patch");
            return false;
        }

        ret = PackagePaths.copyFile(fromPathFile, toPathZipFile);

        if (ret == false) {
            WBLogger.Local.tag("WBPackageManager").e("[" + packageInfo.getPackageId() + "] : copy file error ");
            return false;
        }

        ret = PackagePaths.deleteSourceFile(fromPathFile);

        if (ret == false) {
            WBLogger.Local.tag("WBPackageManager").e("[" + packageInfo.getPackageId() + "] : delete will copy file error ");
            return false;
        }

        //unZip
        String unZipPath = PackagePaths.getUnzipFolderPath(this.context, packageInfo.getPackageId(), packageInfo.getVersion());

        // An exception from unzipFolder leaves ret false, so it is reported as an unzip error.
        ret = false;
        try {
            ret = PackagePaths.unzipFolder(toPathZipFile, unZipPath);
        } catch (Exception e) {

        }
        if (ret == false) {
            WBLogger.Local.tag("WBPackageManager").e("[" + packageInfo.getPackageId() + "] : unZipFolder error ");
            return false;
        }
        if (ret) {
            //删除临时目录
            PackagePaths.removeFile(fromPathFile);
            //删除老版本文件，在新文件解压成功后
            if (packageInfo.isPatch()) {
                WBLogger.Local.tag("WBPackageManager").d("old pkg path: " + PackagePaths.getPackageDirPath(context, packageInfo.getPackageId()) + File.separator + localVersion);
                // Only for a patch, the directory named after the previous version is deleted; for
                // localVersion 3 that is the package directory plus separator plus "3".
                if (PackagePaths.deleteFile(new File(PackagePaths.getPackageDirPath(context, packageInfo.getPackageId()) + File.separator + localVersion))) {
                    WBLogger.Local.tag("WBPackageManager").d(" delete old pkg file success");
                } else {
                    WBLogger.Local.tag("WBPackageManager").d(" delete old pkg file fail");
                }
            }
            deleteOldVersions(packageInfo.getPackageId(), packageInfo.getVersion(), localVersion);

            if (packageInfo.isPatch()) {
                WBLogger.Local.tag("WBPackageManager").d(" merge patch successfully,  latest version is: " + packageInfo.getVersion());
            } else {
                WBLogger.Local.tag("WBPackageManager").d(" install full offline package successfully, latest version is: " + packageInfo.getVersion());

            }
        }
        return ret;
    }

    /**
     * Deletes every entry in the package directory whose name is not the new version's decimal
     * string; for version 5 it keeps "5" and removes "3", "4" and any other files. A missing or
     * empty directory leaves nothing to do. Entries are collected first and deleted afterwards.
     */
    private void deleteOldVersions(String packageId, int version, int oldVersion) {
        String path = PackagePaths.getPackageDirPath(context, packageId);
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return;
        }

        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        List<File> needDeleteFiles = new ArrayList<>();
        for (File f : files) {
            //保留更新的版本
            if (!TextUtils.equals(version + "", f.getName())) {
                needDeleteFiles.add(f);
            }
        }

        for (File f : needDeleteFiles) {
            PackagePaths.deleteFile(f);
        }

    }

    /***
     * 返回-1表示获取失败
     */
    private int getLocalVersion(String category) {
        FileInputStream in = null;
        //获取本地JsonObject
        String path = PackagePaths.getEntityFilePath(context);
        try {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            //缺少资源
        }

        if (null == in) {
            return -1;
        }

        PackageEntity entity = JsonParser2.fromStream(in, PackageEntity.class);
        if (entity == null || entity.getItems() == null) {
            return -1;
        }
        List<PackageInfo> localPkgs = entity.getItems();

        PackageInfo localPkg = new PackageInfo();
        localPkg.setPackageId(category);
        // The probe carries only the package id, so the match depends on PackageInfo.equals;
        // indexOf returns the first match if the id occurs more than once.
        int pos = localPkgs.indexOf(localPkg);

        if (0 <= pos) {
            return localPkgs.get(pos).getVersion();
        }
        return -1;
    }

}
