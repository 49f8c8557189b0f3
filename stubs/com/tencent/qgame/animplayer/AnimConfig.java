// Stand-in for com.tencent.qgame.animplayer.AnimConfig (VAP animation player, not served here).
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
