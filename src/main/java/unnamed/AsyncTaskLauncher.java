/*
 * Creates an AsyncDownloadTask bound to the listener and starts it with the URL, file path, thread
 * count and both timeouts. Returns the running task so the caller can keep it.
 */
package unnamed;

public class AsyncTaskLauncher {
    public interface ProgressListener {
        void onStart();
        void onProgress(float progress);
        void onFinished(boolean success);
    }

    public static AsyncDownloadTask startTask(String url, String filePath, int threadCount, int connectionTimeout,
                               int readTimeout, ProgressListener listener) {
        AsyncDownloadTask task = new AsyncDownloadTask(listener);
        task.execute(url, filePath, threadCount, connectionTimeout, readTimeout);
        return task;
    }
}
