package unnamed;

/**
 * Whether a game engine page is alive in this process: the Unity game page sets it before its
 * engine starts (onCreate) and clears it when the page is destroyed. Nothing in the tree reads it
 * yet.
 */
public final class EngineDispatcher {

    private static volatile boolean active;

    private EngineDispatcher() {
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }
}
