/*
 * Wraps one received MqttRevMessage, stored as given in the constructor and returned unchanged by
 * getMessage.
 */
package com.zalvotec.who.event;

import com.zalvotec.core.mqtt.bean.MqttRevMessage;

public class MqttRevMessageEvent {

    private MqttRevMessage message; // 消息

    public MqttRevMessageEvent(MqttRevMessage message) {
        this.message = message;
    }

    public MqttRevMessage getMessage() {
        return message;
    }
}
