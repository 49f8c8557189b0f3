package com.zalvotec.who.main.task;

import com.zalvotec.core.base.CoreConfigOptions;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppConfig2;
import unnamed.AppInfo2;
import unnamed.CoreInitializer;

public class TaskWBCoreBase extends TaskNode {

    @Override
    public void execute() {
        // The builder copies values from AppConfig2 and AppInfo2 as they are when execute runs.
        CoreConfigOptions options = new CoreConfigOptions.Builder()
                .setDebugable(AppConfig2.debugEnabled)
                .setAppId(AppConfig2.appId)
                .setAppApiVersion(AppInfo2.appApiVersion)
                .setVersionCode(AppConfig2.versionCode)
                .setAppApiVersionName(AppConfig2.appApiVersionName)
                .setApplicationId(AppConfig2.applicationId)
                .build();

        // Uses the context inherited from TaskNode.
        CoreInitializer.getInstance().initialize(context, options);
    }
}
