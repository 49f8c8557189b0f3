/*
 * Startup task that, on every run, recursively deletes the directory from
 * WBStorageDirectoryManager.getPrivateAudioCacheBilionRoomDir() through FileUtils.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.task.TaskNode;

public class TaskFileMigration extends TaskNode {

    private void deleteBilionRoomDir() {
        FileUtils.deleteDirRecursive(WBStorageDirectoryManager.getPrivateAudioCacheBilionRoomDir());
    }

    @Override
    public void execute() {
        deleteBilionRoomDir();
    }
}
