/*
 * Receives playback events for one downloaded voice. Code 1000 posts VoiceRoomOpenTask and code
 * 1001 posts VoiceRoomEnterTask on the UI thread, and any other code is ignored.
 */
package com.zalvotec.who.nativegame.adapter;

import android.app.Activity;

import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;

public class SoundListener implements AMRSoundUtils.PlayListener {

    public final VoiceFetchCallback fetchCallback;

    public SoundListener(VoiceFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }

    @Override
    public void onPlayEvent(String filePath, int what) {
        if (what == 1000) {
            // The adapter's context must be an Activity for this cast.
            if(fetchCallback.adapter.context != null)
                ((Activity) fetchCallback.adapter.context).runOnUiThread(new VoiceRoomOpenTask(this));

        } else if (what == 1001) {
            if(fetchCallback.adapter.context != null)
                ((Activity) fetchCallback.adapter.context).runOnUiThread(new VoiceRoomEnterTask(this));

            // currentVoiceUrl is cleared only while it still names this voice, so a voice the user
            // has tapped since then stays marked as current.
            if (fetchCallback.url.equals(fetchCallback.adapter.currentVoiceUrl)){
            	fetchCallback.adapter.currentVoiceUrl = null;
            }

            // Redraws the rows so the finished voice's icon stops animating.
            fetchCallback.adapter.handler.sendEmptyMessage(0);
        }
    }
}
