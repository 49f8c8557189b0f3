// Stand-in for im.zego.zegoexpress.constants.ZegoRoomMode (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoRoomMode {
    MULTI_ROOM(0);

    private final int value;

    ZegoRoomMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRoomMode getZegoRoomMode(int value) {
        for (ZegoRoomMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
