package com.zalvotec.socket.config;

/**
 * Protocol of a long connection: MQTT 3.1.1 or MQTT 5.
 */
public enum ClientType {
    MQTT_CLIENT(1),
    MQTT_CLIENT_V5(2);

    private final int type;

    ClientType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
