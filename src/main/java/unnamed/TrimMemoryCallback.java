package unnamed;

/**
 * Memory trim levels an activity reacts to, as sorted by TrimMemoryDispatcher.
 */
public interface TrimMemoryCallback {
    void trimMemoryRunning();

    void trimMemoryBackground();

    void trimMemoryUIHidden();
}
