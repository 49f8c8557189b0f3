package unnamed;

/**
 * Play state of a feed voice: started, stopped by the user or another sound, or played to the end.
 */
public interface FeedStateListener {
    void onStart();

    void onStop();

    void onFinish();
}
