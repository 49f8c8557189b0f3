package unnamed;

/**
 * The group chat page's checks before the send panel lets the user type, send or open a panel (GroupChatFragment);
 * onReady runs the same check once when the panel is ready. Written from the page's overrides; CHOICE: which
 * methods belong together is a guess from the names.
 */
public interface ChatPermissionChecker {
    void onReady();

    boolean checkBeforeInput();

    boolean checkBeforeSend();

    boolean checkBeforeOpenPanel();
}
