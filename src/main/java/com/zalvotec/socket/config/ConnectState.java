package com.zalvotec.socket.config;

/**
 * State of a long connection as reported by the socket layer. The code is the number the native
 * side reports; create maps an unknown code to UNKNOWN.
 */
public enum ConnectState {
    CONNECTING(0),
    CONNECTED(1),
    CONNECT_ERR(2),
    DISCONNECT(3),
    DESTROY_CONNECT(4),
    UNKNOWN(-1);

    private final int code;

    ConnectState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ConnectState create(int code) {
        for (ConnectState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
