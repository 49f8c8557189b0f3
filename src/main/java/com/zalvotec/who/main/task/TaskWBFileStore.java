/*
 * Startup task that sets up the file manager with the root and photo directories from build info.
 * The public static execPub lets other code run the same setup outside the task flow, and a static
 * volatile flag makes later calls return early.
 */
package com.zalvotec.who.main.task;

import android.app.Application;

import com.zalvotec.sdk.filestore.WBFileManager;
import com.zalvotec.sdk.filestore.config.WBFileStoreConfigOptions;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppBuildInfo;

public class TaskWBFileStore extends TaskNode {

    private static volatile boolean inited = false;

    @Override
    public void execute() {
        execPub((Application) context);
    }

    public static void execPub(Application application){
        if (inited) {
            return;
        }
        WBFileManager.init(
            application,
            new WBFileStoreConfigOptions.Builder()
                .setRootDir(AppBuildInfo.ROOT_DIR)
                .setPhotoDir(AppBuildInfo.PHOTO_DIR)
                .build()
        );
        // The flag is set only after init returns, so if init throws, a later call tries again.
        inited = true;
    }
}
