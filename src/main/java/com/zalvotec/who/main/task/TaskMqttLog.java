/*
 * In debug builds, loads java.util.logging settings from the asset jsr47min.properties into the
 * global LogManager; try-with-resources closes the stream, and a read failure such as a missing
 * asset is only printed, leaving the logging config as it was.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.sdk.task.TaskNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogManager;
import unnamed.AppEnvConfig;

public class TaskMqttLog extends TaskNode {
    @Override
    public void execute() {
        if (AppEnvConfig.isDebug){
            try (InputStream inputStream = context.getAssets().open("jsr47min.properties")) {
                LogManager.getLogManager().readConfiguration(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
