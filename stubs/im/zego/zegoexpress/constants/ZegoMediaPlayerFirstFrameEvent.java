// Stand-in for im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerFirstFrameEvent {
    DEFAULT(0);

    private final int value;

    ZegoMediaPlayerFirstFrameEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMediaPlayerFirstFrameEvent getZegoMediaPlayerFirstFrameEvent(int value) {
        for (ZegoMediaPlayerFirstFrameEvent item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
