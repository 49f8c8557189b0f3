/*
 * Describes one package: its name, version name and int version code, md5, URLs, patch entries
 * keyed by Integer, an isPatch flag and an int status. Identity is the package name alone: equals
 * and hashCode both use only pkgName, so two entries that differ only in version or md5 count as
 * the same key in sets and maps. Several accessors are aliases over one field, so a write through
 * one name shows through the other.
 */
package com.zalvotec.sdk.offline.core;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Map;

@Keep
public class PackageInfo implements Serializable {

    private String md5;

    /**
     * packageId
     */
    private String pkgName;

    /**
     * packageVersion
     */
    private String pkgVersionName;

    /**
     * package int code version
     */
    private int pkgVersionCode;

    private String pkgUrl;

    /**
     * Each PatchInfo value carries its own fromVersion and toVersion, so the Integer key is not
     * the only version data for a patch.
     */
    private Map<Integer, PatchInfo> patchPkg;

    private String downloadUrl;

    private boolean isPatch;

    /**
     * package status
     */
    private int status = 1;

    /**
     * Only pkgName is compared, using TextUtils.equals so two null names match; a null or
     * non-PackageInfo argument fails instanceof and returns false. For example, two entries named
     * "a" with version codes 1 and 2 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackageInfo)) {
            return false;
        }

        PackageInfo item = (PackageInfo) o;
        return TextUtils.equals(pkgName, item.pkgName);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Reads pkgName, the same field as getPkgName, so setPackageId and setPkgName overwrite each
     * other.
     */
    public String getPackageId() {
        return pkgName;
    }

    public void setPackageId(String packageId) {
        this.pkgName = packageId;
    }

    /**
     * Returns pkgVersionCode, the field that setPkgVersionCode also writes.
     */
    public int getVersion() {
        return pkgVersionCode;
    }

    public void setVersion(int version) {
        this.pkgVersionCode = version;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkgVersionName() {
        return pkgVersionName;
    }

    public void setPkgVersionName(String pkgVersionName) {
        this.pkgVersionName = pkgVersionName;
    }

    public void setPkgVersionCode(int pkgVersionCode) {
        this.pkgVersionCode = pkgVersionCode;
    }

    public String getPkgUrl() {
        return pkgUrl;
    }

    public void setPkgUrl(String pkgUrl) {
        this.pkgUrl = pkgUrl;
    }

    public Map<Integer, PatchInfo> getPatchPkg() {
        return patchPkg;
    }

    public void setPatchPkg(Map<Integer, PatchInfo> patchPkg) {
        this.patchPkg = patchPkg;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIsPatch(boolean isPatch) {
        this.isPatch = isPatch;
    }

    public boolean isPatch() {
        return isPatch;
    }

    /**
     * As a non-static inner class, each instance holds a reference to its enclosing PackageInfo.
     * Creating one therefore needs an outer instance, and Java serialization of a PatchInfo also
     * writes that outer object.
     */
    @Keep
    public class PatchInfo implements Serializable {

        private String pkgUrl;

        private String md5;

        private int fromVersion;

        private int toVersion;

        public String getPkgUrl() {
            return pkgUrl;
        }

        public void setPkgUrl(String pkgUrl) {
            this.pkgUrl = pkgUrl;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public int getFromVersion() {
            return fromVersion;
        }

        public void setFromVersion(int fromVersion) {
            this.fromVersion = fromVersion;
        }

        public int getToVersion() {
            return toVersion;
        }

        public void setToVersion(int toVersion) {
            this.toVersion = toVersion;
        }

        /**
         * Prints only pkgUrl and md5; fromVersion and toVersion do not appear.
         */
        @Override
        public String toString() {
            return "PatchInfo{" +
                    "pkgUrl='" + pkgUrl + '\'' +
                    ", md5='" + md5 + '\'' +
                    '}';
        }
    }

    /**
     * Matches equals by hashing pkgName alone; a null name hashes to 0, which agrees with equals
     * treating two null names as equal.
     */
    @Override
    public int hashCode() {
        if (pkgName == null) {
            return 0;
        }

        return pkgName.hashCode();
    }

    /**
     * patchPkg goes through the map's own toString, which prints each value with
     * PatchInfo.toString, or prints "null" when no map is set.
     */
    @Override
    public String toString() {
        return "PackageInfo{" +
                "md5='" + md5 + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", pkgVersionName='" + pkgVersionName + '\'' +
                ", pkgVersionCode=" + pkgVersionCode +
                ", pkgUrl='" + pkgUrl + '\'' +
                ", patchPkg=" + patchPkg +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", isPatch=" + isPatch +
                ", status=" + status +
                '}';
    }
}
