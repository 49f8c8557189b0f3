package unnamed;

/**
 * Action names sent as plain strings; values must match the receiving side exactly.
 */
public final class RoomActions {
    @NonNull2
    public static final String ACTION_TOGGLE = "toggle";
    @NonNull2
    public static final String ACTION_CHANGE_MIC = "changeMic";
    @NonNull2
    public static final String ACTION_CLOSE_POSITION = "closePosition";
    @NonNull2
    public static final String ACTION_EXIT_ROOM = "exitRoom";
    @NonNull2
    public static final String ACTION_KICK_OUT_ROOM = "kickOutRoom";
    @NonNull2
    public static final String ACTION_ADD_BLACKLIST = "addBlacklist";
}
