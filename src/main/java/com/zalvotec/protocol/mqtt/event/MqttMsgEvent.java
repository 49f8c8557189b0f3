/*
 * Mutable holder that pairs a message id with a list of chat messages.
 */
package com.zalvotec.protocol.mqtt.event;

import com.zalvotec.protocol.db.dao.MqttChatMessage;

import java.util.List;

public class MqttMsgEvent {
    public long msgId;
    public List<MqttChatMessage> messages;
}
