package unnamed;

import com.zalvotec.core.share.util.ThirdPlatform;

/**
 * Credentials of one third-party share platform: app id, app key and the file provider authority
 * used for shared files.
 */
public class AppIdProvider {
    public ThirdPlatform platform;
    public String appId = "";
    public String appKey = "";
    public String fileProvider = "";

    public ThirdPlatform getPlatform() {
        return platform;
    }

    public void setPlatform(ThirdPlatform platform) {
        this.platform = platform;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getFileProvider() {
        return fileProvider;
    }

    public void setFileProvider(String fileProvider) {
        this.fileProvider = fileProvider;
    }
}
