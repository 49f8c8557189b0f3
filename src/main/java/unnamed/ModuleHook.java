package unnamed;

/**
 * Receives the messages the native side sends to a game engine module (cocos or unity).
 */
public interface ModuleHook {
    void handle(String message);
}
