/*
 * Plays a selected playlist of recorded tracks through the shared AudioPlayManager player, reading
 * the playlist from RecordingManager.selectedFile rather than from its own state. Each start
 * intent stores the room id and a switch flag, then calls startPlay. Depending on that flag and on
 * whether the player is already playing, startPlay switches the track, seeks within it, or starts
 * it. The service is the player's listener: onProgress records the position, onComplete advances,
 * loops or ends the playlist, and onMessage reports the song name to a bound caller. RxBus
 * connection events and player errors clear connectionOk, so a later RECONNECTED event fetches the
 * record info from the server again and restarts playback.
 */
package com.zalvotec.who.voiceroom.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordRoomFinished;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import java.lang.ref.SoftReference;

import unnamed.AppConfig;
import unnamed.AudioPlayManager;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.PlayerFactory;
import unnamed.PlayerListener;
import unnamed.RecordingManager;
import unnamed.RoomModeManager;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;

/**
 * @Description: 选择录播游唱的playService
 */

public class SelectVoicePlayService extends Service implements PlayerListener {
    public final static String EXTRA_ROOM_ID = "ROOM_ID";
    public final static String EXTRA_IS_SWITCH = "IS_SWICH";
    /**
     * Compared against selectedRecordFileModel.playPosition minus oldPlayPosition in
     * syncPlayIndex; for example 20000 - 14000 = 6000 is at least 5000, so the position is
     * resynced.
     */
    public final static int SYNC_POSITION_THRESHOLD = 5000;

    /**
     * Replaced on every onBind and set to null in onDestroy; it holds the service only through a
     * SoftReference.
     */
    public ServiceBinder binder;
    public VoicePlayRecordService.PlayFinishListener finishListener;
    public SongChangeListener songChangeListener;
    public String roomId;
    public boolean isSwitch;
    /**
     * Taken from RecordingManager.selectedFile on each startPlay call; onComplete changes its
     * playIndex and playPosition in place.
     */
    public SelectedRecordFileModel recordModel;
    /**
     * Last reported progress, scaled by 1000 in onProgress so it can be compared with playPosition
     * in syncPlayIndex.
     */
    public long oldPlayPosition;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Set to false by DISCONNECT_ERROR or onError, and back to true only when loadRecordFile
     * succeeds; while it is false, a RECONNECTED event triggers a reload.
     */
    public boolean connectionOk=true;


    /**
     * Returns "" when there is no model or when playIndex has run past the list; for example,
     * after the last track of a non-looping list, playIndex equals size.
     */
    public String getCurrentSongName(){
        if (recordModel != null && recordModel.playIndex < recordModel.recordList.size()){
            return recordModel.recordList.get(recordModel.playIndex).getName();
        }
        return "";
    }

    public VoicePlayRecordService.PlayFinishListener getFinishListener() {
        return finishListener;
    }

