package com.zalvotec.sdk.mqtt.bean;

/**
 * Last known location reported with MQTT connections; 0 until a fix arrives.
 */
public class MqttLbs {
    public double latitude;
    public double longitude;
}
