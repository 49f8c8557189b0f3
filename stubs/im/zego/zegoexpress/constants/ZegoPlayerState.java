// Stand-in for im.zego.zegoexpress.constants.ZegoPlayerState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY(0),
    PLAYING(1);

    private final int value;

    ZegoPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoPlayerState getZegoPlayerState(int value) {
        for (ZegoPlayerState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