    /**
     * Called through RxBus only between the register call in onCreate and the unregister call in
     * onDestroy.
     */
    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent status){
        switch (status.getStatus()){
            case CONNECTED:
                WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("AudioMessageService--------CONNECTED");

                break;
            case RECONNECTED:
                // 重连成功
                WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("AudioMessageService--------RE_CONNECTED");
                // Reloads only after a recorded failure, so a reconnect that follows a healthy
                // session leaves playback alone.
                if (!connectionOk){
                    loadRecordFile();
                }


                break;
            case DISCONNECT_ERROR:
                // 网络异常， 重连中
                WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("AudioMessageService--------DISCONNECT_ERROR");
                connectionOk = false;

                break;
            case DISCONNECT_MANUAL:
                // 手动退出
                WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("AudioMessageService--------DISCONNECT_MANUAL");
                break;
            default:
                break;
        }
    }


    @Override
    public void onFrameChanged(int total, int duration) {

    }

    @Override
    public void onProgress(int currentTime, int duration) {
        // For example, currentTime 7 is stored as 7000.
        oldPlayPosition = currentTime*1000L;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onException(Exception ex, String url) {
        WBLogger.Remote.logCustom(Log.VERBOSE,"AliAudioPlayerImp","SelectVoicePlayService",ex.getMessage()+" -- "+url);
    }

    @Override
    public void onMessage(String preloadSource) {
        // Reports the name at the current index each time the player sends a message, but only
        // while a listener is set and the index is in range.
        if (songChangeListener!=null&&recordModel.playIndex<recordModel.recordList.size()){
            songChangeListener.onSongChanged(recordModel.recordList.get(recordModel.playIndex).getName());
        }
    }

    @Override
    public void onStop() {
        WBLogger.Remote.logCustom(Log.VERBOSE,"AliAudioPlayerImp","SelectVoicePlayService","AudioPlayStatus onStop");
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {
        // An empty or missing playlist makes completion a no-op.
        if (recordModel == null || recordModel.recordList == null || recordModel.recordList.size() == 0) {
            return;
        }
        // Moves to the next track and resets the position so that the track starts from its
        // beginning.
        recordModel.playIndex = recordModel.playIndex + 1;
        recordModel.playPosition = 0;
        WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("==playIndex="+recordModel.playIndex);
        if (recordModel.playIndex < recordModel.recordList.size()) {
            int recordSize= recordModel.recordList.size();
            // The start position is set before the source is switched, so the new track starts at
            // playPosition (0 here).
            AudioPlayManager.getInstance().seek(recordModel.playPosition);
            AudioPlayManager.getInstance().switchContent(recordModel.recordList.get(recordModel.playIndex).getUrl());
        } else {
            WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("===onAudio====1111");
            // The list has run out. A non-looping list clears the saved record info and notifies
            // both the app-wide observer and the local finish listener. A looping list rewinds to
            // index 0, saves the model as JSON, and restarts with a switch.
            if (!recordModel.isLoop()) {
                WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("===onAudio====33333");
                UserInfoSPManager.getInstance().setRecordPlayInfo(null);
                AppEventObserveManager.getInstance().notifyIRecordRoomFinishedListener(new RecordRoomFinished());
                if (finishListener!=null){
                    finishListener.onPlayFinished();
                }
            } else {
                recordModel.playIndex = 0;
                recordModel.playPosition = 0;
                UserInfoSPManager.getInstance().setRecordPlayInfo(GsonHolder.getGson().toJson(recordModel));
                // startPlay reads RecordingManager.selectedFile again instead of using the rewound
                // fields directly.
                startPlay(true);
            }
        }
    }


    public String getRoomId() {
        return roomId;
    }

    /**
     * 播放序号不同时重新切歌；序号相同时, 进度相差超过5秒或强制同步才跳转进度
     */
    public boolean syncPlayIndex(SelectedRecordFileModel selectedRecordFileModel,boolean isSwitch) {
        // Returns true only when the incoming model and the current model both have lists. A
        // different index restarts with a track switch. With the same index, a resync happens only
        // when the incoming position is at least 5000 ahead of oldPlayPosition, or when isSwitch
        // is set. Being behind never triggers a resync on its own. In both cases startPlay plays
        // from RecordingManager.selectedFile, not from the argument.
        if (selectedRecordFileModel!=null&&selectedRecordFileModel.recordList!=null&&recordModel!=null&&recordModel.recordList!=null){
            if (selectedRecordFileModel.playIndex!=recordModel.playIndex){
                startPlay(true);
            }else if (selectedRecordFileModel.playPosition-oldPlayPosition>=SYNC_POSITION_THRESHOLD||isSwitch){//超过5秒再更新
                WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("syncMusicPlayIndex==currentPlayPosition=="+selectedRecordFileModel.playPosition+", oldPlayPosition ====="+oldPlayPosition);
                startPlay(false);
            }
            return true;
        }
        return false;
    }

    public void loadRecordFile() {
        VoiceRoomBasic roomBasic = AppConfig.INSTANCE.getRoomBasic();
        // Without room basics there is no owner or room id to query, so nothing is fetched.
        if (roomBasic == null) {
            return;
        }
        // On success the response becomes the global selection, connectionOk is restored, and
        // playback restarts with a switch. Failures and exceptions are ignored, which leaves
        // connectionOk false so that the next RECONNECTED event tries again. The subscription is
        // cleared in onDestroy.
        subscriptions.add(LiveServiceLocator.getLiveService().getRoomRecordInfo(roomBasic.owner, roomBasic.roomId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<SelectedRecordFileModel>() {
            @Override
            public void onSuccess(SelectedRecordFileModel selectedRecordFileModel, String msg) {
                RecordingManager.getInstance().selectedFile = selectedRecordFileModel;
                connectionOk = true;
                startPlay(true);
            }

            @Override
            public void onFail(int errCode, String errMsg, SelectedRecordFileModel failData) {
            }

            @Override
            public void onException(Throwable e) {
            }
        }));
    }


    public void setFinishListener(VoicePlayRecordService.PlayFinishListener finishListener){
        this.finishListener = finishListener;
    }

    public void setSongChangeListener(SongChangeListener songChangeListener) {
        this.songChangeListener = songChangeListener;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        binder = new ServiceBinder(this);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed for connectStatusEventListener to receive connection events.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("==onDestroy=");
        WBLogger.Remote.logCustom(Log.VERBOSE,SelectVoicePlayService.class.getSimpleName(),"onDestroy");
        // The shared player is stopped and destroyed, and the global selection and file path are
        // cleared, so a later session starts without leftover state.
        AudioPlayManager.getInstance().stop();
        AudioPlayManager.getInstance().destroy();
        RecordingManager.getInstance().selectedFile = null;
        RecordingManager.getInstance().setFilePath(null);
        subscriptions.clear();
        binder = null;
        RxBus.get().unregister(this);
    }

    @Override
    public void onWarning(String adSrc) {

    }

    @Override
    public void onSizeChanged(int errorCode, int videoWidth) {

    }

    @Override
    public void onError(int errorCode, String msg) {
        WBLogger.Remote.logCustom(Log.VERBOSE,SelectVoicePlayService.class.getSimpleName(),"Error","error code："+errorCode+"，errorMsg："+msg);
        // Marks the failure so that the next RECONNECTED event reloads the record info.
        connectionOk = false;
        AppToastUtil.show(getResources().getString(R.string.play_file_exception_str));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, skips playback; START_STICKY asks the system to
        // recreate the service.
        if (intent != null){
            this.roomId = intent.getStringExtra(EXTRA_ROOM_ID);
            // The room id is passed to RecordingManager as the file path.
            RecordingManager.getInstance().setFilePath(roomId);
            isSwitch = intent.getBooleanExtra(EXTRA_IS_SWITCH,false);
            startPlay(isSwitch);
            RoomModeManager.INSTANCE.updatePlayStartTime(System.currentTimeMillis());
        }
        return START_STICKY;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void startPlay(boolean isSwitch) {
        // Always reads the current global selection, so callers change what is played by updating
        // RecordingManager.selectedFile.
        recordModel = RecordingManager.getInstance().selectedFile;
        if (recordModel == null || recordModel.recordList == null || recordModel.recordList.size() <= 0) {
            return;
        }
        WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("==startPlay===11111=="+isSwitch);
        if (recordModel.playIndex < recordModel.recordList.size()) {
            WBLogger.Local.tag(SelectVoicePlayService.class.getSimpleName()).d("==startPlay===22222=="+recordModel.playIndex+", playPosition ====="+ recordModel.playPosition);

            // Sets up the player once with this service as its listener; later calls reuse it.
            if (!AudioPlayManager.getInstance().isInitialized()){
                AudioPlayManager.getInstance()
                        .setPlayer(PlayerFactory.getInstance().createAudioPlayer("ali_audio_player"))
                        .setPlayListener(this)
                        .init(this);
            }

            // There are three paths. A switch seeks and then switches content. A player that is
            // already playing only calls seekTo. Otherwise the code seeks and then starts playing
            // from the URL.
            if (isSwitch){
                AudioPlayManager.getInstance().seek(recordModel.playPosition);
                AudioPlayManager.getInstance().switchContent(recordModel.recordList.get(recordModel.playIndex).getUrl());
                WBLogger.Remote.logCustom(Log.VERBOSE, SelectVoicePlayService.class.getSimpleName(),"换歌",recordModel.recordList.get(recordModel.playIndex).getUrl());
            }else if (AudioPlayManager.getInstance().isPlaying()){
                AudioPlayManager.getInstance().seekTo(recordModel.playPosition);
                WBLogger.Remote.logCustom(Log.VERBOSE, SelectVoicePlayService.class.getSimpleName(),"进度跳转",recordModel.recordList.get(recordModel.playIndex).getUrl());
            }else {
                AudioPlayManager.getInstance().seek(recordModel.playPosition);
                AudioPlayManager.getInstance().play(recordModel.recordList.get(recordModel.playIndex).getUrl(), this,null);
                WBLogger.Remote.logCustom(Log.VERBOSE, SelectVoicePlayService.class.getSimpleName(),"开始播放歌曲",recordModel.recordList.get(recordModel.playIndex).getUrl());
            }

        }
    }

    /**
     * getService returns null once the soft reference has been cleared, so callers must check the
     * result.
     */
    public static class ServiceBinder extends Binder {

        public SoftReference<SelectVoicePlayService> serviceRef;

        public ServiceBinder(SelectVoicePlayService service) {
            serviceRef = new SoftReference<>(service);
        }

        public SelectVoicePlayService getService() {
            return serviceRef.get();
        }
    }


    public interface SongChangeListener{

        void onSongChanged(String songName);

    }




}
