package unnamed;

/**
 * Receives each push message as its JSON text.
 */
public interface PushMessageListener {
    void onMessageArrived(String jsonContent);
}
