package unnamed;

/**
 * Told when the user leaves a chat page that is embedded in another page (not in ChatActivity),
 * so the host closes it.
 */
public interface BackCallback {
    void back();
}
