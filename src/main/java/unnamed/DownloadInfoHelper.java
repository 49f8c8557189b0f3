/*
 * Keeps DownloadTaskInfo objects in a SparseArray keyed by their ids. updateStatus and
 * updateProgress look one up, change its fields and call show, with false for a status change and
 * true for byte progress; for an unknown id they return without doing anything.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * 保存各下载任务的通知信息（按任务 id），并把任务的状态和进度同步到通知上。
 */
public class DownloadInfoHelper {

    public final SparseArray<DownloadTaskInfo> taskInfos = new SparseArray<>();

    public void add(DownloadTaskInfo taskInfo) {
        // An info whose id is already present replaces the old one.
        taskInfos.put(taskInfo.getId(), taskInfo);
    }

    public DownloadTaskInfo getTaskInfo(int id) {
        return taskInfos.get(id);
    }

    /**
     * 更新状态，通知显示不确定的进度
     */
    public void updateStatus(int id, int status) {
        final DownloadTaskInfo taskInfo = getTaskInfo(id);
        if (taskInfo == null) {
            return;
        }
        taskInfo.status = status;
        taskInfo.show(false);
    }

    /**
     * 更新进度，通知显示确定的进度
     */
    public void updateProgress(int id, int soFarBytes, int totalBytes) {
        final DownloadTaskInfo taskInfo = getTaskInfo(id);
        if (taskInfo == null) {
            return;
        }
        taskInfo.status = FileDownloadStatus.progress;
        taskInfo.progress = soFarBytes;
        taskInfo.max = totalBytes;
        taskInfo.show(true);
    }
}
