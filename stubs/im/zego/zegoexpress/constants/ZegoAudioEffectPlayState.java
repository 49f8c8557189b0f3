// Stand-in for im.zego.zegoexpress.constants.ZegoAudioEffectPlayState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoAudioEffectPlayState {
    PLAY_ENDED(0);

    private final int value;

    ZegoAudioEffectPlayState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioEffectPlayState getZegoAudioEffectPlayState(int value) {
        for (ZegoAudioEffectPlayState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
