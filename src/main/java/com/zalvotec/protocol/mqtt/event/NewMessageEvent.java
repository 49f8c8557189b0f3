/*
 * Mutable holder that carries a single chat message and has no behaviour.
 */
package com.zalvotec.protocol.mqtt.event;

import com.zalvotec.protocol.db.dao.MqttChatMessage;

/**
 * 消息包
 */
public class NewMessageEvent {
    public MqttChatMessage message;
}
