/*
 * Mirrors download-task callbacks into a shared DownloadInfoHelper, keyed by task id. Except for
 * prepare and complete, which do nothing, each callback hands off to one of four workers
 * (onTaskFinished, cancelTask, updateStatus, updateProgress), and each worker first checks
 * shouldIgnore. Start, error and progress events record the current status, then let
 * handleExistingInfo keep or cancel the saved info. A pause adds fresh info from the subclass's
 * createTaskInfo and then records status, while retry and cancel run the parent handling before
 * recording status. Subclasses must supply createTaskInfo and may override shouldIgnore and
 * handleExistingInfo.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;

/**
 * 下载任务回调的便利类
 * 把任务的状态和进度同步到 helper 中保存的任务信息，
 * 任务信息由子类通过 {@link #createTaskInfo(DownloadTask)} 提供。
 */
public abstract class AbstractDownloadListener extends DownloadCallback {

    /**
     * 功能类
     */
    public final DownloadInfoHelper helper;

    /**
     * A null helper is rejected here because every worker method dereferences it without checking.
     */
    public AbstractDownloadListener(DownloadInfoHelper helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }

        this.helper = helper;
    }

    @Override
    public void onPrepare(DownloadTask task) {
        // 任务准备阶段

    }

    /**
     * Every worker method applies this hook before touching the helper, so returning true for a
     * task turns all of its callbacks into no-ops. The default lets every task through.
     */
    public boolean shouldIgnore(DownloadTask origin) {
        return false;
    }

    @Override
    public void onStart(DownloadTask origin) {
        // A start is handled like progress or an error: the status is pushed, and any saved info
        // may be cancelled.
        onTaskFinished(origin);
    }

    @Override
    public void onError(DownloadTask origin, Throwable e) {
        // 任务执行过程出错
        onTaskFinished(origin);
    }

    @Override
    public void onDownloadProgress(DownloadTask origin, int status, int progress) {
        onTaskFinished(origin);
    }

    @Override
    public void onDownloadPaused(DownloadTask origin, int curBytes, int totalBytes) {
        // Adds info built by createTaskInfo, then records the paused status; both steps are
        // skipped for ignored tasks.
        cancelTask(origin);
        updateStatus(origin);
    }

    @Override
    public void onDownloadResumed(DownloadTask origin, int curBytes, int totalBytes) {
        updateProgress(origin, curBytes, totalBytes);
    }

    @Override
    public void onRetry(DownloadTask origin, Throwable e, int curDelay, int totalDelay) {
        super.onRetry(origin, e, curDelay, totalDelay);
        updateStatus(origin);
    }

    @Override
    public void onCancel(DownloadTask origin) {
        super.onCancel(origin);
        updateStatus(origin);
    }

    @Override
    public void onComplete(DownloadTask origin) {
        // 任务完成

    }

    /**
     * 更新任务状态，并在 {@link #handleExistingInfo} 未处理时取消已保存的任务信息
     *
     * @param origin 下载任务
     */
    public void onTaskFinished(DownloadTask origin) {
        if (shouldIgnore(origin)) {
            return;
        }

        // 更新状态
        helper.updateStatus(origin.getId(), origin.getStatus());

        // The saved info is looked up after the status write. handleExistingInfo is called even
        // when nothing is saved, so overrides must accept null. The info is cancelled only when it
        // exists and the hook returns false, which means the default cancels every non-null saved
        // info.
        DownloadTaskInfo savedInfo = helper.getTaskInfo(origin.getId());
        if (!handleExistingInfo(origin, savedInfo) && savedInfo != null) {
            savedInfo.cancel();
        }
    }

    /**
     * 处理已保存的任务信息。
     *
     * @param task     正在执行的任务
     * @param savedInfo 已保存的任务信息，可能为空
     * @return true 表示已处理，不再取消该任务信息
     */
    public boolean handleExistingInfo(DownloadTask task, DownloadTaskInfo savedInfo) {
        return false;
    }

    /**
     * 创建任务信息并添加到 helper 中
     *
     * @param origin 下载任务
     */
    public void cancelTask(DownloadTask origin) {
        if (shouldIgnore(origin)) {
            return;
        }

        // Builds info through the subclass and registers it with helper.add; a null result leaves
        // the helper unchanged.
        final DownloadTaskInfo existsTaskInfo = createTaskInfo(origin);
        if (existsTaskInfo == null) {
            // 没有提供任务信息时不做处理
            return;
        }

        helper.add(existsTaskInfo);
    }

    /**
     * 根据下载任务创建任务信息。
     *
     * @param taskOrigin 下载任务
     * @return 添加到 helper 中的任务信息，返回 null 表示不添加
     */
    public abstract DownloadTaskInfo createTaskInfo(DownloadTask taskOrigin);

    public void cancelTaskById(int downloadId) {
        // Only tasks currently held by FileDownloadList are handled, and a zero id or an id with
        // no running task does nothing. Otherwise the origin is wrapped by DownloadManager so it
        // passes through cancelTask's filtering and info creation.
        if (downloadId == 0) {
            return;
        }

        final BaseDownloadTask.IRunningTask runningTask = FileDownloadList.getImpl().get(downloadId);
        if (runningTask != null) {
            cancelTask(DownloadManager.getImpl().wrap(runningTask.getOrigin()));
        }
    }

    /**
     * 将状态更新到 helper
     *
     * @param origin 下载任务
     */
    public void updateStatus(DownloadTask origin) {
        if (shouldIgnore(origin)) {
            return;
        }

        // 更新状态
        helper.updateStatus(origin.getId(), origin.getStatus());
    }

    /**
     * 将进度更新到 helper
     *
     * @param origin 下载任务
     */
    public void updateProgress(DownloadTask origin, int curBytes, int totalBytes) {
        if (shouldIgnore(origin)) {
            return;
        }

        helper.updateProgress(origin.getId(), origin.getSoFarBytesInt(), origin.getTotalBytesInt());
    }

    public DownloadInfoHelper getHelper() {
        return helper;
    }
}
