/*
 * Plain Serializable tab entry passed with the chat dialog's arguments. @Keep keeps its field
 * names when code is shrunk, and type takes one of the three string constants below.
 */
package com.zalvotec.common.core.storage.db.room;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 聊天弹窗的一个标签页（随 ChatRoomConfig.tabs 传入）：type 为 chatType（私聊）、roomType（聊天室）
 * 或 teamType（小队），name 是标签上的文字。
 */
@Keep
public class ChatRoomTabConfig implements Serializable {
    public static final String chatType = "chat";
    public static final String roomType = "room";
    public static final String teamType = "team";

    public String type;
    public String name;
    public String icon;

    public ChatRoomTabConfig(String type, String name, String icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }
}
