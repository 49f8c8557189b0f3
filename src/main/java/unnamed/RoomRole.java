package unnamed;

/**
 * The room's theme sound effect as the voice-room service loaded it: the effect id (-1 = none),
 * its volume (50 by default) and the theme it belongs to.
 */
public final class RoomRole {
    public static final RoomRole INSTANCE = new RoomRole();

    private int soundId = -1;
    private int volume = 50;
    private int themeId;

    private RoomRole() {
    }

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    // Theme sound effects loaded for the room (RoomUriRouter refuses music while one is): 1 when an
    // effect is set, else 0.
    public int getTotalCount() {
        return soundId != -1 ? 1 : 0;
    }
}
