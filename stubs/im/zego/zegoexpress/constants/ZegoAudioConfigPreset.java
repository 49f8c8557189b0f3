// Stand-in for im.zego.zegoexpress.constants.ZegoAudioConfigPreset (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoAudioConfigPreset {
    BASIC_QUALITY(0),
    STANDARD_QUALITY(1),
    STANDARD_QUALITY_STEREO(2),
    HIGH_QUALITY(3),
    HIGH_QUALITY_STEREO(4);

    private final int value;

    ZegoAudioConfigPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioConfigPreset getZegoAudioConfigPreset(int value) {
        for (ZegoAudioConfigPreset item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
