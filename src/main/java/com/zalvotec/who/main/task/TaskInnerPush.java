/*
 * Sets up in-app push snacks: obtains the PushSnackManager for the task context, then registers
 * one listener on the EventManager that turns snack clicks and displays into push statistics
 * reports of type CLICK and DISPLAY, each carrying the event's push id and extra.
 */
package com.zalvotec.who.main.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.core.internalpush.bean.PushSnackEvent;
import com.zalvotec.core.internalpush.event.EventManager;
import com.zalvotec.push.bean.PushStatisticsType;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.PushSnackListener;
import com.zalvotec.core.internalpush.PushSnackManager;
import unnamed.PushCore;

/**
 * 内部推送初始化
 */

public class TaskInnerPush extends TaskNode {


    @Override
    public void execute() {
        PushSnackManager.obtain(context);

        EventManager.getInstance().setListener(new PushSnackListener() {
            @Override
            public void click(@NonNull PushSnackEvent event) {
                // Reports only when PushCore exists and the event has a push id; a snack with a
                // null or empty pf_pushId is clicked or shown with no statistics sent.
                if (PushCore.getInstance() != null && !TextUtils.isEmpty(event.pf_pushId)) {
                    PushCore.getInstance().reportStatistics(PushStatisticsType.CLICK, event.pf_pushId, event.pf_extra);
                }
            }

            @Override
            public void show(@NonNull PushSnackEvent event) {
                // Same guard as click, so display and click reports are sent under identical
                // conditions.
                if (PushCore.getInstance() != null && !TextUtils.isEmpty(event.pf_pushId)) {
                    PushCore.getInstance().reportStatistics(PushStatisticsType.DISPLAY, event.pf_pushId, event.pf_extra);
                }
            }
        });
    }
}
