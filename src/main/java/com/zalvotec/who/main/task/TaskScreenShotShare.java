package com.zalvotec.who.main.task;

import com.zalvotec.sdk.task.TaskNode;

/**
 * No-op task kept in the startup graph.
 */
public class TaskScreenShotShare extends TaskNode {
    @Override
    public void execute() {
    }
}
