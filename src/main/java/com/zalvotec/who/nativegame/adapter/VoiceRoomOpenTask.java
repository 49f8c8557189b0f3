/*
 * Runs on the UI thread when playback reports code 1000. If FeatureSwitch is enabled, it asks the
 * voice-room provider found at "/voiceRoom/provider" to refresh the room. Otherwise it sends
 * MusicEvent(2) to the music-event listeners.
 */
package com.zalvotec.who.nativegame.adapter;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;

import unnamed.FeatureSwitch;
import unnamed.MusicEvent;
import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceRoomOpenTask implements Runnable {

    public final SoundListener soundListener;

    public VoiceRoomOpenTask(SoundListener soundListener) {
        this.soundListener = soundListener;
    }

    @Override
    public void run() {
        if(FeatureSwitch.INSTANCE.isEnabled()) {
            ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).refreshRoom();
        }else{
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(2));
        }
    }
}
