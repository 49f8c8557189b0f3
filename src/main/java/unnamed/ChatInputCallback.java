package unnamed;

/**
 * The temporary group chat's input panel asks its page: whether input is intercepted, the typed text, and a link
 * to open (TempGroupChatActivity's overrides).
 */
public interface ChatInputCallback {
    boolean isInputIntercepted();

    void onTextInput(String text);

    void openUrl(String url);
}
