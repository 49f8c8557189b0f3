/*
 * Holds one ChatItem together with the friend id it belongs to.
 */
package com.zalvotec.who.Event;

import com.zalvotec.who.model.ChatItem;

/**
 * 收到新的聊天信息
 */
public class NewChatEvent {
    public ChatItem chatItem;
    public String friendId;
}
