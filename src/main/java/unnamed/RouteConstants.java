package unnamed;

/**
 * Route paths built into navigation URLs (RouteNavigator expands a leading "/" to the app scheme).
 */
public final class RouteConstants {
    // The voice-room launcher page; its ARouter params are the query VoiceRoomLauncher appends
    public static final String VOICE_ROOM_ROUTE = "/gamestart/voiceroomnew";

    private RouteConstants() {
    }
}
