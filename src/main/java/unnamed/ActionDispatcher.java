package unnamed;

/**
 * Hands actions from the game page to the game controller.
 */
public class ActionDispatcher {
    public interface Listener {
        /** Opens a router path for the game. */
        void openRouter(String routerPath);

        /** A message of the given type from the game. */
        void sendMessage(String message, int type);

        void markHandled();
    }
}
