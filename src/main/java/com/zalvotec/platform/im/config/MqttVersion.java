/*
 * Lists MQTT protocol versions with int codes 0 to 2; there is no lookup from a code.
 */
package com.zalvotec.platform.im.config;

/**
 * mqtt 版本
 */
public enum MqttVersion {
    UNKNOWN(0),               //未知
    V3(1),            //v3版本
    V5(2);               //v5版本

    int version;

    MqttVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
