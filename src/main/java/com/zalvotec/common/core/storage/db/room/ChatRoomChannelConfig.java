/*
 * Plain Serializable channel entry, so it can travel in the chat dialog's arguments. @Keep keeps
 * its field names when code is shrunk. The constructor does not set tag, which stays null until it
 * is assigned directly.
 */
package com.zalvotec.common.core.storage.db.room;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 一个聊天频道（聊天室标签下的房间，或小队频道）：channelId 是频道（会话）id，name、tag 是标题与
 * 副标题，icon 是头像，statusIcon 是状态角标。
 */
@Keep
public class ChatRoomChannelConfig implements Serializable {
    public long channelId;
    public String name;
    public String icon;
    public String statusIcon;
    public String tag;
    public int type;

    public ChatRoomChannelConfig(long channelId, String name, String icon, String statusIcon, int type) {
        this.channelId = channelId;
        this.name = name;
        this.icon = icon;
        this.statusIcon = statusIcon;
        this.type = type;
    }
}
