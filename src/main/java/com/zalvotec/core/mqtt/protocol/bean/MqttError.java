/*
 * Plain public record of one error: when it happened, the IP, a numeric code and a text
 * description.
 */
package com.zalvotec.core.mqtt.protocol.bean;

public class MqttError {
    /**
     * 时间
     */
    public long timestamp;

    /**
     * 网络ip
     */
    public String ip;

    /**
     * 错误码
     */
    public int errorCode;

    /**
     * 错误描述
     */
    public String errorMessage;
}
