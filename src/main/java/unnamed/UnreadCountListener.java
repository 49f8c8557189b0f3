package unnamed;

/**
 * A page that shows the unread count of other chats: reloads it when the sessions change.
 */
public interface UnreadCountListener {
    void loadUnreadCount();
}
