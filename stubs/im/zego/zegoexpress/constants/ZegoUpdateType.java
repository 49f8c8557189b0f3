// Stand-in for im.zego.zegoexpress.constants.ZegoUpdateType (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD(0),
    DELETE(1);

    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoUpdateType getZegoUpdateType(int value) {
        for (ZegoUpdateType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
