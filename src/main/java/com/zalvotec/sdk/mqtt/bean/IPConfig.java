package com.zalvotec.sdk.mqtt.bean;

import androidx.annotation.Keep;

/**
 * One entry of the MQTT address map, parsed by Gson by field name: where a module connects, what
 * topic it subscribes and its keep-alive (seconds) and business type.
 */
@Keep
public class IPConfig {
    public String host;
    public int port;
    public String topic;
    public int keepAlive;
    public int bizType;
}
