// Stand-in for im.zego.zegoexpress.constants.ZegoVideoFlipMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoVideoFlipMode {
    DEFAULT(0);

    private final int value;

    ZegoVideoFlipMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoFlipMode getZegoVideoFlipMode(int value) {
        for (ZegoVideoFlipMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
