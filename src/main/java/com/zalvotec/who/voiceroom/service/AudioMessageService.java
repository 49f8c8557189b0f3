/*
 * Runs a voice room as an Android Service that outlives the room screen. It takes the room's MQTT
 * and presenter callbacks, drives the RTC engine for the channel, the room radio playlist and
 * sound effects, holds audio focus, and shows the floating window and foreground notification
 * while the room is minimised. onCreate links it to RxBus, AppEventObserveManager, RtcManager, the
 * module pool and the app lifecycle, and onDestroy undoes those links. onStartCommand routes each
 * start by its "cmd" extra. Most room state lives in shared singletons such as AppConfig,
 * RoomSettings and AudioRoomManager, and a one-second AttentionTimerHandler starts once room info
 * arrives.
 */
package com.zalvotec.who.voiceroom.service;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.music.BizScene;
import com.zalvotec.core.base.R;
import com.zalvotec.core.danmu.DanmuDebugLog;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.core.mqtt.protocol.bean.LuckBagDanmuBean;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.log.WBLoggerPrinter;
import com.zalvotec.sdk.pay.activity.WeiXinPayAgentActivity;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.who.voiceroom.activity.AudioLiveEndActivity;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.activity.AudioRoomCloseTipActivity;
import com.zalvotec.who.voiceroom.activity.NotificationTrampolineActivity;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioEffectBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.CivilizationTipsBean;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;
import com.zalvotec.who.voiceroom.bean.RoomCloseTip;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;
import com.zalvotec.who.voiceroom.bean.SwitchRoomState;
import com.zalvotec.who.voiceroom.bean.TipsBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.manager.playcontroller.playmanager.AudioRoomAuctionModule;
import com.zalvotec.who.voiceroom.manager.RoomPkHelper;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo;
import com.zalvotec.who.voiceroom.util.AudioClickTimerUtil;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.AppInfoSpManager;
import unnamed.AppEnv;
import unnamed.AppStateManager;
import unnamed.AudioCampHolder;
import unnamed.CloseAudioFloatEvent;
import unnamed.AudioFloatController;
import unnamed.AudioRoomCloseEvent;
import unnamed.AudioRoomManager;
import unnamed.AudioRoomModulePool;
import unnamed.AudioRoomPVPModule;
import unnamed.BaseView;
import unnamed.EngineConfig;
import unnamed.ComposeSettings;
import unnamed.AudioRoomServiceApi;
import unnamed.AudioVolumeInfo;
import unnamed.ChatMessageCache;
import unnamed.ChatRoomFlags;
import unnamed.ChatStatusHolder;
import unnamed.ConnectStatusListener;
import unnamed.DownloadTaskManager;
import unnamed.EventReporter;
import unnamed.TrackEventReporter;
import unnamed.FeatureFlags;
import unnamed.FloatListener;
import unnamed.ForegroundServiceHelper;
import unnamed.FloatWindowManager;
import unnamed.FloatingClickEvent;
import unnamed.GameActivityListener;
import unnamed.GameManager;
import unnamed.GameStatusHelper;
import unnamed.GsonProvider;
import unnamed.HttpResultCallback;
import unnamed.LetterManager;
import unnamed.ListenerDispatcher;
import unnamed.LiveStatusReporter;
import unnamed.LogUtil;
import unnamed.MixingCompleteListener;
import unnamed.MqttConfigHandler;
import unnamed.MusicArgs;
import unnamed.MusicController;
import unnamed.MusicEvent;
import unnamed.MusicManager;
import unnamed.PermissionChecks;
import unnamed.PkEventSender;
import com.zalvotec.who.voiceroom.bean.RecordRoomFinished;
import unnamed.RemoteVideoInfo;
import unnamed.LiveServiceLocator;
import unnamed.RoomMessageDispatcher;
import unnamed.RoomMessageListener;
import unnamed.RoomModeManager;
import unnamed.RoomPresenter;
import unnamed.SvgaCache;
import unnamed.RoomRole;
import unnamed.RoomRootModule;
import unnamed.RoomSettings;
import unnamed.RoomStatus;
import unnamed.RtcEventListener;
import unnamed.RtcManager;
import unnamed.RoomTokenApi;
import unnamed.SchedulerProvider;
import unnamed.SelectedRecordRepository;
import unnamed.ServiceRegistry;
import unnamed.SkinChangeEvent;
import unnamed.StatTracker;
import rx.subscriptions.CompositeSubscription;
import unnamed.TelephonyHelper;
import unnamed.ToastUtil;
import unnamed.ToggleFlags;
import unnamed.UserInfoHolder;
import unnamed.UserSession;
import unnamed.ValidationUtils;
import unnamed.VideoLiveManager;
import unnamed.VideoViewManager;
import unnamed.ViewUtils;
import unnamed.VoiceMusicPlayer;

/**
 * One instance receives RTC connection status, room presenter callbacks, record-finished, skin,
 * music and audio focus events. onCreate registers it with the event managers, bindRoomController
 * sets it as the connection's status listener, and onDestroy unregisters it again.
 */
