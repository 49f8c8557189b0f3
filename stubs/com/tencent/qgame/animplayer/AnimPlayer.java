// Stand-in for com.tencent.qgame.animplayer.AnimPlayer (VAP player, not served here): the player
// behind an AnimView, holding its audio player.
package com.tencent.qgame.animplayer;

public class AnimPlayer {
    private final AudioPlayer audioPlayer = new AudioPlayer();

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }
}
