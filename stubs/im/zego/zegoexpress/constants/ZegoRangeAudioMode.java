// Stand-in for im.zego.zegoexpress.constants.ZegoRangeAudioMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoRangeAudioMode {
    DEFAULT(0);

    private final int value;

    ZegoRangeAudioMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRangeAudioMode getZegoRangeAudioMode(int value) {
        for (ZegoRangeAudioMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
