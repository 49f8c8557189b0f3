/*
 * Client-side connection state kept by Connection, which starts at NONE.
 */
package com.zalvotec.protocol.mqtt;

public enum ConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR,
    NONE;
}
