/*
 * The contract the dispatcher calls with each routed message and whether this client sent it.
 */
package com.zalvotec.common.core.storage.db.service;

import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

public interface MqttMessageProcessor {

    void handleMessage(WBMessage wbMessage, boolean isSend);
}
