package com.zalvotec.common.core.storage.db.service;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Room chats (chat type 3) this user has joined, by room id. The game pages ask it before opening a
 * room chat. The join itself (ChatRoomFragment's joinRoomChat) is not in the build yet, so until it
 * is no room counts as joined.
 */
public class ChatRoomService {

    private static final ChatRoomService INSTANCE = new ChatRoomService();

    private final Set<String> joinedRooms = Collections.synchronizedSet(new HashSet<String>());

    public static ChatRoomService getInstance() {
        return INSTANCE;
    }

    public boolean isJoined(String roomId) {
        return joinedRooms.contains(roomId);
    }

    /**
     * A room chat message by its sid, for a quote. Room chat messages are kept by the room chat
     * page, which is not in the build, so there is none to find yet (null: the quote shows its
     * placeholder).
     */
    public com.zalvotec.common.core.storage.db.model.MsgItem getMsgBySid(String roomId, String sid) {
        return null;
    }
}
