/*
 * Holds one process-wide int, currentStatus, whose bits are read by the static is* tests and
 * written by the two update methods. Each test masks specific bits;
 * appendGameStatusWithToMainProcess merges a new status in and, when told it is the main process,
 * passes the field to IpcSyncUtil, while updateMultipleProcGameStatus overwrites it.
 */
package com.zalvotec.core.game.plugins.status;

import androidx.annotation.Keep;

import unnamed.IpcSyncUtil;

@Keep
public class GlobalGameStatusCenter {

    /**
     * Kept under its declared name, which appendGameStatusWithToMainProcess passes to IpcSyncUtil
     * as the string "currentStatus".
     */
    @Keep
    public static int currentStatus;

    public static boolean isNativeGameRunning() {
        return ( (currentStatus & 0x02) == 0x02);
    }

    public static boolean isCocosGameRunning() {
        // Masking with 0x0C leaves 0, 4, 8 or 12, so this is true when bit 0x04 or 0x08 is set;
        // the next test is true only for 4, with 0x08 clear.
        return ( (currentStatus & 0x0C) >= 0x04);
    }

    public static boolean isCocosNativeGameRunning() {
        return ( (currentStatus & 0x0C) == 0x04);
    }

    public static boolean isCocosWebGameRunning() {
        return ( (currentStatus & 0x08) == 0x08);
    }

    public static boolean isUnityGameRunning() {
        return ( (currentStatus & 0x10) == 0x10);
    }

    public static boolean isGameReload() {
        return ( (currentStatus & 0x20) == 0x20);
    }

    public static boolean isSwitchToAnotherScene() {
        return ( (currentStatus & 0x40) == 0x40);
    }

    public static boolean isThirdGameRunning() {
        return ( (currentStatus & 0x80) == 0x80);
    }

    public static boolean isGameRunning() {
        // Mask 0x9E covers bits 0x02, 0x04, 0x08, 0x10 and 0x80, so the result is true if any of
        // them is set; e.g. 0x21 & 0x9E = 0 gives false.
        return ( (currentStatus & 0x9E) >= 0x02);
    }

    // A status with the high bit set is ANDed into the current one, any other status is ORed in.
    public static void appendGameStatusWithToMainProcess(boolean isMainProcess, int status) {
        // From zero, a high-bit status is dropped and any other replaces the value, which matches
        // ANDing or ORing into 0; e.g. later, 0x06 merged with 0xFFFFFFFB clears bit 0x04 to give
        // 0x02.
        if (currentStatus == 0) {
            if ((status & 0x80000000) != 0x80000000) {
                currentStatus = status;
            }
        } else {
            if ((status & 0x80000000) == 0x80000000) {
                currentStatus = currentStatus & status;
            } else {
                currentStatus = currentStatus | status;
            }
        }
        if (isMainProcess) {
            IpcSyncUtil.putStaticField(com.zalvotec.core.base.polaris.Process.MAIN.getProcessName(), GlobalGameStatusCenter.class, "currentStatus");
        }
    }

    public static void updateMultipleProcGameStatus(int gameStatus) {
        currentStatus = gameStatus;
    }

}
