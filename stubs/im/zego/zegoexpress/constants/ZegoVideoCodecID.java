// Stand-in for im.zego.zegoexpress.constants.ZegoVideoCodecID (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecID {
    DEFAULT(0);

    private final int value;

    ZegoVideoCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoCodecID getZegoVideoCodecID(int value) {
        for (ZegoVideoCodecID item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
