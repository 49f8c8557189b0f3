// Stand-in for im.zego.zegoexpress.constants.ZegoStreamState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoStreamState {
    DEFAULT(0);

    private final int value;

    ZegoStreamState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoStreamState getZegoStreamState(int value) {
        for (ZegoStreamState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
