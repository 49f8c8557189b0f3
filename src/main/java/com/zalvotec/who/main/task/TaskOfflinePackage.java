/*
 * Configures the offline package manager with the debug flag and a storage path under the external
 * download directory, then initializes it with the task context after both are set.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.task.TaskNode;

import java.io.File;

import unnamed.OfflineConfig;
import unnamed.OfflinePackageManager;
import unnamed.AppEnvConfig;

/**
 * 离线包管理器初始化
 */

public class TaskOfflinePackage extends TaskNode {
    @Override
    public void execute() {
        OfflineConfig config = new OfflineConfig.Builder()
                .setDebug(AppEnvConfig.isDebug)
                .build();
        // The storage path is the directory's absolute path plus File.separator, so it always ends
        // in a separator.
        OfflinePackageManager.getInstance()
                .setConfig(config)
                .setStoragePath(WBFileStore.getExternalFileDir(WBDirType.DOWNLOAD).getAbsolutePath() + File.separator)
                .init(context);
    }
}
