package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The queue tasks DownloadTaskManager has started, so an okdownload task can be traced back to
 * its QueueDownloadTask (DownloadTaskConverter).
 */
public class DownloadTaskRegistry {
    public static final DownloadTaskRegistry INSTANCE = new DownloadTaskRegistry();

    public final CopyOnWriteArrayList<QueueDownloadTask> tasks = new CopyOnWriteArrayList<>();

    public static DownloadTaskRegistry getInstance() {
        return INSTANCE;
    }

    public void add(QueueDownloadTask task) {
        tasks.addIfAbsent(task);
    }

    /**
     * Puts a task taken back from the queue into the registry again.
     */
    public void restore(QueueDownloadTask task) {
        tasks.addIfAbsent(task);
    }
}
