package unnamed;

/**
 * Actions the chat panel asks of its page: open the game invite, and the sid of a team the panel
 * received.
 */
public interface ChatPanelActionListener {
    void startGameInvite();

    void onReceiveSid(String sid);
}
