/*
 * Presenter for the painting game, bound to a PaintView and built from a V2GameConfig that is
 * passed straight to AbsGameNativePresenter. Most base-class hooks (sound, background, players,
 * clock style, muting, clicks, volume, red packets, preparing) are overridden with empty bodies,
 * so for this game those steps do nothing. It adds two behaviours of its own: the limit time is
 * formatted with TimeFormatUtil, and the view's answer dialog is opened after the base class
 * handles each incoming MQTT message.
 */
package com.zalvotec.who.nativegame.nativegame.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.nativegame.nativegame.view.PaintView;

import unnamed.AudioVolumeInfo;
import unnamed.TimeLimitEvent;
import unnamed.TimeFormatUtil;

public class PaintPresenter extends AbsGameNativePresenter<PaintView> {


    public PaintPresenter(V2GameConfig mConfig, PaintView mView) {
        super(mConfig, mView);
    }

    @Override
    public void loadSound() {

    }

    @Override
    public void loadGameBg() {

    }

    @Override
    public void initPlayer() {

    }

    @Override
    public void setClockStyle(TimeLimitEvent mClockMusicWatcher) {

    }

    @Override
    public String getLimitTime(int timeout) {
        // Turns the timeout, a count of seconds, into display text using the shared formatter,
        // with no game-specific styling.
        return TimeFormatUtil.formatSeconds(timeout);
    }

    @Override
    public void initInputSendPanelStyle() {

    }

    @Override
    public void onUserMute(int ownerId, boolean mute) {

    }



    @Override
    public void onClickPlayer(String userId) {

    }

    @Override
    public void onAudioVolume(AudioVolumeInfo[] audioVolumes, int totalVolume) {

    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    @Override
    public void getRedPackageList() {

    }

    @Override
    public void playCountDownSound() {

    }

    @Override
    public void senMora(int mora) {

    }

    @Override
    public void onAudioImgSend() {

    }

    @Override
    public void prepare(boolean isAdd) {

    }


    @Override
    public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle savedInstanceState) {
        // Only delegates, so the base class keeps its full fragment set-up for this game.
        super.onFragmentCreated(manager, fragment, savedInstanceState);
    }

    @Override
    public void onMessageArrived(String topic, MqttRevMessage mqttMessage, String body) {
        super.onMessageArrived(topic, mqttMessage, body);
        // Runs after the base handler on every message, whatever the topic or body, so the dialog
        // is requested once per arriving message.
        gameView.answerDialog();
    }
}
