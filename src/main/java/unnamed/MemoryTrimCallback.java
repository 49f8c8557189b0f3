package unnamed;

/**
 * Told by MemoryTrimManager which trim level the system reached.
 */
public interface MemoryTrimCallback {

    /** TRIM_MEMORY_RUNNING_CRITICAL (15) */
    void trimMemoryRunning();

    /** TRIM_MEMORY_UI_HIDDEN (20) */
    void trimMemoryUIHidden();

    /** TRIM_MEMORY_BACKGROUND (40) */
    void trimMemoryBackground();
}
