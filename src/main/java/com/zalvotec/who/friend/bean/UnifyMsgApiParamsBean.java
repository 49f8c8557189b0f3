package com.zalvotec.who.friend.bean;

import java.util.Map;

/**
 * The API a unified message card's button calls, read from the "_info" JSON of its router URI:
 * the path (with or without the v3/ prefix) and its form parameters.
 */
public class UnifyMsgApiParamsBean {
    public String path;
    public Map<String, String> params;

    public String getPath() {
        return path;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
