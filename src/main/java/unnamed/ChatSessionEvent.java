package unnamed;

/**
 * Posted with the id of a chat session whose random message card is to be removed.
 */
public class ChatSessionEvent {
    private final String uid;

    public ChatSessionEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
