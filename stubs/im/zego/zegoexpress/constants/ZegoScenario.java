// Stand-in for im.zego.zegoexpress.constants.ZegoScenario (ZEGO Express SDK, a native RTC engine, not served here).
// Values are the constants' positions; the code only compares and passes them.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL(0);

    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoScenario getZegoScenario(int value) {
        for (ZegoScenario item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return values()[0];
    }
}
