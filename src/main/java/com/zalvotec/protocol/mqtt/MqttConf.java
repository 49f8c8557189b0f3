/*
 * Read-only source of the endpoint and login settings for an MQTT connection.
 */
package com.zalvotec.protocol.mqtt;

public interface MqttConf {
    String getHost();

    int getPort();

    boolean isSsl();

    String getUsername();

    String getPassword();
}
