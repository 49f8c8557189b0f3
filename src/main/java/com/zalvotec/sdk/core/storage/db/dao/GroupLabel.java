package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * Label shown on a group: its text, background colour and the url a tap opens. Read from the
 * group's label list json.
 */
public class GroupLabel implements Serializable {

    private String name;
    private String bgColor;
    private String jumpUrl;

    public String getName() {
        return name;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
