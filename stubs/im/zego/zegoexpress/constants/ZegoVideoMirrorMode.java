// Stand-in for im.zego.zegoexpress.constants.ZegoVideoMirrorMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    BOTH_MIRROR(0),
    NO_MIRROR(1);

    private final int value;

    ZegoVideoMirrorMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoMirrorMode getZegoVideoMirrorMode(int value) {
        for (ZegoVideoMirrorMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
