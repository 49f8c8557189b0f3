package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.bean.GMBean;

/**
 * The logged-in user's role in the current room: the GM and manager info the room sends
 * ("isGM" / "isManager" commands, stored by AudioRoomGmModule). Cleared when the room closes.
 * Owner, host and login state are read from AppConfig / UserSession, which hold them.
 */
public final class RoomRoleManager {
    @NonNull
    private static final RoomRoleManager INSTANCE = new RoomRoleManager();

    @Nullable
    private GMBean gmInfo;
    @Nullable
    private GMBean managerInfo;

    private RoomRoleManager() {
    }

    @NonNull
    public static RoomRoleManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the room role (room left or closed). */
    public static void reset() {
        INSTANCE.gmInfo = null;
        INSTANCE.managerInfo = null;
    }

    public void setGmInfo(@Nullable GMBean gmInfo) {
        this.gmInfo = gmInfo;
    }

    public void setManagerInfo(@Nullable GMBean managerInfo) {
        this.managerInfo = managerInfo;
    }

    public boolean isGm() {
        return gmInfo != null && gmInfo.isGM == 1;
    }

    public boolean isManager() {
        return managerInfo != null && managerInfo.isManager == 1;
    }

    /** The owner of the current room (AppConfig holds it). */
    public boolean isOwner() {
        return AppConfig.isRoomOwner();
    }

    /** The room's host (compere), as AppConfig tells it. */
    public boolean isCompere() {
        return AppConfig.isHost();
    }

    public boolean isManagerOrGm() {
        return isManager() || isGm();
    }

    /** Admin rights in this room: the owner (AppConfig.isAdmin), a manager or a GM. */
    public boolean isAdmin() {
        return AppConfig.isAdmin(UserSession.getUserId()) || isManagerOrGm();
    }

    public boolean isAdminOrOwner() {
        return AppConfig.isRoomOwner() || isAdmin();
    }

    /** No message in the tree carries admin rights of another room, so this stays false. */
    public boolean isAdminInOtherRoom() {
        return false;
    }
}
