// Stand-in for im.zego.zegoexpress.constants.ZegoAIVoiceChangerEvent (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoAIVoiceChangerEvent {
    DEFAULT(0);

    private final int value;

    ZegoAIVoiceChangerEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAIVoiceChangerEvent getZegoAIVoiceChangerEvent(int value) {
        for (ZegoAIVoiceChangerEvent item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
