package unnamed;

/**
 * Route URLs of game pages.
 */
public class GameRouteUrls {
    /**
     * The join-game service's create link (JoinGameCenterServiceImpl: a joingame/createcocos link, its query read as
     * the info object); with gameType and gameinfo it creates a room of that game.
     */
    public static final String GAME_CREATE_URL = "cyrabex://joingame/createcocos";
}
