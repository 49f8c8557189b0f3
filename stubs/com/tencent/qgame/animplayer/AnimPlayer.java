// Stand-in for com.tencent.qgame.animplayer.AnimPlayer (VAP animation player, not served here).
package com.tencent.qgame.animplayer;

public class AnimPlayer {
}
