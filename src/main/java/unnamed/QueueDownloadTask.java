package unnamed;

import com.liulishuo.okdownload.DownloadListener;

/**
 * A DownloadTask that runs through DownloadTaskManager's okdownload serial queue: it builds its
 * okdownload task in prepare() and brings the listener its progress goes to.
 */
public interface QueueDownloadTask extends DownloadTask {
    void prepare();

    com.liulishuo.okdownload.DownloadTask getTask();

    DownloadListener getExtra();
}
