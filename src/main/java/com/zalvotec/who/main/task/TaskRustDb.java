/*
 * Initializes the Rust database under the build's database name, then sets a default database path
 * only when the IM client config has none.
 */
package com.zalvotec.who.main.task;

import android.text.TextUtils;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppBuildInfo;
import unnamed.ImClientConfig;
import unnamed.RustDbInitializer;

public class TaskRustDb extends TaskNode {

    @Override
    public void execute() {
        RustDbInitializer.initialize(context, AppBuildInfo.RUST_DB_NAME, "TaskRustDb");
        if (TextUtils.isEmpty(ImClientConfig.getInstance().getDatabasePath())) {
            RustDbInitializer.setDatabasePath(context);
        }
    }
}
