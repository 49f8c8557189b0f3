// Stand-in for im.zego.zegoexpress.constants.ZegoSceneState (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoSceneState {
    DEFAULT(0);

    private final int value;

    ZegoSceneState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoSceneState getZegoSceneState(int value) {
        for (ZegoSceneState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
