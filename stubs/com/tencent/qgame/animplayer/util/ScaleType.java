// Stand-in for com.tencent.qgame.animplayer.util.ScaleType (VAP animation player, not served here).
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    ;
}
