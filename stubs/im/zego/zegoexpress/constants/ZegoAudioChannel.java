// Stand-in for im.zego.zegoexpress.constants.ZegoAudioChannel (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    MONO(0),
    STEREO(1);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioChannel getZegoAudioChannel(int value) {
        for (ZegoAudioChannel item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
