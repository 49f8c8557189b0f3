// Stand-in for im.zego.zegoexpress.constants.ZegoRangeAudioMicrophoneState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoRangeAudioMicrophoneState {
    DEFAULT(0);

    private final int value;

    ZegoRangeAudioMicrophoneState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRangeAudioMicrophoneState getZegoRangeAudioMicrophoneState(int value) {
        for (ZegoRangeAudioMicrophoneState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
