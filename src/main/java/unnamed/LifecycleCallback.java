package unnamed;

/**
 * Game session state the controller reports: the end of the game, river events and whether the
 * game is playing.
 */
public interface LifecycleCallback {
    void gameEnd();

    void onRiverEvent();

    boolean getPlayingState();

    void setPlayingState(boolean playing);
}
