/*
 * Abstract listener for a download task's lifecycle. Subclasses must handle start, progress,
 * pause, resume, error and completion, while the prepare, started, retry and cancel hooks do
 * nothing by default.
 */
package unnamed;

public abstract class DownloadCallback {
    public DownloadCallback() {}

    /**
     * The int argument is ignored, so this builds the same empty state as the no-argument
     * constructor.
     */
    public DownloadCallback(int i) {}

    public void onPrepare(DownloadTask task) throws Throwable {}

    public abstract void onStart(DownloadTask task);

    public void onStarted(DownloadTask task, String filePath, boolean resumable, int currentBytes, int totalBytes) {}

    public abstract void onError(DownloadTask task, Throwable t);

    public boolean shouldRetry() { return false; }

    public abstract void onDownloadProgress(DownloadTask task, int currentBytes, int totalBytes);

    public abstract void onDownloadPaused(DownloadTask task, int completedBytes, int totalBytes);

    public abstract void onDownloadResumed(DownloadTask task, int completedBytes, int totalBytes);

    public void onRetry(DownloadTask task, Throwable cause, int retryCount, int delay) {}

    public void onCancel(DownloadTask task) {}

    public abstract void onComplete(DownloadTask task);
}
