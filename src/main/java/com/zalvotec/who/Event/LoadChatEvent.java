/*
 * Holds a list of ChatItem, a friend id, a start time and a count.
 */
package com.zalvotec.who.Event;

import com.zalvotec.who.model.ChatItem;

import java.util.List;

/**
 * 读取聊天记录消息
 */
public class LoadChatEvent {
	public List<ChatItem> chatItemList;
    public String friendId;
    public long startTime;
    public int count;
}
