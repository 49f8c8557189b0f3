/*
 * Carries one connection-state change for a client: its id, host, a reason text and a state from
 * the nested enum. All four are public, mutable and set by the constructor without checks.
 */
package com.zalvotec.core.mqtt.wrapper.event;

/**
 * 连接状态的事件
 */
public class RConnectEvent {

    /**
     * Each state holds a fixed int code, 0 to 3 in declaration order, so getState equals the
     * ordinal for every constant.
     */
    public enum RConnectState {

        UNKNOWN(0),
        CONNECTED(1),
        DISCONNECTED(2),
        DISCONNECT_ERROR(3);

        int state;

        RConnectState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    public String clientId;
    public String host;
    /**
     * 如果断开连接，这里给出原因
     */
    public String reason;
    public RConnectState state;

    public RConnectEvent(String clientId, String host, String reason, RConnectState state) {
        this.clientId = clientId;
        this.host = host;
        this.reason = reason;
        this.state = state;
    }
}
