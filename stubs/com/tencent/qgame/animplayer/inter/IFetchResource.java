// Stand-in for com.tencent.qgame.animplayer.inter.IFetchResource (VAP animation player, not served here).
package com.tencent.qgame.animplayer.inter;

public interface IFetchResource {
}
