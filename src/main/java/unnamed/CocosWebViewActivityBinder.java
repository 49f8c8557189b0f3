package unnamed;

/**
 * Holds the Cocos web page that is in front (a {@link KeyValueCallback}); CocosActivityTaskTracker binds it on
 * resume and clears it on stop, as it does the game's {@link GameActionListener} in {@link GameActionListenerHolder}.
 */
public class CocosWebViewActivityBinder {

    public static KeyValueCallback callback;

    public static void bind(KeyValueCallback callback) {
        CocosWebViewActivityBinder.callback = callback;
    }
}
