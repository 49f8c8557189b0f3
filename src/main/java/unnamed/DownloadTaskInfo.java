/*
 * Holds one download's notification state under an id, and cancel removes the notification posted
 * under that same id. show tells onProgress whether the status differs from the status it last
 * recorded, then records it. A subclass can therefore rebuild the notification only when the
 * status changes and just update the progress otherwise.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.zalvotec.core.base.WBContext;

/**
 * 下载任务在通知栏中的信息：标题、描述、进度和状态。
 * 由 {@link DownloadInfoHelper} 保存和更新，子类在 {@link #onProgress} 中刷新通知。
 */
public abstract class DownloadTaskInfo {

    public final int id;
    public final String title;
    public final String desc;
    public int progress;
    public int max;
    public int status;
    public int lastStatus;

    public DownloadTaskInfo(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    /**
     * 按当前状态刷新通知，并记下这次的状态
     *
     * @param showProgress 是否显示确定的进度
     */
    public void show(boolean showProgress) {
        // status and lastStatus both start at 0, so the first show reports no change unless status
        // was set to another value first.
        onProgress(lastStatus != status, status, showProgress);
        // This must come after onProgress; recording the status first would make statusChanged
        // always false.
        lastStatus = status;
    }

    /**
     * 刷新通知
     *
     * @param statusChanged 状态是否变化
     * @param status        当前状态
     * @param showProgress  是否显示确定的进度，否则为不确定的进度
     */
    public abstract void onProgress(boolean statusChanged, int status, boolean showProgress);

    public void cancel() {
        getNotificationManager().cancel(id);
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) WBContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }
}
