package com.zalvotec.who.friend.widget.viewholder;

/**
 * Posted when a download can't start, to stop the row's animation on the main thread.
 */
public class ResetPlayingRunnable implements Runnable {
    public final AudioDownloadListener listener;

    public ResetPlayingRunnable(AudioDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        VoiceMessageViewHolder.stopSoundAnimation(listener.holder, listener.voiceUrl);
    }
}
