package unnamed;

/**
 * Room view contract that adds one action hook to ChatActionCallback.
 */
public interface BaseRoomView extends ChatActionCallback {
    void onAction();

    /**
     * Opens the room's message list (after the seat name is saved); a room view without one does
     * nothing.
     */
    default void openMessageList() {
    }
}
