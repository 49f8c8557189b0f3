/*
 * Runs on the UI thread when playback reports code 1001. If FeatureSwitch is enabled, it looks up
 * the voice-room provider through the ARouter path "/voiceRoom/provider" and calls destroyRoomView
 * with the app context. Otherwise it sends MusicEvent(1) to the registered music-event listeners.
 */
package com.zalvotec.who.nativegame.adapter;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.base.WBContext;

import unnamed.FeatureSwitch;
import unnamed.MusicEvent;
import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceRoomEnterTask implements Runnable {

    public final SoundListener soundListener;

    public VoiceRoomEnterTask(SoundListener soundListener) {
        this.soundListener = soundListener;
    }

    @Override
    public void run() {
        if(FeatureSwitch.INSTANCE.isEnabled()) {
            ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).destroyRoomView(WBContext.getContext());
        }else{
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(1));
        }
    }
}
