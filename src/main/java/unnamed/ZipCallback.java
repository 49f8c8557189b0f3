package unnamed;

/**
 * A DownloadCallback with every event optional. Each event is also handed to the hook named as on
 * FileDownloader's listener (completed, error, progress ...; ResourcePackLoader overrides those),
 * and the end of a download reaches onDownloadResult: the task when the file is there, null when it
 * failed (VoiceFetchCallback).
 */
public class ZipCallback extends DownloadCallback {

    @Override
    public void onPrepare(DownloadTask task) {
        blockComplete(task);
    }

    @Override
    public void onStarted(DownloadTask task, String filePath, boolean resumable, int currentBytes, int totalBytes) {
        connected(task, filePath, resumable, currentBytes, totalBytes);
    }

    @Override
    public void onStart(DownloadTask task) {
        completed(task);
    }

    @Override
    public void onError(DownloadTask task, Throwable t) {
        error(task, t);
    }

    @Override
    public void onDownloadProgress(DownloadTask task, int currentBytes, int totalBytes) {
        paused(task, currentBytes, totalBytes);
    }

    @Override
    public void onDownloadPaused(DownloadTask task, int completedBytes, int totalBytes) {
        pending(task, completedBytes, totalBytes);
    }

    @Override
    public void onDownloadResumed(DownloadTask task, int completedBytes, int totalBytes) {
        progress(task, completedBytes, totalBytes);
    }

    @Override
    public void onComplete(DownloadTask task) {
        warn(task);
    }

    public void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {}

    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {}

    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {}

    public void blockComplete(DownloadTask task) {}

    public void completed(DownloadTask task) {
        onDownloadResult(task);
    }

    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {}

    public void error(DownloadTask task, Throwable e) {
        onDownloadResult(null);
    }

    public void warn(DownloadTask task) {}

    public void onDownloadResult(DownloadTask task) {}
}
