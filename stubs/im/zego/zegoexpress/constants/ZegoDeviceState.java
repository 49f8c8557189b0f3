// Stand-in for im.zego.zegoexpress.constants.ZegoDeviceState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceState {
    DEFAULT(0);

    private final int value;

    ZegoDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoDeviceState getZegoDeviceState(int value) {
        for (ZegoDeviceState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
