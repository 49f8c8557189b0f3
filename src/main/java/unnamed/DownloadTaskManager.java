/*
 * Runs downloads one at a time through okdownload's DownloadSerialQueue. UnifiedListenerManager's
 * host listener is set as the queue's listener, so listeners attached per task receive that task's
 * events. startTask prepares a QueueDownloadTask, registers it in DownloadTaskRegistry, enqueues
 * its underlying task and attaches its extra listener, which is removed automatically when the
 * task ends. Pause and resume act on the whole queue, and getInstance lazily creates one shared
 * manager.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.UnifiedListenerManager;

import java.util.ArrayList;
import java.util.List;

public class DownloadTaskManager {
    public final DownloadSerialQueue store;
    public final UnifiedListenerManager tracker;

    public DownloadTaskManager() {
        this(new DownloadSerialQueue(), new UnifiedListenerManager());
    }

    public DownloadTaskManager(@NonNull DownloadSerialQueue downloadStore, @NonNull UnifiedListenerManager tracker) {
        this.store = downloadStore;
        this.tracker = tracker;
        // The queue reports only to this host listener, which dispatches to the per-task listeners
        // attached in startTask.
        this.store.setListener(this.tracker.getHostListener());
    }

    public void startTask(DownloadTask task) {
        // The argument must be a QueueDownloadTask; any other DownloadTask throws
        // ClassCastException here.
        QueueDownloadTask rqTask = (QueueDownloadTask) task;
        rqTask.prepare();
        DownloadTaskRegistry.getInstance().add(rqTask);
        store.enqueue(rqTask.getTask());
        tracker.addAutoRemoveListenersWhenTaskEnd(rqTask.getId());
        tracker.attachListener(rqTask.getTask(), rqTask.getExtra());
    }

    public int getCompletedCount() {
        return store.getWorkingTaskId();
    }

    public int getPendingCount() {
        return store.getWaitingTaskCount();
    }

    public void pauseAll() {
        store.pause();
    }


    public void resumeAll() {
        store.resume();
    }


    /**
     * Takes the task array from store.shutdown(), wraps each task with DownloadTaskConverter and
     * restores it in the registry. Tasks the converter returns null for are left out of both the
     * list and the registry.
     */
    public List<DownloadTask> getTasks() {
        com.liulishuo.okdownload.DownloadTask[] tasks = store.shutdown();
        List<DownloadTask> result = new ArrayList<>();
        for (com.liulishuo.okdownload.DownloadTask task : tasks) {
            QueueDownloadTask rqTask = DownloadTaskConverter.fromTask(task);
            if (rqTask != null) {
                result.add(rqTask);
                DownloadTaskRegistry.getInstance().restore(rqTask);
            }
        }

        return result;
    }

    // The shared manager the voice-room service resumes when a room starts and pauses when it ends.
    private static DownloadTaskManager instance;

    /**
     * Synchronized, so concurrent first calls still create only one manager.
     */
    public static synchronized DownloadTaskManager getInstance() {
        if (instance == null) {
            instance = new DownloadTaskManager();
        }
        return instance;
    }
}
