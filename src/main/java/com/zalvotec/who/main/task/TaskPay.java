/*
 * Initializes the payment SDK's PayManager, casting the task context to Application, which it must
 * be.
 */
package com.zalvotec.who.main.task;

import android.app.Application;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.PayManager;

/**
 * 支付sdk初始化
 */

public class TaskPay extends TaskNode {
    @Override
    public void execute() {
        PayManager.init((Application) context);
    }
}
