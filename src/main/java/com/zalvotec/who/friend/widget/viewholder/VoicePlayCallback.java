package com.zalvotec.who.friend.widget.viewholder;

import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;

/**
 * Adapts player callbacks to the main thread for one download.
 */
public class VoicePlayCallback implements AMRSoundUtils.PlayListener {

    public final AudioDownloadListener downloadListener;

    public VoicePlayCallback(AudioDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onPlayEvent(String path, int state) {
        downloadListener.holder.mainHandler.post(new PlayStateRunnable(this, state));
    }
}
