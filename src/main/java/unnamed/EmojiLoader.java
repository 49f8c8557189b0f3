package unnamed;

/**
 * The voice room's emoji set. init is called when the room page opens; nothing in the tree shows
 * a resource it loads, so it records that the set was asked for.
 */
public final class EmojiLoader {
    private static boolean initialized;

    private EmojiLoader() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
