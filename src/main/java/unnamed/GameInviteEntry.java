package unnamed;

/**
 * A chat page's game-invite entry (GroupChatFragment): the panel's invite button, and opening the invite dialog
 * (local = open on the local game list). Written from the page's overrides.
 */
public interface GameInviteEntry {
    void openGameInvite(boolean local);

    void onGameInviteClick();
}
