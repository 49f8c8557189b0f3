// Stand-in for im.zego.zegoexpress.constants.ZegoRemoteDeviceState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN(0);

    private final int value;

    ZegoRemoteDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRemoteDeviceState getZegoRemoteDeviceState(int value) {
        for (ZegoRemoteDeviceState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
