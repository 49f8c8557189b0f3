/*
 * Static helpers that pause or resume shared audio, query the voice room and feed providers
 * through the router, and report which audio activities are running. Pause and resume do nothing
 * unless the feature switch is active. getAudioStates builds a fresh map on each call, with one
 * Boolean for each AudioType value, each taken from a separate state source.
 */
package com.zalvotec.common.psm.media.audio.utils;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.RtcAudioManager;
import unnamed.CommunicationStatusManager;
import unnamed.FeatureSwitch;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceRunningChecker;

public class AudioStateMgr {

    public static void pauseAudioIfActive() {
        if (!FeatureSwitch.INSTANCE.isActive()) {
            return;
        }
        RtcAudioManager.getInstance().pause();
    }

    public static void resumeAudioIfActive() {
        if (!FeatureSwitch.INSTANCE.isActive()) {
            return;
        }
        RtcAudioManager.getInstance().resume();
    }

    /**
     * 获取语音房当前房间号
     */
    public static String getVoiceRoomId() {
        // Looks the provider up through the router on every call instead of keeping a reference.
        return ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).getRoomName();
    }

    public static int getVoiceRoomMode() {
        return ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).getRoomType();
    }

    /**
     * 获取当前Audio的状态
     */
    public static Map getAudioStates() {
        // Computed once and reused for both the room entry and the game entry.
        boolean isGaming  = WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom();
        Map stateMaps = new HashMap();
        // A running game masks the voice room: with the room active and a game running, AUDIO_ROOM
        // is false and GAME_STATUE is true.
        stateMaps.put(AudioType.AUDIO_ROOM, FeatureSwitch.INSTANCE.isAudioRoomActive() && !isGaming);
        stateMaps.put(AudioType.VOICE_CALL, CommunicationStatusManager.getInstance().isVoiceCallActive());
        stateMaps.put(AudioType.GAME_STATUE, isGaming);
        // Reports the feed player by checking whether the feed voice service is running, not by
        // asking the feed provider.
        stateMaps.put(AudioType.FEED_PLAYER, ServiceRunningChecker.isServiceRunning(BaseApplication.getApplication(), ServiceRunningChecker.feedVoiceServiceName));
        return stateMaps;
    }

    //--------------------------------------处理Feed播放语音相关的----------------------------------------------
    /*
    *暂停语音Feed
     */
    public static void pauseFeedPlayer(){
        ((IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation()).hideFeed();
    }
    /*
    *继续播放Feed
    *
     */
    public static void resumeFeedPlayer(){
        ((IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation()).resumeFeed();
    }

    /**
     * Keys of the getAudioStates map; this nested enum is separate from the listener package's
     * AudioType.
     */
    public enum AudioType{

        /**
         * 当前用户是否正在使用语音房功能
         */
        AUDIO_ROOM,
        /**
         * 当前是否有语音通话功能
         */
        VOICE_CALL,
        /**
         * 当前是否在正在游戏
         */
        GAME_STATUE,
        /**
         * 是否正在播放Feed语音
         */
         FEED_PLAYER,
    }

}
