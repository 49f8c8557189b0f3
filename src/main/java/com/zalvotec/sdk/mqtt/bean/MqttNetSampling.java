package com.zalvotec.sdk.mqtt.bean;

/**
 * Network quality sampling config from the remote config; rate is the sampling rate, 0 when the
 * config gives none.
 */
public class MqttNetSampling {
    public int rate;
}
