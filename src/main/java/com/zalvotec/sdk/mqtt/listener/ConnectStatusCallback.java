package com.zalvotec.sdk.mqtt.listener;

/**
 * MQTT 连接状态回调（按 clientId 区分连接）
 */
public interface ConnectStatusCallback {

    void onConnectStatus(String clientId, ConnectStatus status);

    enum ConnectStatus {
        /** 已连接 */
        CONNECTED,
        /** 断开后重新连上 */
        RECONNECTED,
        /** 异常断开 */
        DISCONNECT_ERROR,
        /** 主动断开 */
        DISCONNECT_MANUAL
    }
}
