// Stand-in for com.tencent.qgame.animplayer.AudioPlayer (VAP animation player, not served here).
package com.tencent.qgame.animplayer;

public class AudioPlayer {
}
