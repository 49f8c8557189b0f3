package unnamed;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

/**
 * The voice room's background music. It is on when the user's music switch is on; stop ends the
 * room's mixed music file; the owner flag is kept (the owner's music goes out to the room).
 */
public final class RoomMusicManager {
    private static final RoomMusicManager INSTANCE = new RoomMusicManager();
    private boolean owner;

    private RoomMusicManager() {
    }

    public static RoomMusicManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return UserInfoSPManager.getInstance().isMusicToggle();
    }

    public void stop() {
        RtcAudioManager.getInstance().stopRecordPlayback();
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }
}
