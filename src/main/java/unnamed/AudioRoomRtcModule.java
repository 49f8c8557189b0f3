/*
 * Connects a voice room to the RTC channel and to two bound playback services, one for a selected
 * recording and one for the room's recorded audio. joinRoom starts the flow: playback rooms first
 * fetch a record file and then either join the channel or bind the selection service, and other
 * rooms join directly. rtcEventHandler receives RTC callbacks, possibly off the main thread, and
 * sends UI work to the main looper through runOnMain or VolumeHandler. After a join, the module
 * sets client role, local audio and recording volume from host status, the stored mic-closed
 * setting, the permission and the user's seat. The service connections and callback fields are
 * shared state: they are set on connect and cleared on disconnect, unbind or destroy.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import permissions.dispatcher.PermissionUtils;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zalvotec.core.media.rtc.agora.AgoraVideoEncoderConfiguration;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.openplatform.OpDoubleAudioRoom;
import com.zalvotec.who.voiceroom.refactor.module.bottom.AudioRoomBottomModule;
import com.zalvotec.who.voiceroom.service.SelectVoicePlayService;
import com.zalvotec.who.voiceroom.service.VoicePlayRecordService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Holds no UI of its own; the type, bottom and music modules are looked up in AudioRoomModulePool
 * on each use, so each lookup can return null.
 */
public final class AudioRoomRtcModule extends BaseRoomModule implements IRtcModule {

    /**
     * Used to bind, start and stop both services and to read string resources for the room-end
     * toast.
     */
    @NotNull
    public final Context context;


    /**
     * Told when either playback service reports it has finished; destroy sets it to null so a late
     * finish does nothing.
     */
    @Nullable
    public RoomEndListener callback;

    public final void setCallback(@Nullable RoomEndListener roomEndListener) {
        this.callback = roomEndListener;
    }

    @Nullable
    public final RoomEndListener getCallback() {
        return this.callback;
    }

    /**
     * Set in selectConnection.onServiceConnected and set to null on disconnect;
     * unbindSelectService does not clear it, so stopSelectPlayService and getPlayingId may still
     * see it after unbinding.
     */
    @Nullable
    public SelectVoicePlayService selectPlayService;

    /**
     * When non-null, bindRecordService restarts play on it instead of binding again.
     */
    @Nullable
    public VoicePlayRecordService recordService;

    /**
     * Created lazily on the first volume callback; it is tied to the main looper, so speaker
     * volumes are handled on the UI thread.
     */
    @Nullable
    public VolumeHandler volumeHandler;

    /**
     * Holds the result of the last bindService call for the record service; stopServices unbinds
     * only while it is true.
     */
    public boolean recordServiceBound;

    /**
     * Holds the result of bindService for the selection service; unbindSelectService clears it, so
     * repeated unbinds do not throw.
     */
    public boolean selectServiceBound;


    /**
     * Set by destroy; joinRtcChannel and the record-file success callback do nothing once it is
     * true.
     */
    public boolean destroyed;


    /**
     * Despite its name it holds the mic-closed state: it is loaded from the stored mic-closed
     * setting and forced to true when RECORD_AUDIO is not granted, and true leads to recording
     * volume 0.
     */
    public boolean recordAudioGranted;

    /**
     * Used by runOnMain to post work from RTC and service threads onto the main thread.
     */
    @NotNull
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @NotNull
    public final ServiceConnection selectConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(@NotNull ComponentName name, @NotNull IBinder service) {
            // The binder must be SelectVoicePlayService.ServiceBinder, or the cast throws
            // ClassCastException.
            selectPlayService = ((SelectVoicePlayService.ServiceBinder) service).getService();
            if (selectPlayService == null) {
                WBLogger.logError("AudioRoomActivity", "selectVoicePlayService == null");
                return;
            }
            // In radio play mode 1 the service's play index is synced to RecordingManager's
            // selected file before listeners are attached.
            if (RoomSettings.INSTANCE.getRadioPlayMode() == 1) {
                SelectVoicePlayService selectVoicePlayService = selectPlayService;
                selectVoicePlayService.syncPlayIndex(RecordingManager.getInstance().selectedFile, false);
            }
            SelectVoicePlayService selectVoicePlayService2 = selectPlayService;
            // The finish event goes to the main thread and shows the room-end toast. Song-name
            // changes go straight to updateSelectPlayingName on the caller's thread.
            selectVoicePlayService2.setFinishListener(() -> onSelectPlayFinished(AudioRoomRtcModule.this));
            SelectVoicePlayService selectVoicePlayService3 = selectPlayService;
            selectVoicePlayService3.setSongChangeListener(currentSongName -> updateSelectPlayingName(AudioRoomRtcModule.this, currentSongName));
            // Shows the current song name at once, so the label is right before the first change
            // event.
            AudioRoomTypeModule typeInstance = getTypeModuleInstance();
            if (typeInstance != null) {
                SelectVoicePlayService selectVoicePlayService4 = selectPlayService;
                typeInstance.setText(selectVoicePlayService4.getCurrentSongName());
            }
        }

