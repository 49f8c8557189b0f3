package unnamed;

/**
 * Route paths built into navigation URLs (RouteNavigator expands a leading "/" to the app scheme).
 */
public final class RouteConstants {
    // The voice-room launcher page; its ARouter params are the query VoiceRoomLauncher appends
    public static final String VOICE_ROOM_ROUTE = "/gamestart/voiceroomnew";
    // The game launchers: a join request as "args" (GameRoomLauncher), an open-platform game as "args", a river game as "param"
    public static final String OLD_GAME_ROUTE = "/gamestart/inner";
    public static final String OPEN_PLATFORM_ROUTE = "/gamestart/openplatform";
    public static final String RIVER_GAME_ROUTE = "/gamestart/launch";
    // The game-center sheet listing second-level games (gameCenterType, secondGameList, type)
    public static final String GAME_SHEET_ROUTE = "/inner/gamechoice";

    private RouteConstants() {
    }
}
