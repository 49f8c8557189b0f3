package unnamed;

/**
 * Host of the chat panel plugins (a parent fragment or the activity), told about plugin clicks.
 */
public interface PluginHost {
    void onEmojiClick();

    void openJumpUrl(String jumpUrl);
}
