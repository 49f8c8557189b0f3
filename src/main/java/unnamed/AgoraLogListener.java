/*
 * Continues a SwLogUploadTask once zipping ends: a ready zip is uploaded through the task's
 * manager with the task's token, and a zip failure uploads nothing.
 */
package unnamed;

import java.io.File;

public class AgoraLogListener implements LogUploadManager.LogZipCallback {

    private final SwLogUploadTask task;

    public AgoraLogListener(SwLogUploadTask task) {
        this.task = task;
    }

    @Override
    public void onZipped(File zipFile) {
        // Set just before uploadFile, whose request callbacks clear it again; no completion
        // callback is passed, so nothing else hears how this upload ends.
        task.manager.uploading = true;
        task.manager.uploadFile(zipFile, task.token, null);
    }

    @Override
    public void onZipFailed() {
        LogUtil.b("===> action = uploadAgoraLog, error = onFileCreateFail", "FileUploadManager");
    }
}
