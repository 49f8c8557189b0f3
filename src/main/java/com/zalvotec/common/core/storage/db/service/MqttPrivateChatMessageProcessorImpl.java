/*
 * Handles private chat messages by copying needNotify into the message's send flag, with no
 * parsing or storage here. A synchronized lazy getter provides the single instance.
 */
package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

public class MqttPrivateChatMessageProcessorImpl extends AbstractMqttMessageProcessor implements MqttMessageProcessor {
    private static MqttPrivateChatMessageProcessorImpl mqttPrivateChatMessageProcessorImpl;

    private MqttPrivateChatMessageProcessorImpl() {
    }
    public synchronized static MqttPrivateChatMessageProcessorImpl getInstance() {
        if (mqttPrivateChatMessageProcessorImpl == null)
            mqttPrivateChatMessageProcessorImpl = new MqttPrivateChatMessageProcessorImpl();
        return mqttPrivateChatMessageProcessorImpl;
    }

    @Override
    public void handleMessage(WBMessage message, boolean needNotify) {
        message.setSend(needNotify);
    }
}
