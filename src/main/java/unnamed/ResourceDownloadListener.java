package unnamed;

/**
 * Result of ResourceDownloadManager.download: started, failed (download, md5 or unzip), cancelled, or downloaded and
 * unzipped.
 */
public interface ResourceDownloadListener {
    void onStart();

    void onFail();

    void onCancel();

    void onSuccess();
}
