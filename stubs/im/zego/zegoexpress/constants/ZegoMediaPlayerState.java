// Stand-in for im.zego.zegoexpress.constants.ZegoMediaPlayerState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY(0),
    PLAYING(1),
    PAUSING(2),
    PLAY_ENDED(3);

    private final int value;

    ZegoMediaPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMediaPlayerState getZegoMediaPlayerState(int value) {
        for (ZegoMediaPlayerState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
