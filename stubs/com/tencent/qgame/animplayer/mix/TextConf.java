// Stand-in for com.tencent.qgame.animplayer.mix.TextConf (VAP animation player, not served here).
package com.tencent.qgame.animplayer.mix;

public class TextConf {
}
