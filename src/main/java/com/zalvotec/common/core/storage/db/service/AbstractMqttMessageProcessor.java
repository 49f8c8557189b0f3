package com.zalvotec.common.core.storage.db.service;

/**
 * Common base of the chat message processors (private and group): each handles one message type
 * in handleMessage.
 */
public abstract class AbstractMqttMessageProcessor implements MqttMessageProcessor {
}
