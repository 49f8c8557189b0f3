package unnamed;

/**
 * Whether the game is playing, as the controller keeps it.
 */
public interface LifecycleCallback {
    boolean getPlayingState();

    void setPlayingState(boolean playing);
}
