/*
 * Startup task that initializes the HeaderDressManager singleton, passing true and the global
 * WBContext context rather than the task's own context.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.task.TaskNode;

public class TaskHeaderDress extends TaskNode {

    @Override
    public void execute() {
        HeaderDressManager.getInstance().init(true, WBContext.getContext());
    }
}
