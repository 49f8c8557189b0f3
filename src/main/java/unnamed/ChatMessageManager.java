package unnamed;

import com.zalvotec.who.voiceroom.bean.VChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat messages of the current room, as the voice-room service receives them (onChatMessage).
 * The service sets the room id when it enters a room; AudioRoomManager clears the cache when the room
 * is left.
 */
public final class ChatMessageManager {
    private static final ChatMessageManager INSTANCE = new ChatMessageManager();

    private final List<VChatMessage> messages = new ArrayList<>();
    private String roomId;

    private ChatMessageManager() {
    }

    public static ChatMessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * A new room id drops the messages of the room before.
     */
    public synchronized void setRoomId(String roomId) {
        if (this.roomId != null && !this.roomId.equals(roomId)) {
            messages.clear();
        }
        this.roomId = roomId;
    }

    public synchronized String getRoomId() {
        return roomId;
    }

    public synchronized void addMessage(VChatMessage message) {
        messages.add(message);
    }

    public synchronized List<VChatMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void clear() {
        messages.clear();
        roomId = null;
    }
}
