package com.zalvotec.protocol.mqtt;

/**
 * A topic the connection is subscribed to, with the qos it was subscribed with.
 */
public class MqttTopic {
    private final String topic;
    private final int qos;

    public MqttTopic(String topic, int qos) {
        this.topic = topic;
        this.qos = qos;
    }

    public String getTopic() {
        return topic;
    }

    public int getQos() {
        return qos;
    }
}
