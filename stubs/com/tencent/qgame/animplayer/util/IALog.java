// Stand-in for com.tencent.qgame.animplayer.util.IALog (VAP player, not served here): the log sink
// an app hands to ALog.setLog.
package com.tencent.qgame.animplayer.util;

public interface IALog {
    void i(String tag, String msg);

    void d(String tag, String msg);

    void e(String tag, String msg);
}
