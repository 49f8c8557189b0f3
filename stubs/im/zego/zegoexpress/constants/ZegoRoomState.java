// Stand-in for im.zego.zegoexpress.constants.ZegoRoomState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    CONNECTED(0),
    DISCONNECTED(1);

    private final int value;

    ZegoRoomState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRoomState getZegoRoomState(int value) {
        for (ZegoRoomState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
