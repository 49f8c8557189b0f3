/*
 * Wraps FileDownloader behind one shared instance, reached through INSTANCE, getInstance or
 * getImpl. create(url) makes a FileDownloader task, wraps it in a Task and records the pair in
 * tasks. The caller then configures the Task and gives it a DownloadCallback, and either starts it
 * directly or enqueues it through getCallbackHolder().getId2() and calls start(callback,
 * isSerial). Each callback maps to one Bridge that FileDownloader calls; the Bridge forwards each
 * event with the caller's Task found by wrap, and its completed, paused, error and warn events
 * drop the task from the map. Separately, post() hands app-update progress synchronously to every
 * registered DownloadListener.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's downloads, run on FileDownloader (create(url) ... start(); see the blocks below), and
 * app-wide download listeners (StatusBarHelper.registerDownloadListener adds its skin listener,
 * which filters events by task; its skin downloads set the listener per task on FileDownloader, and
 * nothing reads this list yet, so it only keeps the listeners).
 */
public class DownloadManager {

    /**
     * getInstance and getImpl both return this object.
     */
    public static final DownloadManager INSTANCE = new DownloadManager();

    public final List<FileDownloadListener> listeners = new CopyOnWriteArrayList<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addListener(FileDownloadListener listener) {
        // Null listeners and listeners already present (compared by equals) are skipped.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // ---- The app update download's progress (SettingsManager posts, ApkUpdateDialogFragment listens
    // while started): the ResultHolder carries bytes so far / total, the finish flag, or the failure.

    public interface DownloadListener {
        /**
         * Called on whichever thread calls post().
         */
        void onDownloadProgress(ResultHolder progress);
    }

    /**
     * Copy-on-write, so post() walks a snapshot: a listener that unregisters itself inside its
     * callback does not break the loop, and a listener removed mid-pass still gets that progress.
     */
    public final List<DownloadListener> progressListeners = new CopyOnWriteArrayList<>();

    public void registerListener(DownloadListener listener) {
        // A null or already-registered listener is skipped, so each listener gets one call per
        // post().
        if (listener != null && !progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    public void unregisterListener(DownloadListener listener) {
        // Removing an absent or null listener does nothing.
        progressListeners.remove(listener);
    }

    public void post(ResultHolder progress) {
        // Listeners run in registration order on the caller's thread; an exception from one stops
        // the rest of this pass and reaches the caller.
        for (DownloadListener listener : progressListeners) {
            listener.onDownloadProgress(progress);
        }
    }

    // ---- The downloads, on FileDownloader: create(url) gives a DownloadTask over a FileDownloader
    // task, and every DownloadCallback hears that task through one FileDownloadListener.

    /** Tasks by the FileDownloader task they wrap, so callbacks get the caller's own DownloadTask; dropped when it ends. */
    public final Map<BaseDownloadTask, Task> tasks = Collections.synchronizedMap(new HashMap<>());

    /** One listener per callback while its tasks hold it: FileDownloader starts queued tasks by listener identity. */
    public final Map<DownloadCallback, WeakReference<Bridge>> bridges = new WeakHashMap<>();

    public static DownloadManager getImpl() {
        return INSTANCE;
    }

    /** FileDownloader keeps the application context (the app also sets it up at start). */
    public static void init(Context context) {
        // create, start, pause, getStatus and setSpeedLimit all go through
        // FileDownloader.getImpl(), which relies on this setup.
        FileDownloader.setup(context);
    }

    public DownloadTask create(String url) {
        // The Task is stored before it has any listener. The entry stays until one of the Bridge's
        // final events removes it, so a task that is never started stays in the map.
        Task task = new Task(FileDownloader.getImpl().create(url));
        tasks.put(task.task, task);
        return task;
    }

    /** Starts the queued tasks (getCallbackHolder().getId2()) whose listener is this callback. */
    public boolean start(DownloadCallback callback, boolean isSerial) {
        // Tasks hold their Bridge strongly through setListener, so while any of this callback's
        // tasks is queued, bridge(callback) returns that same object and FileDownloader can match
        // it. For example, two tasks given the callback cb both start here.
        return FileDownloader.getImpl().start(bridge(callback), isSerial);
    }

    public int pause(int id) {
        // Pauses by FileDownloader download id, as returned by Task.getId or Task.start, not by
        // Task object.
        return FileDownloader.getImpl().pause(id);
    }

    /** FileDownloadStatus codes: -3 is completed. */
    public byte getStatus(String url, String path) {
        return FileDownloader.getImpl().getStatus(url, path);
    }

    /** SettingsManager.notifyProgress: the manager-wide limit is the number of parallel downloads. */
    public boolean setSpeedLimit(int limit) {
        return FileDownloader.getImpl().setMaxNetworkThreadCount(limit);
    }

    /**
     * Returns one Bridge per callback, so every task that shares a callback also shares one
     * listener object.
     */
    public Bridge bridge(DownloadCallback callback) {
        if (callback == null) {
            // A null callback gives a null Bridge, so setListener(null) clears the FileDownloader
            // listener.
            return null;
        }
        // WeakHashMap is not thread-safe, so lookups and inserts are guarded by the map's lock.
        synchronized (bridges) {
            WeakReference<Bridge> ref = bridges.get(callback);
            // The Bridge is held weakly because it holds its callback strongly: a strong value
            // would keep the weak key reachable, and the entry would never go. Once no task holds
            // the Bridge it can be collected, and a new one is made here.
            Bridge bridge = ref != null ? ref.get() : null;
            if (bridge == null) {
                bridge = new Bridge(callback);
                bridges.put(callback, new WeakReference<>(bridge));
            }
            return bridge;
        }
    }

    public Task wrap(BaseDownloadTask origin) {
        // Callbacks get the caller's own Task while it is still in tasks.
        Task task = tasks.get(origin);
        if (task == null) {
            // Fallback for tasks that are not in the map, such as after paused removed them. A new
            // Task is made on each call and is not stored; its listener is read back from the
            // Bridge, or left null for any other listener.
            task = new Task(origin);
            if (origin.getListener() instanceof Bridge) {
                task.listener = ((Bridge) origin.getListener()).callback;
            }
        }
        return task;
    }

    /**
     * FileDownloadListener events to DownloadCallback, paired as AbstractDownloadListener (the
     * notification listener) and the callers use them: onStart when the file is there (completed),
     * onDownloadResumed with the progress, onDownloadPaused while pending, onDownloadProgress when
     * paused, onCancel when started, onPrepare on blockComplete, onComplete on warn.
     */
    public class Bridge extends FileDownloadListener {
        public final DownloadCallback callback;

        public Bridge(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        protected boolean isInvalid() {
            // FileDownloader stops delivering events to a listener whose isInvalid() returns true;
            // here that answer comes from callback.shouldRetry().
            return callback.shouldRetry();
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            callback.onDownloadPaused(wrap(task), soFarBytes, totalBytes);
        }

        @Override
        protected void started(BaseDownloadTask task) {
            callback.onCancel(wrap(task));
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            callback.onStarted(wrap(task), etag, isContinue, soFarBytes, totalBytes);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            callback.onDownloadResumed(wrap(task), soFarBytes, totalBytes);
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) throws Throwable {
            // blockComplete may throw, so an exception from onPrepare is not caught here and goes
            // back to FileDownloader.
            callback.onPrepare(wrap(task));
        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            // retryingTimes counts the attempts so far; the wrapped Task's getRetryCountLeft shows
            // how many remain.
            callback.onRetry(wrap(task), ex, retryingTimes, soFarBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // wrap runs before the removal so that the callback still receives the caller's Task;
            // swapping the two lines would hand it a fresh wrapper.
            callback.onStart(wrap(task));
            tasks.remove(task);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            callback.onDownloadProgress(wrap(task), soFarBytes, totalBytes);
            // A pause drops the task too: if the caller starts the same Task again, later events
            // carry a new wrapper from wrap rather than the caller's object.
            tasks.remove(task);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            callback.onError(wrap(task), e);
            tasks.remove(task);
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            callback.onComplete(wrap(task));
            tasks.remove(task);
        }
    }

    /** A DownloadTask over a FileDownloader task. */
    public class Task implements DownloadTask {
        /**
         * This is also the key under which create stored this Task in tasks.
         */
        public final BaseDownloadTask task;
        /**
         * The caller's callback; the FileDownloader task holds its Bridge instead.
         */
        public DownloadCallback listener;
        /**
         * Keeps the FinishListener made for each visitor, so removeListener can remove that same
         * object from the FileDownloader task.
         */
        public final Map<TaskVisitor, BaseDownloadTask.FinishListener> visitors = new WeakHashMap<>();

        public Task(BaseDownloadTask task) {
            this.task = task;
        }

        @Override
        public DownloadTask setListener(DownloadCallback listener) {
            this.listener = listener;
            // bridge() reuses the callback's Bridge, so several tasks given one callback share it;
            // start(callback, isSerial) later matches on that object.
            task.setListener(bridge(listener));
            return this;
        }

        @Override
        public DownloadTask setListenerInstance(DownloadCallback listener) {
            return setListener(listener);
        }

        @Override
        public DownloadTask setCallbackProgressMinInterval(int minInterval) {
            // Minimum time between progress callbacks, passed straight to FileDownloader.
            task.setCallbackProgressMinInterval(minInterval);
            return this;
        }

        /** DownloadQueueBuilder passes its autoRetryTimes here. */
        @Override
        public DownloadTask setSpeedLimit(int speedLimit) {
            task.setAutoRetryTimes(speedLimit);
            return this;
        }

        @Override
        public DownloadTask setTag(Object tag) {
            task.setTag(tag);
            return this;
        }

        @Override
        public DownloadTask setTagWithKey(int key, Object tag) {
            task.setTag(key, tag);
            return this;
        }

        @Override
        public DownloadTask setForceReDownload(boolean forceReDownload) {
            task.setForceReDownload(forceReDownload);
            return this;
        }

        @Override
        public DownloadTask setCallbackListener(TaskVisitor visitor) {
            // Alias of addListener.
            return addListener(visitor);
        }

        @Override
        public DownloadTask setTempPath(String path) {
            task.setPath(path);
            return this;
        }

        @Override
        public DownloadTask setCallbackInterval(int callbackInterval) {
            // Sets FileDownloader's minimum interval between speed updates.
            task.setMinIntervalUpdateSpeed(callbackInterval);
            return this;
        }

        /** DownloadQueueBuilder passes its syncCallback here. */
        @Override
        public DownloadTask setAutoRetry(boolean enable) {
            task.setSyncCallback(enable);
            return this;
        }

        @Override
        public DownloadTask setSyncCallback(boolean syncCallback) {
            task.setSyncCallback(syncCallback);
            return this;
        }

        @Override
        public DownloadTask setAutoRetryTimes(int autoRetryTimes) {
            task.setAutoRetryTimes(autoRetryTimes);
            return this;
        }

        @Override
        public DownloadTask setPath(String path) {
            task.setPath(path);
            return this;
        }

        @Override
        public DownloadTask setDownloadPath(String path, boolean directory) {
            // With directory true, path is a folder and FileDownloader picks the filename;
            // getTargetDirectory then returns that folder.
            task.setPath(path, directory);
            return this;
        }

        @Override
        public DownloadTask setWifiRequired(boolean wifiRequired) {
            task.setWifiRequired(wifiRequired);
            return this;
        }

        @Override
        public DownloadTask addHeader(String headerName, String headerValue) {
            task.addHeader(headerName, headerValue);
            return this;
        }

        @Override
        public DownloadTask removeHeaderByName(String name) {
            // Drops every header with this name.
            task.removeAllHeaders(name);
            return this;
        }

        /** FileDownloader drops headers only by name; with none named, nothing is removed. */
        @Override
        public DownloadTask resetHeaders() {
            return this;
        }

        @Override
        public DownloadTask addListener(TaskVisitor visitor) {
            // The visitor hears the task's end through wrap, so it gets the caller's Task while
            // the map still holds it.
            BaseDownloadTask.FinishListener finish = origin -> visitor.onTaskVisited(wrap(origin));
            visitors.put(visitor, finish);
            task.addFinishListener(finish);
            return this;
        }

        @Override
        public boolean removeListener(TaskVisitor visitor) {
            BaseDownloadTask.FinishListener finish = visitors.remove(visitor);
            // Returns false when the visitor was never added here or when FileDownloader did not
            // remove its listener.
            return finish != null && task.removeFinishListener(finish);
        }

        @Override
        public String getTargetDirectory() {
            // Null when the path names a file rather than a folder.
            return task.isPathAsDirectory() ? task.getPath() : null;
        }

        @Override
        public Throwable getCause() {
            return task.getErrorCause();
        }

        @Override
        public boolean isUsingTempPath() {
            return task.isPathAsDirectory();
        }

        @Override
        public DownloadCallback getListener() {
            return listener;
        }

        @Override
        public String getTempFilePath() {
            // Derived from the target file path by FileDownloader's own naming.
            return FileDownloadUtils.getTempPath(task.getTargetFilePath());
        }

        @Override
        public String getPath() {
            return task.getTargetFilePath();
        }

        @Override
        public Object getTag() {
            return task.getTag();
        }

        @Override
        public Object getTagByKey(int key) {
            return task.getTag(key);
        }

        @Override
        public String getUrl() {
            return task.getUrl();
        }

        @Override
        public String getFilename() {
            return task.getFilename();
        }

        @Override
        public int getTotalBytesInt() {
            // The int sizes come from FileDownloader's small-file getters; the long getters cover
            // files larger than Integer.MAX_VALUE bytes.
            return task.getSmallFileTotalBytes();
        }

        @Override
        public long getLargeFileTotalBytes() {
            return task.getLargeFileTotalBytes();
        }

        @Override
        public byte getStatus() {
            return task.getStatus();
        }

        @Override
        public int getCallbackCount() {
            return task.getCallbackProgressTimes();
        }

        @Override
        public int getSoFarBytesInt() {
            return task.getSmallFileSoFarBytes();
        }

        @Override
        public long getLargeFileSoFarBytes() {
            return task.getLargeFileSoFarBytes();
        }

        @Override
        public int getErrorCode() {
            return task.getStatus();
        }

        @Override
        public Throwable getThrowable() {
            return task.getEx();
        }

        /** The task's place in the queue: getId2() enqueues it for start(callback, isSerial). */
        @Override
        public Provider getCallbackHolder() {
            return () -> task.asInQueueTask().enqueue();
        }

        @Override
        public int getStatusCode() {
            return task.getStatus();
        }

        @Override
        public boolean isOverwriteEnabled() {
            return task.isForceReDownload();
        }

        @Override
        public boolean isForceReDownload() {
            return task.isForceReDownload();
        }

        @Override
        public int getRetryCountLeft() {
            // For example, 3 auto retries with 1 already done leaves 2.
            return task.getAutoRetryTimes() - task.getRetryingTimes();
        }

        @Override
        public int getTaskId() {
            return task.getDownloadId();
        }

        @Override
        public int getId() {
            return task.getId();
        }

        @Override
        public boolean isAutoRetry() {
            // Any positive retry count counts as auto retry.
            return task.getAutoRetryTimes() > 0;
        }

        @Override
        public int getRetryCount() {
            return task.getRetryingTimes();
        }

        @Override
        public int getSpeed() {
            return task.getSpeed();
        }

        @Override
        @Deprecated
        public int getLegacySpeed() {
            return task.getSpeed();
        }

        @Override
        public boolean isWifiRequired() {
            return task.isWifiRequired();
        }

        @Override
        public boolean isLargeFile() {
            return task.isLargeFile();
        }

        @Override
        public boolean isMarkedForReuse() {
            return task.isReusedOldFile();
        }

        @Override
        public boolean isAttached() {
            return task.isAttached();
        }

        @Override
        public boolean isCallbackAttached() {
            return task.isUsing();
        }

        @Override
        public int start() {
            // Returns FileDownloader's download id for the task.
            return task.start();
        }

        @Override
        public boolean cancel() {
            return task.cancel();
        }

        @Override
        public boolean pause() {
            return task.pause();
        }

        @Override
        public boolean isRunning() {
            return task.isRunning();
        }

        @Override
        public boolean isPaused() {
            // Compares the task's status with a FileDownloadStatus code, as isCompleted does
            // below.
            return task.getStatus() == FileDownloadStatus.paused;
        }

        @Override
        public boolean isCompleted() {
            return task.getStatus() == FileDownloadStatus.completed;
        }

        @Override
        public int getFileId() {
            // Same value as getTaskId.
            return task.getDownloadId();
        }
    }
}
