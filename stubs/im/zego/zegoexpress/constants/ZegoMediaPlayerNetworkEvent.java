// Stand-in for im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    DEFAULT(0);

    private final int value;

    ZegoMediaPlayerNetworkEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMediaPlayerNetworkEvent getZegoMediaPlayerNetworkEvent(int value) {
        for (ZegoMediaPlayerNetworkEvent item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
