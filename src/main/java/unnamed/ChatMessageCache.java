package unnamed;

import com.zalvotec.who.voiceroom.bean.VChatMessage;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The chat messages of the current room kept outside the room page: the voice-room service adds
 * each chat message it receives (onChatMessage) and sets the room id when it enters a room; the chat
 * module snapshots its shown messages here (cacheChatMessages) when the page is left; AudioRoomManager
 * clears the cache when the room is left.
 */
public final class ChatMessageCache {
    private static final ChatMessageCache INSTANCE = new ChatMessageCache();

    public final List<VChatMessage> cachedMessages = Collections.synchronizedList(new LinkedList<VChatMessage>());
    private String roomId;

    private ChatMessageCache() {
    }

    public static ChatMessageCache getInstance() {
        return INSTANCE;
    }

    /**
     * A new room id drops the messages of the room before.
     */
    public synchronized void setRoomId(String roomId) {
        if (this.roomId != null && !this.roomId.equals(roomId)) {
            cachedMessages.clear();
        }
        this.roomId = roomId;
    }

    public synchronized String getRoomId() {
        return roomId;
    }

    public void addMessage(VChatMessage message) {
        cachedMessages.add(message);
    }

    public synchronized void clear() {
        cachedMessages.clear();
    }
}
