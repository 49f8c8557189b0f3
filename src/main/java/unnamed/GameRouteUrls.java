package unnamed;

/**
 * Route URLs of game pages.
 */
public class GameRouteUrls {
    /**
     * The main page; with gameType and gameinfo it creates a game room.
     */
    public static final String GAME_CREATE_URL = "cyrabex://main/enter";
}
