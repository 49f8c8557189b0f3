package unnamed;

/**
 * Told when the player fails, with the player's status and error code, for the dev log.
 */
public interface AudioFeedErrorListener {
    void onAudioFeedError(int status, int errorCode);
}
