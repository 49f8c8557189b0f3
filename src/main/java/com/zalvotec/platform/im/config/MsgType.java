/*
 * Converts message kinds among constants, int codes 0 to 3 and ScimMsgType constants. Every
 * unmatched input becomes MSG_CHAT, so an unknown code cannot be told apart from a chat message.
 */
package com.zalvotec.platform.im.config;

import com.zalvotec.feat.uniffi.im.ScimMsgType;

/**
 * 消息类型
 */
public enum MsgType {
    MSG_CHAT(0),                   //发送聊天消息使用
    MSG_COMMAND(1),                 //发送命令使用
    MSG_ACK(2),                     //消息确认使用
    MSG_NOTIFICATION(3),            //通知相关消息的使用
    ;

    int type;

    MsgType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * getType(2) returns MSG_ACK; getType(4) returns MSG_CHAT, the same result as getType(0).
     */
    public static MsgType getType(int type) {
        for (MsgType msgType : MsgType.values()) {
            if (type == msgType.getType())
                return msgType;
        }
        return MSG_CHAT;
    }

    /**
     * A null argument throws NullPointerException at the switch; each listed ScimMsgType maps to
     * the like-named constant.
     */
    public static MsgType transform(ScimMsgType type) {
        switch (type) {
            case MSG_CHAT:
                return MSG_CHAT;
            case MSG_COMMAND:
                return MSG_COMMAND;
            case MSG_ACK:
                return MSG_ACK;
            case MSG_NOTIFICATION:
                return MSG_NOTIFICATION;
            default :
                return MSG_CHAT;
        }
    }

    /**
     * Inverse of transform(ScimMsgType), so a round trip keeps the value.
     */
    public ScimMsgType transform() {
        switch (this) {
            case MSG_CHAT:
                return ScimMsgType.MSG_CHAT;
            case MSG_COMMAND:
                return ScimMsgType.MSG_COMMAND;
            case MSG_ACK:
                return ScimMsgType.MSG_ACK;
            case MSG_NOTIFICATION:
                return ScimMsgType.MSG_NOTIFICATION;
            default:
                return ScimMsgType.MSG_CHAT;
        }
    }
}
