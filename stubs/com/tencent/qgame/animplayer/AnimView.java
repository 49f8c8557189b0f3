// Stand-in for com.tencent.qgame.animplayer.AnimView (VAP animation player, not served here).
package com.tencent.qgame.animplayer;

public class AnimView {
}
