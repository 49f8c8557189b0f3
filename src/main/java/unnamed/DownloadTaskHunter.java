/*
 * Exposes one download's state and controls: its id, path, byte counts, status byte and failure
 * cause, plus pause, reset, prepare and release, along with the inherited speed lookup. The nested
 * TaskStarter enqueues a listener and starts the task, while TaskStateListener turns a failure
 * into an error snapshot and dispatches pending, running, warning and completed snapshots.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.IDownloadSpeed;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTaskHunter extends IDownloadSpeed.Lookup {
    boolean isReused();

    void release();

    public interface TaskStarter {
        boolean enqueue(FileDownloadListener downloadListener);

        void start();
    }

    public interface TaskStateListener {
        MessageSnapshot toErrorSnapshot(Throwable cause);

        boolean dispatchComplete(MessageSnapshot messageSnapshot);

        boolean dispatchPending(MessageSnapshot messageSnapshot);

        boolean dispatchRunning(MessageSnapshot messageSnapshot);

        boolean dispatchWarn(MessageSnapshot messageSnapshot);

        DownloadEventListener getDownloadQueue();
    }

    boolean isPaused();

    int getId();

    String getPath();

    void prepare();

    long getSoFarBytes();

    byte getStatus();

    Throwable getThrowable();

    long getTotalBytes();

    boolean pause();

    void reset();

    boolean isRunning();
}
