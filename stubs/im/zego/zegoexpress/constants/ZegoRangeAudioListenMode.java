// Stand-in for im.zego.zegoexpress.constants.ZegoRangeAudioListenMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoRangeAudioListenMode {
    DEFAULT(0);

    private final int value;

    ZegoRangeAudioListenMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRangeAudioListenMode getZegoRangeAudioListenMode(int value) {
        for (ZegoRangeAudioListenMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
