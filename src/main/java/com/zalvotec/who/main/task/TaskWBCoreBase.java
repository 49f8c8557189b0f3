/*
 * Startup task that builds core configuration options from app environment and build info, then
 * initializes the core with them.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.core.base.CoreConfigOptions;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.CoreInitializer;

public class TaskWBCoreBase extends TaskNode {

    @Override
    public void execute() {
        // The builder copies values from AppEnvConfig and AppBuildInfo as they are when execute runs.
        CoreConfigOptions options = new CoreConfigOptions.Builder()
                .setDebugable(AppEnvConfig.debugEnabled)
                .setAppId(AppEnvConfig.appId)
                .setAppApiVersion(AppBuildInfo.appApiVersion)
                .setVersionCode(AppEnvConfig.versionCode)
                .setAppApiVersionName(AppEnvConfig.appApiVersionName)
                .setApplicationId(AppEnvConfig.applicationId)
                .build();

        // The context field is not declared in this class, so it is inherited from TaskNode. The
        // options are fully built before initialize is called.
        CoreInitializer.getInstance().initialize(context, options);
    }
}
