// Stand-in for im.zego.zegoexpress.constants.ZegoAudioConfigPreset (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoAudioConfigPreset {
    STANDARD_QUALITY(0);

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
