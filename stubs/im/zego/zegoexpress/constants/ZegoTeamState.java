// Stand-in for im.zego.zegoexpress.constants.ZegoTeamState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoTeamState {
    DEFAULT(0);

    private final int value;

    ZegoTeamState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoTeamState getZegoTeamState(int value) {
        for (ZegoTeamState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
