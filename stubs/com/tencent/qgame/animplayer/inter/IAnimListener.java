// Stand-in for com.tencent.qgame.animplayer.inter.IAnimListener (VAP animation player, not served here).
package com.tencent.qgame.animplayer.inter;

public interface IAnimListener {
}
