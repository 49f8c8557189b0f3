/*
 * Describes one resource: a path, a remote URL, md5 and MIME type, plus packageId and localPath,
 * which are set in code rather than read from JSON.
 */
package com.zalvotec.sdk.offline.core;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@Keep
public class ResourceInfo implements Serializable {

    @Expose(deserialize = false, serialize = false)
    private String packageId;

    private String path;

    private String remoteUrl;

    /**
     * Excluded from Gson in the same way as packageId; setLocalPath is how it gets a value.
     */
    @Expose(deserialize = false, serialize = false)
    private String localPath;

    private String md5;

    private String mimeType;


    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getMd5() {
        return md5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

}
