// Stand-in for im.zego.zegoexpress.constants.ZegoAudioSampleRate (ZEGO Express SDK, a native RTC engine, not served here).
// The value is the SDK's: the rate in Hz (AacEncode encodes at it).
package im.zego.zegoexpress.constants;

public enum ZegoAudioSampleRate {
    ZEGO_AUDIO_SAMPLE_RATE_32K(32000);

    private final int value;

    ZegoAudioSampleRate(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioSampleRate getZegoAudioSampleRate(int value) {
        for (ZegoAudioSampleRate item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
