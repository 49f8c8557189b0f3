/*
 * Routes each MQTT message to one processor chosen by its chat type and message type, then calls
 * handleMessage on it. Chat types 1 and 2 send message type 0 to a chat processor and 1 to a
 * command processor, while chat types 3 and 0 handle only message type 1. handleMqttMessage is
 * synchronized on the single instance, so routed messages are processed one at a time, and the
 * instance registers itself with Dispatcher when first created.
 */
package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import unnamed.Dispatcher;

public class MqttMessageDispatcher {
    private static MqttMessageDispatcher mqttMessageDispatcher;
    /**
     * This field is cleared at the start of each call. When a chat type has no match for its message
     * type, no processor is chosen and the message is not handled.
     */
    private MqttMessageProcessor mqttMessageProcessor;

    private MqttMessageDispatcher() {
        // Runs once, because the constructor is only reached through the singleton getter.
        Dispatcher.getInstance().register(this);
    }

    public static synchronized MqttMessageDispatcher getInstance() {
        if (mqttMessageDispatcher == null) {
            mqttMessageDispatcher = new MqttMessageDispatcher();
        }
        return mqttMessageDispatcher;
    }

    public synchronized void handleMqttMessage(WBMessage wbMessage, boolean isSend) {
        // A null message is ignored before the processor field is touched.
        if (wbMessage == null) return;
        mqttMessageProcessor = null;
        switch (wbMessage.getChatType()) {
            case 1:
                switch (wbMessage.getMsgType()) {
                    case 0:
                        mqttMessageProcessor = MqttPrivateChatMessageProcessorImpl.getInstance();
                        break;
                    case 1:
                        mqttMessageProcessor = MqttPrivateCMDMessageProcessorImpl.getInstance();
                        break;
                }
                break;
            case 2:
                switch (wbMessage.getMsgType()) {
                    case 0:
                        mqttMessageProcessor = MqttGroupChatMessageProcessorImpl.getInstance();
                        break;
                    case 1:
                        mqttMessageProcessor = MqttGroupCMDMessageProcessorImpl.getInstance();
                        break;
                }
                break;
            case 3:
                switch (wbMessage.getMsgType()) {
                    case 1:
                        mqttMessageProcessor = MqttRoomCMDMessageProcessorImpl.getInstance();
                        break;
                    default:
                        mqttMessageProcessor = null;
                        break;
                }
                break;
            case 0:
                switch (wbMessage.getMsgType()) {
                    case 1:
                        mqttMessageProcessor = MqttUploadCMDMessageProcessorImpl.getInstance();
                        break;
                }
                break;
        }
        // An unmatched pair, for example chat type 2 with message type 2, leaves the field null,
        // and the message is dropped without error.
        if (mqttMessageProcessor != null) {
            mqttMessageProcessor.handleMessage(wbMessage, isSend);
        }
    }

    /**
     * Only command messages (message type 1) pass, and they are always routed as received (isSend
     * false); message types 0 and 2 return without any processing.
     */
    public synchronized void handleMqttMessageCmd(WBMessage wbMessage) {
        if (wbMessage == null) return;
        if (wbMessage.getMsgType() == 2){
            return;
        }
        if (wbMessage.getMsgType() != 1) return;
        handleMqttMessage(wbMessage, false);
    }

    /**
     * A received message (one not sent by this client, e.g. saved offline) to its processor.
     */
    public void dispatchMessage(WBMessage wbMessage) {
        handleMqttMessage(wbMessage, false);
    }
}
