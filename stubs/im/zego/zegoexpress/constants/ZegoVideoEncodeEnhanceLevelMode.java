// Stand-in for im.zego.zegoexpress.constants.ZegoVideoEncodeEnhanceLevelMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoVideoEncodeEnhanceLevelMode {
    AUTO(0);

    private final int value;

    ZegoVideoEncodeEnhanceLevelMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoEncodeEnhanceLevelMode getZegoVideoEncodeEnhanceLevelMode(int value) {
        for (ZegoVideoEncodeEnhanceLevelMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
