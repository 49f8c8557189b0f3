/*
 * Immutable notice of a connection-level change. It carries the host:port key from
 * Connection.getAddress and says whether the link came up for the first time, came back, or
 * dropped by request or by error.
 */
package com.zalvotec.protocol.mqtt;

public class ConnectStatusEvent {
    private String serverUrl;
    private ConnectStatus status;

    public ConnectStatusEvent(String serverURI, ConnectStatus status) {
        this.serverUrl = serverURI;
        this.status = status;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public ConnectStatus getStatus() {
        return status;
    }

    public enum ConnectStatus {
        CONNECTED,//初始连接成功
        RECONNECTED,//后续重连
        DISCONNECT_MANUAL,//主动断开
        DISCOUNT_ERROR;//非主断开
    }
}
