package unnamed;

/**
 * What the game's views ask of the controller: follow, toasts and the speaker.
 */
public interface GameViewCallback {
    void onFollowUser(String followUserId, String followUserIcon);

    void showGameToast(String message);

    void setSpeakerEnabled(boolean enabled);
}
