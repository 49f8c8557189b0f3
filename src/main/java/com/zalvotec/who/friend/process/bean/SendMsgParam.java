/*
 * Serializable holder for the four values a message send needs: target id, chat type, message
 * format and its format body, the same four that PlatformMessageRouter.sendMsg passes on.
 */
package com.zalvotec.who.friend.process.bean;

import java.io.Serializable;

/**
 * 发送消息参数
 */
public class SendMsgParam implements Serializable {

    /**
     * 目标 Id
     */
    public String toId;
    /**
     * 会话类型
     */
    public int chatType;
    /**
     * 消息类型
     */
    public int format;
    /**
     * 消息内部格式
     */
    public String formatBody;

    public SendMsgParam(String toId, int chatType, int format, String formatBody) {
        this.toId = toId;
        this.chatType = chatType;
        this.format = format;
        this.formatBody = formatBody;
    }
}
