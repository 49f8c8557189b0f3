// Stand-in for com.tencent.qgame.animplayer.AudioPlayer (VAP player, not served here): the audio
// track of an animation; nothing plays here.
package com.tencent.qgame.animplayer;

public class AudioPlayer {
    private boolean mStopped;

    public void stop() {
        mStopped = true;
    }

    public boolean isStopped() {
        return mStopped;
    }
}
