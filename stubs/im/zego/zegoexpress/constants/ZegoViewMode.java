// Stand-in for im.zego.zegoexpress.constants.ZegoViewMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FILL(0);

    private final int value;

    ZegoViewMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoViewMode getZegoViewMode(int value) {
        for (ZegoViewMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
