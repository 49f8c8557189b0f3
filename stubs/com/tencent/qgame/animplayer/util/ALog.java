// Stand-in for com.tencent.qgame.animplayer.util.ALog (VAP player, not served here): the player's
// log switch and the app's log sink.
package com.tencent.qgame.animplayer.util;

public final class ALog {
    public static final ALog INSTANCE = new ALog();

    private boolean mDebug;
    private IALog mLog;

    private ALog() {
    }

    public boolean isDebug() {
        return mDebug;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public void setLog(IALog log) {
        mLog = log;
    }
}
