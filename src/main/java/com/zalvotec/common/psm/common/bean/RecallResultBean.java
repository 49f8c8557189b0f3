/*
 * Serializable recall result. toString prints to, chatType and sid, one per line, and leaves out
 * sessionId.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

public class RecallResultBean implements  Serializable{

    /**
     * Fixed version id, so stored serialized instances stay readable while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1052563394436292399L;
    /**
     * 消息接收方
     */
    public String to;
    public int chatType;
    public String sessionId;
    public String sid;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("to:");
        sb.append(to);
        sb.append("\n");
        sb.append("chatType:");
        sb.append(chatType);
        sb.append("\n");
        sb.append("sid:");
        sb.append(sid);
        return sb.toString();
    }
}
