/*
 * Forwards each download lifecycle callback from DownloadMessenger to the DownloadCallback fixed
 * at construction. When that target is null, every method returns without doing anything.
 * Progress-style events carry long byte counts. If the target also implements ProgressListener,
 * those counts pass through unchanged. Otherwise they are narrowed to int for the older overloads.
 */
package unnamed;

public class DownloadListenerDelegate implements DownloadMessenger.Listener {

    public final DownloadCallback target;

    public DownloadListenerDelegate(DownloadCallback target) {
        this.target = target;
    }

    @Override
    public void completed(DownloadTask task) {
        // The same null guard opens every method below, so a delegate built with null swallows all
        // events.
        if (target == null) {
            return;
        }
        target.completed(task);
    }

    @Override
    public void error(DownloadTask task, Throwable e) {
        if (target == null) {
            return;
        }
        target.error(task, e);
    }

    @Override
    public void started(DownloadTask task) {
        if (target == null) {
            return;
        }
        target.started(task);
    }

    @Override
    public void pending(DownloadTask task, long soFarBytes, long totalBytes) {
        if (target == null) {
            return;
        }

        // 支持 long 参数的监听直接传递 long 值
        if (target instanceof ProgressListener) {
            ((ProgressListener) target).pending(task, soFarBytes, totalBytes);
        } else {
            // The int cast keeps only the low 32 bits. A count above 2147483647, such as
            // 3000000000 bytes, reaches a plain DownloadCallback as -1294967296.
            target.pending(task, (int) soFarBytes, (int) totalBytes);
        }
    }

    @Override
    public void retry(DownloadTask task, Throwable ex, int retryingTimes, long soFarBytes) {
        if (target == null) {
            return;
        }

        // 支持 long 参数的监听直接传递 long 值
        if (target instanceof ProgressListener) {
            ((ProgressListener) target).retry(task, ex, retryingTimes, soFarBytes);
        } else {
            // Only soFarBytes is narrowed here; retryingTimes is already an int.
            target.retry(task, ex, retryingTimes, (int) soFarBytes);
        }
    }

    @Override
    public void warn(DownloadTask task) {
        if (target == null) {
            return;
        }
        target.warn(task);
    }

    @Override
    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
        if (target == null) {
            return;
        }
        // 支持 long 参数的监听直接传递 long 值
        if (target instanceof ProgressListener) {
            ((ProgressListener) target).paused(task, soFarBytes, totalBytes);
        } else {
            target.paused(task, (int) soFarBytes, (int) totalBytes);
        }
    }

    @Override
    public void blockComplete(DownloadTask task) throws Throwable {
        if (target == null) {
            return;
        }

        // Anything the target throws is not caught here and propagates to whoever invoked
        // blockComplete.
        target.blockComplete(task);

    }

    @Override
    public void connected(DownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
        if (target == null) {
            return;
        }
        // 支持 long 参数的监听直接传递 long 值
        if (target instanceof ProgressListener) {
            ((ProgressListener) target).connected(task, etag, isContinue, soFarBytes, totalBytes);
        } else {
            // isContinue and etag pass through unchanged on both branches; only the two byte
            // counts are narrowed.
            target.connected(task, etag, isContinue, (int) soFarBytes, (int) totalBytes);
        }
    }

    @Override
    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        if (target == null) {
            return;
        }

        // 支持 long 参数的监听直接传递 long 值
        if (target instanceof ProgressListener) {
            ((ProgressListener) target).progress(task, soFarBytes, totalBytes);
        } else {
            target.progress(task, (int) soFarBytes, (int) totalBytes);
        }
    }

}
