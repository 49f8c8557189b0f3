package unnamed;

/**
 * Room view contract that adds one action hook to ChatActionCallback.
 */
public interface BaseRoomView extends ChatActionCallback {
    void onAction();
}
