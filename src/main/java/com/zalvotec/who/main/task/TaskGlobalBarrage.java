/*
 * Initializes the global barrage manager with the application context when the task runs.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.sdk.task.TaskNode;

/**
 * 全屏通知
 */
public class TaskGlobalBarrage extends TaskNode {

    @Override
    public void execute() {
        GlobalBarrageManager.initialize(context.getApplicationContext());
    }
}
