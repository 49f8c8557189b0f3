/*
 * Extends the acknowledgement payload with an int ackType and a uid string. It does not override
 * getFormat, so it reports the same code 10002 as ACKInfo.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

public class ACKOfflineInfo extends ACKInfo {
    private int ackType;
    private String uid;

    public int getAckType() {
        return this.ackType;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAckType(int ackType) {
        this.ackType = ackType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
