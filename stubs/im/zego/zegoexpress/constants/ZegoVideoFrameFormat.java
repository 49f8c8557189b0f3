// Stand-in for im.zego.zegoexpress.constants.ZegoVideoFrameFormat (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoVideoFrameFormat {
    DEFAULT(0);

    private final int value;

    ZegoVideoFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoFrameFormat getZegoVideoFrameFormat(int value) {
        for (ZegoVideoFrameFormat item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
