package com.zalvotec.push.base.bean;

import java.io.Serializable;

/**
 * One push as a vendor channel delivered it: ids, type, display content, jump url, statistics
 * tag, the channel name (xiaomi, huawei, ...), extra data and the raw body string.
 */
public class ChannelPushContent implements Serializable {
    private String pushId;
    private String pfPushId;
    private String type;
    private String content;
    private String unifyJump;
    private String stat;
    private String channel;
    private String extra;
    private String bodyString;

    public String getPushId() {
        return pushId;
    }

    public String getPfPushId() {
        return pfPushId;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public String getStat() {
        return stat;
    }

    public String getChannel() {
        return channel;
    }

    public String getExtra() {
        return extra;
    }

    public String getBodyString() {
        return bodyString;
    }
}
