package unnamed;

import androidx.annotation.Nullable;

/**
 * The user's own live room. No store in the tree keeps it apart from the room the user is in, so
 * it is known only while the user is in the room they own.
 */
public final class LiveRoomHelper {
    private LiveRoomHelper() {
    }

    // The current room's id when the logged-in user owns it, else null
    @Nullable
    public static String getMyRoomId() {
        AppConfig config = AppConfig.INSTANCE;
        return config.isRoomOwner() ? config.getRoomId() : null;
    }
}
