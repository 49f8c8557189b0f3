/*
 * Contract for one download job: chainable setters configure it, getters report progress, status,
 * errors and retries, and start, pause and cancel drive it. The nested interfaces are the hooks
 * for visiting the task, following its lifecycle, reading a callback id and hearing add, remove
 * and reset events.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface DownloadTask {

    /**
     * Interface fields are implicitly public static final, so this value is a shared compile-time
     * constant rather than per-task state.
     */
    int DEFAULT_RETRY_TIMES = 10;

    /**
     * Every setter returns DownloadTask, so configuration calls can be chained on one expression.
     */
    DownloadTask setListener(DownloadCallback listener);

    /** Same as setListener (DownloadQueueBuilder and the callers' chains). */
    DownloadTask setListenerInstance(DownloadCallback listener);

    DownloadTask setSyncCallback(boolean syncCallback);

    DownloadTask setCallbackProgressMinInterval(int minInterval);

    DownloadTask setSpeedLimit(int speedLimit);

    DownloadTask setTag(Object tag);

    DownloadTask setTagWithKey(int key, Object tag);

    DownloadTask setForceReDownload(boolean forceReDownload);

    /**
     * Takes the same TaskVisitor type as addListener, and removeListener reports through its
     * boolean whether the visitor was removed.
     */
    DownloadTask setCallbackListener(TaskVisitor visitor);

    DownloadTask setTempPath(String path);

    DownloadTask setCallbackInterval(int callbackInterval);

    DownloadTask setAutoRetry(boolean enable);

    DownloadTask setAutoRetryTimes(int autoRetryTimes);

    DownloadTask setPath(String path);

    DownloadTask setDownloadPath(String path, boolean directory);

    DownloadTask setWifiRequired(boolean wifiRequired);

    DownloadTask addHeader(String headerName, String headerValue);

    DownloadTask removeHeaderByName(String name);

    DownloadTask resetHeaders();

    DownloadTask addListener(TaskVisitor visitor);

    boolean removeListener(TaskVisitor visitor);

    String getTargetDirectory();

    Throwable getCause();

    boolean isUsingTempPath();

    DownloadCallback getListener();

    String getTempFilePath();

    String getPath();

    Object getTag();

    Object getTagByKey(int key);

    String getUrl();

    String getFilename();

    /**
     * Byte counts come in both int and long forms; callers pick the long getters when totals may
     * exceed the int range.
     */
    int getTotalBytesInt();

    long getLargeFileTotalBytes();

    /**
     * Status is a byte, so callers compare it against byte constants.
     */
    byte getStatus();

    int getCallbackCount();

    int getSoFarBytesInt();

    long getLargeFileSoFarBytes();

    int getErrorCode();

    Throwable getThrowable();

    Provider getCallbackHolder();

    int getStatusCode();

    boolean isOverwriteEnabled();

    boolean isForceReDownload();

    int getRetryCountLeft();

    int getTaskId();

    int getId();

    boolean isAutoRetry();

    int getRetryCount();

    int getSpeed();

    /**
     * Kept only for callers of the older speed getter; getSpeed is the undeprecated form.
     */
    @Deprecated
    int getLegacySpeed();

    boolean isWifiRequired();

    boolean isLargeFile();

    boolean isMarkedForReuse();

    boolean isAttached();

    boolean isCallbackAttached();

    int start();

    boolean cancel();

    boolean pause();

    boolean isRunning();

    boolean isPaused();

    boolean isCompleted();

    int getFileId();

    /**
     * TaskVisitor has a single abstract method, so a lambda can implement it.
     */
    interface TaskVisitor {
        void onTaskVisited(DownloadTask task);
    }

    /**
     * TaskListener is the per-task lifecycle view: event methods for pause, progress, retry,
     * start, completion and finish, plus queries about interruption, retries, listeners and the
     * task it wraps.
     */
    interface TaskListener {

        void onPaused();

        void onProgressUpdate(int progress);

        void onRetry();

        void onStarted();

        boolean isInterrupted();

        boolean isPrefetched();

        boolean isRetrying();

        void onCompleted();

        void onFinish();

        boolean hasListener(DownloadCallback listener);

        boolean isRetryFor(int retryTimes);

        int getRetryTimes();

        /**
         * The attachment may be null, so callers must check it.
         */
        @Nullable
        Object getAttachment();

        DownloadTask getOrigin();

        DownloadTaskHunter.TaskStateListener getSnapshot();
    }

    /**
     * Provider exposes only an int id.
     */
    interface Provider {
        int getId2();
    }

    /**
     * StateCallback receives add, remove and reset events with no arguments.
     */
    interface StateCallback {
        void onAdded();

        void onRemoved();

        void onReset();
    }
}
