// Stand-in for im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDataCallbackBitMask {
    MIXED(0);

    private final int value;

    ZegoAudioDataCallbackBitMask(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioDataCallbackBitMask getZegoAudioDataCallbackBitMask(int value) {
        for (ZegoAudioDataCallbackBitMask item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
