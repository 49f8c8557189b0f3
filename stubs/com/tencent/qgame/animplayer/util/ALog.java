// Stand-in for com.tencent.qgame.animplayer.util.ALog (VAP player, not served here): the player's
// log switch.
package com.tencent.qgame.animplayer.util;

public final class ALog {
    public static final ALog INSTANCE = new ALog();

    private boolean mDebug;

    private ALog() {
    }

    public boolean isDebug() {
        return mDebug;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }
}
