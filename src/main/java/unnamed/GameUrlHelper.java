package unnamed;

/**
 * Builds the url JumpHandler hands to the router for the app scheme. Nothing in this tree adds
 * to such a url, so it is passed on as given.
 */
public final class GameUrlHelper {

    private GameUrlHelper() {
    }

    public static String buildGameUrl(String url) {
        return url;
    }
}
