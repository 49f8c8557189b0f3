package unnamed;

/**
 * Room setting flags the seat menu reads. Taking a seat is offered only while the hot-coin notice
 * is not due; the flag is kept here (false until the room's settings set it).
 */
public final class RoomSettingManager {
    private static final RoomSettingManager INSTANCE = new RoomSettingManager();

    private boolean hotCoinNotify;

    private RoomSettingManager() {
    }

    public static RoomSettingManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowHotCoinNotify() {
        return hotCoinNotify;
    }

    public void setHotCoinNotify(boolean hotCoinNotify) {
        this.hotCoinNotify = hotCoinNotify;
    }
}
