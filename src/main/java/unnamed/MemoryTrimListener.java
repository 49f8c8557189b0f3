package unnamed;

/**
 * Told when the system asks the app to give back memory, by how urgent the request is.
 */
public interface MemoryTrimListener {
    void trimMemoryBackground();

    void trimMemoryRunning();

    void trimMemoryUIHidden();
}
