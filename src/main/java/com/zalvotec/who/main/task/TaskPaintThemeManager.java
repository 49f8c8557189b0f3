/*
 * Startup task whose only step is the static PaintThemeManager.init() call, which takes no
 * context.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;

public class TaskPaintThemeManager extends TaskNode {
    @Override
    public void execute() {
        PaintThemeManager.init();
    }
}
