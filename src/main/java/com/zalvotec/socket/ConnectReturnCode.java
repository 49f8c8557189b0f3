package com.zalvotec.socket;

/**
 * MQTT connect return codes (the CONNACK code table). getVal is the code on the wire.
 */
public enum ConnectReturnCode {
    Accepted(0),
    UnacceptableProtocolVersion(1),
    BadClientId(2),
    ServerUnavailable(3),
    BadUserNamePassword(4),
    NotAuthorized(5);

    private final int val;

    ConnectReturnCode(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
