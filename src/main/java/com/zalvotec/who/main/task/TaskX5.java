/*
 * Startup task that initialises X5 through HybridConfigManager and reports that it must run on the
 * main thread.
 */
package com.zalvotec.who.main.task;

import android.app.Application;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.HybridConfigManager;

public class TaskX5 extends TaskNode {
    @Override
    public void execute() {
        HybridConfigManager.getInstance().initX5((Application) context);
    }

    @Override
    public boolean isMainThread() {
        return true;
    }
}
