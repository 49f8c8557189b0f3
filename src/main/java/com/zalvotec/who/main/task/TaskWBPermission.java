/*
 * Startup task that initialises the permission config manager with the debug flag and the name
 * from AppNameProvider, using the task's context.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.sdk.permission.PermissionConfigOptions;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppEnvConfig;
import unnamed.AppNameProvider;
import unnamed.PermissionConfigManager;

public class TaskWBPermission extends TaskNode {
    @Override
    public void execute() {
        PermissionConfigOptions options = new PermissionConfigOptions.Builder()
                .setDebugable(AppEnvConfig.DEBUG)
                .setAppName(AppNameProvider.getAppName())
                .build();
        PermissionConfigManager.getInstance().init(this.context, options);
    }
}
