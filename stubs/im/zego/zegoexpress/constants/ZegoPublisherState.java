// Stand-in for im.zego.zegoexpress.constants.ZegoPublisherState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    DEFAULT(0);

    private final int value;

    ZegoPublisherState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoPublisherState getZegoPublisherState(int value) {
        for (ZegoPublisherState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
