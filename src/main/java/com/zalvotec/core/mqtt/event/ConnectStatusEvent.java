/*
 * Immutable event pairing a text message with a connection status. The enum separates a first
 * connection from an automatic reconnect, and a disconnect asked for by a method call from one
 * caused by an error.
 */
package com.zalvotec.core.mqtt.event;

public class ConnectStatusEvent {
    /**
     * The public final fields and the getters below expose the same values, with no null checks.
     */
    public final String message;
    public final ConnectStatus status;

    public ConnectStatusEvent(String message, ConnectStatus status) {
        this.message = message;
        this.status = status;
    }

    /**
     * 连接的状态
     */
    public enum ConnectStatus {
        /**
         * 成功连接
         */
        CONNECTED,
        /**
         * 自动重新连接成功
         */
        RECONNECTED,
        /**
         * 方法调用，主动断开的连接
         */
        DISCONNECT_MANUAL,
        /**
         * 异常导致的失败
         */
        DISCONNECT_ERROR,
    }

    public String getMessage() {
        return message;
    }

    public ConnectStatus getStatus() {
        return status;
    }
}
