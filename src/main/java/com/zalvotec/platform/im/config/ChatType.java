/*
 * Converts chat types between enum constants, int codes and ScimChatType constants, in both
 * directions. Unknown codes and unlisted ScimChatType values both resolve to CHAT_TYPE_NONE
 * instead of null.
 */
package com.zalvotec.platform.im.config;

import com.zalvotec.feat.uniffi.im.ScimChatType;

/**
 * 聊天的类型,同 {@link MsgType#MSG_CHAT}一起发送
 */
public enum ChatType {
    CHAT_TYPE_NONE(0),//未开启聊天
    CHAT_TYPE_PERSONAL(1),//个人
    CHAT_TYPE_GROUP(2),//群消息
    CHAT_TYPE_CHATROOM(3),//全平台聊天室
    CHAT_TYPE_SMALL_CHATROOM(4);//平台内聊天室

    int type;

    ChatType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Linear scan over values(): getType(4) returns CHAT_TYPE_SMALL_CHATROOM, and any code outside
     * 0 to 4 returns CHAT_TYPE_NONE.
     */
    public static ChatType getType(int type) {
        for (ChatType chatType : ChatType.values()) {
            if (type == chatType.getType())
                return chatType;
        }
        return CHAT_TYPE_NONE;
    }

    /**
     * A null argument throws NullPointerException at the switch.
     */
    public static ChatType transform(ScimChatType type) {
        switch (type) {
            case CHAT_TYPE_NONE:
                return CHAT_TYPE_NONE;
            case CHAT_TYPE_PERSONAL:
                return CHAT_TYPE_PERSONAL;
            case CHAT_TYPE_GROUP:
                return CHAT_TYPE_GROUP;
            case CHAT_TYPE_CHATROOM:
                return CHAT_TYPE_CHATROOM;
            // This is the one pair whose names differ: ScimChatType's CHAT_TYPE_CHATROOM_TEAM
            // corresponds to CHAT_TYPE_SMALL_CHATROOM. transform() maps it back the same way, so a
            // round trip keeps the value.
            case CHAT_TYPE_CHATROOM_TEAM:
                return CHAT_TYPE_SMALL_CHATROOM;
            default:
                return CHAT_TYPE_NONE;
        }
    }

    public ScimChatType transform() {
        switch (this) {
            case CHAT_TYPE_NONE:
                return ScimChatType.CHAT_TYPE_NONE;
            case CHAT_TYPE_PERSONAL:
                return ScimChatType.CHAT_TYPE_PERSONAL;
            case CHAT_TYPE_GROUP:
                return ScimChatType.CHAT_TYPE_GROUP;
            case CHAT_TYPE_CHATROOM:
                return ScimChatType.CHAT_TYPE_CHATROOM;
            case CHAT_TYPE_SMALL_CHATROOM:
                return ScimChatType.CHAT_TYPE_CHATROOM_TEAM;
            default:
                return ScimChatType.CHAT_TYPE_NONE;
        }
    }
}
