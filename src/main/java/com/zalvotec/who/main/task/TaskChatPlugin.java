/*
 * Startup task whose only step is refreshing the PluginRegistry singleton.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.PluginRegistry;

public class TaskChatPlugin extends TaskNode {
    @Override
    public void execute() {
        PluginRegistry.getInstance().refresh();
    }
}
