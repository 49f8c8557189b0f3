/*
 * Reacts to the shared AMR player's events for one clip that an AudioDownloadListener started. For
 * event 1000 it posts to the UI thread either a voice room refresh through the routed provider or
 * MusicEvent(2), depending on FeatureSwitch. For event 1001 it posts either destroyRoomView or
 * MusicEvent(1). Then it clears the adapter's playingUrl if it still holds this clip's url and
 * posts message 0, so the rows redraw without the playing icon. Other event codes are ignored.
 */
package com.zalvotec.who.nativegame.adapter;

import static com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter.getActivity;
import static com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter.getPlayingUrl;
import static com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter.setPlayingUrl;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.base.WBContext;

import unnamed.FeatureSwitch;
import unnamed.MusicEvent;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaybackListener implements AMRSoundUtils.PlayListener {

    /**
     * Download listener for this clip; it supplies both the adapter and the clip url the adapter's
     * state is checked against.
     */
    public final AudioDownloadListener owner;

    public PlaybackListener(AudioDownloadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayEvent(String s, int event) {
        if (event == 1000) {
            if (getActivity(owner.adapter) != null) {
                // runOnUiThread runs the block on the main thread, straight away if already there.
                getActivity(owner.adapter).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // FeatureSwitch picks between the voice room provider, found by its
                        // ARouter path, and the app-wide music event.
                        if (FeatureSwitch.instance.isEnabled()){
                            ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).refreshRoom();
                        }else {
                            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(2));
                        }

                    }
                });
            }
        } else if (event == 1001) {
            if (getActivity(owner.adapter) != null) {
                getActivity(owner.adapter).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (FeatureSwitch.instance.isEnabled()){
                            ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).destroyRoomView(WBContext.getContext());
                        }else {
                            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(1));
                        }
                    }
                });
            }
            // playingUrl is cleared only while it still holds this clip. If path is A and
            // playingUrl is B because the user tapped another clip, B is left alone.
            if (owner.path.equals(getPlayingUrl(owner.adapter))) {
                setPlayingUrl(owner.adapter, null);
            }
            // The refresh goes through the adapter's handler, which needs no activity, so it is
            // posted even when the activity is null.
            owner.adapter.handler.sendEmptyMessage(0);
        }
    }
}