        @Override
        public void onServiceDisconnected(@NotNull ComponentName name) {
            // Listeners are detached so the service no longer calls back into this module;
            // selectServiceBound is left as it is.
            SelectVoicePlayService selectVoicePlayService = AudioRoomRtcModule.this.selectPlayService;
            if (selectVoicePlayService != null) {
                selectVoicePlayService.setFinishListener(null);
            }
            SelectVoicePlayService selectVoicePlayService2 = AudioRoomRtcModule.this.selectPlayService;
            if (selectVoicePlayService2 != null) {
                selectVoicePlayService2.setSongChangeListener(null);
            }
            AudioRoomRtcModule.this.selectPlayService = null;
        }
    };

    @NotNull
    public ServiceConnection recordConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(@NotNull ComponentName name, @NotNull IBinder service) {
            VoicePlayRecordService.PlayBinder binder = (VoicePlayRecordService.PlayBinder) service;
            AudioRoomRtcModule.this.recordService = binder.getService();
            VoicePlayRecordService recordService1 = AudioRoomRtcModule.this.recordService;
            // Unlike the selection service, this finish event only notifies the callback and shows
            // no toast.
            recordService1.setFinishListener(() -> onRecordPlayFinished(AudioRoomRtcModule.this));
            VoicePlayRecordService recordService2 = AudioRoomRtcModule.this.recordService;
            recordService2.setSongChangeListener(currentSongName -> onRecordPlayChanged(AudioRoomRtcModule.this, currentSongName));
            AudioRoomTypeModule typeInstance = getTypeModuleInstance();
            if (typeInstance != null) {
                VoicePlayRecordService recordService3 = AudioRoomRtcModule.this.recordService;
                typeInstance.setText(recordService3 != null ? recordService3.getCurrentSongName() : null);
            }
        }

        @Override
        public void onServiceDisconnected(@NotNull ComponentName name) {
            VoicePlayRecordService recordService1 = AudioRoomRtcModule.this.recordService;
            if (recordService1 != null) {
                recordService1.setFinishListener(null);
            }
            VoicePlayRecordService recordService2 = AudioRoomRtcModule.this.recordService;
            if (recordService2 != null) {
                recordService2.setSongChangeListener(null);
            }
            AudioRoomRtcModule.this.recordService = null;
        }
    };

    @NotNull
    public AudioVolumeListener rtcEventHandler = new AudioVolumeListener() {


        @Override
        public void onJoinChannelSuccess() {
            onJoinChannelSuccess2();
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int width, int height) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("rtc onRemoteVideoStateChanged   %d   %d   %d   %d  %s", Integer.valueOf(uid), Integer.valueOf(state), Integer.valueOf(width), Integer.valueOf(height), Thread.currentThread().getName());
            // Two modes decide when remote video is shown: in first-frame mode
            // onFirstRemoteVideoDecoded triggers it, and otherwise a state change to 1 does. The
            // video rect is forwarded on every state change in either mode.
            if (!RtcAudioManager.getInstance().isFirstFrameMode()) {
                runOnMain(() -> handleRemoteVideoStarting(state, uid));
            }
            runOnMain(() -> forwardRemoteVideoState(uid, state, width, height));
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("rtc onClientRoleChanged", new Object[0]);
            // Mic settings are recomputed only when the new role is 1.
            if (newRole == 1) {
                updateMicPermission();
            }
        }

        @Override
        public void onAudioVolumeIndication(@NotNull AudioVolumeInfo[] speakers, int totalVolume) {
            // The handler is created on the callback's thread but runs on the main looper;
            // totalVolume goes in arg1 and the speaker array in obj.
            if (volumeHandler == null) {
                volumeHandler = new VolumeHandler();
            }
            VolumeHandler volumeHandler2 = volumeHandler;
            Message obtainMessage = volumeHandler2.obtainMessage();
            obtainMessage.arg1 = totalVolume;
            obtainMessage.obj = speakers;
            VolumeHandler volumeHandler3 = volumeHandler;
            volumeHandler3.sendMessage(obtainMessage);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("rtc onFirstRemoteVideoDecoded " + Thread.currentThread().getName(), new Object[0]);
            // Ignored outside first-frame mode, so a video is not shown twice.
            if (RtcAudioManager.getInstance().isFirstFrameMode()) {
                runOnMain(() -> handleFirstRemoteVideo(uid));
            }
        }

        @Override
        public void onLeaveChannel(int stats) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("rtc onLeaveChannel " + stats, new Object[0]);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("onAudioMixingStateChanged " + state, new Object[0]);
            // Mixing state changes only affect the music label in music mode.
            if (RoomModeManager.INSTANCE.isMusicMode()) {
                runOnMain(() -> handleMixingState(state, AudioRoomRtcModule.this));
            }
        }

        @Override
        public void onAudioMixingFinished() {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl").d("rtc onAudioMixingFinished", new Object[0]);
        }

        @Override
        public void onCloseRemoteVideo(int uid) {
        }
    };

    @Override
    @NotNull
    public String getName2() {
        return "AudioRoomRtcModule";
    }

    @Override
    @NotNull
    public List<String> getCommandList() {
        // An empty list, so this module handles no commands.
        return CollectionsKt.emptyList();
    }

    /**
     * Stores the selected file and binds SelectVoicePlayService with flag 1 (BIND_AUTO_CREATE). If
     * the player is initialized and its file path equals the room id, it only binds. Otherwise it
     * also starts the service with ROOM_ID, plus IS_SWICH=true when the player was already
     * initialized for a different path.
     */
    public final void bindSelectService(SelectedRecordFileModel selectedRecordFileModel) {
        if (AudioPlayManager.getInstance().isInitialized()) {
            RecordingManager.getInstance().selectedFile = selectedRecordFileModel;
            // Same room as the current player: binding attaches to the running service and
            // startService is not sent.
            if (TextUtils.equals(RecordingManager.getInstance().getFilePath(), AppConfig.INSTANCE.getRoomId())) {
                Intent intent = new Intent(this.context, SelectVoicePlayService.class);
                this.selectServiceBound = this.context.bindService(intent, this.selectConnection, 1);
                return;
            }
            Intent intent = new Intent(this.context, SelectVoicePlayService.class);
            this.selectServiceBound = this.context.bindService(intent, this.selectConnection, 1);
            intent.putExtra("IS_SWICH", true);
            intent.putExtra("ROOM_ID", AppConfig.INSTANCE.getRoomId());
            // startService can throw, for example when a background start is refused; the error is
            // only printed, and the binding made above stays.
            try {
                this.context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RecordingManager.getInstance().selectedFile = selectedRecordFileModel;
            Intent intent = new Intent(this.context, SelectVoicePlayService.class);
            this.selectServiceBound = this.context.bindService(intent, this.selectConnection, 1);
            intent.putExtra("ROOM_ID", AppConfig.INSTANCE.getRoomId());
            try {
                this.context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tied to the main looper, so setSpans always runs on the UI thread whatever thread sent the
     * message.
     */
    public final class VolumeHandler extends Handler {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            Object item = msg.obj;
            AudioVolumeInfo[] audioVolumeInfos = null;
            // If obj is not an AudioVolumeInfo array, setSpans is called with null and the total
            // volume alone.
            if ((item instanceof Object[]) && (item instanceof AudioVolumeInfo[])) {
                audioVolumeInfos = (AudioVolumeInfo[]) item;
            }
            int totalVolume = msg.arg1;
            AudioRoomTypeModule typeInstance = getTypeModuleInstance();
            if (typeInstance != null) {
                typeInstance.setSpans(audioVolumeInfos, totalVolume);
            }
        }

        public VolumeHandler() {
            super(Looper.getMainLooper());
        }
    }

    public interface RoomEndListener {
        void onRoomEnd();
    }

    /**
     * Only stores the context; RTC callbacks arrive only after registerRtcListener.
     */
    public AudioRoomRtcModule(@NotNull Context context2) {
        this.context = context2;
    }

    @Override
    public void stopServices() {
        // Only playback rooms bind these services, so in other rooms there is nothing to release.
        if (!AppConfig.INSTANCE.isPlaybackRoom()) {
            return;
        }
        // Only the finish listener is cleared here, not the song-change listener. The service is
        // unbound but not stopped.
        if (this.recordServiceBound) {
            VoicePlayRecordService voicePlayRecordService = this.recordService;
            if (voicePlayRecordService != null) {
                voicePlayRecordService.setFinishListener(null);
            }
            this.context.unbindService(this.recordConnection);
            this.recordServiceBound = false;
        }
        unbindSelectService();
    }

    @Override
    public void stopSelectPlayService() {
        // Unbinding comes first so the connection is released before the stop. The stop is sent
        // only if a service reference was ever received, and the log line is written either way.
        unbindSelectService();
        if (this.selectPlayService != null) {
            this.context.stopService(new Intent(this.context, SelectVoicePlayService.class));
        }
        WBLogger.Remote.logCustom(2, "SelectVoicePlayService", "stopSelectPlayService stopService");
    }

    /**
     * Listeners are cleared while a service reference exists; unbinding happens only while the
     * bound flag is set, so a second call is a no-op.
     */
    @Override
    public void unbindSelectService() {
        if (this.selectPlayService != null) {
            SelectVoicePlayService selectVoicePlayService = this.selectPlayService;
            selectVoicePlayService.setFinishListener(null);
            SelectVoicePlayService selectVoicePlayService2 = this.selectPlayService;
            selectVoicePlayService2.setSongChangeListener(null);
        }
        if (this.selectServiceBound) {
            this.context.unbindService(this.selectConnection);
            this.selectServiceBound = false;
        }
    }

    /**
     * Returns at once after destroy. When RtcAudioManager refuses the room id, a pending join is
     * treated as already joined; otherwise error code "2000" is set and only the record-service
     * bind and the background notice run. A missing room basic gives an empty room id.
     */
    public final void joinRtcChannel() {
        if (!this.destroyed) {
            AppConfig appConfig = AppConfig.INSTANCE;
            VoiceRoomBasic basic = appConfig.getRoomBasic();
            String roomId = ResponseHelper.nullToEmpty(basic != null ? basic.roomId : null);
            if (!RtcAudioManager.getInstance().shouldJoinChannel(roomId)) {
                if (ToggleFlags.INSTANCE.isPendingJoin()) {
                    ToggleFlags.INSTANCE.setPendingJoin(false);
                    // The pending flag is cleared first, so this shortcut runs once per pending
                    // request.
                    onJoinChannelSuccess2();
                    return;
                }
                RtcAudioManager.getInstance().setJoinErrorCode("2000");
                bindRecordServiceIfNeeded();
                OpDoubleAudioRoom.INSTANCE.onAppBackground();
                return;
            }
            // The join time and the muted mic icon are set before the join request, so they are in
            // place even if the join fails.
            RoomSettings.INSTANCE.setJoinChannelTime(System.currentTimeMillis());
            BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
            AudioRoomBottomModule audioRoomBottomModule = module instanceof AudioRoomBottomModule ? (AudioRoomBottomModule) module : null;
            if (audioRoomBottomModule != null) {
                audioRoomBottomModule.updateMicIconSafely(false);
            }
            RtcConfig rtcConfig = basic != null ? basic.rtcConfig : null;
            // The room's RTC config is handed over before joinChannel so the join uses it.
            if (rtcConfig != null) {
                RtcAudioManager.getInstance().setRtcConfig(basic.rtcConfig);
            }
            // Joining is skipped when the manager already holds this channel name; for example,
            // with room id "r1" and channel "r1" nothing is sent.
            if (!TextUtils.equals(roomId, RtcAudioManager.getInstance().getChannelName())) {
                RtcAudioManager.getInstance().setRejoin(true);
                RtcAudioManager.getInstance().joinChannel(roomId);
            }
        }
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void destroy() {
        // The callback is cleared and destroyed is set before the RTC handler is removed. Playback
        // services are not unbound here; stopServices handles that.
        super.destroy();
        this.callback = null;
        this.destroyed = true;
        RtcAudioManager.getInstance().removeEventHandler(this.rtcEventHandler);
    }

    /**
     * Must be called before joining, or onJoinChannelSuccess and the volume and video callbacks
     * never arrive; destroy undoes it.
     */
    public final void registerRtcListener() {
        RtcAudioManager.getInstance().addEventHandler(this.rtcEventHandler);
    }

    public final void setRecordAudioGranted(boolean granted) {
        this.recordAudioGranted = granted;
    }

    public final boolean isRecordAudioGranted() {
        return this.recordAudioGranted;
    }

    /**
     * Runs after a join callback or a pending join. Example: a host with mic not closed and
     * permission granted gets a false flag, role 1 and volume 100, then the record service. If
     * ChatStatusHolder state is 1, the host's mic-closed setting is stored as true first, so the
     * volume becomes 0.
     */
    public final void onJoinChannelSuccess2() {
        RtcAudioManager.getInstance().onChannelJoined();
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isHost()) {
            applyRtcEncoderConfig();
        }
        if (ChatStatusHolder.getInstance().state == 1 && appConfig.isHost()) {
            UserInfoSPManager.getInstance().setMicClosed(Boolean.TRUE);
        }
        this.recordAudioGranted = UserInfoSPManager.getInstance().isMicClosed();
        // A missing RECORD_AUDIO permission forces the muted path, even when the stored setting
        // says the mic is open.
        if (!this.recordAudioGranted && !PermissionUtils.hasSelfPermissions(this.context, "android.permission.RECORD_AUDIO")) {
            this.recordAudioGranted = true;
        }
        // Audio is enabled only when video is not running.
        if (!VideoLiveManager.INSTANCE.isVideoStarted()) {
            WBLogger.Local.tag("AudioRoomActivity").d("==joinChannelSuccessToDo===", new Object[0]);
            RtcAudioManager.getInstance().enableAudio(true);
        }
        if (appConfig.isHost()) {
            RtcAudioManager.getInstance().enableLocalAudio(true);
            if (!this.recordAudioGranted) {
                RtcAudioManager.getInstance().setClientRole(1);
                RtcAudioManager.getInstance().adjustRecordingVolume(100);
            } else {
                RtcAudioManager.getInstance().adjustRecordingVolume(0);
            }
            bindRecordService();
        } else {
            RtcAudioManager.getInstance().setClientRole(2);
        }
        AudioCamp audioCamp = AudioCampHolder.INSTANCE.getAudioCamp();
        // Only the first camp is checked. Each position held by the current user sets role 1: ban
        // 0 applies the mic flag through setMicVolume, and any other ban value disables local
        // audio. Speakerphone, the service refresh and the background notice run only when camps
        // exist.
        if ((audioCamp != null ? audioCamp.camps : null) != null && audioCamp.camps.size() != 0) {
            AudioCamp.Camp camp = audioCamp.camps.get(0);
            int size = camp.positions.size();
            for (int i = 0; i < size; i++) {
                if (camp.positions.get(i).user != null && UserInfoSPManager.getInstance().isCurrentUser(camp.positions.get(i).user.uid)) {
                    RtcAudioManager.getInstance().setClientRole(1);
                    if (camp.positions.get(i).ban == 0) {
                        setMicVolume(!this.recordAudioGranted);
                    } else {
                        RtcAudioManager.getInstance().enableLocalAudio(false);
                    }
                }
            }
            // Speaker mode 1 turns the speakerphone on; any other value turns it off.
            boolean speakerOn = AppInfoSpManager.getInstance().getSpeakerMode() == 1;
            AudioRoomManager.getInstance().refreshService();
            RtcManager.getInstance().setEnableSpeakerphone(speakerOn);
            OpDoubleAudioRoom.INSTANCE.onAppBackground();
        }
    }

    public final void bindRecordService() {
        // Only playback rooms bind here. If the service is already connected, play restarts
        // without a second bind.
        if (AppConfig.INSTANCE.isPlaybackRoom()) {
            if (this.recordService != null) {
                VoicePlayRecordService voicePlayRecordService = this.recordService;
                voicePlayRecordService.startPlay();
                return;
            }
            Intent intent = new Intent(this.context, VoicePlayRecordService.class);
            // Exceptions are swallowed. If bindService succeeded before startService threw,
            // recordServiceBound stays true and the binding remains.
            try {
                this.recordServiceBound = this.context.bindService(intent, this.recordConnection, 1);
                this.context.startService(intent);
            } catch (Exception unused) {
            }
        }
    }

    public final void bindRecordServiceIfNeeded() {
        AppConfig appConfig = AppConfig.INSTANCE;
        // Binds without starting, only for a host in a playback room; used when joinRtcChannel
        // gives up joining.
        if (appConfig.isHost() && appConfig.isPlaybackRoom()) {
            Intent intent = new Intent(this.context, VoicePlayRecordService.class);
            this.recordServiceBound = this.context.bindService(intent, this.recordConnection, 1);
        }
    }

    /**
     * Runs for non-hosts only, when the first camp has positions. The mic flag sets the volume
     * first, then a matching seat can override it. Example: the current user's seat has ban 1, so
     * local audio is turned off even though setMicVolume had just turned it on.
     */
    public final void updateMicPermission() {
        AudioCamp audioCamp = AudioCampHolder.INSTANCE.getAudioCamp();
        if ((audioCamp != null ? audioCamp.camps : null) != null && audioCamp.camps.size() != 0) {
            AudioCamp.Camp camp = audioCamp.camps.get(0);
            if (camp != null && camp.positions != null && !AppConfig.INSTANCE.isHost()) {
                this.recordAudioGranted = UserInfoSPManager.getInstance().isMicClosed();
                if (!this.recordAudioGranted && !PermissionUtils.hasSelfPermissions(this.context, "android.permission.RECORD_AUDIO")) {
                    this.recordAudioGranted = true;
                }
                if (!this.recordAudioGranted) {
                    setMicVolume(true);
                } else {
                    setMicVolume(false);
                }
                int size = camp.positions.size();
                for (int i = 0; i < size; i++) {
                    if (camp.positions.get(i).user != null && TextUtils.equals(camp.positions.get(i).user.uid, UserSession.getUid())) {
                        if (camp.positions.get(i).ban == 1) {
                            RtcAudioManager.getInstance().enableLocalAudio(false);
                        } else if (!this.recordAudioGranted) {
                            setMicVolume(true);
                        } else {
                            setMicVolume(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Local audio is always enabled first, so "off" means recording volume 0 while capture stays
     * active; true gives 100.
     */
    public final void setMicVolume(boolean micOn) {
        RtcAudioManager.getInstance().enableLocalAudio(true);
        if (micOn) {
            RtcAudioManager.getInstance().adjustRecordingVolume(100);
        } else {
            RtcAudioManager.getInstance().adjustRecordingVolume(0);
        }
    }

    private final void runOnMain(Runnable runnable) {
        // On the main thread the work runs at once and in order with the caller; from any other
        // thread it is posted to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            this.mainHandler.post(runnable);
        }
    }

    @Override
    public void joinRoom() {
        // Playback rooms join the channel only after the record file arrives, through
        // handleRecordFile.
        if (AppConfig.INSTANCE.isPlaybackRoom()) {
            requestRecordFile();
        } else {
            joinRtcChannel();
        }
    }

    public final void handleRecordFile(SelectedRecordFileModel selectedRecordFileModel) {
        int i = selectedRecordFileModel.playType;
        // playType 0, 2 or 3 joins the RTC channel; any other value, such as 1, binds the
        // selection service instead.
        if (i == 0 || i == 2 || i == 3) {
            joinRtcChannel();
        } else {
            bindSelectService(selectedRecordFileModel);
        }
    }

    private static void onSelectPlayFinished(AudioRoomRtcModule audioRoomRtcModule) {
        // Called from the service's finish event, so the toast and callback are moved to the main
        // thread.
        audioRoomRtcModule.runOnMain(() -> showRoomEnd(audioRoomRtcModule));
    }

    private static void showRoomEnd(AudioRoomRtcModule audioRoomRtcModule) {
        // The toast is shown before the callback, so it still appears when no callback is set.
        AppToastUtil.show(audioRoomRtcModule.context.getResources().getString(R.string.audio_room_end_str));
        RoomEndListener roomEndListener = audioRoomRtcModule.callback;
        if (roomEndListener != null) {
            roomEndListener.onRoomEnd();
        }
    }

    private static void updateSelectPlayingName(AudioRoomRtcModule audioRoomRtcModule, String currentSongName) {
        AudioRoomTypeModule typeInstance = audioRoomRtcModule.getTypeModuleInstance();
        if (typeInstance != null) {
            typeInstance.setText(currentSongName);
        }
    }

    private static void onRecordPlayFinished(AudioRoomRtcModule audioRoomRtcModule) {
        // Same thread hop as onSelectPlayFinished, but only the callback runs.
        audioRoomRtcModule.runOnMain(() -> notifyRoomEnd(audioRoomRtcModule));
    }

    private static void notifyRoomEnd(AudioRoomRtcModule audioRoomRtcModule) {
        RoomEndListener roomEndListener = audioRoomRtcModule.callback;
        if (roomEndListener != null) {
            roomEndListener.onRoomEnd();
        }
    }

    private static void onRecordPlayChanged(AudioRoomRtcModule audioRoomRtcModule, String currentSongName) {
        // Posts the name change to the main thread before updating the label.
        audioRoomRtcModule.runOnMain(() -> updateRecordPlayingName(audioRoomRtcModule, currentSongName));
    }

    private static void updateRecordPlayingName(AudioRoomRtcModule audioRoomRtcModule, String currentSongName) {
        AudioRoomTypeModule typeInstance = audioRoomRtcModule.getTypeModuleInstance();
        if (typeInstance != null) {
            typeInstance.setText(currentSongName);
        }
    }

    private static void handleMixingState(int state, AudioRoomRtcModule audioRoomRtcModule) {
        // 710: audio mixing is playing
        if (state == 710 && !RtcAudioManager.getInstance().isMusicPaused()) {
            AudioRoomTypeModule typeInstance = audioRoomRtcModule.getTypeModuleInstance();
            if (typeInstance != null) {
                typeInstance.setVisible(true);
            }
            RoomModeManager.INSTANCE.setMusicPlaying(true);
            return;
        }
        AudioRoomTypeModule typeInstance = audioRoomRtcModule.getTypeModuleInstance();
        if (typeInstance != null) {
            typeInstance.setVisible(false);
        }
        RoomModeManager.INSTANCE.setMusicPlaying(false);
    }

    private static void handleFirstRemoteVideo(int uid) {
        // Video is shown only for a uid that is on a seat and already known to VideoLiveManager.
        // Any other uid is added to that set so a later check can pass.
        if (AudioCampHolder.INSTANCE.isOnSeat(String.valueOf(uid)) && VideoLiveManager.INSTANCE.containsVideoUid(uid)) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl")
                    .d("onFirstRemoteVideoDecoded [\u8fdb\u5165\u5224\u65ad]" + uid, new Object[0]);
            AudioPlayControllerCenter.Companion.getInstance().showRemoteVideo(String.valueOf(uid));
            return;
        }
        WBLogger.Local.tag("AudioRoomVideoComponentImpl")
                .d("onFirstRemoteVideoDecoded [else]" + uid, new Object[0]);
        VideoLiveManager.INSTANCE.addVideoUid(uid);
    }

    private static void handleRemoteVideoStarting(int state, int uid) {
        // Only state 1 is handled; the seat and uid checks match handleFirstRemoteVideo, but the
        // else branch only logs and does not add the uid.
        if (state == 1) {
            WBLogger.Local.tag("AudioRoomVideoComponentImpl")
                    .d("\u56de\u8c03 REMOTE_VIDEO_STATE_STARTING " + uid, new Object[0]);
            if (AudioCampHolder.INSTANCE.isOnSeat(String.valueOf(uid)) && VideoLiveManager.INSTANCE.containsVideoUid(uid)) {
                WBLogger.Local.tag("AudioRoomVideoComponentImpl")
                        .d("REMOTE_VIDEO_STATE_STARTING [\u8fdb\u5165\u5224\u65ad]" + uid, new Object[0]);
                AudioPlayControllerCenter.Companion.getInstance().showRemoteVideo(String.valueOf(uid));
                return;
            }
            WBLogger.Local.tag("AudioRoomVideoComponentImpl")
                    .d("REMOTE_VIDEO_STATE_STARTING [else]" + uid, new Object[0]);
        }
    }

    private static void forwardRemoteVideoState(int uid, int state, int width, int height) {
        // Passes every state change on, so the controller can size or hide the view.
        AudioPlayControllerCenter.Companion.getInstance().setVideoRect(uid, state, width, height);
    }

    private final void requestRecordFile() {
        AppConfig appConfig = AppConfig.INSTANCE;
        VoiceRoomBasic basic = appConfig.getRoomBasic();
        String roomId = null;
        // With no room basic, both owner and room id are sent as null.
        String ownerUid = basic != null ? basic.owner : null;
        if (basic != null) {
            roomId = basic.roomId;
        }
        // Exceptions and failures are ignored, so the room stays unjoined. On success, a null
        // model or a destroyed module stops the flow.
        LiveServiceLocator.getLiveService().getRoomRecordInfo(ownerUid, roomId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<SelectedRecordFileModel>() {
            @Override
            public void onException(Throwable throwable) {
            }

            @Override
            public void onFail(int code, String message, SelectedRecordFileModel model) {
            }

            @Override
            public void onSuccess(SelectedRecordFileModel model, String message) {
                if (!isDestroyed() && model != null) {
                    handleRecordFile(model);
                }
            }
        });
    }

    public final AudioRoomTypeModule getTypeModuleInstance() {
        // Looked up by name on every call; callers must handle null when the module is absent or
        // of another type.
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomTypeModule");
        if (module instanceof AudioRoomTypeModule) {
            return (AudioRoomTypeModule) module;
        }
        return null;
    }

    public final void setDestroyed(boolean z) {
        this.destroyed = z;
    }

    public final boolean isDestroyed() {
        return this.destroyed;
    }

    public final void setSelectServiceBound(boolean bound) {
        this.selectServiceBound = bound;
    }

    public final boolean isSelectServiceBound() {
        return this.selectServiceBound;
    }

    @Nullable
    public String getPlayingId() {
        // The selection service wins when both are connected; with neither connected the result is
        // an empty string.
        if (this.selectPlayService != null) {
            SelectVoicePlayService selectVoicePlayService = this.selectPlayService;
            return selectVoicePlayService.getCurrentSongName();
        } else if (this.recordService == null) {
            return "";
        } else {
            VoicePlayRecordService voicePlayRecordService = this.recordService;
            return voicePlayRecordService.getCurrentSongName();
        }
    }

    public final AudioRoomMusicModule getMusicModule() {
        // Same pool lookup as getTypeModuleInstance; null when absent or of another type.
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomMusicModule");
        if (module instanceof AudioRoomMusicModule) {
            return (AudioRoomMusicModule) module;
        }
        return null;
    }

    public final void applyRtcEncoderConfig() {
        // Only the host calls this from onJoinChannelSuccess2. With no token config or detail
        // config, the encoder is left unchanged. Size, frame rate and bitrate come from the detail
        // config, with 0 and adaptive orientation fixed.
        RtcTokenConfig tokenConfig = RtcAudioManager.getInstance().getTokenConfig();
        if ((tokenConfig != null ? tokenConfig.detailConfig : null) != null) {
            VideoEncoderConfig coreEncoderConfiguration = new VideoEncoderConfig(tokenConfig.detailConfig.videoWidth, tokenConfig.detailConfig.videoHeight, tokenConfig.detailConfig.videoFrameRate, tokenConfig.detailConfig.videoBitrate, 0, AgoraVideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
            RtcAudioManager.getInstance().setVideoEncoderConfiguration(coreEncoderConfiguration);
        }
    }
}
