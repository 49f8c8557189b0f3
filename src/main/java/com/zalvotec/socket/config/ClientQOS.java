package com.zalvotec.socket.config;

/**
 * MQTT delivery guarantee of a message.
 */
public enum ClientQOS {
    AtMostOnce(0),
    AtLeastOnce(1),
    ExactlyOnce(2);

    private final int value;

    ClientQOS(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
