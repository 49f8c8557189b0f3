// Stand-in for im.zego.zegoexpress.constants.ZegoAudioCodecID (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    DEFAULT(0);

    private final int value;

    ZegoAudioCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioCodecID getZegoAudioCodecID(int value) {
        for (ZegoAudioCodecID item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
