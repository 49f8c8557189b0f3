package unnamed;

/**
 * The current user as the game invite module sees it, and the team bubble flags it stores per code
 * (1 to 4).
 */
public interface GameInviteUserProvider {
    String getUserId();

    String getUserName();

    String getUserAvatar();

    boolean isInAudioRoom();

    int getTeamBubbleInfo(int code);

    void setTeamBubbleInfo(int code, int ack);

    boolean isDebug();
}
