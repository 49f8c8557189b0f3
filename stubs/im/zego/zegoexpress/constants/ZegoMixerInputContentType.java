// Stand-in for im.zego.zegoexpress.constants.ZegoMixerInputContentType (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoMixerInputContentType {
    VIDEO(0);

    private final int value;

    ZegoMixerInputContentType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMixerInputContentType getZegoMixerInputContentType(int value) {
        for (ZegoMixerInputContentType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