public class AudioMessageService extends Service implements GameActivityListener,
        ConnectStatusListener,
        AudioRoomServiceApi,
        RoomPresenter,
        EventInterfaceContract.IRecordRoomFinishedListener,
        AudioManager.OnAudioFocusChangeListener,
        EventInterfaceContract.ISkinChangeRefreshEventListener,
        EventInterfaceContract.IMusicEventListener {

    /**
     * Notification id passed to ForegroundServiceHelper.startForeground in
     * showFloatingRoomPermission, so each rebuild of the notification reuses the same slot.
     */
    public static final int NOTIFICATION_ID = 2341;
    /**
     * handleStartIntent reads this extra. Values 1, 2, 4 and 5 each select an action, and any
     * other value, including the default 0 when the extra is absent, does nothing beyond the
     * shared player and download setup.
     */
    public static final String EXTRA_CMD = "cmd";
    public static final String EXTRA_GIFT_ID = "giftId";
    public static final String EXTRA_TAG_ID = "tagId";
    public static final String EXTRA_LIVE_TYPE = "LIVE_TYPE";
    /**
     * onAudioVolumeIndication compares the RTC total volume against this value.
     */
    public static final int VOLUME_SPEAK_THRESHOLD = 10;
    public static final int SOUND_MODE_NORMAL = 1;
    public static final int SOUND_MODE_MUSIC = 2;
    public static final int SOUND_MODE_SPEECH = 4;
    public static final int SOUND_MODE_SCENE = 5;
    public static final int SOUND_MODE_CHAT = 3;
    /**
     * These are the case labels that dispatchAudioFocusChange matches against the raw focusChange
     * value the platform delivers. Any loss value goes through the AudioManager constants instead.
     */
    public static final int FOCUS_STATE_GAIN = 1;
    public static final int FOCUS_STATE_DELAYED = 2;
    public static final int FOCUS_STATE_LOSS = 3;

    /**
     * isAudioRoomShowing looks up AudioRoomActivity's simple class name in this map to decide
     * whether closing the room is left to the visible screen.
     */
    public static final WeakHashMap<String, Activity> activityRegistry = new WeakHashMap<>();

    /**
     * 房间消息监听回调
     */
    public AudioRoomManager.MessageListener callback;
    /**
     * Registered in the shared module pool by registerRoomModules and unregistered and nulled by
     * releaseModules, so a pool lookup only finds it between those two calls.
     */
    public RoomRootModule roomRootModule;
    /**
     * Replaced on each registerRoomModules call. The previous instance is destroyed and
     * unregistered first, so the pool never holds two auction modules from this service.
     */
    public AudioRoomAuctionModule auctionModule;
    /**
     * Telephony watcher whose state callback is handleStartMode. initEventObserver stops any
     * previous watcher before starting a new one, and onDestroy stops the last one.
     */
    public TelephonyHelper eventObserver;
    /**
     * Created in onCreate and never reset. Most presenter callbacks forward to it, and the entry
     * points that may run before onCreate check it for null.
     */
    public RoomMessageDispatcher messageDispatcher;
    /**
     * 游戏配置
     */
    public V2GameConfig gameConfig;
    /**
     * mqtt控制
     */
    public MqttConfigHandler rtcConnection;
    /**
     * 房间ID
     */
    public String roomId;
    /**
     * Shown in the foreground notification title as the owner's name followed by a room suffix.
     * When it is empty, a generic title is used instead.
     */
    public String ownerName;
    /**
     * When true, the next successful DISCONNECT action seen by mqttStateHandlerRust stops the
     * service and clears the flag, so only one disconnect is acted on.
     */
    public boolean waitingMqttState;
    public ChatMessageCache chatManager;
    /**
     * Chooses the close path in closeAudioRoom and closeFloatingRoomWithTip. RecordFinishedTask
     * only closes floating rooms the user does not own.
     */
    public boolean ownedRoom;
    /**
     * Created lazily by showFloatingRoom and released and nulled in releaseResources. Every use
     * checks it for null.
     */
    public AudioFloatController floatingWindow;
    public ServiceBinder binder;
    public CivilizationTipsBean civilizationTips;
    /**
     * Created in onCreate and again in onRoomBasicInfo if it was cleared while the service is
     * still alive. onDestroy drops its messages and nulls it.
     */
    public AttentionTimerHandler attentionHandler;
    public AudioRoomCommonConfigBean commonConfig;
    public MusicController radioPlayer;
    /**
     * Receives the outcome of every prepareMusic request (theme music, stage music by URL, sound
     * effect). removeAudioEffect clears it, after which those results are only applied to the
     * engine.
     */
    public MusicController.PrepareCallback playCallback;
    /**
     * Holds the close-tip intent when onRoomClosed runs while deferLaunch is set.
     * startPendingActivity launches it later and leaves the field as it is.
     */
    @Nullable
    public Intent pendingLaunchIntent;
    public boolean deferLaunch;
    public boolean destroyed;
    public AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    /**
     * Attempt counter shared by channel joins and token renewals in joinRtcChannelWithRetry.
     * onJoinChannelSuccess and a successful renewal set it back to 0.
     */
    public int joinRetryCount = 0;
    /**
     * True from showFloatingRoom until stopFloatingWindow. It lets onChatMessage, onKicked and
     * onKickAndClose treat the room as live even when the floating window is hidden.
     */
    public boolean roomActive = false;
    /**
     * The isOnMic value at the end of the previous onAudioCampUpdate. Comparing against it reports
     * mic-up and mic-down only when the state changes, not on every camp update.
     */
    public boolean lastLiveState = false;
    /**
     * Kept by the lifecycle listener. enterAudioRoom uses it to launch the room through a
     * PendingIntent instead of startActivity while the app is in the background.
     */
    public boolean inBackground = false;
    /**
     * Collects the HTTP subscriptions of playRadio, completeWatchTime and joinRtcChannelWithRetry,
     * and is handed to the auction module. onDestroy unsubscribes it all at once.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last focus value seen. requestAudioFocus returns early when it equals AUDIOFOCUS_GAIN, and
     * onAudioFocusChange ignores a change equal to it.
     */
    public int audioFocusState = 0;
    /**
     * Set when a focus request was answered as delayed.
     */
    public boolean focusDelayed = false;
    /**
     * Set by a focus loss or a failed request. With focusDelayed, it tells
     * dispatchAudioFocusChange that the next gain must resume room audio.
     */
    public boolean focusLost = false;
    /**
     * Radio playlist from playRadio. Its playIndex and playPosition say which entry and offset
     * playByMixing starts from. onAudioVolumeIndication only lowers music for speech while it is
     * set.
     */
    public SelectedRecordFileModel recordFile = null;
    /**
     * Wall-clock time of the last startAudioMixing call. playByMixing keeps at least 500 ms
     * between calls by measuring from it.
     */
    public long lastMixingTime = 0L;
    /**
     * These three main-looper handlers separate delayed mixing calls, volume restores and retry
     * posts. onDestroy clears and nulls each of them.
     */
    public Handler delayHandler = new Handler(Looper.getMainLooper());
    public Handler volumeHandler = new Handler(Looper.getMainLooper());
    public Handler mixingHandler = new Handler(Looper.getMainLooper());
    /**
     * Consecutive failed mixing loads (state 714) while the live radio is open. State 710 resets
     * it to 0, and so does giving up after the fifth retry.
     */
    public int mixingRetryCount = 0;
    /**
     * True while room music is lowered to 20 because someone is talking. It lets the lowering
     * happen once per stretch of speech and the restore be scheduled once when it ends.
     */
    public boolean speechActive = false;
    /**
     * Posted 600 ms after speech stops. It does nothing while AudioRoomManager reports ducking, so
     * it does not fight that other volume control.
     */
    public final Runnable volumeRestoreTask = () -> {
        if (AudioRoomManager.getInstance().isDucking()) {
            return;
        }
        WBLogger.Logcat.tag("merge111").d("没人说话了，将音频音量恢复");
        RtcManager.getInstance().adjustAudioMixingPlayoutVolume(100);
    };
    /**
     * RTC event listener added in onCreate and removed in onDestroy. onCreate removes it before
     * adding it, so a repeated onCreate cannot register it twice.
     */
    public RtcEventListener mixingListener = new RtcEventListener() {
        // A retry calls playRadio, which fetches the playlist again and replaces recordFile,
        // instead of restarting the URL that failed.
        private void retryPlay() {
            AudioMessageService.this.playRadio("retry");
        }

        // Outside game mode, the end of a mixing track switches the play controller to mode 12.
        // playerListener does the same without the game-mode check.
        @Override
        public void onAudioMixingFinished() {
            if (!AppConfig.INSTANCE.isGameMode()) {
                AudioPlayControllerCenter.getInstance().setPlayMode(12);
            }
        }

        // The same listener tracks load results, retries and local muting. State 710 resets
        // retries and sets the published mixing volume to 100 with the live radio open or 30
        // without it. A stored local-mute value of 1 then silences local playout, except when the
        // local-muted flag is set or the room is in game mode.
        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            if (state == 710) {
                mixingRetryCount = 0;
                if (RoomSettings.INSTANCE.isLiveRadioOpen()) {
                    RtcManager.getInstance().adjustAudioMixingPublishVolume(100);
                } else {
                    RtcManager.getInstance().adjustAudioMixingPublishVolume(30);
                }
                if (AppInfoSpManager.getInstance().getAudioRoomLocalMute() == 1) {
                    AppConfig flags = AppConfig.INSTANCE;
                    if (!flags.isLocalMuted() && !flags.isGameMode()) {
                        RtcManager.getInstance().adjustAudioMixingPlayoutVolume(0);
                    }
                }
            }
            RoomSettings settings = RoomSettings.INSTANCE;
            logRadioInfo("onAudioMixingStateChanged state:" + state + "    errorCode:" + errorCode + "  isLiveRadioOpen:" + settings.isLiveRadioOpen()
                    + " AudioMixingPlayoutVolume: " + RtcManager.getInstance().getAudioMixingPlayoutVolume());

            // Failure handling only runs with the live radio open. State 713 with error 723 moves
            // to the next playlist entry, and state 714 enters the retry schedule below.
            if (settings.isLiveRadioOpen()) {
                if (state == 713 && errorCode == 723) {
                    playNextRecordFile();
                }

                if (state == 714) {
                    // Retries 1 to 5 wait 0, 1000, 2000, 4000 and 8000 ms, and only the first
                    // shows the waiting toast. Example: the third 714 in a row makes the count 3
                    // and calls playRadio after 2000 ms. A sixth 714 shows the failure toast and
                    // resets the count, so a later failure starts the schedule from 0 ms again.
                    mixingRetryCount = mixingRetryCount + 1;
                    if (mixingRetryCount <= 5) {
                        if (mixingRetryCount == 1) {
                            mixingHandler.post(() -> ToastUtil.showLong("音频加载遇到了一点小麻烦，请稍等片刻，正在重试～"));
                        }
                        Log.d("mixing_retry", "第" + mixingRetryCount + "次重试。。。");

                        // 重试间隔逐次加长
                        long delay = 1000L;
                        switch (mixingRetryCount) {
                            case 1:
                                delay = 0L;
                                break;
                            case 2:
                                delay = 1000L;
                                break;
                            case 3:
                                delay = 2000L;
                                break;
                            case 4:
                                delay = 4000L;
                                break;
                            case 5:
                                delay = 8000L;
                                break;
                        }
                        mixingHandler.postDelayed(() -> retryPlay(), delay);
                        return;
                    }
                    mixingHandler.post(() -> ToastUtil.showLong("音频加载失败，请退出房间，调整网络并清除缓存后重试～"));
                    Log.d("mixing_retry", "重试超过5次，不再重试。。。。");
                    mixingRetryCount = 0;
                }
            }
        }

        // Volume frames serve two jobs. Outside live mode, each non-zero uid is checked by
        // handleBroadcastUid, which can mute a speaker who holds no mic seat. Then, while a
        // playlist is loaded and no ducking is active, speech lowers the music.
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] frames, int totalVolume) {
            if (!AppConfig.INSTANCE.isLiveMode()) {
                for (int i = 0; i < frames.length; i++) {
                    AudioVolumeInfo frame = frames[i];
                    if (frame != null) {
                        int uid = frame.uid;
                        if (uid != 0) {
                            handleBroadcastUid(String.valueOf(uid));
                        }
                    }
                }
            }

            if (totalVolume > VOLUME_SPEAK_THRESHOLD) {
                AppConfig.INSTANCE.isLocalMuted();
            }

            // Example: frames non-empty and total 45 cancels any pending restore and drops playout
            // to 20 once. The next quiet frame clears speechActive and schedules volumeRestoreTask
            // 600 ms later, so short pauses in speech do not bounce the volume.
            if (recordFile != null && !AudioRoomManager.getInstance().isDucking()) {
                if (frames.length > 0 && totalVolume > 30) {
                    volumeHandler.removeCallbacks(volumeRestoreTask);
                    if (!speechActive) {
                        WBLogger.Logcat.tag("merge111").d("有人说话，把音乐声音调小");
                        RtcManager.getInstance().adjustAudioMixingPlayoutVolume(20);
                    }
                    speechActive = true;
                    return;
                }
                if (speechActive) {
                    speechActive = false;
                    volumeHandler.postDelayed(volumeRestoreTask, 600L);
                }
            }
        }

        // When the new role is 1 and VideoLiveManager has not started video, the local video
        // stream is muted so the role change does not publish a camera feed.
        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            if (newRole == 1) {
                WBLoggerPrinter printer = WBLogger.Local.tag("AudioMessageService");
                VideoLiveManager videoLiveManager = VideoLiveManager.INSTANCE;
                printer.d("==onClientRoleChanged==== ==isPushingVideo====" + videoLiveManager.isVideoStarted());
                if (!videoLiveManager.isVideoStarted()) {
                    RtcManager.getInstance().muteLocalVideoStream(true);
                }
            }
        }

        // Remote video views are kept by uid string: the first decoded frame adds one and closing
        // the stream removes it.
        @Override
        public void onCloseRemoteVideo(int uid) {
            VideoViewManager.INSTANCE.removeVideo(String.valueOf(uid));
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            VideoViewManager.INSTANCE.addVideo(String.valueOf(uid), new RemoteVideoInfo(true));
        }

        // A successful join ends the retry sequence, so later token or join failures get the full
        // retry budget again.
        @Override
        public void onJoinChannelSuccess() {
            logRadioInfo("onJoinChannelSuccess");
            joinRetryCount = 0;
        }

        // Only errors with a non-zero elapsed time start a fresh token fetch and join. An error
        // reporting 0 is just logged, locally and remotely.
        @Override
        public void onJoinRoomError(String token, int error, long elapsed) {
            WBLogger.Local.tag("AudioMessageService").d("==onJoinRoomError==" + elapsed);
            WBLogger.Remote.logImmediately(2, "wb_rtc", "wb_rtc", "==onJoinRoomError==" + elapsed);
            if (elapsed != 0L) {
                joinRtcChannelWithRetry(false);
            }
        }

        @Override
        public void onLeaveChannel(int duration) {
            logRadioInfo("onLeaveChannel totalDuration:" + duration);
        }

        // Every uid is forwarded to the current room callback. The self-playing check is one-shot:
        // rtcJoined is armed by onRoomBasicInfo and cleared here. If another uid is playing music
        // while the local MusicManager is also playing, the local song is stopped on the main
        // looper by an empty onSongNew.
        @Override
        public void onMusicVolumeIndication(int uid) {
            if (callback != null) {
                callback.onMessage("" + uid);
            }
            if (rtcJoined) {
                rtcJoined = false;
                if (!TextUtils.equals(UserSession.getUid(), "" + uid)) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        LogUtil.info("music", "检测到 有人在放音乐.... 放音乐的uid: " + uid);
                        MusicManager.Companion companion = MusicManager.Companion;
                        if (companion.getInstance() != null && companion.getInstance().getPlayerState() == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_PLAYING) {
                            LogUtil.info("music", "检测到有人在放音乐.... 并且我自己也在放,此时状态错误,自己停止.....");
                            companion.getInstance().onSongNew("", 0L, "");
                        }
                    });
                }
            }
        }

        // After rejoining, the playlist is fetched again through playRadio so radio playback
        // restarts on the new channel session.
        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            AudioMessageService.this.playRadio("rejoin");
        }

        // Forwards the remote video state and reason codes unchanged to VideoViewManager under the
        // uid's string form.
        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            VideoViewManager.INSTANCE.updateVideoState(String.valueOf(uid), state, reason);
        }

        // Near token expiry, a renewal fetch is made. Renewals are counted against the same cap
        // as joins.
        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            WBLogger.Local.tag("AudioMessageService").d("==onTokenPrivilegeWillExpire==");
            joinRtcChannelWithRetry(true);
        }
    };
    /**
     * Added to AppStateManager in onCreate and removed in releaseResources. Only creation,
     * destruction, quit and foreground changes have handlers.
     */
    public AppStateManager.LifecycleCallback lifecycleListener = new AppStateManager.LifecycleCallback() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.d("AudioRoomDouble", "onActivityCreated: " + activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d("AudioRoomDouble", "onActivityDestroyed: " + activity);
        }

        @Override
        public void onActivityPause(Activity activity) {
        }

        @Override
        public void onActivityResume(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        // On app quit the room is closed with reason "app_destroy", but only when one of the
        // activities ActivityChecker tracks is an AudioRoomActivity. Otherwise the quit leaves the
        // room alone.
        @Override
        public void onAppQuit() {
            boolean audioActivityExists = false;
            for (Activity activity : ActivityChecker.getInstance().getActivities()) {
                if (activity instanceof AudioRoomActivity) {
                    audioActivityExists = true;
                }
            }
            if (audioActivityExists) {
                AudioRoomManager.getInstance().closeAudioRoom(null, "app_destroy");
            }
        }

        // Marks the app as backgrounded so enterAudioRoom switches to launching through a
        // PendingIntent.
        @Override
        public void onBackground() {
            inBackground = true;
        }

        @Override
        public void onCurrentProcessBackground() {
        }

        @Override
        public void onCurrentProcessFront() {
        }

        // Coming back to the front asks for audio focus again (a no-op if it is still held) and
        // resumes room audio through RoomSettings.
        @Override
        public void onFront() {
            inBackground = false;
            requestAudioFocus();
            RoomSettings.INSTANCE.resumeAudio(AudioMessageService.this);
        }
    };
    /**
     * Set as RtcManager's mixing-complete listener in onCreate and cleared in onDestroy.
     * Completion always sets play mode 12.
     */
    public MixingCompleteListener playerListener = new MixingCompleteListener() {
        @Override
        public void onMixingComplete() {
            AudioPlayControllerCenter.getInstance().setPlayMode(12);
        }
    };
    /**
     * Set by onPhoneRinging and cleared by onAudioResumed. checkPhoneState and resumeIfNeeded read
     * it to keep room audio paused during a call.
     */
    public boolean phoneRinging = false;
    /**
     * Set by suspendRoom. While it is set, showFloatingRoom keeps the window dismissed. It is
     * cleared at the end of showFloatingRoom and by showFloatingAfterSwitch.
     */
    public boolean suspended = false;
    /**
     * True only when startForeground succeeded and RECORD_AUDIO was granted.
     * showFloatingRoomPermission returns early while it is set, and updateNotification clears it
     * to force a rebuild.
     */
    public boolean foregroundStarted = false;
    /**
     * Armed by onRoomBasicInfo and consumed by the first onMusicVolumeIndication after it.
     */
    public boolean rtcJoined = false;

    /**
     * The player and the download tasks are set up even for a null intent. For cmd 1 the order
     * matters: the room id and game config are stored, then the connection is bound, the room
     * screen opens and MusicManager is set up. Cmd 2 closes the room, 4 reopens it, and 5 reopens
     * it with gift and tag ids. Cmd 5 uses clickType 1, so it needs a live connection.
     */
    private void handleStartIntent(Intent intent) {
        ensureRadioPlayer();
        DownloadTaskManager.getInstance().resumeAll();
        if (intent == null) {
            return;
        }
        int cmd = intent.getIntExtra(EXTRA_CMD, 0);
        WBLogger.logError("AudioMessageService", "handleIntent ==cmd==" + cmd);
        switch (cmd) {
            case 1:
                gameConfig = AppConfig.INSTANCE.getGameConfig();
                roomId = intent.getStringExtra("room_id");
                bindRoomController();
                enterAudioRoom(0, -1, -1);
                reportRoomStart();
                break;
            case 2:
                AudioRoomManager.getInstance().closeAudioRoom(null, "floating_click_room");
                break;
            case 4:
                enterAudioRoom(0, -1, -1);
                break;
            case 5:
                int tagId = intent.getIntExtra(EXTRA_TAG_ID, -1);
                enterAudioRoom(1, intent.getIntExtra(EXTRA_GIFT_ID, -1), tagId);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up MusicManager for the audio room scene with the current game config and room tag, a
     * fixed game type "2000" and subtype "0", then resets the voice player's loop count. A null
     * MusicManager instance skips only the setup step.
     */
    private void reportRoomStart() {
        MusicManager.Companion companion = MusicManager.Companion;
        companion.init();
        MusicArgs arg = new MusicArgs();
        AppConfig flags = AppConfig.INSTANCE;
        arg.setGameConfig(flags.getGameConfig());
        arg.setBizScene(BizScene.AUDIO_ROOM);
        arg.setGameType("2000");
        arg.setSubType("0");
        arg.setRoomTag(flags.getRoomTag());
        MusicManager cm = companion.getInstance();
        if (cm != null) {
            cm.init(arg);
        }
        VoiceMusicPlayer.getInstance().resetLoopCount("roomStart");
    }

    /**
     * Replaces any running watcher so call state is reported by one TelephonyHelper at a time.
     * Each reported state goes to handleStartMode.
     */
    private void initEventObserver() {
        if (eventObserver != null) {
            eventObserver.stop();
        }
        (eventObserver = new TelephonyHelper()).start(this, state -> {
            handleStartMode(state);
            return null;
        });
    }

    /**
     * The body must have a "desc" string. Without it getString throws, the exception is caught,
     * and no toast, report or close happens. An optional tspStatus is stored for showLiveEndPage
     * before the room closes with reason "kick".
     */
    private void handleKickMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String desc = jsonObject.getString("desc");
            if (jsonObject.has("tspStatus")) {
                ChatStatusHolder.getInstance().tspStatus = jsonObject.getInt("tspStatus");
            }
            ToastUtil.show(desc);
            LiveStatusReporter.INSTANCE.onKicked();
            closeAudioRoom("kick");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onDestroy. It releases the floating window, detaches the lifecycle listener,
     * leaves the foreground only if it was entered, and blanks the stored room uid and id so
     * nothing later reads them as an open room.
     */
    private void releaseResources() {
        AudioFloatController floatView = floatingWindow;
        if (floatView != null) {
            floatView.release();
            floatingWindow = null;
        }
        FloatWindowManager.getInstance().clear();
        AppStateManager.getInstance().removeListener(lifecycleListener);
        if (foregroundStarted) {
            ForegroundServiceHelper.stopForeground(this);
        }
        UserInfoSPManager.getInstance().setAudioRoomUid("");
        UserInfoSPManager.getInstance().setAudioRoomId("");
    }

    /**
     * Local audio capture is always switched on. "Off" only sets the recording volume to 0, so the
     * mic can be reopened by volume alone.
     */
    private void setMicVolumeState(boolean isOn) {
        RtcManager.getInstance().enableLocalAudio(true);
        if (isOn) {
            RtcManager.getInstance().adjustRecordingSignalVolume(100);
            return;
        }
        RtcManager.getInstance().adjustRecordingSignalVolume(0);
    }

    /**
     * Builds the room notification once: the title is the owner's name plus a room suffix, or a
     * generic title when no name is known. Tapping it opens NotificationTrampolineActivity.
     * foregroundStarted reflects both the RECORD_AUDIO permission and the start result, so a start
     * without the permission is tried again on the next call.
     */
    private void showFloatingRoomPermission() {
        if (foregroundStarted) {
            return;
        }
        boolean hasPermission = PermissionChecks.hasPermission(this, "android.permission.RECORD_AUDIO");
        String channelId = AppEnv.packageName + "AudioRoom";
        ForegroundServiceChannelInfo.Builder channelInfo = new ForegroundServiceChannelInfo.Builder()
                .setChannelId(channelId)
                .setChannelName("AudioMessageService")
                .setSmallIconRes(BaseApplication.drawalbeIconLaunch)
                .setContentTitle(!TextUtils.isEmpty(ownerName) ? ownerName + "的房间" : "语音房")
                .setContentText("点击进入派对房")
                .setPendingIntent(PendingIntent.getActivity(this, 0, NotificationTrampolineActivity.Companion.createIntent(1),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        boolean started = ForegroundServiceHelper.startForeground(this, channelInfo, NOTIFICATION_ID, permissions);
        foregroundStarted = hasPermission && started;
    }

    /**
     * Decides whether a message belongs to this room. A null message or body gives false, a
     * different roomId gives false, and a missing roomId gives true. If reading roomId throws, for
     * example when it is not a string, the exception is caught and the message still counts as
     * this room's.
     */
    public final boolean isRoomMessage(MqttRevMessage revMessage) {
        if (revMessage != null) {
            JsonObject json = revMessage.body;
            if (json != null) {
                try {
                    if (json.has("roomId") && !TextUtils.equals(json.get("roomId").getAsString(), roomId)) {
                        return false;
                    }
                    WBLogger.Local.tag("AudioMessageService").v("LKK mqtt onMessageArrived === " + revMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * hide keeps the window for showAgain in resumeFloatingWindow. stopFloatingWindow dismisses it
     * instead.
     */
    public void pauseFloatingWindow() {
        if (floatingWindow != null) {
            floatingWindow.hide();
        }
    }

    /**
     * Marks the room inactive and, only when a window exists, dismisses it and leaves the
     * foreground with flag 1, which removes the notification.
     */
    public void stopFloatingWindow() {
        roomActive = false;
        if (floatingWindow != null) {
            floatingWindow.dismiss();
            stopForeground(1);
        }
    }

    /**
     * The flag keeps later showFloatingRoom calls from making the window visible until
     * showFloatingRoom completes or showFloatingAfterSwitch runs.
     */
    public void suspendRoom() {
        suspended = true;
        pauseFloatingWindow();
    }

    /**
     * Makes AudioRoomManager build its connection, keeps a reference to it and becomes its status
     * listener. connectStatusEventListener and enterAudioRoom depend on that reference.
     */
    public void bindRoomController() {
        AudioRoomManager.getInstance().initConnection();
        MqttConfigHandler connection = AudioRoomManager.getInstance().getConnection();
        this.rtcConnection = connection;
        if (connection != null) {
            connection.setConnectStatusListener(this);
        }
    }

    /**
     * A frozen mic is stored as muted and silenced by setting the recording volume to 0, and the
     * ban is reported through LiveStatusReporter.
     */
    @Override
    public void onAudioFrozen() {
        UserInfoSPManager.getInstance().setMicMuted(Boolean.TRUE);
        RtcManager.getInstance().adjustRecordingSignalVolume(0);
        LiveStatusReporter.INSTANCE.onMicBanned();
    }

    /**
     * The root module is created with this service and registered. Any previous auction module is
     * destroyed and unregistered before its replacement, which shares the service's subscriptions.
     */
    public void registerRoomModules() {
        roomRootModule = new RoomRootModule(this);
        AudioRoomModulePool.Companion pool = AudioRoomModulePool.Companion;
        pool.getInstance().register(roomRootModule);
        if (auctionModule != null) {
            auctionModule.destroy();
            pool.getInstance().unregister(auctionModule);
        }
        auctionModule = new AudioRoomAuctionModule(subscriptions);
        pool.getInstance().register(auctionModule);
    }

    /**
     * The notification is only shown once AppConfig holds room basics.
     */
    public final void startForegroundIfInRoom() {
        if (AppConfig.INSTANCE.getVoiceRoomBasic() == null) {
            return;
        }
        showFloatingRoomPermission();
    }

    /**
     * Lazily creates the single MusicController that theme music, stage music by URL and sound
     * effects all prepare through.
     */
    public final void ensureRadioPlayer() {
        if (radioPlayer == null) {
            radioPlayer = new MusicController();
        }
    }

    public boolean isFloatingActive() {
        if (floatingWindow != null) {
            return floatingWindow.isVisible();
        }
        return false;
    }

    public boolean isPhoneRinging() {
        return phoneRinging;
    }

    /**
     * Joins whenever token is true. Without a token it only rejoins when the engine is already in
     * the room's channel, and no room basics means no join. The join time is recorded, the engine
     * initialised and the room's RTC config applied before joinChannel.
     */
    public final void refreshRtcChannel(boolean token) {
        VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
        if (basic == null || !RtcManager.getInstance().isInChannel(basic.roomId) && !token) {
            return;
        }
        RoomSettings.INSTANCE.setJoinChannelTime(System.currentTimeMillis());
        RtcManager.getInstance().initEngine();
        if (basic.rtcConfig != null) {
            RtcManager.getInstance().setRtcConfig(basic.rtcConfig);
        }
        RtcManager.getInstance().joinChannel(basic.roomId);
    }

    /**
     * The join runs as an action posted on the ChatRoomFlags queue instead of directly in the
     * token callback.
     */
    public final void scheduleRtcCall(boolean token) {
        ChatRoomFlags.Companion.getInstance().post(new rx.functions.Action0() {
            @Override
            public void call() {
                refreshRtcChannel(token);
            }
        });
    }

    public void startAudioObservers() {
        initEventObserver();
    }

    /**
     * Skipped at compose level 4. Only the first camp is read. Ban flags are cleared first, then
     * the current user's seat decides local mute, mic volume and the MusicManager mute. Every
     * other seated user's remote audio is muted or unmuted by their ban value, and a uid that
     * fails to parse only skips that seat.
     */
    public final void updateCampPositions(AudioCamp audioCamp) {
        if (ComposeSettings.instance.getLevel() == 4 || audioCamp == null) {
            return;
        }
        if (audioCamp.camps == null || audioCamp.camps.size() == 0) {
            return;
        }
        AudioCamp.Camp camp = audioCamp.camps.get(0);
        if (camp == null || camp.positions == null) {
            return;
        }
        RoomSettings.INSTANCE.setMicBanned(false);
        AppInfoSpManager.getInstance().setMyMicBaned(false);
        for (int i = 0; i < camp.positions.size(); i++) {
            AudioCamp.Position position = camp.positions.get(i);
            if (position.user != null) {
                if (UserInfoSPManager.getInstance().isCurrentUser(position.user.uid)) {
                    if (position.ban == 1) {
                        UserInfoSPManager.getInstance().setMicMuted(Boolean.TRUE);
                        RtcManager.getInstance().enableLocalAudio(false);
                        RoomSettings.INSTANCE.setMicBanned(true);
                        AppInfoSpManager.getInstance().setMyMicBaned(true);
                        LiveStatusReporter.INSTANCE.onMicBanned();
                        MusicManager cm = MusicManager.Companion.getInstance();
                        if (cm != null) {
                            cm.setMuted(true);
                        }
                    } else {
                        if (!UserInfoSPManager.getInstance().isMicClosed()) {
                            setMicVolumeState(true);
                        } else {
                            setMicVolumeState(false);
                        }
                        MusicManager cm = MusicManager.Companion.getInstance();
                        if (cm != null) {
                            cm.setMuted(false);
                        }
                    }
                } else if (position.ban == 1) {
                    try {
                        RtcManager.getInstance().muteRemoteAudioStream(Integer.parseInt(camp.positions.get(i).user.uid), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        RtcManager.getInstance().muteRemoteAudioStream(Integer.parseInt(camp.positions.get(i).user.uid), false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Telephony states 0 and 2 resume room audio and state 1 pauses it. Any other value is
     * ignored.
     */
    public final void handleStartMode(int mode) {
        switch (mode) {
            case 0:
            case 2:
                onAudioResumed();
                break;
            case 1:
                onPhoneRinging();
                break;
        }
    }

    public void onAudioPaused() {
    }

    public boolean isFloatingShowing(int type) {
        if (floatingWindow != null) {
            return floatingWindow.isShowingType(type);
        }
        return false;
    }

    /**
     * A different sound id stops the old effect and preloads the new file. The volume from
     * RoomRole is applied on every call, and the id is then recorded as current.
     */
    public final void applyAudioEffect(String soundPath, int soundType) {
        RoomRole role = RoomRole.INSTANCE;
        if (role.getSoundId() != soundType) {
            RtcManager.getInstance().stopEffect(role.getSoundId());
            RtcManager.getInstance().preloadEffect(soundType, soundPath);
        }
        RtcManager.getInstance().setVolumeOfEffect(soundType, role.getVolume());
        role.setSoundId(soundType);
    }

    /**
     * Keeps at least 500 ms between mixing starts. Example: a call 200 ms after the last one is
     * reposted after 300 ms. Pending calls are dropped first, so only the latest request survives
     * a burst. Playback starts from recordFile's playPosition, so recordFile must be set.
     */
    public final void playByMixing(RecordingInfoBean recordingInfoBean) {
        long elapsed = System.currentTimeMillis() - lastMixingTime;
        if (elapsed < 500L) {
            long delay = 500L - elapsed;
            logRadioInfo("playByMixing 距离上次mixing不足500ms，延迟" + delay + " ms后再次调用mixing");
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler.postDelayed(() -> playByMixing(recordingInfoBean), delay);
            return;
        }

        logRadioInfo("playByMixing url: " + recordingInfoBean.getUrl());
        lastMixingTime = System.currentTimeMillis();
        RtcManager.getInstance().startAudioMixing(recordingInfoBean.getUrl(), true, false, recordFile.playPosition, true);
        RtcManager.getInstance().adjustAudioMixingPlayoutVolume(100);
    }

    /**
     * Moves to the next entry from offset 0. Example: with 3 entries and playIndex 2, the index
     * becomes 3, which is past the end. A looping playlist restarts at 0, and otherwise the radio
     * play mode becomes 2 and playback stops there.
     */
    public final void playNextRecordFile() {
        if (recordFile == null) {
            logRadioInfo("playNextRecordFile selectedRecordFileModel: null");
            return;
        }

        recordFile.playIndex++;
        recordFile.playPosition = 0;

        ArrayList<RecordingInfoBean> recordList = recordFile.recordList;
        if (recordList == null || recordList.isEmpty()) {
            logRadioInfo("playNextRecordFile selectedRecordFileModel.recordList: isEmpty");
            return;
        }

        if (recordFile.playIndex >= recordList.size()) {
            if (recordFile.isLoop()) {
                logRadioInfo("playRecordFileByAgora 从头循环播放");
                recordFile.playIndex = 0;
                recordFile.playPosition = 0;
                playRecordFileLoop();
                return;
            }
            RoomSettings.INSTANCE.setRadioPlayMode(2);
            logRadioInfo("playRecordFileByAgora 播放完毕");
            return;
        }

        logRadioInfo("playRecordFileByAgora playByMixing index:" + recordFile.playIndex);
        playByMixing(recordList.get(recordFile.playIndex));
    }

    /**
     * Starts the entry at the current playIndex and sets radio play mode 1, which stops playRadio
     * from restarting playback when it next refreshes the playlist.
     */
    public final void playRecordFileLoop() {
        if (recordFile == null) {
            logRadioInfo("playRecordFileByAgora selectedRecordFileModel: null");
            return;
        }

        ArrayList<RecordingInfoBean> recordList = recordFile.recordList;
        if (recordList == null || recordList.isEmpty()) {
            logRadioInfo("playRecordFileByAgora selectedRecordFileModel.recordList: isEmpty");
            return;
        }

        RoomSettings.INSTANCE.setRadioPlayMode(1);
        playByMixing(recordList.get(recordFile.playIndex));
    }

    /**
     * Only event type 1 closes the floating room. Other types are ignored here.
     */
    @Subscribe
    public void closeAudioFloatServiceHandler(CloseAudioFloatEvent event) {
        if (event.type == 1) {
            closeFloatingRoomWithTip(false);
        }
    }

    /**
     * A reconnect re-sends the PK "reConnect" event when a game config exists, and asks the PVP
     * module, if one is pooled, to fetch its state again. The other statuses are only logged.
     */
    @Override
    @Subscribe
    public void connectStatusEventListener(ConnectStatusEvent event) {
        MqttConfigHandler connection = this.rtcConnection;
        // Only the room connection reports here (it is the one this service listens to), so the
        // event needs no topic check.
        if (connection != null && event != null) {
            switch (event.getStatus()) {
                case CONNECTED:
                    WBLogger.logError("AudioMessageService", "--------CONNECTED");
                    break;
                case RECONNECTED:
                    WBLogger.logError("AudioMessageService", "--------RE_CONNECTED");
                    if (gameConfig != null) {
                        WBLogger.logError("AudioMessageService", "--------RE_CONNECTED---v2GameConfig != null");
                        PkEventSender.INSTANCE.send("reConnect", null, null);
                    }
                    BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPVPModule");
                    if (module instanceof AudioRoomPVPModule) {
                        ((AudioRoomPVPModule) module).onReady();
                    }
                    break;
                case DISCONNECT_ERROR:
                    WBLogger.logError("AudioMessageService", "--------DISCONNECT_ERROR");
                    break;
                case DISCONNECT_MANUAL:
                    WBLogger.logError("AudioMessageService", "--------DISCONNECT_MANUAL");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * After this, prepareMusic results are still applied to the engine but no longer reported to a
     * caller.
     */
    public void removeAudioEffect() {
        WBLogger.Local.tag("AudioMessageService").d("=removeAudioEffectListener==");
        playCallback = null;
    }

    @Override
    public void onCloseFloatingRoom() {
        closeFloatingRoomWithTip(false);
    }

    /**
     * Gives back the last focus request, if one was built, and clears the delayed flag.
     * audioFocusState is left as it is.
     */
    public final void abandonAudioFocus() {
        if (this.audioManager == null) {
            return;
        }
        if (this.focusRequest != null) {
            this.audioManager.abandonAudioFocusRequest(this.focusRequest);
        }
        focusDelayed = false;
    }

    /**
     * Listeners are only added once the dispatcher exists, so a call before onCreate is dropped.
     */
    public void addRoomListener(RoomMessageListener listener) {
        if (messageDispatcher != null) {
            messageDispatcher.addListener(listener);
        }
    }

    public void removeRoomListener(RoomMessageListener listener) {
        if (messageDispatcher != null) {
            messageDispatcher.removeListener(listener);
        }
    }

    public final void releaseModules() {
        AudioRoomModulePool.Companion pool = AudioRoomModulePool.Companion;
        pool.getInstance().unregister(roomRootModule);
        roomRootModule = null;
        if (auctionModule != null) {
            auctionModule.destroy();
            pool.getInstance().unregister(auctionModule);
            auctionModule = null;
        }
    }

    /**
     * Fetches the room's selected records for the current room basics. On success the playlist is
     * always replaced, but playback starts only when the radio play mode is -1. In any other mode,
     * the running playback keeps going and the new list is used when playNextRecordFile advances.
     */
    @Override
    public void playRadio(String reason) {
        Log.d("mixing_retry", "调用接口。。。。。");
        logRadioInfo("playRadio from:" + reason);
        VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
        if (basic == null) {
            logRadioInfo("playRadio voiceRoomBasic == null");
            return;
        }

        subscriptions.add(SelectedRecordRepository.getInstance().fetchSelectedRecord(basic).subscribe(new HttpResultCallback<SelectedRecordFileModel>() {
            @Override
            public void onException(@NonNull Throwable e) {
            }

            @Override
            public void onFail(int code, @Nullable String msg, @Nullable SelectedRecordFileModel data) {
            }

            @Override
            public void onSuccess(@Nullable SelectedRecordFileModel data, @Nullable String msg) {
                if (data == null) {
                    logRadioInfo("getRoomRecordInfo data == null");
                    return;
                }
                recordFile = data;
                if (RoomSettings.INSTANCE.getRadioPlayMode() == -1) {
                    playRecordFileLoop();
                }
            }
        }));
    }

    public void setPlayCallback(MusicController.PrepareCallback prepareCallback) {
        this.playCallback = prepareCallback;
    }

    /**
     * Clears the callback only when it is the listener passed in, so a screen unregistering late
     * cannot remove a newer screen's callback.
     */
    public void clearRoomCallback(AudioRoomManager.MessageListener listener) {
        if (callback == listener) {
            callback = null;
        }
    }

    public final boolean isAudioRoomShowing() {
        String activityKey = AudioRoomActivity.class.getSimpleName();
        if (activityRegistry.containsKey(activityKey)) {
            return true;
        }
        return false;
    }

    /**
     * Requests AUDIOFOCUS_GAIN for game-usage music audio and accepts a delayed grant. A grant
     * stores the gain. A delayed answer sets focusDelayed and waits for onAudioFocusChange. A
     * thrown exception or any other status goes to handleAudioFocusError, which pauses room audio.
     */
    public final void requestAudioFocus() {
        if (this.audioFocusState == AudioManager.AUDIOFOCUS_GAIN || this.audioManager == null) {
            return;
        }

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        AudioFocusRequest request = focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this)
                .build();

        int status;
        try {
            status = this.audioManager.requestAudioFocus(request);
        } catch (RuntimeException exception) {
            handleAudioFocusError(0, "exception: " + exception.getMessage());
            return;
        }

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
            this.audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
            return;
        }
        if (AudioManager.AUDIOFOCUS_REQUEST_DELAYED == status) {
            this.focusDelayed = true;
            WBLogger.Remote.logError("AudioFocus", "audioRoom scene request audioFocus delayed");
            return;
        }
        handleAudioFocusError(status, "status: " + status);
    }

    /**
     * Only "chat" commands with a body are parsed as luck-bag danmu. The danmu shows when its
     * first display type is 1 and the message's biz type matches getBizType. A mismatch is only
     * logged, and a body that does not parse is dropped.
     */
    @Subscribe
    public void handleChatMessage(MqttRevMessage mqttMessage) {
        WBLogger.Local.tag("AudioMessageService").d("====handleChatMessage====" + mqttMessage.toString());
        if (TextUtils.equals(mqttMessage.cmd, "chat")) {
            WBMessage message = MqttUtils.createWBMessage(mqttMessage.getBodyString());
            if (!TextUtils.isEmpty(message.getBody())) {
                LuckBagDanmuBean luckBagDanmuBean;
                try {
                    luckBagDanmuBean = GsonProvider.getGson().fromJson(message.getBody(), LuckBagDanmuBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    luckBagDanmuBean = null;
                }
                if (luckBagDanmuBean != null && luckBagDanmuBean.getDisplayType() != null && !luckBagDanmuBean.getDisplayType().isEmpty()
                        && luckBagDanmuBean.getDisplayType().get(0) == 1 && messageDispatcher != null) {
                    if (getBizType() == message.getBizType()) {
                        messageDispatcher.showLuckBagDanmu(luckBagDanmuBean.getContent());
                    } else {
                        DanmuDebugLog.INSTANCE.logBlocked(getBizType(), message.getBizType());
                    }
                }
            }
        }
    }

    /**
     * Returns false when a deferred intent was launched and true when none was pending. The intent
     * stays stored, so a second call launches it again.
     */
    public boolean startPendingActivity() {
        Intent intent = this.pendingLaunchIntent;
        if (intent != null) {
            startActivity(intent);
            return false;
        }
        return true;
    }

    public void restartForeground() {
        showFloatingRoomPermission();
    }

    /**
     * While a call is ringing, the mic is closed, room audio paused, play mode set to 12 and music
     * event 9 broadcast. Otherwise room audio is resumed.
     */
    public void checkPhoneState() {
        LogUtil.info("AudioMessageService", "checkPhoneState:  isPhoneRing:  " + phoneRinging);
        if (phoneRinging) {
            RoomSettings settings = RoomSettings.INSTANCE;
            settings.setMicOpen(false);
            settings.pauseAudio();
            AudioPlayControllerCenter.getInstance().setPlayMode(12);
            MusicEvent musicEvent = new MusicEvent(9);
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            return;
        }
        RoomSettings.INSTANCE.resumeAudio(this);
    }

    /**
     * Clears the ringing flag, resumes room audio, then sets play mode 12 and broadcasts music
     * event 9, the same event onPhoneRinging sends.
     */
    public final void onAudioResumed() {
        phoneRinging = false;
        RoomSettings.INSTANCE.resumeAudio(this);
        AudioPlayControllerCenter.getInstance().setPlayMode(12);
        MusicEvent musicEvent = new MusicEvent(9);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
    }

    /**
     * Stores the room basics in AppConfig, UserInfoSPManager and RoomSettings, marks the room not
     * ready, and arms the one-shot music check in onMusicVolumeIndication. It then starts the
     * attention timer once: the started flag keeps repeated room info from restarting the count.
     * messageDispatcher must already exist.
     */
    @Override
    public void onRoomBasicInfo(VoiceRoomBasic voiceRoom) {
        rtcJoined = true;
        ComposeSettings.instance.setLevel(2);
        AppConfig.setRoomBasic(voiceRoom);
        UserInfoSPManager.getInstance().setAudioRoomUid(voiceRoom.owner);
        RoomSettings settings = RoomSettings.INSTANCE;
        settings.setMemberIconRemoveSwitch(voiceRoom.memberIconRemoveSwitch);
        UserInfoHolder.Companion.getInstance().setInRoom(true);
        UserInfoSPManager.getInstance().setNiceRoomId(voiceRoom.niceRoomId);
        UserInfoSPManager.getInstance().setLastNiceRoomId(voiceRoom.niceRoomId);
        settings.setRoomReady(false);
        messageDispatcher.onRoomBasic(voiceRoom);
        if (attentionHandler == null && !destroyed) {
            attentionHandler = new AttentionTimerHandler(this);
        }
        if (attentionHandler != null && !attentionHandler.started) {
            attentionHandler.started = true;
            attentionHandler.sendEmptyMessage(AttentionTimerHandler.MSG_START_TIMER);
        }
    }

    /**
     * For an owned room, close listeners are notified first. AudioRoomManager only closes the room
     * when the room screen is not showing. Any other room closes directly with the given reason.
     */
    public final void closeAudioRoom(String reason) {
        if (ownedRoom) {
            WBLogger.Local.tag("AudioMessageService").d("==closeAudioRoom===111");
            AppEventObserveManager.getInstance().notifyIAudioRoomCloseEventListener(new AudioRoomCloseEvent());
            if (!isAudioRoomShowing()) {
                RoomModeManager.setRoomVisible(false);
                AudioRoomManager.getInstance().closeAudioRoom(null, reason);
            }
            return;
        }
        WBLogger.Local.tag("AudioMessageService").d("==closeAudioRoom===222");
        AudioRoomManager.getInstance().closeAudioRoom(null, reason);
    }

    public final void onPhoneRinging() {
        phoneRinging = true;
        RoomSettings.INSTANCE.pauseAudio();
        AudioPlayControllerCenter.getInstance().setPlayMode(12);
        MusicEvent musicEvent = new MusicEvent(9);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
    }

    /**
     * Mixing stays running while PVPManager's background music plays. Otherwise the RTC mixing is
     * paused.
     */
    @Override
    public void onPauseAudioMixing() {
        if (PVPManager.instance.isBgMusicPlaying()) {
            return;
        }
        RtcManager.getInstance().pauseAudioMixing();
    }

    /**
     * Follows closeAudioRoom's branches with the reason fixed to "floating_click_room" for either
     * value of activated.
     */
    public final void closeFloatingRoomWithTip(boolean activated) {
        if (ownedRoom) {
            WBLogger.Local.tag("AudioMessageService").d("==closeAudioRoom===111");
            AppEventObserveManager.getInstance().notifyIAudioRoomCloseEventListener(new AudioRoomCloseEvent());
            if (!isAudioRoomShowing()) {
                RoomModeManager.setRoomVisible(false);
                if (activated) {
                    AudioRoomManager.getInstance().closeAudioRoom(null, "floating_click_room");
                    return;
                }
                AudioRoomManager.getInstance().closeAudioRoom(null, "floating_click_room");
            }
            return;
        }
        WBLogger.Local.tag("AudioMessageService").d("==closeAudioRoom===222");
        if (activated) {
            AudioRoomManager.getInstance().closeAudioRoom(null, "floating_click_room");
            return;
        }
        AudioRoomManager.getInstance().closeAudioRoom(null, "floating_click_room");
    }

    public final void sendHeartBeatRequest() {
        PkEventSender.INSTANCE.send("heartBeat", null, null);
    }

    /**
     * Stores the camp and refreshes the video layout when a video config exists. Game and live
     * modes stop there. A non-owner on a mic reports mic-up on the change, becomes role 1 unless
     * the play controller is playing, and needs RECORD_AUDIO, or is stored as muted. A non-owner
     * off the mic becomes role 2. Seat bans, the new mic state and the phone check follow.
     */
    @Override
    public void onAudioCampUpdate(AudioCamp audioCamp) {
        AudioCampHolder.setAudioCamp(audioCamp);
        VideoLiveManager videoLiveManager = VideoLiveManager.INSTANCE;
        if (videoLiveManager.getVideoConfig() != null) {
            RoomStatus.getInstance().updateLayout(videoLiveManager.getVideoConfig().sidList, audioCamp, false, null);
        }
        AppConfig flags = AppConfig.INSTANCE;
        if (flags.isGameMode() || flags.isLiveMode()) {
            return;
        }
        if (!flags.isRoomOwner()) {
            if (RoomSettings.INSTANCE.isOnMic()) {
                if (!lastLiveState && floatingWindow != null) {
                    floatingWindow.isVisible();
                }
                if (!lastLiveState) {
                    LiveStatusReporter.INSTANCE.onMicUp();
                }
                if (PermissionChecks.hasPermission(this, "android.permission.RECORD_AUDIO")) {
                    if (!AudioPlayControllerCenter.getInstance().isPlaying()) {
                        RtcManager.getInstance().setClientRole(1);
                    }
                } else {
                    UserInfoSPManager.getInstance().setMicMuted(Boolean.TRUE);
                    if (!lastLiveState) {
                        messageDispatcher.onMicPermissionDenied();
                    }
                }
            } else {
                RtcManager.getInstance().setClientRole(2);
                if (lastLiveState) {
                    LiveStatusReporter.INSTANCE.onMicDown();
                }
            }
        } else if (!PermissionChecks.hasPermission(this, "android.permission.RECORD_AUDIO")) {
            UserInfoSPManager.getInstance().setMicMuted(Boolean.TRUE);
        }
        updateCampPositions(audioCamp);
        lastLiveState = RoomSettings.INSTANCE.isOnMic();
        checkPhoneState();
    }

    /**
     * Stops the current effect unless the id is the -1 sentinel, then resets RoomRole to no effect
     * and volume 50.
     */
    public final void resetMusicState() {
        RoomRole role = RoomRole.INSTANCE;
        if (role.getSoundId() != -1) {
            RtcManager.getInstance().stopEffect(role.getSoundId());
        }
        role.setSoundId(-1);
        role.setVolume(50);
    }

    public void setDeferLaunch(boolean deferLaunch) {
        this.deferLaunch = deferLaunch;
    }

    /**
     * Ignores every action unless waitingMqttState is set. The first successful DISCONNECT then
     * clears the flag and stops the service.
     */
    @Subscribe
    public void mqttStateHandlerRust(REventAction action) {
        WBLogger.Local.tag("AudioMessageService").d("==AudioRoomManager===mqttStateEvent==" + action.getResult() + "===isReceiveMqttState==" + waitingMqttState);
        if (waitingMqttState && action.isSuccessFor(REventAction.Action.DISCONNECT)) {
            waitingMqttState = false;
            stopService();
        }
    }

    /**
     * Music event type 7 sets play mode 12 and type 4 sets play mode 10. A null event or any other
     * type changes nothing.
     */
    @Override
    public void musicEventListener(MusicEvent musicEvent) {
        if (musicEvent != null) {
            if (musicEvent.getType() == 7) {
                AudioPlayControllerCenter.getInstance().setPlayMode(12);
            }
            if (musicEvent.getType() == 4) {
                AudioPlayControllerCenter.getInstance().setPlayMode(10);
            }
        }
    }

    @Override
    public void onCivilizationTips(CivilizationTipsBean tips) {
        this.civilizationTips = tips;
    }

    /**
     * Reports the watch-time task for the current user against the room owner's uid. Without room
     * basics it only logs remotely. The response is not acted on in any case.
     */
    public final void completeWatchTime() {
        VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
        if (basic == null) {
            WBLogger.Remote.logCustom(2, "voiceRoom", "AudioMessageService: completeWatchTimeTask --- voiceRoomBasic == null", Policy.POLICY_FULL);
            return;
        }
        subscriptions.add(LiveServiceLocator.getLiveService()
                .completeWatchTimeTask(UserSession.getUid(), basic.owner)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                    }

                    @Override
                    public void onSuccess(JsonElement entity, String msg) {
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    public void setRoomCallback(AudioRoomManager.MessageListener listener) {
        callback = listener;
    }

    /**
     * The task holds the service weakly and always runs on the main thread: an off-main call posts
     * it to the main looper, and a main-thread call runs it at once.
     */
    @Override
    @MainThread
    public void notifyRecordRoomFinishedListener(RecordRoomFinished event) {
        RecordFinishedTask task = new RecordFinishedTask(this);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(task);
            return;
        }
        task.run();
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {
    }

    /**
     * Shows the tip text as a toast. A null tip shows nothing.
     */
    @Override
    public void onTips(TipsBean reminder) {
        if (reminder != null) {
            ToastUtil.show(reminder.text);
        }
    }

    public final void logRadioInfo(String s) {
        LogUtil.info("radio", s);
    }

    public void resumeFloatingWindow() {
        if (floatingWindow != null) {
            floatingWindow.showAgain();
        }
    }

    /**
     * The platform may call this off the main thread. A value equal to the stored one is ignored.
     * Otherwise the value is stored right away and handled later on the main thread, so a repeat
     * arriving before that post runs is still filtered.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        WBLogger.Logcat.tag("onAudioFocusChange").e("focusChange = " + focusChange);
        if (this.audioFocusState == focusChange) {
            return;
        }
        mainHandler.post(() -> dispatchAudioFocusChange(focusChange));
        this.audioFocusState = focusChange;
    }

    /**
     * Each bind builds a new binder, which holds the service softly, and keeps it in the binder
     * field until onDestroy clears it.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return binder = new ServiceBinder(this);
    }

    /**
     * Order matters here. The attention handler and the dispatcher exist before
     * registerRoomModules, and audioManager is fetched before requestAudioFocus uses it. The
     * mixing listener is removed before it is added so it is registered once. The telephony
     * watcher, downloads and radio player are then started.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        WBLogger.logError("AudioMessageService", "onCreate");
        ComposeSettings.instance.setLevel(1);
        AudioRoomManager.getInstance().bindService(this);
        RxBus.get().register(this);
        AppEventObserveManager.getInstance().registerIRecordRoomFinishedListener(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().registerIMusicEventListener(this);
        ServiceRegistry.register(this);
        attentionHandler = new AttentionTimerHandler(this);
        messageDispatcher = new RoomMessageDispatcher(this);
        registerRoomModules();
        AudioPlayControllerCenter.getInstance().setMessageService(this);
        AppStateManager.getInstance().addListener(lifecycleListener);
        audioManager = (AudioManager) getApplicationContext().getSystemService("audio");
        requestAudioFocus();
        chatManager = ChatMessageCache.getInstance();
        RtcManager.getInstance().removeEventListener(mixingListener);
        RtcManager.getInstance().addEventListener(mixingListener);
        RtcManager.getInstance().setMixingCompleteListener(playerListener);
        initEventObserver();
        DownloadTaskManager.getInstance().resumeAll();
        ensureRadioPlayer();
    }

    /**
     * Unwinds onCreate and the room's state: video views, the PK helper, downloads, the RTC
     * listeners, play controllers and audio focus are released. The subscriptions, event bus
     * registrations, timers and handlers are dropped, and MusicManager is released last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        VideoViewManager.INSTANCE.clear();
        // the room's cross-room PK ends with the room: its relay, listeners and state
        RoomPkHelper.getInstance().reset();
        DownloadTaskManager.getInstance().pauseAll();
        RtcManager.getInstance().removeEventListener(mixingListener);
        AudioPlayControllerCenter.getInstance().resetAll();
        abandonAudioFocus();
        RtcManager.getInstance().setMixingCompleteListener(null);
        ServiceRegistry.unregister(this);
        WBLogger.logError("AudioMessageService", "onDestroy ");
        if (eventObserver != null) {
            eventObserver.stop();
        }
        subscriptions.unsubscribe();
        binder = null;
        RxBus.get().unregister(this);
        AppEventObserveManager.getInstance().unregisterIRecordRoomFinishedListener(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().unregisterIMusicEventListener(this);
        if (chatManager != null) {
            chatManager = null;
        }
        if (attentionHandler != null) {
            attentionHandler.removeCallbacksAndMessages(null);
            attentionHandler = null;
        }
        releaseResources();
        removeAudioEffect();
        SvgaCache.clearCache();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
        if (volumeHandler != null) {
            volumeHandler.removeCallbacksAndMessages(null);
            volumeHandler = null;
        }
        if (mixingHandler != null) {
            mixingHandler.removeCallbacksAndMessages(null);
            mixingHandler = null;
        }
        MusicManager.Companion.release();
    }

    /**
     * Acts only while the floating room is active and no channel action is already underway.
     * Setting the channel active first means a second copy of the kick, for example through
     * onKicked, is not handled twice.
     */
    @Subscribe
    public void onKickAndClose(MqttRevMessage message) {
        if (TextUtils.equals("kick", message.cmd) && roomActive && !AudioRoomManager.getInstance().isChannelActive()) {
            WBLogger.Local.tag("AudioRoomService").i("AudioRoomActivity onKickAndClose");
            AudioRoomManager.getInstance().setChannelActive(true);
            handleKickMessage(message.getBodyString());
            GameManager.getInstance().onKickMessage(message.getBodyString(), false);
        }
    }

    /**
     * Messages for this room, or without a roomId, go to the dispatcher. Other rooms' messages
     * pass only as "oRoomEffect" of type "floatingBanner" or as "userSoundOff". Example: a "kick"
     * carrying another roomId is dropped.
     */
    @Override
    public void onMessageArrived(String topic, MqttRevMessage revMessage, String messageBodyStr) {
        if (messageDispatcher == null || revMessage == null) {
            return;
        }
        if (isRoomMessage(revMessage)) {
            messageDispatcher.dispatchMessage(revMessage);
            return;
        }

        String cmd = revMessage.cmd;
        switch (cmd) {
            case "oRoomEffect":
                String type = revMessage.body.has("type") ? revMessage.body.get("type").getAsString() : "";
                if (TextUtils.equals("floatingBanner", type)) {
                    messageDispatcher.dispatchMessage(revMessage);
                }
                break;
            case "userSoundOff":
                break;
            default:
                break;
        }
        if (TextUtils.equals(revMessage.cmd, "userSoundOff")) {
            messageDispatcher.dispatchMessage(revMessage);
        }
    }

    /**
     * START_NOT_STICKY: if the system kills the service, it is not recreated until something
     * starts it again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleStartIntent(intent);
        return START_NOT_STICKY;
    }

    /**
     * Ends the room's managers, leaves the RTC channel and, in game mode, closes the game. The end
     * screen with recommendations opens only in the foreground, with the screen unlocked, no other
     * game running and debug off. When deferLaunch is set, the screen's intent is kept in
     * pendingLaunchIntent instead. Otherwise a toast explains the close and listeners are
     * notified.
     */
    @Override
    public void onRoomClosed(RoomCloseTip roomCloseTip) {
        UserInfoHolder.Companion.getInstance().setStageId(0);
        LetterManager.INSTANCE.reset();
        PVPManager.instance.destroy();
        RoomSettings.INSTANCE.setRadioPlayMode(-1);
        if (RtcManager.getInstance().isEngineActive()) {
            if (RtcManager.getInstance().isPublishingStream()) {
                RtcManager.getInstance().removePublishStreamUrl("");
            }
            RtcManager.getInstance().leaveChannel();
        }
        AppConfig flags = AppConfig.INSTANCE;
        if (flags.isGameMode()) {
            GameManager.getInstance().closeGame("2000", AudioRoomManager.getInstance().isChannelActive());
        }
        if (floatingWindow != null && floatingWindow.isVisible()) {
            floatingWindow.dismiss();
        }
        boolean isGameRunning = WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom()
                || GameStatusHelper.isGameRunning();
        if (AppStateManager.getInstance().isForeground() && !ActivityChecker.isScreenLocked(this) && !isGameRunning
                && !ToggleFlags.INSTANCE.isDebugEnabled()) {
            closeFloatingRoomWithTip(false);
            String sourceTag = flags.getEnterSource();
            StatTracker.trackVoiceEndPage(this, roomId, sourceTag);
            Intent intent = new Intent(this, AudioRoomCloseTipActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (roomCloseTip != null) {
                intent.putExtra("recommend_list", roomCloseTip);
            }
            intent.putExtra("game_config", gameConfig);
            intent.putExtra("roomId", roomId);
            ComposeSettings.instance.setLevel(7);
            if (deferLaunch) {
                pendingLaunchIntent = intent;
            } else {
                startActivity(intent);
            }
        } else {
            if (isGameRunning) {
                ToastUtil.show("房主关闭了房间，你已退出房间");
            } else if (roomCloseTip != null) {
                ToastUtil.show(roomCloseTip.desc);
            }
            AppEventObserveManager.getInstance().notifyIAudioRoomCloseEventListener(new AudioRoomCloseEvent());
            closeFloatingRoomWithTip(false);
        }
        LiveStatusReporter.INSTANCE.onRoomClosed();
    }

    /**
     * Records the owner and title and marks the room active. The first call creates the window and
     * click listener and shows it, then dismisses it again if a game runs or the room is
     * suspended. Later calls refresh the window and show it only when neither holds. Room ids and
     * mic state are then stored, and suspended is cleared.
     */
    public void showFloatingRoom(String floatingRoomState, boolean isOwnedRoom, String title) {
        AudioClickTimerUtil.Companion.getInstance().reset();
        this.ownedRoom = isOwnedRoom;
        this.ownerName = title;
        roomActive = true;
        ComposeSettings.instance.setLevel(5);
        ListenerDispatcher.getInstance().dispatchStateChanged(ListenerDispatcher.EVENT_START);
        AudioFloatController floatView = floatingWindow;
        if (floatView == null) {
            (floatingWindow = new AudioFloatController(getBaseContext())).setListener(new FloatListener() {
                // Clicks are ignored when RoomSettings disables them. While the room screen is
                // finishing but not destroyed in the foreground, a click only shows a toast,
                // rate-limited by AudioClickTimerUtil. Otherwise, with network, room audio is
                // muted, a WeiXin pay screen is finished, and the room opens with clickType 1.
                @Override
                public void onFloatClick() {
                    if (!RoomSettings.INSTANCE.isFloatClickEnabled()) {
                        return;
                    }
                    if (AudioRoomActivity.sFinishing && !AudioRoomActivity.sDestroyed && !inBackground) {
                        if (!AudioClickTimerUtil.Companion.getInstance().canClick()) {
                            ToastUtil.show("你操作的太频繁了");
                            return;
                        }
                        ToastUtil.show("网络情况不好，请尝试退出重进");
                        return;
                    }
                    RxBus.get().post(new FloatingClickEvent());
                    AudioRoomManager.getInstance().roomOpening = true;
                    if (ViewUtils.isNetworkAvailable(getBaseContext())) {
                        AudioRoomManager.getInstance().setAudioMuted(true);
                        // 微信支付页面还在时先关闭
                        if (ActivityChecker.getInstance().findActivity(WeiXinPayAgentActivity.class) != null) {
                            Activity payActivity = ActivityChecker.getInstance().findActivity(WeiXinPayAgentActivity.class);
                            if (payActivity != null) {
                                payActivity.finish();
                            }
                        }
                        TrackEventReporter.reportSimpleShare(AudioMessageService.this, "back_room_voice", "");
                        enterAudioRoom(1, -1, -1);
                        return;
                    }
                    ToastUtil.show(getString(R.string.network_error));
                }

                // Closing from the floating window is tracked, then routed through
                // closeFloatingRoomWithTip.
                @Override
                public void onCancelClick() {
                    TrackEventReporter.reportInviteGame(AudioMessageService.this, "close_floating_voice", "", "2000", "", "", "");
                    closeFloatingRoomWithTip(true);
                }
            }).show();
            if (WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() || GameStatusHelper.isGameRunning() || suspended) {
                floatingWindow.dismiss();
            }
        } else {
            floatView.refresh();
            if (!WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() && !GameStatusHelper.isGameRunning() && !suspended) {
                floatingWindow.show();
            }
        }

        AppConfig flags = AppConfig.INSTANCE;
        VoiceRoomBasic basic = flags.getVoiceRoomBasic();
        if (basic != null) {
            UserInfoSPManager.getInstance().setAudioRoomUid(basic.owner);
            UserInfoSPManager.getInstance().setAudioRoomId(roomId);
            UserInfoSPManager.getInstance().setLastRoomId(roomId);
            if (!RoomSettings.INSTANCE.isOnMic() && !flags.isRoomOwner()) {
                UserInfoSPManager.getInstance().setOnMic(false);
            } else {
                UserInfoSPManager.getInstance().setOnMic(true);
            }
            if (chatManager != null) {
                chatManager.setRoomId(roomId);
            }
        }
        suspended = false;
    }

    /**
     * Only letters with act "receive" are stored in LetterManager and tracked. A null letter or
     * any other act is ignored.
     */
    @Override
    public void onLetterReceived(LetterInfo info) {
        if (info != null && TextUtils.equals(info.getAct(), "receive")) {
            LetterManager.INSTANCE.addLetter(info);
            String location = AppConfig.INSTANCE.getEnterSource();
            StatTracker.trackReceiveMessage(roomId, location, info.getOpBy(), info.getContentType(), info.getFromUid(),
                    info.getContent(), info.getFriendFlag() == 1 ? "yes" : "no", info.getMessageId());
        }
    }

    /**
     * clickType 0 opens the room screen even without a connection, and other types need
     * rtcConnection connected. Without one, the room is rejoined through MainActivity with the
     * owner, room id and game type, or nothing happens if MainActivity is not tracked. In the
     * background the launch goes through a PendingIntent.
     */
    public void enterAudioRoom(int clickType, int giftId, int tagId) {
        if ((rtcConnection != null && rtcConnection.isConnected()) || clickType == 0) {
            WBLogger.logError("AudioMessageService", "enterAudioRoom audio is connect");
            RoomSettings.INSTANCE.setEnterType(clickType);
            Intent intent = new Intent(this, AudioRoomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("room_id", roomId);
            intent.putExtra("giftId", giftId);
            intent.putExtra("tagId", tagId);
            V2GameConfig config = AppConfig.INSTANCE.getGameConfig();
            if (config != null && config.isFromWander) {
                intent.putExtra("forbidAnim", true);
            }
            if (inBackground) {
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            } else {
                startActivity(intent);
            }
        } else {
            WBLogger.logError("AudioMessageService", "enterAudioRoom audio is notnotnot connect");
            if (!ActivityChecker.getInstance().hasActivity("com.zalvotec.who.main.activity.MainActivity")) {
                return;
            }
            Activity activity = ActivityChecker.getInstance().getActivity("com.zalvotec.who.main.activity.MainActivity");
            GameConfVoiceRoom gameConfVoiceRoom = new GameConfVoiceRoom();
            VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
            if (basic != null) {
                gameConfVoiceRoom.roomUid = basic.owner;
            }
            gameConfVoiceRoom.roomId = roomId;
            if (gameConfig != null && gameConfig.gameConf != null) {
                gameConfVoiceRoom.gameType = gameConfig.gameConf.gameTypeId;
            }
            AudioRoomManager.getInstance().joinRoom(activity, gameConfVoiceRoom);
        }
    }

    /**
     * Clears the suspension set before a room switch and shows an existing window again. No window
     * is created here.
     */
    public void showFloatingAfterSwitch() {
        suspended = false;
        if (floatingWindow != null) {
            floatingWindow.show();
        }
    }

    /**
     * Only the owner loads theme background music, and only when the theme has a non-empty URL.
     * The effect is reloaded when either the sound id or the theme id differs from RoomRole. Any
     * other theme update resets the room music unless RoomSettings keeps theme music.
     */
    @Override
    public void onRoomTheme(RoomTheme config) {
        if (config != null && config.info != null && ValidationUtils.isNotEmpty(config.info.backgroundMusic)
                && AppConfig.INSTANCE.isRoomOwner()) {
            radioPlayer.prepareMusic(new MusicController.MusicRequest(1, config.info.backgroundMusic), new MusicController.PrepareCallback() {
                @Override
                public void onFailure() {
                    if (playCallback != null) {
                        playCallback.onFailure();
                    }
                }

                @Override
                public void onSuccess(MusicController.MusicRequest request) {
                    RoomRole role = RoomRole.INSTANCE;
                    if (role.getSoundId() != config.info.soundId || role.getThemeId() != config.info.themeId) {
                        RtcManager.getInstance().stopEffect(role.getSoundId());
                        RtcManager.getInstance().preloadEffect(config.info.soundId, request.path);
                    }
                    RtcManager.getInstance().setVolumeOfEffect(config.info.soundId, role.getVolume());
                    role.setSoundId(config.info.soundId);
                    if (playCallback != null) {
                        playCallback.onSuccess(request);
                    }
                }
            });
        } else if (!RoomSettings.INSTANCE.isThemeMusicKept()) {
            resetMusicState();
        }
    }

    /**
     * Mutes a speaking uid that holds no seat in the first camp, is not in the blind-date list and
     * is not the owner. Empty uids and ten-character uids starting with '1' are skipped, for
     * example "1234567890". Nothing is muted while no camp is stored.
     */
    public final void handleBroadcastUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (uid.length() == 10 && uid.charAt(0) == '1') {
            return;
        }
        AudioCamp audioCamp = AudioCampHolder.INSTANCE.getAudioCamp();
        if (audioCamp != null && audioCamp.camps != null && !audioCamp.camps.isEmpty()) {
            ArrayList<AudioCamp.Position> positions = audioCamp.camps.get(0).positions;
            if (positions == null) {
                return;
            }
            boolean isMic = false;
            for (int i = 0; i < positions.size(); i++) {
                if (positions.get(i).user != null && TextUtils.equals(uid, positions.get(i).user.uid)) {
                    isMic = true;
                    break;
                }
            }

            List<String> list = AudioPlayControllerCenter.getInstance().getBlindUserIds();
            if (!isMic && list != null) {
                for (String userId : list) {
                    if (userId != null && TextUtils.equals(uid, userId)) {
                        isMic = true;
                        break;
                    }
                }
            }

            VoiceRoomBasic basic = AppConfig.INSTANCE.getVoiceRoomBasic();
            if (basic != null && !isMic && !TextUtils.equals(uid, basic.owner)) {
                WBLogger.Local.tag("AudioMessageService").d("BroadCastException===" + uid);
                RtcManager.getInstance().muteRemoteAudioStream(Integer.parseInt(uid), true);
            }
        }
    }

    /**
     * Opens the end page only for the owner, with no game running, tspStatus other than 1 and the
     * page not hidden by preference. Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier
     * pending intent for it. The voice room's broadcast id and type are added when present.
     */
    public void showLiveEndPage() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() && !GameStatusHelper.isGameRunning()) {
            AppConfig flags = AppConfig.INSTANCE;
            if (flags.isRoomOwner() && ChatStatusHolder.getInstance().tspStatus != 1 && !AppInfoSpManager.getInstance().isLiveEndHidden()) {
                VoiceRoomBasic basic = flags.getVoiceRoomBasic();
                Intent intent = new Intent(this, AudioLiveEndActivity.class);
                intent.putExtra("room_uid", basic.owner);
                intent.putExtra("room_id", basic.roomId);
                VoiceRoomBasic.VoiceRoom voiceRoom = basic.voiceRoom;
                if (voiceRoom != null) {
                    intent.putExtra("broadcast_id", voiceRoom.broadcastId);
                    intent.putExtra("voice_type", basic.voiceRoom.liveType);
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes the permission, possibly null, together with the stored camp to RoomStatus without a
     * layout callback.
     */
    @Override
    public void onLiveVideoPermission(@Nullable LiveVideoPermissionBean permissionBean) {
        AudioCamp camp = AudioCampHolder.INSTANCE.getAudioCamp();
        RoomStatus.getInstance().updatePermission(permissionBean, camp, false, null);
    }

    public void prepare() {
    }

    /**
     * Repeats showFloatingRoom's stored room ids and mic state without touching the window, then
     * shows the notification if room basics exist.
     */
    public void updateRoomState(boolean isOwnedRoom, String ownerNick) {
        this.ownedRoom = isOwnedRoom;
        this.ownerName = ownerNick;
        AppConfig flags = AppConfig.INSTANCE;
        VoiceRoomBasic basic = flags.getVoiceRoomBasic();
        if (basic != null) {
            UserInfoSPManager.getInstance().setAudioRoomUid(basic.owner);
            UserInfoSPManager.getInstance().setAudioRoomId(roomId);
            UserInfoSPManager.getInstance().setLastRoomId(roomId);
            if (!RoomSettings.INSTANCE.isOnMic() && !flags.isRoomOwner()) {
                UserInfoSPManager.getInstance().setOnMic(false);
            } else {
                UserInfoSPManager.getInstance().setOnMic(true);
            }
            if (chatManager != null) {
                chatManager.setRoomId(roomId);
            }
        }
        startForegroundIfInRoom();
    }

    /**
     * Missing fields fall back to 0 for musicSource and an empty string for url and uid. A body
     * that is not valid JSON is caught, and no song change is made.
     */
    @Override
    public void onMusicPlayMessage(MqttRevMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getBodyString());
            long source = jsonObject.optLong("musicSource", 0L);
            String music = jsonObject.optString("url");
            String owner = jsonObject.optString("uid");
            MusicManager cm = MusicManager.Companion.getInstance();
            if (cm != null) {
                cm.onSongNew(owner, source, music);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Biz type from the game config's MQTT settings. It is 0 without a config or MQTT settings.
     * handleChatMessage compares message biz types against it.
     */
    public final int getBizType() {
        if (gameConfig != null && gameConfig.mqttConf != null) {
            return gameConfig.mqttConf.biztype;
        }
        return 0;
    }

    /**
     * Chat messages are cached only while the floating window is visible or the room is active.
     * Otherwise they are dropped.
     */
    @Override
    public void onChatMessage(VChatMessage vChatMessage) {
        if ((floatingWindow != null && floatingWindow.isVisible()) || roomActive) {
            if (chatManager != null && vChatMessage != null) {
                chatManager.addMessage(vChatMessage);
            }
        }
    }

    /**
     * Any game config gives "VOICE_LIVE". Without one the empty string makes
     * joinRtcChannelWithRetry stop with a parameter error.
     */
    public final String getLiveType() {
        if (gameConfig == null) {
            return "";
        }
        return "VOICE_LIVE";
    }

    /**
     * Unregisters the modules before stopFloatingWindow and stopSelf, so the module pool no longer
     * holds this service's modules once it stops.
     */
    public void stopService() {
        WBLogger.Local.tag("AudioMessageService").d("==stopService===");
        releaseModules();
        stopFloatingWindow();
        stopSelf();
    }

    /**
     * Resets the attention timer so the new room counts from zero after its room info arrives. A
     * successful "endRecommend" switch stores the new room id and opens it directly, and a failed
     * one reports the room closed. Any other source goes to the dispatcher.
     */
    @Override
    public void onSwitchRoom(SwitchRoomState switchRoomBasic) {
        if (switchRoomBasic == null) {
            return;
        }
        if (attentionHandler != null) {
            attentionHandler.removeCallbacksAndMessages(null);
            attentionHandler.started = false;
            attentionHandler.reminderShown = false;
            attentionHandler.taskCompleted = false;
        }
        if (TextUtils.equals("endRecommend", switchRoomBasic.from)) {
            if (switchRoomBasic.isSuccess()) {
                RoomSettings.INSTANCE.setEnterType(0);
                updateRoomId(switchRoomBasic.toRoomId);
                Intent intent = new Intent(this, AudioRoomActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("room_id", switchRoomBasic.toRoomId);
                intent.putExtra(AudioRoomActivity.KEY_FROM_RECOMMEND, "endRecommend");
                startActivity(intent);
                return;
            }
            ToastUtil.show("房间已关闭");
            AppEventObserveManager.getInstance().notifyIAudioRoomCloseEventListener(new AudioRoomCloseEvent());
            return;
        }
        messageDispatcher.onSwitchRoom(switchRoomBasic);
    }

    /**
     * Fetches an RTC token for this room and user. Failures and exceptions count one attempt and
     * call again with the same mode. Example: four failures raise the count to 4, and the next
     * call stops with a toast. A renewal resets the count and renews the token. A join installs
     * the engine config and schedules refreshRtcChannel with token true, so it joins even when not
     * yet in the channel.
     */
    public final void joinRtcChannelWithRetry(boolean renewToken) {
        // The cap blocks fresh joins and token renewals alike: after the count passes 3, that is
        // the fifth attempt.
        if (joinRetryCount > 3) {
            ToastUtil.show("进入语音频道失败");
            return;
        }
        String liveType = getLiveType();
        if (TextUtils.isEmpty(liveType)) {
            ToastUtil.show(getResources().getString(com.zalvotec.business.base.R.string.param_error));
            return;
        }
        subscriptions.add(RoomTokenApi.getService().getRtcToken(liveType, roomId, UserSession.getUid())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<RtcTokenConfig>() {
                    @Override
                    public void onFail(int code, String msg, RtcTokenConfig data) {
                        ToastUtil.showFail(msg);
                        joinRetryCount = joinRetryCount + 1;
                        joinRtcChannelWithRetry(renewToken);
                    }

                    @Override
                    public void onSuccess(RtcTokenConfig config, String msg) {
                        // Success also counts as an attempt. The count returns to 0 when
                        // onJoinChannelSuccess fires or a renewal succeeds.
                        joinRetryCount = joinRetryCount + 1;
                        if (config == null) {
                            if (AppEnv.debug) {
                                ToastUtil.show("获取引擎接口请求失败");
                            }
                            return;
                        }
                        if (renewToken) {
                            joinRetryCount = 0;
                            RtcManager.getInstance().renewToken(config.rtcUidToken);
                            return;
                        }
                        RtcManager.getInstance().install(new EngineConfig(config));
                        scheduleRtcCall(true);
                    }

                    @Override
                    public void onException(Throwable e) {
                        WBLogger.Local.tag("AudioMessageService").d("获取引擎接口请求异常");
                        joinRetryCount = joinRetryCount + 1;
                        joinRtcChannelWithRetry(renewToken);
                    }
                }));
    }

    /**
     * Keeps the room id in three places: this field, the game config's room info when a config
     * exists, and AppConfig.
     */
    public void updateRoomId(String roomId) {
        this.roomId = roomId;
        if (gameConfig != null) {
            gameConfig.roomInfo.roomId = roomId;
        }
        AppConfig.INSTANCE.setRoomId(roomId);
    }

    // The room's root module reports that the user left: the service winds down.
    @Override
    public void onRoomLeft() {
        stopService();
    }

    // A room error closes the room, with where it came from as the reason.
    @Override
    public void onRoomError(@NonNull String from) {
        closeAudioRoom(from);
    }

    /**
     * The channel is marked active first, as in onKickAndClose. A floating or active room handles
     * the kick itself, and otherwise the dispatcher passes it to the room screen.
     */
    @Override
    public void onKicked(@NonNull MqttRevMessage message) {
        AudioRoomManager.getInstance().setChannelActive(true);
        if ((floatingWindow != null && floatingWindow.isVisible()) || roomActive) {
            handleKickMessage(message.getBodyString());
            return;
        }
        messageDispatcher.onKickMessage(message);
    }

    /**
     * Runs on the main thread. A gain resumes room audio only after an earlier delay or loss, then
     * logs. A full or transient loss marks focus lost and pauses room audio unless the compose
     * level is 4.
     */
    public final void dispatchAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case FOCUS_STATE_GAIN:
            case FOCUS_STATE_DELAYED:
                if (focusDelayed || focusLost) {
                    focusDelayed = false;
                    focusLost = false;
                    RoomSettings.INSTANCE.resumeAudio(this);
                }
                WBLogger.Remote.logError("AudioFocus", "audioRoom scene gain audioFocus");
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                focusLost = true;
                if (ComposeSettings.instance.getLevel() != 4) {
                    RoomSettings.INSTANCE.pauseAudio();
                    WBLogger.Remote.logError("AudioFocus", "audioRoom scene loss audioFocus");
                }
                break;
        }
    }

    /**
     * Only admins act on this. A non-zero mode resets the theme effect. Mode 0 with a URL plays
     * that URL as stage music, and with an empty URL nothing happens.
     */
    @Override
    public void onPlayModeChanged(int playModeType, String url) {
        if (AppConfig.INSTANCE.isAdmin(UserSession.getUserId())) {
            if (playModeType != 0) {
                resetMusicState();
                return;
            }
            if (!TextUtils.isEmpty(url)) {
                playRadioByUrl(url);
            }
        }
    }

    /**
     * Treats a failed request like a loss: the delayed flag is cleared and focusLost set so the
     * next gain resumes. Room audio is paused unless the compose level is 4.
     */
    public final void handleAudioFocusError(int errorCode, String message) {
        focusDelayed = false;
        focusLost = true;
        WBLogger.Remote.logError("AudioFocus", "audioRoom scene request audioFocus failed, " + message);
        if (ComposeSettings.instance.getLevel() != 4) {
            RoomSettings.INSTANCE.pauseAudio();
        }
    }

    /**
     * Stored for AttentionTimerHandler, which reads the attention reminder and heartbeat frequency
     * from it on every tick.
     */
    @Override
    public void onCommonConfig(AudioRoomCommonConfigBean config) {
        this.commonConfig = config;
    }

    /**
     * Prepares the stage music and plays it as an effect whose id is the current stage id minus
     * 100. Example: stage 105 gives effect id 5, and no current stage gives -100. The file path is
     * stored on UserInfoHolder.
     */
    public final void playRadioByUrl(String url) {
        radioPlayer.prepareMusic(new MusicController.MusicRequest(3, url), new MusicController.PrepareCallback() {
            @Override
            public void onFailure() {
                if (playCallback != null) {
                    playCallback.onFailure();
                }
            }

            @Override
            public void onSuccess(MusicController.MusicRequest request) {
                UserInfoHolder.Companion holder = UserInfoHolder.Companion;
                int stageId;
                if (holder.getInstance().getCurrentStage() != null) {
                    stageId = holder.getInstance().getCurrentStage().stageId;
                } else {
                    stageId = 0;
                }
                stageId -= 100;
                applyAudioEffect(request.path, stageId);
                holder.getInstance().setStageMusicPath(request.path);
                if (playCallback != null) {
                    playCallback.onSuccess(request);
                }
            }
        });
    }

    /**
     * A body without playStatus changes nothing. Status 1 starts the playlist when radio playback
     * has not begun (mode -1) and otherwise resumes mixing. Any other status pauses mixing.
     */
    @Override
    public void onRadioPlayStatus(@NonNull MqttRevMessage message) {
        JsonObject jsonObject = message.body;
        if (jsonObject != null) {
            try {
                logRadioInfo("onUpdateRadioPlayStatus body:" + jsonObject);
            } catch (Exception ignore) {
            }
            if (jsonObject.has("playStatus")) {
                if (jsonObject.get("playStatus").getAsInt() == 1) {
                    if (RoomSettings.INSTANCE.getRadioPlayMode() == -1) {
                        playRadio("onUpdateRadioPlayStatus");
                    } else {
                        RtcManager.getInstance().resumeAudioMixing();
                    }
                } else {
                    RtcManager.getInstance().pauseAudioMixing();
                }
            }
        }
    }

    /**
     * Plays the prepared file under the sound's own id and records that id in AudioRoomManager.
     * The effect volume is 0 when the stored local mute is 1, otherwise 100.
     */
    public void playSoundEffect(AudioEffectBean audioEffect) {
        radioPlayer.prepareMusic(new MusicController.MusicRequest(2, audioEffect.sound.soundUrl), new MusicController.PrepareCallback() {
            @Override
            public void onFailure() {
                if (playCallback != null) {
                    playCallback.onFailure();
                }
            }

            @Override
            public void onSuccess(MusicController.MusicRequest request) {
                RtcManager.getInstance().playEffect(audioEffect.sound.id, request.path);
                AudioRoomManager.getInstance().setLiveType(audioEffect.sound.id);
                if (AppInfoSpManager.getInstance().getAudioRoomLocalMute() == 1) {
                    RtcManager.getInstance().setEffectsVolume(0.0);
                } else {
                    RtcManager.getInstance().setEffectsVolume(100.0);
                }
                if (playCallback != null) {
                    playCallback.onSuccess(request);
                }
            }
        });
    }

    /**
     * One-second tick loop on the main looper, kicked off by onRoomBasicInfo. It holds the service
     * weakly, so a collected service ends the loop on its next message. Ticks continue until
     * onSwitchRoom or onDestroy removes the messages.
     */
    public static class AttentionTimerHandler extends Handler {
        public static final int MSG_START_TIMER = 1;
        public static final int MSG_TICK = 2;
        /**
         * Watch-time mark in seconds and the floor for stayThreshold. It is static and not final,
         * so every handler reads the same value.
         */
        public static int ATTENTION_TIME_SECONDS = 300;

        public int elapsedSeconds;
        public int stayThreshold;
        /**
         * Set by onRoomBasicInfo and cleared by onSwitchRoom to allow one timer start per room.
         */
        public boolean started = false;
        /**
         * These two flags make the reminder and the watch-time task happen at most once per count.
         * onSwitchRoom clears them.
         */
        public boolean reminderShown = false;
        public boolean taskCompleted = false;
        public WeakReference<AudioMessageService> serviceRef;

        public AttentionTimerHandler(AudioMessageService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioMessageService context = serviceRef.get();
            if (context == null) {
                return;
            }

            // A start resets the count to 0, takes the larger of ATTENTION_TIME_SECONDS and the
            // configured stay time as the threshold, and schedules the first tick one second
            // later.
            if (msg.what == MSG_START_TIMER) {
                started = true;
                elapsedSeconds = 0;
                stayThreshold = ATTENTION_TIME_SECONDS;
                if (context.commonConfig != null && context.commonConfig.attentionReminder != null
                        && stayThreshold < context.commonConfig.attentionReminder.stayTime) {
                    stayThreshold = context.commonConfig.attentionReminder.stayTime;
                }
                sendEmptyMessageDelayed(MSG_TICK, 1000L);
            } else if (msg.what == MSG_TICK) {
                elapsedSeconds++;
                stayThreshold = ATTENTION_TIME_SECONDS;
                if (context.commonConfig != null && context.commonConfig.attentionReminder != null
                        && stayThreshold < context.commonConfig.attentionReminder.stayTime) {
                    stayThreshold = context.commonConfig.attentionReminder.stayTime;
                }

                if (context.commonConfig != null
                        && context.commonConfig.attentionReminder != null) {
                    // The reminder needs isOpen 1 and at least stayTime seconds counted. Example:
                    // stayTime 120 shows it on tick 120, and reminderShown stops it showing again.
                    if (context.commonConfig.attentionReminder.isOpen == 1
                            && elapsedSeconds >= context.commonConfig.attentionReminder.stayTime
                            && !reminderShown) {
                        reminderShown = true;
                        RoomSettings.INSTANCE.setAttentionReminded(true);
                        context.messageDispatcher.showAttentionReminder();
                    }
                    // A frequency of 0 disables heartbeats. Otherwise a heartbeat is sent whenever
                    // the count is a multiple of it. Example: frequency 30 sends on ticks 30, 60,
                    // 90 and so on.
                    if (context.commonConfig.heartBeatFreq != 0 && elapsedSeconds % context.commonConfig.heartBeatFreq == 0) {
                        context.sendHeartBeatRequest();
                    }
                }
                // Reaching ATTENTION_TIME_SECONDS completes the watch-time task once. With the
                // default of 300 that is tick 300.
                if (elapsedSeconds >= ATTENTION_TIME_SECONDS && !taskCompleted) {
                    WBLogger.Remote.logCustom(2, "voiceRoom", "AudioMessageService: completeWatchTimeTask --- attentionTime >= ClUB_TASK_TIME: " + elapsedSeconds, Policy.POLICY_FULL);
                    taskCompleted = true;
                    context.completeWatchTime();
                }
                sendEmptyMessageDelayed(MSG_TICK, 1000L);
            }
        }
    }

    /**
     * Binder returned by onBind. It holds the service softly, so getService can return null once
     * the service has been collected, and callers must check.
     */
    public static class ServiceBinder extends Binder {
        public final SoftReference<AudioMessageService> serviceRef;

        public ServiceBinder(AudioMessageService service) {
            this.serviceRef = new SoftReference<>(service);
        }

        public AudioMessageService getService() {
            return serviceRef.get();
        }
    }

    /**
     * Closes the room through AudioRoomManager only while its floating window is visible and the
     * room is not owned. The close event is broadcast in every case where the service is still
     * reachable.
     */
    public static class RecordFinishedTask implements Runnable {
        public final WeakReference<AudioMessageService> serviceRef;

        public RecordFinishedTask(AudioMessageService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void run() {
            AudioMessageService context = serviceRef.get();
            if (context == null) {
                return;
            }

            if (context.floatingWindow != null && context.floatingWindow.isVisible() && !context.ownedRoom) {
                AudioRoomManager.getInstance().closeAudioRoom(null, "close_floating_voice");
            }
            AppEventObserveManager.getInstance().notifyIAudioRoomCloseEventListener(new AudioRoomCloseEvent());
        }
    }

    // ---- Members AudioRoomActivity calls ----

    /** The room activities that are alive, by simple class name (the activity puts and removes itself). */
    public static final java.util.Map<String, Activity> activityMap = new java.util.HashMap<>();

    /**
     * While true, resumeIfNeeded skips the phone-state check, so room audio is not touched while
     * the picker is open. release also clears it.
     */
    public boolean pickingImage;

    /** Set while the activity's image picker is open; every result and cancel path clears it. */
    public void setPickingImage(boolean pickingImage) {
        this.pickingImage = pickingImage;
    }

    /**
     * After the picker closes the room audio comes back unless a call is ringing (checkPhoneState).
     * answers true, so the picked image is always uploaded.
     */
    public boolean resumeIfNeeded() {
        // Only a closed picker re-runs checkPhoneState: room audio resumes unless a call is
        // ringing.
        if (!pickingImage) {
            checkPhoneState();
        }
        return true;
    }

    /** Subscribes the room connection to the room's S2C topic again; null only unsubscribes. */
    public void subscribeRoom(String newRoomId) {
        AudioRoomManager manager = AudioRoomManager.getInstance();
        // The previous S2C subscription is dropped before any new one, so a null id or a missing
        // config or connection leaves no room topic subscribed.
        manager.unsubscribeS2C(null);
        V2GameConfig config = AppConfig.getGameConfig();
        if (newRoomId != null && config != null && config.mqttConf != null && manager.getConnection() != null) {
            manager.topicS2C = MqttUtils.getTopicGameS2C(config.mqttConf.topic);
            manager.getConnection().subscribe(manager.topicS2C);
        }
    }

    /** the activity unbinds; the room goes on (floating window), so only the picker flag is cleared. */
    public void release() {
        pickingImage = false;
    }

    /** The activity is back in front: the room notification is shown if a room is open. */
    public void start() {
        startForegroundIfInRoom();
    }

    /** READ_PHONE_STATE was granted: the call observer starts. */
    public void startPhoneStateListener() {
        initEventObserver();
    }

    /** both quit forms close the room with quitType as the source; the activity tears itself down. */
    public void quitRoom(String quitRoomId, boolean isQuitRoom, String quitType) {
        // The id and the quit flag are only logged. Every call closes the room internally with
        // quitType as the source and false as the last argument.
        LogUtil.info("AudioMessageService", "quitRoom " + quitRoomId + " " + isQuitRoom + " " + quitType);
        AudioRoomManager.getInstance().closeRoomInternal(null, quitType, false);
    }

    /** The rust room channel subscribed again: the PVP module asks for its state again, as on RECONNECTED. */
    public void onMqttReconnected() {
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPVPModule");
        if (module instanceof AudioRoomPVPModule) {
            ((AudioRoomPVPModule) module).onReady();
        }
    }

    /** Rebuilds the room notification with the new title (the owner's name) when one is given. */
    public void updateNotification(boolean inBackground, String title) {
        if (!TextUtils.isEmpty(title)) {
            ownerName = title;
        }
        // Clearing the flag defeats the early return in showFloatingRoomPermission, so the
        // notification is rebuilt with the current ownerName.
        foregroundStarted = false;
        showFloatingRoomPermission();
    }

    // Called by the player layer's MeetingManager with the blind date's music settings.

    /**
     * The blind date's background music: a non-zero musicStop stops it, otherwise musicUrl is played through the
     * room's background music player (PVPManager's).
     */
    public void updateBgMusic(int musicStop, @Nullable String musicUrl) {
        // A stop request wins even when a URL is given. With musicStop 0 and an empty URL, nothing
        // changes.
        if (musicStop != 0) {
            PVPManager.instance.stopBgMusic();
        } else if (!TextUtils.isEmpty(musicUrl)) {
            PVPManager.instance.playMusic(musicUrl);
        }
    }
}
