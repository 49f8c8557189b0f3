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

    /**
     * The send panel's danmaku effect button was tapped (before its route opens); a room view
     * without its own reaction does nothing.
     */
    default void onEffectTypeClick() {
    }
}
