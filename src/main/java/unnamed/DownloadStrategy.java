package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class DownloadStrategy {

    public final LocalTaskStore taskStore = new LocalTaskStore();

    /**
     * If the strategy config is disabled, no task is resumable. Otherwise the task's own setting
     * decides, and a task without one is resumable.
     */
    public boolean isResumable(@NonNull com.liulishuo.okdownload.DownloadTask task) {
        if (!DownloadContext.getInstance()
                .getStrategyConfig()
                .isEnabled()) {
            return false;
        }
        if (task.getSetPreAllocateLength() != null) {
            return task.getSetPreAllocateLength();
        }
        return true;
    }


    public void onTaskStart(@NonNull TaskInfo info, @NonNull com.liulishuo.okdownload.DownloadTask task) { }

    @NonNull
    public TaskInfo createInfo(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull BlockInfo blockInfo,
                                            @NonNull TaskStore taskStore) {
        return new TaskInfo(task, blockInfo, taskStore);
    }

    /**
     * Deletes both files the task reports. A missing file is skipped, but one that exists and
     * cannot be deleted throws. A failure on the first file leaves the second file untouched.
     */
    public void deleteOldFiles(@NonNull com.liulishuo.okdownload.DownloadTask task) throws IOException {
        final File oldFile = task.s();
        if (oldFile != null && oldFile.exists()) {
            if (!oldFile.delete()) {
                throw new IOException("Delete file failed!");
            }
        }
        final File infoFile = task.L();
        if (infoFile != null && infoFile.exists()) {
            if (!infoFile.delete()) {
                throw new IOException("Delete file failed!");
            }
        }
    }

    @NonNull
    public LocalTaskStore getTaskStore() {
        return taskStore;
    }

}
