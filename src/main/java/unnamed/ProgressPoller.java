/*
 * A Runnable that reports a zip4j ProgressMonitor's percent to the owner task's listener and
 * reposts itself on the given handler every 100 ms. startProgressPolling schedules the first run.
 * Polling stops when no listener is attached or after a run that has already stored 100.
 */
package unnamed;

import android.os.Handler;

import net.lingala.zip4j.progress.ProgressMonitor;

public class ProgressPoller implements Runnable {
    public final CocosDownloadTask owner;
    public final ProgressMonitor monitor;
    public final Handler handler;
    public int percent;
    public int lastPercent;

    public ProgressPoller(CocosDownloadTask owner, ProgressMonitor monitor, Handler handler){
        this.owner = owner;
        this.monitor = monitor;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Polling needs an attached listener, but in hidden mode it keeps running without
        // reporting.
        if (CocosDownloadTask.getListener(owner) != null) {
            percent = monitor.getPercentDone();
            // 100 is reported twice: the run that first sees 100 stores it and reposts, and the
            // next run reports 100 again and stops.
            if (percent <= 100 && lastPercent != 100) {
                if (CocosDownloadTask.isShowProgress(owner) || CocosDownloadTask.isAutoUpdate(owner)) {
                    CocosDownloadTask.getListener(owner).onUnzipProgress(CocosDownloadTask.getInfo(owner), percent);
                }
                lastPercent = percent;
                handler.postDelayed(this, 100L);
            }
        }
    }

}
