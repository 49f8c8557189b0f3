package com.zalvotec.common.core.storage.db.service;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.common.core.storage.db.room.Action;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Room chats (chat type 3) this user has joined, by room id. The game pages ask it before opening a
 * room chat. A room counts as joined once joinRoomChat's server call succeeds (ChatRoomFragment's retry
 * button; that page is not in the build yet).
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

    /** The room chat page open now ("" when none); ChatRoomFragment sets it on a channel switch. */
    private volatile String curRoomId = "";

    public void setCurRoomId(String roomId) {
        curRoomId = roomId;
    }

    /**
     * Joins a room chat on the server (/v3/chat/platform/room/join, "from" = the caller's scene, as quitRoomChat
     * sends its "from"); the room counts as joined once the server says so.
     */
    public void joinRoomChat(final String roomId, String from, final Action action) {
        ApiServiceProvider.getInstance().providerDbApiService().joinRoomChat(roomId, from, null)
                .compose(unnamed.SchedulerProvider2.getMainScheduler())
                .subscribe(new unnamed.HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        joinedRooms.add(roomId);
                        action.success();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        action.failed(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        action.failed(ex.getMessage());
                    }
                });
    }

    // Per room: an unread @ of this user, an unread reply to this user, unread messages. The room
    // chat page marks them as its messages arrive (not in the build yet); didRead clears them.
    private final Set<String> roomsWithAt = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> roomsWithReply = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> roomsWithNew = Collections.synchronizedSet(new HashSet<String>());
    // When this user last sent an @ in each room (ChatRoomFragment records it on send)
    private final java.util.Map<String, Long> atTimes = new java.util.concurrent.ConcurrentHashMap<>();

    public boolean isHasAt(String roomId) {
        return roomsWithAt.contains(roomId);
    }

    public boolean isHasReply(String roomId) {
        return roomsWithReply.contains(roomId);
    }

    public boolean isHasNewMessage(String roomId) {
        return roomsWithNew.contains(roomId);
    }

    public void didRead(String roomId) {
        roomsWithAt.remove(roomId);
        roomsWithReply.remove(roomId);
        roomsWithNew.remove(roomId);
    }

    public void setAtTime(String roomId, long time) {
        if (roomId != null) atTimes.put(roomId, time);
    }

    /** One @ per room a minute (the chat dialog says "操作频次过高，1分钟后再试" otherwise). */
    public boolean canAt(String roomId) {
        Long last = roomId == null ? null : atTimes.get(roomId);
        return last == null || System.currentTimeMillis() - last >= 60_000L;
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
