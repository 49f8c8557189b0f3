package com.zalvotec.who.main.task;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.ScreenshotDetector;

/**
 * Starts watching for screenshots; the detector offers the share only while the screenshot share is
 * on (see ScreenshotDetector.isShareEnabled).
 */
public class TaskScreenShotShare extends TaskNode {
    @Override
    public void execute() {
        ScreenshotDetector.getInstance(this.context).start();
    }
}
