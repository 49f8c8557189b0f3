/*
 * Decides whether recording or playback may start by reading the shared scene map from
 * AudioStateMgr.getAudioStates(), which maps each AudioType to an active flag. Every static method
 * reads that map fresh on each call and caches nothing, so answers follow whatever AudioStateMgr
 * holds at that moment. Where a method shows a toast, the AudioScenesStatus argument picks the
 * wording: an "operation not allowed" message for RECORDE and a "cannot play" message for PLAY.
 * check also parses a JSON control string from AppInfoSpManager and returns a CheckAudioModel with
 * one flag per active scene, while the other methods give a single boolean or code.
 */
package com.zalvotec.common.psm.media.audio.utils;

import android.text.TextUtils;

import com.zalvotec.common.psm.media.audio.utils.AudioStateMgr.AudioType;
import com.zalvotec.common.psm.voice.CheckAudioModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppInfoSpManager;
import unnamed.AppToastUtil;

/**
 * Desc:判断当前音频的使用情况
 */

public class CheckAudioStatus {
    /**
     * The scene being attempted; in the switches below it only selects which toast text is shown.
     */
    public enum AudioScenesStatus {
        RECORDE,
        PLAY,
    }

    /**
     * Unlike the boolean helpers, this does not stop at the first active scene: the room, call and
     * game blocks each run and set their own flag plus isOtherAudioPlayNow. As a result one call
     * can show several toasts, e.g. room and call both active with voiceRoomInterrupted 0 gives
     * two toasts.
     */
    public static CheckAudioModel check(AudioScenesStatus AudioScenes) {
        // All flags start false, so a model with no active scene means nothing is in the way.
        CheckAudioModel checkAudioModel = new CheckAudioModel();
        checkAudioModel.isOtherAudioPlayNow = false;
        checkAudioModel.isAudioRoom = false;
        checkAudioModel.isGame = false;
        checkAudioModel.isVoiceCall = false;
        checkAudioModel.voiceRoomInterrupted=false;
        checkAudioModel.voiceRoomRecovery = false;
        // An empty control string skips parsing, leaving both voice-room flags false and the local
        // voiceRoomInterrupted at 0.
        String voiceControlStr=AppInfoSpManager.getInstance().getVoicePlayControl();
        int voiceRoomInterrupted=0;

        if(!TextUtils.isEmpty(voiceControlStr)){
            try {
                JSONObject jsonObject=new JSONObject(voiceControlStr);
                // optInt gives 0 for a missing key, and only an exact 1 counts as true below; a
                // value of 2, for instance, yields false.
                voiceRoomInterrupted= jsonObject.optInt("voiceRoomInterrupted");
                int  voiceRoom=jsonObject.optInt("voiceRoomRecover");
                if(1==voiceRoomInterrupted){
                    checkAudioModel.voiceRoomInterrupted=true;
                }else {
                    checkAudioModel.voiceRoomInterrupted=false;
                }

                if(1==voiceRoom){
                    checkAudioModel.voiceRoomRecovery=true;
                }else {
                    checkAudioModel.voiceRoomRecovery=false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With an empty map none of the blocks run and the all-false model is returned.
        Map<AudioStateMgr.AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        if (states.size() > 0) {
            if (states.containsKey(AudioType.AUDIO_ROOM)
                    && states.get(AudioType.AUDIO_ROOM)) {
                // When the control string marked the room as interrupted (1), the toast is
                // suppressed, but isAudioRoom is still set below so callers still see the room as
                // active.
                switch (AudioScenes) {
                    case RECORDE:
                        if(0==voiceRoomInterrupted){
                            AppToastUtil.show("实时语音中，不能进行此操作");
                        }
                        break;
                    case PLAY:
                        if(0==voiceRoomInterrupted) {
                            AppToastUtil.show("实时语音中，不能播放");
                        }
                        break;
                }
                checkAudioModel.isAudioRoom = true;
                checkAudioModel.isOtherAudioPlayNow = true;
            }

            // The call toast has no suppression and fires even when a room toast was already
            // shown.
            if (states.containsKey(AudioType.VOICE_CALL)
                    && states.get(AudioType.VOICE_CALL)) {
                switch (AudioScenes) {
                    case RECORDE:
                        AppToastUtil.show("连麦中，不能进行此操作");
                        break;
                    case PLAY:
                        AppToastUtil.show("连麦中，不能播放");
                        break;
                }
                checkAudioModel.isVoiceCall = true;
                checkAudioModel.isOtherAudioPlayNow = true;
            }

            // This block must stay after the room block: it reads isAudioRoom to skip the game
            // toast whenever the room was already flagged, whether or not the room toast itself
            // was shown.
            if (states.containsKey(AudioType.GAME_STATUE)
                    && states.get(AudioType.GAME_STATUE)) {
                switch (AudioScenes) {
                    case RECORDE:
                        if (!checkAudioModel.isAudioRoom) {
                            AppToastUtil.show("游戏中，不能进行此操作");
                        }
                        break;
                    case PLAY:
                        if (!checkAudioModel.isAudioRoom) {
                            AppToastUtil.show("游戏中，不能播放");
                        }
                        break;
                }
                checkAudioModel.isGame = true;
                checkAudioModel.isOtherAudioPlayNow = true;
            }
        }
        return checkAudioModel;
    }

    /**
     * Returns true when no call is active; when one is, it toasts and returns false, the inverse
     * of isVoiceCallActive with the same messages.
     */
    public static boolean checkNoVoiceCall(AudioScenesStatus AudioScenes){
        Map<AudioStateMgr.AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        if (states.size() > 0 && states.containsKey(AudioType.VOICE_CALL)
                && states.get(AudioType.VOICE_CALL)){
            switch (AudioScenes) {
                case RECORDE:
                    AppToastUtil.show("连麦中，不能进行此操作");
                    break;
                case PLAY:
                    AppToastUtil.show("连麦中，不能播放");
                    break;
            }
            return false;
        }
        return true;
    }

    /**
     * 检查实时语音状态并Toast提示，返回是否实时语音中
     * @param AudioScenes 场景
     * @return 是否有实时
     */
    public static boolean isAudioRoomBlocking(AudioScenesStatus AudioScenes,
                                              AudioType... ignore) {
        // Checks only AUDIO_ROOM, and the toast uses the same wording regardless of the scene
        // argument; passing AUDIO_ROOM in ignore makes this always return false.
        Map<AudioStateMgr.AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        // An explicit null array becomes an empty list; a call with no varargs already passes an
        // empty array, so both mean "ignore nothing".
        List ignoreTypes = (ignore == null) ? Collections.emptyList() : Arrays.asList(ignore);
        // The ignore test comes before states.get, so an ignored type is never read from the map.
        if (states.size() > 0 && states.containsKey(AudioType.AUDIO_ROOM)
                && !ignoreTypes.contains(AudioType.AUDIO_ROOM)
                && states.get(AudioType.AUDIO_ROOM)) {
            AppToastUtil.show("实时语音中，不能进行此操作");
            return true;
        }
        return false;
    }

    /**
     * 判断任何音频场景是否正在被使用
     * @param AudioScenes 场景
     * @param ignore 可以忽略的类型
     * @return true-正在被使用，不能开始任务
     */
    public static boolean isAnySceneBlocking(AudioScenesStatus AudioScenes, AudioType... ignore) {
        // Checks in priority order room, call, game, feed player; the first active, non-ignored
        // type toasts once and returns true, so at most one toast appears. The room and
        // feed-player messages are fixed, while call and game follow the scene argument.
        Map<AudioStateMgr.AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        List ignoreTypes = (ignore == null) ? Collections.emptyList() : Arrays.asList(ignore);
        if (states.size() > 0) {
            // 实时语音：阻塞
            if (states.containsKey(AudioType.AUDIO_ROOM) && !ignoreTypes.contains(AudioType.AUDIO_ROOM)
                    && states.get(AudioType.AUDIO_ROOM)) {
                AppToastUtil.show("实时语音中，不能播放");
                return true;
            }
            // 语音连麦：阻塞
            if (states.containsKey(AudioType.VOICE_CALL) && !ignoreTypes.contains(AudioType.VOICE_CALL)
                    && states.get(AudioType.VOICE_CALL)) {
                switch (AudioScenes) {
                    case RECORDE:
                        AppToastUtil.show("连麦中，不能进行此操作");
                        break;
                    case PLAY:
                        AppToastUtil.show("连麦中，不能播放");
                        break;
                }
                return true;
            }
            // 游戏：阻塞
            if (states.containsKey(AudioType.GAME_STATUE) && !ignoreTypes.contains(AudioType.GAME_STATUE)
                    && states.get(AudioType.GAME_STATUE)) {
                switch (AudioScenes) {
                    case RECORDE:
                        AppToastUtil.show("游戏中，不能进行此操作");
                        break;
                    case PLAY:
                        AppToastUtil.show("游戏中，不能播放");
                        break;
                }
                return true;
            }

            // 语音播放器：阻塞
            if (states.containsKey(AudioType.FEED_PLAYER) && !ignoreTypes.contains(AudioType.FEED_PLAYER)
                    && states.get(AudioType.FEED_PLAYER)) {
                AppToastUtil.show("语音播放器使用中，不能进行此操作");
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前音频场景是否是实时语音，是返回true
     */
    public static boolean isAudioRoomActive(AudioScenesStatus AudioScenes) {
        // Returns true only for an active room, and does so silently; an active call or game shows
        // a toast yet still returns false, so false does not mean the device is idle. With room
        // and call both active, the room branch wins and no toast appears.
        Map<AudioStateMgr.AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        if (states.size() > 0) {
            // 实时语音：阻塞
            if (states.containsKey(AudioType.AUDIO_ROOM) && states.get(AudioType.AUDIO_ROOM)){
                return true;
            }
            // 语音连麦：阻塞
            else if (states.containsKey(AudioType.VOICE_CALL) && states.get(AudioType.VOICE_CALL)){
                switch (AudioScenes) {
                    case RECORDE:
                        AppToastUtil.show("连麦中，不能进行此操作");
                        break;
                    case PLAY:
                        AppToastUtil.show("连麦中，不能播放");
                        break;
                }
                return false;
            }
            // 游戏：阻塞
            else if (states.containsKey(AudioType.GAME_STATUE) && states.get(AudioType.GAME_STATUE)){
                switch (AudioScenes) {
                    case RECORDE:
                        AppToastUtil.show("游戏中，不能进行此操作");
                        break;
                    case PLAY:
                        AppToastUtil.show("游戏中，不能播放");
                        break;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 除去游戏时，能否播放
     */
    public static boolean canPlayWithoutGame(AudioScenesStatus AudioScenes) {
        // Returns false only for an active call, or for an active game without an active room.
        // Because of the else-if, the game test runs only when no call is active.
        Map<AudioStateMgr.AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        if (states.size() > 0) {
            // 语音连麦阻塞
            if (states.containsKey(AudioType.VOICE_CALL) && states.get(AudioType.VOICE_CALL)){
                switch (AudioScenes) {
                    case RECORDE:
                        AppToastUtil.show("连麦中，不能进行此操作");
                        break;
                    case PLAY:
                        AppToastUtil.show("连麦中，不能播放");
                        break;
                }
                return false;
            }
            // 游戏期间，只有在实时语音场景，才可以播放
            else if (states.containsKey(AudioType.GAME_STATUE)) {
                // The containsKey test above guarantees the key exists before its value is
                // unboxed.
                boolean gameActive = states.get(AudioType.GAME_STATUE);
                // A missing room entry counts as no active room.
                boolean audioRoomActive = states.containsKey(AudioType.AUDIO_ROOM)
                        && states.get(AudioType.AUDIO_ROOM);
                if (gameActive && !audioRoomActive) {
                    switch (AudioScenes) {
                        case RECORDE:
                            AppToastUtil.show("游戏中，不能进行此操作");
                            break;
                        case PLAY:
                            AppToastUtil.show("游戏中，不能播放");
                            break;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取当前活动的音频场景类型
     */
    public static int getActiveAudioType(AudioType... ignore) {
        // Returns a priority code without toasts: 0 room, 1 call, 2 game, 3 feed player, and -1
        // when nothing non-ignored is active. Example: call and game both active with VOICE_CALL
        // ignored gives 2.
        Map<AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        List ignoreTypes = (ignore == null) ? Collections.emptyList() : Arrays.asList(ignore);
        if (states.size() > 0) {
            // 实时语音
            if (states.containsKey(AudioType.AUDIO_ROOM) && !ignoreTypes.contains(AudioType.AUDIO_ROOM)
                    && states.get(AudioType.AUDIO_ROOM)){
                return 0;
            }
            // 语音连麦
            else if (states.containsKey(AudioType.VOICE_CALL) && !ignoreTypes.contains(AudioType.VOICE_CALL)
                    && states.get(AudioType.VOICE_CALL)){
                return 1;
            }
            // 游戏
            else if (states.containsKey(AudioType.GAME_STATUE) && !ignoreTypes.contains(AudioType.GAME_STATUE)
                    && states.get(AudioType.GAME_STATUE)){
                return 2;
            }
            // 语音播放器
            else if (states.containsKey(AudioType.FEED_PLAYER) && !ignoreTypes.contains(AudioType.FEED_PLAYER)
                    && states.get(AudioType.FEED_PLAYER)){
                return 3;
            }
        }
        return -1;
    }

    /**
     * 判断语音通话是否正在进行
     */
    public static boolean isVoiceCallActive(AudioScenesStatus AudioScenes) {
        // Reports only the call scene: when it is active, shows the scene's toast and returns
        // true; every other state returns false silently.
        Map<AudioStateMgr.AudioType, Boolean> states = AudioStateMgr.getAudioStates();
        if (states.size() > 0) {
            // 语音连麦：阻塞
            if (states.containsKey(AudioType.VOICE_CALL) && states.get(AudioType.VOICE_CALL)){
                switch (AudioScenes) {
                    case RECORDE:
                        AppToastUtil.show("连麦中，不能进行此操作");
                        break;
                    case PLAY:
                        AppToastUtil.show("连麦中，不能播放");
                        break;
                }
                return true;
            }
        }
        return false;
    }

}
