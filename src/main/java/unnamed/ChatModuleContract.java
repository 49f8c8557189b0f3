package unnamed;

/**
 * The room's chat module (AudioRoomChatModule) as other modules reach it through the module pool.
 */
public interface ChatModuleContract {
    /** Sends the room's chat status ("chatStatus") for the current room. */
    void reportChatStatus();

    /** Keeps the shown and pending chat messages in ChatMessageCache, e.g. when the room page is left. */
    void cacheChatMessages();
}
