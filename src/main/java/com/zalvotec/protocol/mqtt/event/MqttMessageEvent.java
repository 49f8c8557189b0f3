/*
 * Wraps an incoming MQTT message together with its topic. The gzip payload is decompressed once,
 * in the constructor, and getBodyString returns that stored text.
 */
package com.zalvotec.protocol.mqtt.event;

import com.zalvotec.protocol.mqtt.MqttUtils;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttMessageEvent extends MqttEvent{
    private String topic;
    private MqttMessage message;
    private String bodyString;
    public MqttMessageEvent(String topic, MqttMessage message) {
        this.topic = topic;
        this.message = message;
        // Runs during construction, so a null message throws NullPointerException before the event
        // exists.
        this.bodyString = MqttUtils.gzipDecompress(message.getPayload());
    }

    public String getTopic() {
        return topic;
    }

    public MqttMessage getMessage() {
        return message;
    }

    public String getBodyString() {
        return bodyString;
    }
}
