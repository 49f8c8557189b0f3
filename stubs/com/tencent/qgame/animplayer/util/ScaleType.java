// Stand-in for com.tencent.qgame.animplayer.util.ScaleType (VAP player, not served here).
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
