/*
 * Hooks around a download task: deciding resumability, building its MultiPointOutputStream,
 * deleting its old files and exposing one FileLock.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.file.FileLock;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;

import java.io.File;
import java.io.IOException;

public class DownloadStrategy {

    /**
     * One FileLock per instance, returned by getTaskStore.
     */
    public final FileLock taskStore = new FileLock();

    /**
     * Returns false when the output stream factory cannot seek. Otherwise it returns the task's
     * own pre-allocate-length setting if one is set, and true if none is.
     */
    public boolean isResumable(@NonNull com.liulishuo.okdownload.DownloadTask task) {
        if (!OkDownload.with()
                .outputStreamFactory()
                .supportSeek()) {
            return false;
        }
        if (task.getSetPreAllocateLength() != null) {
            return task.getSetPreAllocateLength();
        }
        return true;
    }


    public void onTaskStart(@NonNull MultiPointOutputStream info, @NonNull com.liulishuo.okdownload.DownloadTask task) { }

    @NonNull
    public MultiPointOutputStream createInfo(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull BreakpointInfo blockInfo,
                                            @NonNull DownloadStore taskStore) {
        return new MultiPointOutputStream(task, blockInfo, taskStore);
    }

    /**
     * Deletes the task's file, then the file from task.L(), each only if it exists. A failed
     * delete throws IOException, so when the first delete fails the second file is left alone.
     */
    public void deleteOldFiles(@NonNull com.liulishuo.okdownload.DownloadTask task) throws IOException {
        final File oldFile = task.getFile();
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
    public FileLock getTaskStore() {
        return taskStore;
    }

}
