package unnamed;

import com.zalvotec.sdk.offline.core.PackageInfo;

import java.util.List;

/**
 * Downloads offline packages and reports each one by package id.
 */
public interface Downloader {
    /**
     * @param autoDownload whether the download was started without a user request
     */
    void download(List<PackageInfo> packages, Callback callback, boolean autoDownload);

    interface Callback {
        void onSuccess(String packageId);

        void onFailure(String packageId);
    }
}
