// Stand-in for im.zego.zegoexpress.constants.ZegoRangeAudioSpeakMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoRangeAudioSpeakMode {
    DEFAULT(0);

    private final int value;

    ZegoRangeAudioSpeakMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRangeAudioSpeakMode getZegoRangeAudioSpeakMode(int value) {
        for (ZegoRangeAudioSpeakMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
