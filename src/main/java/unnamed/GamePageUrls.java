package unnamed;

/**
 * Route URLs of game pages PushMessageHandler opens. The push page entries follow
 * Advertisement.NativeAction* (3 = ranking), as the older VisualNotificationHandler maps them.
 */
public final class GamePageUrls {
    /** Ranking (RankActivity, /rank/enter): push type 2 and page entry 3. */
    public static final String GAME_PAGE = "cyrabex://rank/enter";
    /** Game center (/gamecenter/gameCenter), with gameCenterType. */
    public static final String GAME_CENTER = "cyrabex://gamecenter/gameCenter";

    private GamePageUrls() {
    }
}
