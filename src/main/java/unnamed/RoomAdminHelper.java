package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The admins of the current voice room, by uid (the user panel offers "set admin" or "cancel
 * admin" by it).
 */
public final class RoomAdminHelper {
    private static final RoomAdminHelper INSTANCE = new RoomAdminHelper();

    public final Set<String> adminUids = Collections.synchronizedSet(new HashSet<String>());

    public static RoomAdminHelper getInstance() {
        return INSTANCE;
    }

    public boolean isRoomAdmin(String uid) {
        return uid != null && adminUids.contains(uid);
    }
}
