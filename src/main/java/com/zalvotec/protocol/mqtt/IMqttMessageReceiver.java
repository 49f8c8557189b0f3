/*
 * Callback registered with Connection.addReceiver; it receives each parsed incoming message
 * together with its topic.
 */
package com.zalvotec.protocol.mqtt;

import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;

public interface IMqttMessageReceiver {

    void onMessage(String topic, MqttRevMessage message);

}
