package unnamed;

/**
 * A chat page's game-invite entry (GroupChatFragment): the panel's invite button, and opening the invite dialog
 * (local = open on the local game list). Written from the page's overrides. It is the input panel's game entry
 * (GameRoomListener) of the group chat page: the entry's click reaches onGameInviteClick.
 */
public interface GameInviteEntry extends GameRoomListener {
    void openGameInvite(boolean local);

    void onGameInviteClick();
}
