/*
 * Startup task that initialises DensityUtils and SingleInstanceManager. Between those two steps it
 * handles the WebView data directory.
 */
package com.zalvotec.who.main.task;

import android.os.Build;
import android.webkit.WebView;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.DensityUtils;
import unnamed.AppProcessUtils;

public class TaskCommon extends TaskNode {
    @Override
    public void execute() {
        DensityUtils.init(context);

        //多进程 使用WebView错误日志消除
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = AppProcessUtils.getCurrentProcessName(context);
            // Android 9 and later reject one WebView data directory shared by several processes.
            // Each non-main process therefore adds its process name as a suffix, for both the
            // platform and com.tencent.smtt WebViews.
            if (!AppProcessUtils.isMainProcess(context)) {
                WebView.setDataDirectorySuffix(processName);
                com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(processName);
            }
        }

        SingleInstanceManager.getInstance().init(context);
    }
}
