/*
 * Handles group chat messages that are not commands: handleMessage only records on the message
 * whether this client sent it. It is a lazily created, synchronized singleton, like
 * MqttGroupCMDMessageProcessorImpl.
 */
package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

public class MqttGroupChatMessageProcessorImpl extends AbstractMqttMessageProcessor implements MqttMessageProcessor {
    private static MqttGroupChatMessageProcessorImpl mqttGroupChatMessageProcessorImpl;

    private MqttGroupChatMessageProcessorImpl() {
    }

    public static synchronized MqttGroupChatMessageProcessorImpl getInstance() {
        if (mqttGroupChatMessageProcessorImpl == null) {
            mqttGroupChatMessageProcessorImpl = new MqttGroupChatMessageProcessorImpl();
        }
        return mqttGroupChatMessageProcessorImpl;
    }

    @Override
    public void handleMessage(WBMessage wbMessage, boolean isSend) {
        wbMessage.setSend(isSend);
    }
}
