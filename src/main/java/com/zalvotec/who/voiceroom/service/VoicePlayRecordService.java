/*
 * Plays a recorded playlist by mixing audio into the RtcAudioManager engine, keeping the playlist
 * and progress as JSON in UserInfoSPManager. startPlay reads that JSON and starts mixing at the
 * saved index and position. It also creates a HandlerThread whose PlayHandler saves the position
 * every 10 seconds. Engine events arrive through mixingListener: a finished track goes to
 * playNextTrack, certain load errors lead to a delayed retryPlay from the saved state, an
 * interruption pauses and saves, and a rejoin resumes. When a non-looping list is exhausted, the
 * finish is posted to the handler, which clears the saved state and notifies observers.
 */
package com.zalvotec.who.voiceroom.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.bean.RecordRoomFinished;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppEnvConfig;
import unnamed.RtcAudioManager;
import unnamed.AudioVolumeListener;
import unnamed.GsonHolder;
import com.alibaba.fastjson.JSON;
import unnamed.AppToastUtil;

/**
 * @Description: 录播文件播放服务
 */

public class VoicePlayRecordService extends Service {
    /**
     * Has the same value as PlayHandler.MSG_SAVE_PROGRESS, so the handler treats this message as a
     * periodic progress save.
     */
    public static final int MSG_SAVE_POSITION = 0x01;
    /**
     * An int extra of 1 under this key cancels pending handler messages instead of starting
     * playback.
     */
    public final static String EXTRA_CMD_PAUSED = "CMD_PAUSED";
    /**
     * Created together with playThread on the first startPlay; until then it is null, and the code
     * that would post to it calls methods directly instead.
     */
    public PlayHandler handler;
    public HandlerThread playThread;
    public PlayFinishListener finishListener;
    /**
     * Rebuilt from the saved JSON in startPlay and retryPlay; its index and position are changed
     * in place and written back.
     */
    public SelectedRecordFileModel recordModel;
    /**
     * The URL last handed to the mixer, included in the failure log map.
     */
    public String currentUrl;
    public SelectVoicePlayService.SongChangeListener songChangeListener;

    public String getCurrentSongName(){
        // Unlike SelectVoicePlayService, this version also rejects a negative index.
        if (recordModel != null && recordModel.playIndex < recordModel.recordList.size()&& recordModel.playIndex >=0){
            return recordModel.recordList.get(recordModel.playIndex).getName();
        }
        return "";
    }

