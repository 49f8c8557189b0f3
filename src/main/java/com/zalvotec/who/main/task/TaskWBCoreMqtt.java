/*
 * Startup task that builds MQTT options from the debug flag and the current user id, then passes
 * them with the task context to the shared MQTT config holder.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.core.mqtt.CoreMqttConfigOptions;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppEnvConfig;
import unnamed.MqttConfigHolder;
import unnamed.UserSession;

public class TaskWBCoreMqtt extends TaskNode {

    @Override
    public void execute() {
        CoreMqttConfigOptions options = new CoreMqttConfigOptions.Builder()
                .setDebugable(AppEnvConfig.DEBUG)
                .setUserId(UserSession.getUserId())
                .build();
        MqttConfigHolder.getInstance().init(context, options);
    }

}
