package com.zalvotec.who.push;

import java.io.Serializable;

/**
 * A push payload of the older app: its type and the uid it is about, as ContentJsonParser reads
 * them from {"type":..,"uid":..}.
 */
public class PushContent implements Serializable {

    private String type;
    private String uid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
