/*
 * Keeps one process-wide ListenerProxy in a static field. The proxy turns OkDownload task events
 * into calls on an app DownloadCallback. install wraps a callback in a new proxy, release drops
 * it, and the getters and isActive read the field. The proxy looks up each engine task with
 * TaskRegistry.findTask and forwards the event with the matching DownloadTaskInfo. Events for
 * tasks that lookup can't find are dropped.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

/**
 * 全局下载listener
 */
public class DownloadListenerHolder {
    /**
     * 监听回调, 返回null时说明未监听
     *
     * @return listener
     */
    public static TaskListener getListener() {
        return proxy;
    }

    public static DownloadCallback getCallback() {
        // Dereferences proxy directly, so this throws NullPointerException before install or after
        // release; call isActive first.
        return proxy.listener;
    }

    /**
     * 判断是否当前正在监听
     *
     * @return 有无正在监听
     */
    public static boolean isActive() {
        // The && short-circuits, so getCallback runs only when a proxy exists and this check can't
        // throw.
        return getListener() != null && getCallback() != null;
    }

    public static void release() {
        proxy = null;
    }

    public static void install(@NonNull DownloadCallback cb) {
        DownloadListenerHolder.proxy = new ListenerProxy(cb);
    }

    /**
     * Replaced as a whole by install and set to null by release; it is neither volatile nor
     * guarded, and there is at most one proxy at a time.
     */
    public static ListenerProxy proxy;

    public static final class ListenerProxy implements DownloadCallback, TaskListener {

        @NonNull
        public final DownloadCallback listener;

        public ListenerProxy(DownloadCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onDownloadStart(DownloadItem task) {
            listener.onDownloadStart(task);
        }

        @Override
        public void onTaskStart(DownloadItem task) {
            listener.onTaskStart(task);
        }

        @Override
        public void onConnectionReady(DownloadItem task) {
            listener.onConnectionReady(task);
        }

        @Override
        public void onTaskEnd(DownloadItem task) {
            listener.onTaskEnd(task);
        }

        @Override
        public void onConnected(int blockCount, boolean resumable, ConnectionInfo info) {
            listener.onConnected(blockCount, resumable, info);
        }

        @Override
        public void taskDownloadFromBeginning(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull TaskInfo info, @Nullable ResumeFailedCause cause) {
            // A null result means the engine task has no registered app task, and the event is
            // ignored.
            DownloadTaskInfo downloadTask = TaskRegistry.findTask(task);
            if (downloadTask != null) {
                // A fresh start is reported as two callbacks in this order: onDownloadStart, then
                // onConnectionReady. The ResumeFailedCause is not passed on.
                onDownloadStart(downloadTask);
                onConnectionReady(downloadTask);
            }
        }

        @Override
        public void taskDownloadFromBreakpoint(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull TaskInfo info) {
            // A resume from a breakpoint is reported exactly like a fresh start, with a null
            // cause.
            taskDownloadFromBeginning(task, info, null);
        }

        @Override
        public void taskEnd(com.liulishuo.okdownload.DownloadTask task, EndCause cause, @Nullable Exception error) {
            DownloadTaskInfo downloadTask = TaskRegistry.findTask(task);
            if (downloadTask != null) {
                // The EndCause and error are dropped, so onTaskEnd fires the same way for
                // completion, cancel or failure.
                onTaskEnd(downloadTask);
            }
        }

        @Override
        public void taskStart(com.liulishuo.okdownload.DownloadTask task) {
            DownloadTaskInfo downloadTask = TaskRegistry.findTask(task);
            if (downloadTask != null) {
                onTaskStart(downloadTask);
            }
        }
    }

    public interface DownloadCallback {
        void onDownloadStart(DownloadItem task);

        void onTaskStart(DownloadItem task);

        void onConnectionReady(DownloadItem task);

        void onTaskEnd(DownloadItem task);

        void onConnected(int blockCount, boolean resumable, ConnectionInfo info);
    }
}