    public AudioVolumeListener mixingListener = new AudioVolumeListener() {
        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==state="+state+"==errorCode=="+errorCode);
            // Only state 714 is acted on; any other state is only logged locally.
            switch (state) {
                // 录播文件播放失败
                case 714:
                    logMixingState(state, errorCode);
                    // Error codes 701 and 703 schedule MSG_RETRY on the play thread after 500 ms,
                    // or call retryPlay immediately when no handler exists yet. Any other error
                    // code only shows a toast in debug builds.
                    if (errorCode == 701
                            || errorCode == 703) {
                        if (AppEnvConfig.DEBUG) {
                            AppToastUtil.show("录播文件加载失败，重新加载");
                        }
                        WBLogger.Remote.logImmediately(Log.VERBOSE, VoicePlayRecordService.class.getSimpleName(), "startAudioMixing", "录播文件加载失败 --- errorCode: " + errorCode);
                        // 重试
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(PlayHandler.MSG_RETRY, 500);
                        } else {
                            retryPlay();
                        }
                    } else {
                        if (AppEnvConfig.DEBUG) {
                            AppToastUtil.show("网络不好，建议重试");
                        }
                    }
                    break;
            }
        }

        @Override
        public void onAudioMixingFinished() {
            playNextTrack();
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            resumePlayback();
        }

        @Override
        public void onConnectionInterrupted() {
            saveStateOnInterrupt();
        }
    };

    /**
     * Sends tag, state, error code and current URL to the remote log as a single JSON string.
     */
    private void logMixingState(int state, int errorCode) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("tag", "startAudioMixing");
        map.put("state", state);
        map.put("errorCode", errorCode);
        map.put("url", currentUrl);
        WBLogger.Remote.logCustom(Log.VERBOSE, "voiceRoom", JSON.toJSONString(map), Policy.POLICY_FULL);
    }

    /**
     * 播放下一个资源
     */
    public void playNextTrack() {

        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("===onAudio====");
        // An empty or missing playlist ends the method before any index change.
        if (recordModel == null || recordModel.recordList == null || recordModel.recordList.size() == 0) {
            return;
        }
        WBLogger.Remote.logCustom(Log.VERBOSE,"voiceRoom","VoicePlayRecordService: playlist --- " + GsonHolder.getGson().toJson(recordModel.recordList),Policy.POLICY_FULL);
        // Advances to the next track and resets its position to 0.
        recordModel.playIndex = recordModel.playIndex + 1;
        recordModel.playPosition = 0;
        if (recordModel.playIndex >= 0 && recordModel.playIndex < recordModel.recordList.size()) {
            int currentPosition = RtcAudioManager.getInstance().getAudioMixingCurrentPosition();
            int duration = RtcAudioManager.getInstance().getAudioMixingDuration();
            WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("===onAudio="+currentPosition+"==="+duration);
            // 当前歌曲正常播放完成, 播放下一首
            if (currentPosition >= duration - 1500) {
                // The new index is saved before mixing starts, so a restart or retry resumes on
                // the new track.
                UserInfoSPManager.getInstance().setRecordPlayInfo(GsonHolder.getGson().toJson(recordModel));
                RtcAudioManager.getInstance().startAudioMixing(recordModel.recordList.get(recordModel.playIndex).getUrl(), true);
                currentUrl = recordModel.recordList.get(recordModel.playIndex).getUrl();
                if (songChangeListener!=null){
                    songChangeListener.onSongChanged(recordModel.recordList.get(recordModel.playIndex).getName());
                }
            } else {
                // 未播放完, 从当前进度继续播放当前歌曲
                recordModel.playIndex = recordModel.playIndex - 1;
                // Rechecks the bounds after stepping back, because playIndex started out of range
                // (for example -1) can step back below 0.
                if (recordModel.playIndex < 0 || recordModel.playIndex >= recordModel.recordList.size()) {
                    return;
                }
                RtcAudioManager.getInstance().startAudioMixingAt(recordModel.recordList.get(recordModel.playIndex).getUrl(), true, currentPosition);
                currentUrl = recordModel.recordList.get(recordModel.playIndex).getUrl();
            }
        } else {
            WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("===onAudio====1111");
            // Past the end of a non-looping list, MSG_PLAY_FINISHED is posted when the handler
            // exists; the handler finishes only if playIndex equals the list size. Without a
            // handler the state is cleared and observers are notified immediately.
            if (!recordModel.isLoop()) {
                if (handler != null) {
                    WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("===onAudio====2222");
                    handler.sendEmptyMessage(PlayHandler.MSG_PLAY_FINISHED);
                } else {
                    WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("===onAudio====33333");
                    // 音频播放结束, 清除状态, 退出播放
                    UserInfoSPManager.getInstance().setRecordPlayInfo(null);
                    AppEventObserveManager.getInstance().notifyIRecordRoomFinishedListener(new RecordRoomFinished());
                    if (finishListener!=null){
                        finishListener.onPlayFinished();
                    }
                }
            } else {
                // Looping rewinds to the first track and saves the model, then startPlay reads
                // that saved model back.
                recordModel.playIndex = 0;
                recordModel.playPosition = 0;
                UserInfoSPManager.getInstance().setRecordPlayInfo(GsonHolder.getGson().toJson(recordModel));
                startPlay();
            }

        }
    }

    /**
     * 从本地保存的进度重新加载当前录播文件
     */
    public void retryPlay() {
        // Works from the saved JSON, so any in-memory change that has not been saved is discarded.
        String json = UserInfoSPManager.getInstance().getRecordPlayInfo();
        recordModel = GsonHolder.getGson().fromJson(json, SelectedRecordFileModel.class);
        if (recordModel == null || recordModel.recordList == null || recordModel.recordList.size() == 0) {
            return;
        }
        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==retryPlay===11111==");
        // An out-of-range saved index leaves the loaded model in place but plays nothing.
        if (recordModel.playIndex < 0 || recordModel.playIndex >= recordModel.recordList.size()) {
            return;
        }
        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==retryPlay===22222==");
        RtcAudioManager.getInstance().startAudioMixingAt(recordModel.recordList.get(recordModel.playIndex).getUrl(), true, recordModel.playPosition);
        RtcAudioManager.getInstance().updateMixingStatus(0);
        currentUrl = recordModel.recordList.get(recordModel.playIndex).getUrl();
    }

    /**
     * Removing all callbacks also stops the self-rescheduling progress save.
     */
    public void clearPlaybackState() {
        UserInfoSPManager.getInstance().setRecordPlayInfo(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void resumePlayback() {
        RtcAudioManager.getInstance().resumeAudioMixing();
        RtcAudioManager.getInstance().updateMixingStatus(0);
    }

    /**
     * Pauses before reading the position so that the saved position matches where the mix stopped.
     */
    public void saveStateOnInterrupt() {
        RtcAudioManager.getInstance().pauseAudioMixing();
        int currentPosition = RtcAudioManager.getInstance().getAudioMixingCurrentPosition();
        if (recordModel != null) {
            recordModel.playPosition = currentPosition;
        }
        UserInfoSPManager.getInstance().setRecordPlayInfo(GsonHolder.getGson().toJson(recordModel));

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder that holds a strong reference to this service.
        return new PlayBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with removeEventHandler in onDestroy, so mixingListener receives events only
        // while the service is alive.
        RtcAudioManager.getInstance().addEventHandler(mixingListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==onDestroy==");
        // Saved state and queued messages are cleared before the thread is quit, so no save runs
        // after destruction.
        clearPlaybackState();
        RtcAudioManager.getInstance().removeEventHandler(mixingListener);
        if (playThread != null) {
            playThread.quit();
            playThread = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A pause command only cancels queued work, including progress saving; it makes no
        // RtcAudioManager call.
        if (intent != null && intent.hasExtra(EXTRA_CMD_PAUSED) && intent.getIntExtra(EXTRA_CMD_PAUSED, 0) == 1) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            startPlay();
        }
        return START_STICKY;
    }

    public void setFinishListener(PlayFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setSongChangeListener(SelectVoicePlayService.SongChangeListener songChangeListener) {
        this.songChangeListener = songChangeListener;
    }

    public void startPlay() {

        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==startPlay=====");
        // The thread and handler are created once and live until onDestroy quits the thread.
        if (playThread == null) {
            playThread = new HandlerThread("voice_room");
            playThread.start();
            handler = new PlayHandler(playThread.getLooper(), this);
        }

        String json = UserInfoSPManager.getInstance().getRecordPlayInfo();
        recordModel = GsonHolder.getGson().fromJson(json, SelectedRecordFileModel.class);

        if (recordModel == null || recordModel.recordList == null || recordModel.recordList.size() == 0) {
            return;
        }
        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==startPlay===11111==");
        if (recordModel.playIndex < 0 || recordModel.playIndex >= recordModel.recordList.size()) {
            return;
        }
        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==startPlay===22222==");
        RtcAudioManager.getInstance().startAudioMixingAt(recordModel.recordList.get(recordModel.playIndex).getUrl(), true, recordModel.playPosition);
        RtcAudioManager.getInstance().updateMixingStatus(0);
        // Starts the save loop; after the first save, each MSG_SAVE_PROGRESS message reschedules
        // itself every 10000.
        handler.sendEmptyMessageDelayed(MSG_SAVE_POSITION, 10 * 1000);
        currentUrl = recordModel.recordList.get(recordModel.playIndex).getUrl();
        if (songChangeListener!=null){
            songChangeListener.onSongChanged(recordModel.recordList.get(recordModel.playIndex).getName());
        }
    }

    public void stopPlay() {
        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==stopPlay===");
        // Playback is stopped first and the position read afterwards, and that position is saved
        // as the resume point.
        RtcAudioManager.getInstance().stopRecordPlayback();
        int currentPosition = RtcAudioManager.getInstance().getAudioMixingCurrentPosition();
        if (recordModel != null) {
            recordModel.playPosition = currentPosition;
        }
        UserInfoSPManager.getInstance().setRecordPlayInfo(GsonHolder.getGson().toJson(recordModel));
    }

    /**
     * Unlike ServiceBinder, this binder keeps a strong reference, so getService does not return
     * null while the binder exists.
     */
    public static class PlayBinder extends Binder {

        public VoicePlayRecordService service;

        public PlayBinder(VoicePlayRecordService service) {
            this.service = service;
        }

        public VoicePlayRecordService getService() {
            return service;
        }
    }

    /**
     * Runs on playThread's looper when built with the two-argument constructor. A service that has
     * been garbage collected makes every message a no-op.
     */
    public static class PlayHandler extends Handler {
        public static final int MSG_SAVE_PROGRESS = 0x01;
        public static final int MSG_STOP_UNUSED = 0x02;
        public static final int MSG_PLAY_FINISHED = 0x03;
        public static final int MSG_RETRY = 0x04;
        public static final int MSG_TEN_UNUSED = 0x0A;


        public SoftReference<VoicePlayRecordService> serviceRef;

        /**
         * Without a looper argument the handler binds to the calling thread's looper.
         */
        public PlayHandler(VoicePlayRecordService service) {
            serviceRef = new SoftReference<>(service);
        }

        public PlayHandler(Looper looper, VoicePlayRecordService service) {
            super(looper);
            serviceRef = new SoftReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            VoicePlayRecordService service = serviceRef.get();
            if (service != null) {
                switch (msg.what) {
                    // Saves the current mixing position into the model and the stored JSON, then
                    // schedules the next save.
                    case MSG_SAVE_PROGRESS:
                        int currentPosition = RtcAudioManager.getInstance().getAudioMixingCurrentPosition();
                        if(service.recordModel != null){
                            service.recordModel.playPosition = currentPosition;
                        }
                        WBLogger.Local.tag(VoicePlayRecordService.class.getSimpleName()).d("==PLAYING=="+currentPosition);
                        UserInfoSPManager.getInstance().setRecordPlayInfo(GsonHolder.getGson().toJson(service.recordModel));
                        sendEmptyMessageDelayed(MSG_SAVE_PROGRESS, 10000);
                        break;
                    case MSG_RETRY:
                        service.retryPlay();
                        break;
                    case MSG_PLAY_FINISHED:
                        // Finishes only when playIndex equals the list size, which is the value
                        // playNextTrack leaves after stepping past the last track.
                        if (service.recordModel.playIndex == service.recordModel.recordList.size()) {
                            UserInfoSPManager.getInstance().setRecordPlayInfo(null);
                            AppEventObserveManager.getInstance().notifyIRecordRoomFinishedListener(new RecordRoomFinished());
                            if (service.finishListener!=null){
                                service.finishListener.onPlayFinished();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Also used by SelectVoicePlayService, which calls it when a non-looping playlist ends.
     */
    public interface PlayFinishListener{
        void onPlayFinished();
    }


}
