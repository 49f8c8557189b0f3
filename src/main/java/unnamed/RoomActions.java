/*
 * String keys for room actions: toggle, change mic, close position, exit room, kick out of room
 * and add to blacklist.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RoomActions {
    @NonNull
    public static final String ACTION_TOGGLE = "toggle";
    @NonNull
    public static final String ACTION_CHANGE_MIC = "changeMic";
    @NonNull
    public static final String ACTION_CLOSE_POSITION = "closePosition";
    @NonNull
    public static final String ACTION_EXIT_ROOM = "exitRoom";
    @NonNull
    public static final String ACTION_KICK_OUT_ROOM = "kickOutRoom";
    @NonNull
    public static final String ACTION_ADD_BLACKLIST = "addBlacklist";
}
