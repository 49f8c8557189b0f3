/*
 * Keeps the process-wide state of one voice room and drives its life: entering, pausing and
 * resuming audio, volume ducking and closing. Entering runs joinRoom, then startGameRoom, then
 * EnterRoomCallback, which follows the launch steps and finally calls startAudioRoom to start the
 * RTC engine and AudioMessageService. Closing runs closeRoomInternal or closeAudioRoomSecondary
 * into exitRoom, which publishes an exit message over MQTT; realDisconnect then tears the
 * connection down and a callback resets room state. When a close callback is given,
 * waitingMqttState defers releasing the service until mqttStateHandlerRust sees a successful
 * disconnect. Shared state lives in the singleton's fields and in AppConfig, RoomModeManager and
 * ComposeSettings, whose level gates the pause, resume and volume calls.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gameinvite.EmptyGameInviteListener;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;
import com.zalvotec.core.soofun.SceneType;
import com.zalvotec.core.soofun.SooFunManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.mqtt.listener.ConnectStatusCallback;
import com.zalvotec.who.voiceroom.activity.AudioRoomCreateActivity;
import com.zalvotec.who.voiceroom.bean.auction.VerificationTip;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.openplatform.OpDoubleAudioRoom;
import com.zalvotec.who.voiceroom.refactor.module.SpecialOperationsKt;
import com.zalvotec.who.voiceroom.service.AudioMessageService;
import com.zalvotec.who.voiceroom.service.SelectVoicePlayService;
import com.zalvotec.who.voiceroom.service.VoicePlayRecordService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import rx.functions.Action0;

/**
 * Lazily created singleton. releaseResources sets instance back to null, so the next getInstance
 * builds a fresh manager that registers itself on RxBus and on the team observer list again.
 */
public class AudioRoomManager {

    public static AudioRoomManager instance;
    /**
     * Service handed over through bindService; the methods that forward to it do nothing while it
     * is null.
     */
    public AudioMessageService audioService;

    /**
     * Starts at -1 and gets the live type in onConfigReady; EnterRoomCallback treats 3 as already
     * in the room, and releaseResources puts -1 back.
     */
    public int state = -1;
    public boolean channelActive = false;
    public int timeoutSeconds = 60;
    public int retryInterval = 20;
    /**
     * Set by connectMqtt when a new connection must be made. While true, mqttStateHandlerRust
     * subscribes after CONNECT succeeds and finishes the reconnect after SUBSCRIBE succeeds, then
     * clears it.
     */
    public boolean reconnecting = false;
    /**
     * Set true at STEP_SUBSCRIBE_MQTT, and false again when a new config arrives and on release.
     */
    public boolean ready = false;
    /**
     * Held until closeRoomCallback runs it once and clears it.
     */
    public CloseCallback closeCallback;
    /**
     * Both are built by the enter check in joinRoom and dropped by clearJoinState once the connect
     * status or a launch result arrives.
     */
    public ConnectStatusForwarder joinTask;
    public ConnectListener connectListener;
    /**
     * Told of each ducking change by applyVolume; addVolumeListener ignores null and duplicates.
     */
    public final ArrayList<AudioStateListener> volumeListeners = new ArrayList<>();
    /**
     * True while a close that carries a callback waits for the MQTT disconnect to succeed. During
     * that wait closeAudioRoomInternal leaves the service running and mqttStateHandlerRust
     * releases it instead.
     */
    public boolean waitingMqttState;
    /**
     * Written by applyVolume on whatever thread calls it and read through isDucking; volatile
     * makes the latest write visible to other threads.
     */
    public volatile boolean ducking = false;
    /**
     * Voice volume last applied while not ducking: 100 from initVolume, then 100 or 30 through
     * setVolumeDucking.
     */
    public int targetVolume = 100;
    /**
     * Music stream volume as the system reported it when initVolume or setVolumeDucking last ran.
     */
    public int originalVolume = 0;
    /**
     * Topic subscribed after connecting; unsubscribeS2C falls back to it when the config has no
     * MQTT settings.
     */
    public String topicS2C;
    /**
     * The next closeRoomInternal consumes it and, unless the main process was killed by the
     * system, only raises the close event without leaving the room.
     */
    public boolean exitPending;
    public int liveType;
    public boolean audioMuted = false;
    public AudioManager audioManager;
    /**
     * Set when entering the same room again or starting playback; cleared when a new room launch
     * begins.
     */
    public boolean roomOpening = false;
    // When the user last tapped to enter the room (ms); the chat dialog ignores taps within 2 s of it
    public long lastEnterClickTime = 0L;

    /**
     * Kept in a field so releaseResources can remove the same object from the team observer list.
     */
    public final EmptyGameInviteListener inviteListener;

    /**
     * Built around the audioService current at creation; bindService rebuilds it so it holds the
     * service bound last.
     */
    public MqttListener mqttListener;
    /**
     * Current MQTT connection: created only when absent by initConnection, always replaced by
     * connectMqttBroker, and cleared by releaseResources.
     */
    public MqttConfigHandler connection;
    public ReconnectCallback reconnectCallback;
    /**
     * Main-thread handler created on demand for the exit timeout; realDisconnect removes its
     * pending messages and drops it.
     */
    public Handler handler;
    /**
     * Created once and attached to the pool's root module; releaseResources unregisters it from
     * the pool.
     */
    public AudioRoomPVPModule roomModule;

    /**
     * Creates the manager on first use, or again after releaseResources cleared the field; each
     * creation runs the constructor's registrations again.
     */
    public static AudioRoomManager getInstance() {
        if (instance == null) {
            instance = new AudioRoomManager();
        }

        return instance;
    }

    public long getLastEnterClickTime() {
        return lastEnterClickTime;
    }

    public void setLastEnterClickTime(long time) {
        lastEnterClickTime = time;
    }

    /**
     * Lets callers test for a live manager without creating one, which getInstance would do.
     */
    public static boolean hasInstance() {
        return instance != null;
    }

    /**
     * Registers on RxBus so mqttStateHandlerRust receives posted REventAction objects, and adds a
     * team observer; releaseResources undoes both.
     */
    public AudioRoomManager() {
        RxBus.get().register(this);
        inviteListener = new EmptyGameInviteListener() {
            // On a team's remote text the room is left through the pre-exit check with no close
            // callback; the source floating_click_room later makes closeAudioRoomInternal send the
            // floating-window close event.
            @Override
            public void onRemoteText(@Nullable String s) {
                GameStartLog.logDebug("AudioRoomManager中 监听到 teamStarted，退出语音房，然后开始游戏......");
                AudioRoomManager.getInstance().checkSpecialOperation(null, "floating_click_room");
            }
        };
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(inviteListener);

    }

    /**
     * Stops and drops the service before releaseResources, so that method's own service step finds
     * null and is skipped. Afterwards the singleton field is cleared.
     */
    public final void releaseAudioService() {
        if (audioService != null) {
            audioService.stopService();
            audioService = null;
        }
        releaseResources();
    }

    /**
     * Sends command 4 to the service by intent. startService can throw, for example when Android
     * refuses to start a service from the background, so a failure is only printed.
     */
    public void sendStopCommand(Context context) {
        Intent intent = new Intent(context, AudioMessageService.class);
        intent.putExtra("cmd", 4);

        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same path as sendStopCommand with command 5, carrying the gift and tag ids as extras.
     */
    public void sendGiftCommand(Context context, int tagId, int giftId) {
        Intent intent = new Intent(context, AudioMessageService.class);
        intent.putExtra("cmd", 5);
        intent.putExtra("giftId", giftId);
        intent.putExtra("tagId", tagId);

        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the room as opening and asks the bound service to enter it; without a service nothing
     * happens.
     */
    public void startPlayback() {
        if (audioService != null) {
            getInstance().roomOpening = true;
            audioService.enterAudioRoom(1, -1, -1);
        }
    }

    /**
     * The checker's factory stores the connect listener and its forwarder in connectListener and
     * joinTask, so a later connect status can call startGameRoom. When the check returns false the
     * enter-room activity is finished; otherwise startGameRoom runs at once.
     */
    public void joinRoom(Activity activity, GameConfVoiceRoom room) {
        boolean checkEnterRoom = GameConnectHelper.checkEnterRoom(activity, room, new GameConnectHelper.RoomEnterChecker() {
            @Override
            public ConnectStatusForwarder createPrompt(Activity promptActivity, GameConfVoiceRoom promptRoom) {
                // The activity is held weakly so a pending connect does not keep a closed screen
                // in memory.
                connectListener = new ConnectListener(new WeakReference<Activity>(promptActivity), promptRoom);
                joinTask = new ConnectStatusForwarder(connectListener);
                return joinTask;
            }
        });
        if (!checkEnterRoom) {
            OpDoubleAudioRoom.INSTANCE.finishEnterRoomActivity();
        } else {
            startGameRoom(activity, room);
        }
    }

    /**
     * On every path callback runs only after realDisconnect. With an active room in chat status 1,
     * or with no connection, that happens at once; otherwise an exit message is published and
     * either its reply or a 1500 ms timeout triggers it.
     */
    public final void exitRoom(Action0 callback) {
        if (AppConfig.INSTANCE.isRoomActive() && ChatStatusHolder.getInstance().status == 1) {
            realDisconnect();
            if (callback != null) {
                callback.call();
            }
        } else {
            if (this.connection != null) {
                if (!this.connection.isConnected()) {
                    RustLogger.info("===>[Rust] exitAndCloseConnection audioRoomConnection isConnected false", "AudioRoomManager");
                }
                // Captured now so the log lines still name this connection if the field changes
                // later.
                MqttConfigHandler currentConnection = connection;
                String clientId = currentConnection == null ? "" : currentConnection.getConnectionId();
                // The publish reply and the timeout race. Whichever comes first sets the timedOut
                // flag inside a lock on the task itself, and any later call returns at once, so
                // realDisconnect and callback run a single time.
                AudioRoomManager.CloseTask closeTask = new AudioRoomManager.CloseTask() {
                    @Override
                    public void onFailure() {
                        synchronized (this) {
                            if (isTimedOut()) {
                                return;
                            }
                            markTimedOut();
                        }
                        // isCompleted is true here only when the 1500 ms timeout made this call.
                        RustLogger.info("===>[Rust] exitAndCloseConnection onFailure [ " + clientId + " ] " + "timeOut=" + isCompleted(), "AudioRoomManager");
                        Log.d("exit_", "onFailure: thread:  " + Thread.currentThread());
                        // Teardown is posted to the main looper whatever thread delivers the
                        // reply.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        Runnable task = () -> {
                            realDisconnect();
                            if (callback != null) {
                                callback.call();
                            }

                        };
                        mainHandler.post(task);
                    }

                    @Override
                    public void onSuccess() {
                        synchronized (this) {
                            if (isTimedOut()) {
                                return;
                            }
                            markTimedOut();
                        }
                        RustLogger.info("===>[Rust] exitAndCloseConnection onSuccess [ " + clientId + " ] " + "timeOut=" + isCompleted(), "AudioRoomManager");
                        Log.d("exit_", "onSuccess: thread:  " + Thread.currentThread());
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        Runnable task = () -> {
                            realDisconnect();
                            if (callback != null) {
                                callback.call();
                            }

                        };
                        mainHandler.post(task);
                    }
                };
                // The exit payload is built from the room id in AppConfig; closeTask receives the
                // publish result.
                PkEventSender.INSTANCE.publish("exit", RoomUtils.exitRoom(AppConfig.INSTANCE.getRoomId(), ""), closeTask);
                // Created lazily; realDisconnect nulls it, so each exit may build a new one.
                if (this.handler == null) {
                    this.handler = new Handler(Looper.getMainLooper());
                }

                // Timeout: after 1500 ms without a reply, completed is set first so the log shows
                // it, then onFailure runs the teardown. If a reply came first, its posted
                // realDisconnect has already removed this runnable from the handler, and the flag
                // guard covers a runnable that still runs.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeTask.setCompleted(true);
                        closeTask.onFailure();
                    }
                }, 1500L);
            } else {
                RustLogger.info("===>[Rust] exitAndCloseConnection audioRoomConnection == null ", "AudioRoomManager");
                realDisconnect();
                if (callback != null) {
                    callback.call();
                }
            }
        }
    }

    /**
     * Reports only when an enter time is set; resetState sets it to 0, so a report after a reset
     * is skipped. Example: 90 500 ms in the room gives 90.5 s, which the int cast truncates to 90.
     */
    public final void reportStayTime(String source) {
        RoomModeManager roomMode = RoomModeManager.INSTANCE;
        if (roomMode.getEnterTime() != 0L) {
            long now = System.currentTimeMillis();
            long stayMs = now - roomMode.getEnterTime();
            int stayMsInt = (int) ((float) stayMs / 1000.0F);
            AppConfig appConfig = AppConfig.INSTANCE;

            String ownerUid = appConfig.getOwnerUid();
            StatTracker.trackVoiceRoomExit(appConfig.getRoomId(), stayMsInt, source, ownerUid, appConfig.getLiveType());
        }
    }

    public MqttConfigHandler getConnection() {
        return this.connection;
    }

    public int getLiveType() {
        return this.liveType;
    }

    public void onPauseService() {
        if (this.audioService != null) {
            this.audioService.pauseFloatingWindow();
        }
    }

    public void onResumeService() {
        if (this.audioService != null) {
            this.audioService.suspendRoom();
        }
    }

    /**
     * Creates the connection only when none exists and a game config is set, then attaches the
     * MQTT listener. It neither connects nor subscribes; connectMqttBroker does those.
     */
    public void initConnection() {
        V2GameConfig gameConfig = AppConfig.INSTANCE.getGameConfig();
        if (ValidationUtils.isNotNull(gameConfig)) {
            WBLogger.Local.tag("AudioRoomManager").d("connection===" + (this.connection == null));

            if (this.connection == null) {
                connection = GameConnectHelper.createMqttConnection(gameConfig.mqttConf, gameConfig.getRoomId());
                if (AppEnvConfig.debugEnabled) {
                    // Protocol version 2 takes the channel-closing path in realDisconnect; the
                    // debug toast only shows which kind was built.
                    if (connection.getProtocolVersion() == 2) {
                        AppToastUtil.show("[Debug]语音房内长连接--Rust");
                    } else {
                        AppToastUtil.show("[Debug]语音房内长连接--原生");
                    }
                }
                WBLogger.Logcat.tag("AudioRoomManager").d("mqtt:添加mqtt监听");
                if (mqttListener == null) {
                    initMqttListener();
                }
                this.connection.addListener(this.mqttListener);
            }
        }
    }

    /**
     * Captures the current audioService, so it must be rebuilt when the service changes.
     */
    public final void initMqttListener() {
        this.mqttListener = new MqttListener(this.audioService);
    }

    public boolean isAudioMuted() {
        return this.audioMuted;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns the service's isFloatingActive result, or false with no service bound.
     */
    public boolean isServiceRecording() {
        if (audioService != null) {
            return audioService.isFloatingActive();
        } else {
            return false;
        }
    }

    public boolean isChannelActive() {
        return channelActive;
    }

    public boolean isDucking() {
        return ducking;
    }

    /**
     * Returns whether the service reports a ringing phone, or false with no service bound.
     */
    public boolean isRecording() {
        if (audioService != null) {
            return audioService.isPhoneRinging();
        } else {
            return false;
        }
    }

    /**
     * Order matters: the stay time is reported before resetState zeroes the enter time, and the
     * service is released only when no close callback is waiting, because otherwise
     * mqttStateHandlerRust releases it after the disconnect succeeds. keepRoomInfo true keeps the
     * room ids in UserInfoSPManager; releaseEngine is always true here.
     */
    public final void closeAudioRoomInternal(String source, boolean keepRoomInfo) {
        reportStayTime(source);
        resetState(keepRoomInfo, true);
        if (this.audioService != null) {
            this.audioService.showLiveEndPage();
            this.audioService.stopFloatingWindow();
        }

        ChatStatusHolder.getInstance().reset();
        if (!this.waitingMqttState) {
            this.releaseAudioService();
        }

        // The source floating_click_room, which the invite listener sends, also closes the
        // floating audio service.
        if (TextUtils.equals("floating_click_room", source)) {
            AppEventObserveManager.getInstance().notifyICloseAudioFloatSeviceEventListener(new CloseAudioFloatEvent(4));
        }

        ListenerDispatcher.getInstance().dispatchStateChanged(1);
        LetterManager.INSTANCE.reset();
        PVPManager.instance.destroy();
        AudioRoomModulePool.Companion.getInstance().destroy();
        GameStateManager.getInstance().clearState();
    }

    /**
     * Lighter close run by closeAudioRoomSecondary. Room ids are cleared and the RTC engine is
     * left undestroyed, and the service, module pool and game state are not released here.
     */
    public final void closeAudioRoomSimple(String source) {
        reportStayTime(source);
        this.resetState(false, false);
        if (this.audioService != null) {
            this.audioService.showLiveEndPage();
            this.audioService.stopFloatingWindow();
        }

        ChatStatusHolder.getInstance().reset();
        ListenerDispatcher.getInstance().dispatchStateChanged(1);
        LetterManager.INSTANCE.reset();
        PVPManager.instance.destroy();
    }

    /**
     * Closes the room, with the float notice, when the check did not pass or demands a forced
     * close; otherwise the user stays. Returns null as the Kotlin Unit result.
     */
    public final Unit onVerificationResult(CloseCallback callback, String source, Boolean passed, Boolean forceClose, VerificationTip tip) {
        if (!passed || forceClose) {
            this.closeRoomInternal(callback, source, true);
        }

        return null;
    }

    /**
     * Turns RTC music off, pauses it and stops record playback, then tells music listeners with
     * event 2.
     */
    public void pauseMusic() {
        RtcAudioManager.getInstance().setMusicEnabled(false);
        RtcAudioManager.getInstance().setMusicPaused(true);
        RtcAudioManager.getInstance().pause();
        RtcAudioManager.getInstance().stopRecordPlayback();
        MusicEvent event = new MusicEvent(2);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event);
    }

    /**
     * Re-enables music. Event 1 goes out only in play mode 10 or when the player's state is 3,
     * while the engine's resume is called in every case.
     */
    public void resumeMusic() {
        RtcAudioManager.getInstance().setMusicEnabled(true);
        RtcAudioManager.getInstance().setMusicPaused(false);
        if (AudioPlayControllerCenter.getInstance().getPlayMode() == 10 || VoiceMusicPlayer.getInstance().getPlayState() == 3) {
            RtcAudioManager.getInstance().resume();
            MusicEvent event = new MusicEvent(1);
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event);
        }

        RoomModeManager roomMode = RoomModeManager.INSTANCE;

        if ((roomMode.isPkRunning() && roomMode.getPkMode() == 1) || PVPManager.instance.isBgMusicPlaying()) {
            RtcAudioManager.getInstance().resume();
        }

        RtcAudioManager.getInstance().resume();
    }

    /**
     * Asks the service whether a floating window for the tag is showing; false with no service
     * bound.
     */
    public boolean hasPlayingTag(int tagId) {
        if (audioService != null) {
            return audioService.isFloatingShowing(tagId);
        } else {
            return false;
        }
    }

    /**
     * Tears the connection down and ends in the close callback. Pending handler work, the exit
     * timeout included, is cancelled first, and the server-to-client topic is unsubscribed before
     * the listener is removed. Protocol version 2 closes its channel asynchronously, and either
     * result is posted to the main thread and fed to mqttStateHandlerRust as a DISCONNECT event,
     * where only a success releases the service and runs closeCallback. Other protocols disconnect
     * or close directly. With no connection, closeCallback runs at once.
     */
    public final void realDisconnect() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        unsubscribeS2C(AppConfig.INSTANCE.getGameConfig());
        if (connection != null) {
            WBLogger.Local.tag("AudioRoomManager").d("mqtt: 移除mqtt1111111");
            // Removed before closing so the closing connection's events no longer reach the
            // listener.
            connection.removeListener(this.mqttListener);
            if (connection.getProtocolVersion() == 2) {
                if (connection.isConnected()) {
                    // A connected channel tags its DISCONNECT event with the client identifier;
                    // the unconnected branch below uses the connection id.
                    String clientIdentifier = connection.getClientIdentifier();
                    String connectionId = connection.getConnectionId();
                    WBLogger.Logcat.tag("AudioRoomManager").d("close rust mqtt");
                    connection.closeChannel(new ByteCallback() {
                        @Override
                        public void onError(String error) {
                            MqttChannel.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    WBLogger.Local.tag("AudioRoomManager").d("closeRust: onError");
                                    RustLogger.info("===>[Rust] 彻底销毁 Channel close-onError [ " + connectionId + " ] .......", "AudioRoomManager");
                                    REventAction ractionFail = new REventAction(REventAction.Action.DISCONNECT, REventAction.RESULT.FAIL, clientIdentifier);
                                    mqttStateHandlerRust(ractionFail);
                                }
                            });
                        }

                        @Override
                        public void onSuccess(byte[] data) {
                            MqttChannel.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    WBLogger.Local.tag("AudioRoomManager").d("closeRust: onSuccess");
                                    RustLogger.info("===>[Rust] 彻底销毁 Channel close-onSuccess [ " + connectionId + " ] .......", "AudioRoomManager");
                                    REventAction ractionSuccess = new REventAction(REventAction.Action.DISCONNECT, REventAction.RESULT.SUCCESS, clientIdentifier);
                                    mqttStateHandlerRust(ractionSuccess);
                                }
                            });
                        }


                    });
                } else {
                    String connectionId = connection.getConnectionId();
                    WBLogger.Logcat.tag("AudioRoomManager").d("close rust mqtt");
                    connection.closeChannel(new ByteCallback() {
                        @Override
                        public void onError(String error) {
                            MqttChannel.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    RustLogger.info("===>[Rust] 彻底销毁 Channel close-onError 1 [ " + connectionId + " ] .......", "AudioRoomManager");
                                    REventAction ractionFail = new REventAction(REventAction.Action.DISCONNECT, REventAction.RESULT.FAIL, connectionId);
                                    mqttStateHandlerRust(ractionFail);
                                }
                            });
                        }

                        @Override
                        public void onSuccess(byte[] data) {
                            MqttChannel.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    RustLogger.info("===>[Rust] 彻底销毁 Channel close-onSuccess 1 [ " + connectionId + " ] .......", "AudioRoomManager");
                                    REventAction ractionSuccess = new REventAction(REventAction.Action.DISCONNECT, REventAction.RESULT.SUCCESS, connectionId);
                                    mqttStateHandlerRust(ractionSuccess);
                                }
                            });
                        }
                    });
                }
            } else if (connection.isConnected()) {
                WBLogger.Local.tag("AudioRoomManager").d("===connection.isConnected()");
                connection.disconnect();
            } else {
                connection.close();
            }
        } else {
            // No disconnect event will come, so the wait is cleared and the callback runs here.
            waitingMqttState = false;
            closeRoomCallback();
            RustLogger.info("===>[Rust] realDisconnect audioRoomConnection = null", "AudioRoomManager");
        }

    }

    /**
     * Null is ignored, and removing an absent listener changes nothing.
     */
    public void removeVolumeListener(@Nullable AudioStateListener listener) {
        if (listener == null) {
            return;
        }
        this.volumeListeners.remove(listener);
    }

    /**
     * Passed straight to the service; with no service bound it is not kept anywhere.
     */
    public void addMessageListener(AudioRoomManager.MessageListener listener) {
        if (audioService != null) {
            this.audioService.setRoomCallback(listener);
        }
    }

    /**
     * Drops the join listener and forwarder once the connect or launch outcome is known.
     */
    public final void clearJoinState() {
        this.joinTask = null;
        this.connectListener = null;
    }

    /**
     * Clears ducking, sets the target back to 100 and reads the music stream volume, creating the
     * AudioManager on first use.
     */
    public void initVolume() {
        this.ducking = false;
        targetVolume = 100;
        //初始化 Android 系统 AudioManager，获取当前音量
        if (audioManager == null) {
            audioManager = (AudioManager) WBContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        }
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

    }

    /**
     * Full room reset used by closeAudioRoomInternal and closeAudioRoomSimple. keepRoomInfo skips
     * clearing the saved room, team, game, group and match ids, and releaseEngine decides whether
     * closeAgoraChannel also destroys the RTC engine. The saved active flag is cleared either way,
     * and the enter time is zeroed, so reportStayTime has to run first.
     */
    public final void resetState(boolean keepRoomInfo, boolean releaseEngine) {

        VoiceMusicPlayer.getInstance().release();
        VideoLiveManager.INSTANCE.reset();
        ComposeSettings.instance.setLevel(7);
        RoomModeManager roomMode = RoomModeManager.INSTANCE;
        roomMode.setRoomOpen(false);
        TopicCardManager.INSTANCE.setFirstFlag(false);
        UserInfoHolder.Companion.reset();
        roomMode.setMicLocked(false);
        roomMode.setMicState(-1);
        roomMode.setSeatState(-1);
        roomMode.setSeatLocked(false);
        PaiPaiManager.INSTANCE.clear();
        RoomRoleManager.reset();
        AudioPlayControllerCenter.getInstance().resetAll();
        if (!keepRoomInfo) {
            UserInfoSPManager.getInstance().setAudioRoomUid(null);
            UserInfoSPManager.getInstance().setCurrentTeamId(null);
            UserInfoSPManager.getInstance().setCurrentRoom(null, null);
            UserInfoSPManager.getInstance().setCurrentGameId(null);
            UserInfoSPManager.getInstance().setCurrentGroupId(null);
            UserInfoSPManager.getInstance().setCurrentMatchId(null);
        }

        UserInfoSPManager.getInstance().setAudioRoomActive(false);
        ChatMessageCache.getInstance().clear();
        VideoLiveManager.INSTANCE.reset();
        this.closeAgoraChannel(releaseEngine);
        this.stopRecordService();
        FloatWindowManager.getInstance().clear();
        roomMode.setEnterTime(0);
        roomMode.setNeedRefresh(false);
        roomMode.setRoomVisible(true);
        SvgaCache.clearCache();

        SooFunManager.INSTANCE.onGameSceneClose(SceneType.VoiceRoom);

    }

    public void refreshService() {
        if (audioService != null) {
            audioService.restartForeground();
        }
    }

    /**
     * The listener is rebuilt so it holds this service rather than an earlier one.
     */
    public void bindService(AudioMessageService service) {
        this.audioService = service;
        initMqttListener();
    }

    public void setAudioMuted(boolean muted) {
        this.audioMuted = muted;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setExitPending(boolean exitPending) {
        this.exitPending = exitPending;
    }

    public void setChannelActive(boolean channelActive) {
        this.channelActive = channelActive;
    }

    /**
     * Receives REventAction posts from RxBus as well as direct calls from realDisconnect's channel
     * callbacks. A successful DISCONNECT while a close waits releases the service and runs
     * closeCallback. While reconnecting, a successful CONNECT for this connection's client
     * identifier subscribes to the game topic, and a successful SUBSCRIBE completes the reconnect.
     */
    @Subscribe
    public void mqttStateHandlerRust(REventAction action) {
        WBLogger.Local.tag("AudioRoomManager")
                .d("==AudioRoomManager===mqttStateEvent==" + action.getAction() + "===isReceiveMqttState==" + waitingMqttState);
        // Clearing the flag first makes a second DISCONNECT success do nothing here.
        if (waitingMqttState && action.isSuccessFor(REventAction.Action.DISCONNECT)) {
            waitingMqttState = false;
            releaseAudioService();
            closeRoomCallback();
        }
        WBLogger.Local.tag("AudioRoomManager").d("==isReConnect==" + reconnecting);
        if (reconnecting) {
            if (action.isSuccessFor(REventAction.Action.CONNECT)) {
                MqttConfigHandler currentConnection = connection;
                // Events of other connections are ignored by matching the request id against this
                // connection's client identifier.
                if (currentConnection != null && action.requestId != null
                        && TextUtils.equals(currentConnection.getClientIdentifier(), action.requestId)) {
                    V2GameConfig gameConfig = AppConfig.INSTANCE.getGameConfig();
                    if (gameConfig != null) {
                        V2GameConfig.MqttConf mqttConf = gameConfig.mqttConf;
                        if (mqttConf != null) {
                            this.topicS2C = MqttUtils.getTopicGameS2C(mqttConf.topic);
                            this.connection.subscribe(this.topicS2C);
                            // Returns early; reconnecting stays true until the SUBSCRIBE success
                            // arrives.
                            return;
                        }
                    }
                }
            } else if (action.isSuccessFor(REventAction.Action.SUBSCRIBE)) {
                WBLogger.Local.tag("AudioRoomManager").d("rust 长连接 订阅成功.....");
                // Sends a reConnect message without payload, then notifies the stored callback and
                // the service before the flag is cleared.
                PkEventSender.INSTANCE.send("reConnect", null, null);
                ReconnectCallback callback = reconnectCallback;
                if (callback != null) {
                    callback.onReconnected();
                }
                if (this.audioService != null) {
                    this.audioService.onMqttReconnected();
                }
                reconnecting = false;
            }
        }
    }

    public void addVolumeListener(AudioStateListener listener) {
        if (listener != null && !this.volumeListeners.contains(listener)) {
            this.volumeListeners.add(listener);
        }
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Pauses the room's audio, and only while ComposeSettings is in its mid range; level 4 marks
     * the paused state that restoreRoom looks for. In record mode the record player is paused, or,
     * when it is not initialized, the record service gets CMD_PAUSED and all RTC audio stops.
     * Otherwise the music player is paused and the pauseMusic steps follow.
     */
    public void resumeAudioRoom() {
        ComposeSettings settings = ComposeSettings.instance;
        if (settings.isLevelInMidRange()) {
            settings.setLevel(4);
            if (AppConfig.INSTANCE.isRecordMode()) {
                if (AudioPlayManager.getInstance().isInitialized()) {
                    AudioPlayManager.getInstance().pause();
                } else {
                    Intent intent = new Intent(WBContext.getContext(), VoicePlayRecordService.class);
                    intent.putExtra("CMD_PAUSED", 1);
                    try {
                        WBContext.getContext().startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RtcAudioManager.getInstance().stopAllAudio();
                }
            } else {
                VoiceMusicPlayer.getInstance().pauseIfPlaying();
                RtcAudioManager.getInstance().setMusicEnabled(false);
                RtcAudioManager.getInstance().setMusicPaused(true);
                RtcAudioManager.getInstance().pause();
                RtcAudioManager.getInstance().stopRecordPlayback();
                MusicEvent event = new MusicEvent(2);
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event);
            }

            if (this.audioService != null) {
                this.audioService.onAudioPaused();
            }
        }
    }

    /**
     * Ducks or restores room audio. When not ducking the voice volume is 100 while a PK runs in
     * mode 1 or PVP background music plays, else 30; with neither, applyVolume(false, 30) runs.
     * The music stream volume is read afterwards; stream 3 is AudioManager.STREAM_MUSIC.
     */
    public void setVolumeDucking(boolean duck) {
        if (audioManager == null) {
            audioManager = (AudioManager) WBContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        }
        RoomModeManager roomMode = RoomModeManager.INSTANCE;
        boolean musicPk;
        if ((roomMode.isPkRunning() && roomMode.getPkMode() == 1) || PVPManager.instance.isBgMusicPlaying()) {
            musicPk = true;
        } else {
            musicPk = false;
        }
        this.applyVolume(duck, musicPk ? 100 : 30);
        originalVolume = this.audioManager.getStreamVolume(3);
    }

    /**
     * Undoes resumeAudioRoom: runs only at level 4 as that method leaves it, and sets level 6 at
     * the end, so a second call does nothing.
     */
    public void restoreRoom(Context context) {
        ComposeSettings settings = ComposeSettings.instance;
        if (settings.isLevelInMidRange()) {
            settings = ComposeSettings.instance;
            if (settings.getLevel() == 4) {
                if (AppConfig.INSTANCE.isRecordMode()) {
                    if (AudioPlayManager.getInstance().isInitialized()) {
                        AudioPlayManager.getInstance().resume();
                    } else {
                        // RTC recording is stopped before the record service is started again.
                        RtcAudioManager.getInstance().stopRecording();
                        Intent intent = new Intent(context, VoicePlayRecordService.class);

                        try {
                            context.startService(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    RtcAudioManager.getInstance().setMusicEnabled(true);
                    RtcAudioManager.getInstance().setMusicPaused(false);
                    if (AudioPlayControllerCenter.getInstance().getPlayMode() == 10 || VoiceMusicPlayer.getInstance().getPlayState() == 3 || RoomModeManager.INSTANCE.getRoomMode() == 1 || PVPManager.instance.isBgMusicPlaying()) {
                        RtcAudioManager.getInstance().resume();
                        MusicEvent event = new MusicEvent(1);
                        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event);
                    }

                    RtcAudioManager.getInstance().resume();
                    VoiceMusicPlayer.getInstance().playCurrent(false);
                }

                if (this.audioService != null) {
                    this.audioService.onAudioResumed();
                }
                ComposeSettings.instance.setLevel(6);
            }
        }
    }

    /**
     * Acts only in the ComposeSettings mid range and outside record mode; otherwise volumes, the
     * ducking flag and listeners stay unchanged. Ducking mutes locally and sets every volume to 0,
     * while undoing it sets record and audio volume to 100 and the voice volume to the given
     * value, which becomes targetVolume.
     */
    public void applyVolume(boolean duck, int volume) {
        ComposeSettings settings = ComposeSettings.instance;
        if (settings.isLevelInMidRange()) {
            if (!AppConfig.INSTANCE.isRecordMode()) {
                if (duck) {
                    AppInfoSpManager.getInstance().setAudioRoomLocalMute(1);
                    RtcAudioManager.getInstance().setRecordVolume(0);
                    RtcAudioManager.getInstance().setVoiceVolume(0);
                    RtcAudioManager.getInstance().setAudioVolume(0.0);
                    MusicManager musicManager = MusicManager.Companion.getInstance();
                    if (musicManager != null) {
                        musicManager.pausePlay();
                    }
                } else {
                    AppInfoSpManager.getInstance().setAudioRoomLocalMute(0);
                    RtcAudioManager.getInstance().setRecordVolume(100);
                    RtcAudioManager.getInstance().setVoiceVolume(volume);
                    RtcAudioManager.getInstance().setAudioVolume(100.0);
                    MusicManager musicManager = MusicManager.Companion.getInstance();
                    if (musicManager != null) {
                        musicManager.resetVolumeAfterStop();
                    }

                    this.targetVolume = volume;
                }

                this.ducking = duck;

                // Listeners run on the calling thread while the list is iterated, so a listener
                // must not add or remove listeners from onDuckingChanged.
                for (AudioStateListener listener : this.volumeListeners) {
                    listener.onDuckingChanged(duck);
                }
            }
        }
    }

    /**
     * Runs the stored close callback once per close: clearing it right after means a later
     * disconnect event finds nothing to call.
     */
    public final void closeRoomCallback() {
        if (this.closeCallback != null) {
            WBLogger.Local.tag("AudioRoomManager").d("关闭房间回调");
            this.closeCallback.onClosed();
            this.closeCallback = null;
        }
    }

    public void removeMessageListener(AudioRoomManager.MessageListener listener) {
        if (audioService != null) {
            this.audioService.clearRoomCallback(listener);
        }
    }

    /**
     * Lighter reset run by EnterRoomCallback's teardown paths: it leaves the RTC channel and
     * services alone, sets play mode 12, sends music event 0 and always clears the saved room ids.
     */
    public final void resetRoomState() {
        ComposeSettings settings = ComposeSettings.instance;
        settings.setLevel(7);
        RoomModeManager roomMode = RoomModeManager.INSTANCE;
        roomMode.setRoomOpen(false);
        RoomRoleManager.reset();
        AudioPlayControllerCenter controllerCenter = AudioPlayControllerCenter.getInstance();
        controllerCenter.setPlayMode(12);
        MusicEvent event = new MusicEvent(0);
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(event);
        UserInfoSPManager.getInstance().setAudioRoomUid(null);
        UserInfoSPManager.getInstance().setCurrentTeamId(null);
        UserInfoSPManager.getInstance().setCurrentRoom(null, null);
        UserInfoSPManager.getInstance().setCurrentGameId(null);
        UserInfoSPManager.getInstance().setCurrentGroupId(null);
        UserInfoSPManager.getInstance().setCurrentMatchId(null);
        UserInfoSPManager.getInstance().setAudioRoomActive(false);
        FloatWindowManager.getInstance().clear();
        roomMode.setEnterTime(0);
        roomMode.setNeedRefresh(false);
    }

    /**
     * Calls the service's resumeFloatingWindow when the app goes to the background; no-op with no
     * service bound.
     */
    public void notifyOnBackground() {
        if (audioService != null) {
            this.audioService.resumeFloatingWindow();
        }
    }

    /**
     * Leaves or steps back from the RTC channel. An owner with a linked video and a channel id
     * first relays to that channel id, and an engine still in the room then relays to an empty id.
     * With live disabled the channel is left and, when releaseEngine is true, the engine
     * destroyed; with live enabled the engine stays, in client role 2 with video off.
     */
    public final void closeAgoraChannel(boolean releaseEngine) {
        WBLogger.Local.tag("AudioRoomManager").d("closeAgora====" + RtcAudioManager.getInstance().getDebugInfo());
        VideoLiveManager videoLive = VideoLiveManager.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;

        String relayChannelId;
        if (!TextUtils.isEmpty(videoLive.getChannelId()) && appConfig.isRoomOwner(UserSession.getUserId()) && videoLive.isVideoLinked()) {
            relayChannelId = videoLive.getChannelId();

            RtcAudioManager.getInstance().relayChannel(relayChannelId);
            WBLogger.Remote.logError("VideoRoomPk", "--AudioRoomManager #closeAgora ==== stopChannelMediaRelay调用");
        }

        if (RtcAudioManager.getInstance().isInRoom()) {
            RtcAudioManager.getInstance().relayChannel("");
        }


        MusicManager musicManager = MusicManager.Companion.getInstance();
        if (musicManager != null) {
            musicManager.stopPlayer();
        }

        if (!ToggleFlags.INSTANCE.isLiveEnabled()) {
            RtcAudioManager.getInstance().leaveChannel();
            if (releaseEngine) {
                RtcAudioManager.getInstance().destroy();
            }
        } else {
            RtcAudioManager.getInstance().setClientRole(2);
            RtcAudioManager.getInstance().setVideoEnabled(false);
        }

    }

    /**
     * Calls the service's showFloatingAfterSwitch; no-op with no service bound.
     */
    public void resumeRecording() {
        if (audioService != null) {
            this.audioService.showFloatingAfterSwitch();
        }
    }

    /**
     * Closes with the float notice; callback, if given, runs once the disconnect finishes.
     */
    public void closeAudioRoom(CloseCallback callback, String source) {
        this.closeRoomInternal(callback, source, true);
    }

    /**
     * Without tokenConfig only a debug toast appears. Otherwise it initializes the RTC engine,
     * stores the config and its room id when one is passed, and starts the service with command 1,
     * the live type and the room id. With a null config, as EnterRoomCallback passes, the room id
     * already in AppConfig is used.
     */
    public void startAudioRoom(Context context, V2GameConfig gameConfig, String from, int liveType, RtcTokenConfig tokenConfig) {
        if (tokenConfig != null) {
            RtcAudioManager.getInstance().init(new EngineConfig(tokenConfig)).install();
            PolarisLogger.i("AudioRoomManager", "startAudioRoom 方法内 rtc异步初始化时开始进入房间, ");
            GameTypeReset.setGameType(2000, 0);
            if (gameConfig != null) {
                AppConfig.INSTANCE.setGameConfig(gameConfig);
            }

            Intent intent = new Intent(context, AudioMessageService.class);
            intent.putExtra("cmd", 1);
            intent.putExtra("LIVE_TYPE", liveType);
            if (gameConfig != null) {
                AppConfig.INSTANCE.setRoomId(gameConfig.roomInfo.roomId);
            }

            String roomId = AppConfig.INSTANCE.getRoomId();
            intent.putExtra("room_id", roomId);

            try {
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ListenerDispatcher.getInstance().dispatchFinished(1);
            // Created and registered only once, so repeated starts do not attach a second module;
            // initRootModule reattaches it after the pool is rebuilt.
            if (this.roomModule == null) {
                this.roomModule = new AudioRoomPVPModule();
                AudioRoomModulePool.Companion pool = AudioRoomModulePool.Companion;
                BaseRoomModule module = (BaseRoomModule) pool.getInstance().getModule("AudioRoomRootModule");
                this.roomModule.attach(module);
                pool.getInstance().register(this.roomModule);
            }
        } else {
            if (AppEnvConfig.debugEnabled) {
                AppToastUtil.show("未获取到引擎配置，无法初始化！");
            }
        }

    }

    /**
     * Shared close path. It broadcasts a close result to other processes, stores callback and sets
     * waitingMqttState only when one is given, and closes the game with the current channel flag
     * before clearing it. A pending exit is consumed: unless the main process was killed by the
     * system, only the close event is sent and the room is not left.
     */
    public void closeRoomInternal(CloseCallback callback, String source, boolean notifyFloat) {
        // Payload: code 0, msg success and an empty data object; put only throws for a null name
        // or a non-finite number, neither of which occurs here.
        JSONObject result = new JSONObject();

        try {
            result.put("code", 0);
            result.put("msg", "success");
            JSONObject data = new JSONObject();
            result.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ProcessMessenger.getInstance().broadcastProcRss("opDoubleOpening", "audioRoomClose", result.toString());
        OpDoubleAudioRoom.INSTANCE.onRoomExit(source);
        this.closeCallback = callback;
        if (this.closeCallback != null) {
            this.waitingMqttState = true;
        } else {
            this.waitingMqttState = false;
        }

        WBLogger.Local.tag("AudioRoomManager").d("===closeAudioRoom");
        GameManager gameManager = GameManager.getInstance();
        gameManager.closeGame("2000", this.channelActive);
        this.channelActive = false;
        boolean killedBySystem = AppInfoSpManager.getInstance().isMainKillBySystem();
        if (this.exitPending) {
            this.exitPending = false;
            if (!killedBySystem) {
                AudioRoomCloseEvent closeEvent = new AudioRoomCloseEvent();
                AppEventObserveManager.getInstance().notifyIAudioRoomCloseEventListener(closeEvent);
                return;
            }
        }

        if (notifyFloat) {
            boolean floatEnabled = AppConfig.INSTANCE.isFloatEnabled();
            if (floatEnabled) {
                AudioRoomCloseEvent closeEvent = new AudioRoomCloseEvent();
                AppEventObserveManager.getInstance().notifyIAudioRoomCloseEventListener(closeEvent);
            }
        }

        // killedBySystem doubles as keepRoomInfo, so the saved room ids survive when the main
        // process was killed by the system.
        AudioRoomManager.this.exitRoom(() -> closeAudioRoomInternal(source, killedBySystem));

    }

    /**
     * When the same room is open at a mid-range level, only the stop command goes to the service.
     * Otherwise an EnterRoomCallback is registered to follow the launch, and the launch uses the
     * main activity when coming from the create screen, falling back to the current and then the
     * top activity if the chosen one is finishing or destroyed.
     */
    public final void startGameRoom(Activity activity, GameConfVoiceRoom room) {
        if (ComposeSettings.instance.isLevelInMidRange() && TextUtils.equals(AppConfig.INSTANCE.getRoomId(), room.roomId)) {
            this.roomOpening = true;
            this.sendStopCommand(activity);
        } else {
            this.roomOpening = false;
            AudioRoomManager.EnterRoomCallback callBack = new AudioRoomManager.EnterRoomCallback(activity, room);
            GameLaunchListenerRegistry.getInstance().addListener(callBack);
            Activity target = activity;
            if (activity instanceof AudioRoomCreateActivity && ActivityChecker.getInstance().hasActivity("com.zalvotec.who.main.activity.MainActivity")) {
                target = ActivityChecker.getInstance().getActivity("com.zalvotec.who.main.activity.MainActivity");
            }

            if (target.isFinishing() || target.isDestroyed()) {
                target = ActivityUtils.getCurrentActivity();
                if (target.isFinishing() || target.isDestroyed()) {
                    target = ActivityChecker.getInstance().getTopActivity();
                }
            }

            VoiceRoomLauncher.launchVoiceRoom(target, room);
            LetterManager.INSTANCE.reset();
        }
    }

    /**
     * Like closeAudioRoom but without the broadcast, game close and float notice, ending in
     * closeAudioRoomSimple. waitingMqttState is only set here, so a null callback leaves its
     * earlier value.
     */
    public void closeAudioRoomSecondary(CloseCallback callback, String source) {
        OpDoubleAudioRoom.INSTANCE.onRoomExit(source);
        this.closeCallback = callback;
        if (this.closeCallback != null) {
            this.waitingMqttState = true;
        }

        WBLogger.Local.tag("AudioRoomManager").d("===closeAudioRoom2");
        AudioRoomManager.this.exitRoom(() -> closeAudioRoomSimple(source));

    }

    /**
     * Acts only in record mode, where both voice play services are stopped.
     */
    public void stopRecordService() {
        if (AppConfig.INSTANCE.isRecordMode()) {
            WBContext.getContext().stopService(new Intent(WBContext.getContext(), VoicePlayRecordService.class));
            WBContext.getContext().stopService(new Intent(WBContext.getContext(), SelectVoicePlayService.class));
            WBLogger.Remote.logCustom(2, "SelectVoicePlayService", "stopRecordService stopService");
        }
    }

    /**
     * Asynchronous: the pre-exit check calls back into onVerificationResult, which decides whether
     * to close.
     */
    public void checkSpecialOperation(CloseCallback callback, String source) {
        SpecialOperationsKt.specialCheckBeforeExitRoom(1, (passed, forceClose, tip) -> this.onVerificationResult(callback, source, passed, forceClose, tip));
    }

    /**
     * Rebuilds the module pool in order: it is destroyed, the service registers its modules into
     * the new pool, and only then is the root module looked up and roomModule attached and
     * registered.
     */
    public void initRootModule() {
        AudioRoomModulePool.Companion pool = AudioRoomModulePool.Companion;
        pool.getInstance().destroy();
        if (this.audioService != null) {
            this.audioService.registerRoomModules();
        }

        BaseRoomModule module = (BaseRoomModule) pool.getInstance().getModule("AudioRoomRootModule");
        if (this.roomModule == null) {
            this.roomModule = new AudioRoomPVPModule();
        }

        this.roomModule.attach(module);
        pool.getInstance().register(this.roomModule);
    }

    /**
     * Needs MQTT settings and a signed-in user id, or nothing changes. It replaces the connection
     * and adds the listener; a connected one is subscribed at once, while an unconnected one
     * connects and mqttStateHandlerRust subscribes after CONNECT succeeds, provided reconnecting
     * is set.
     */
    public final void connectMqttBroker(V2GameConfig.MqttConf mqttConf, String roomId) {
        if (mqttConf != null && !TextUtils.isEmpty(UserSession.getUserId())) {
            RustLogger.logConnEnv(mqttConf.host, mqttConf.port, "AudioRoomManager");
            this.connection = GameConnectHelper.createMqttConnection(mqttConf, roomId);
            WBLogger.Local.tag("AudioRoomManager").d("mqtt:添加mqtt监听1111" + this.audioService);
            if (mqttListener == null) {
                this.initMqttListener();
            }
            this.connection.addListener(this.mqttListener);
            if (!this.connection.isConnected()) {
                this.connection.connect(mqttConf);
            } else {
                this.topicS2C = MqttUtils.getTopicGameS2C(mqttConf.topic);
                this.connection.subscribe(this.topicS2C);
            }
        }
    }

    /**
     * Prefers the topic built from the given config and otherwise uses topicS2C from the last
     * subscribe; does nothing without a connection.
     */
    public final void unsubscribeS2C(V2GameConfig gameConfig) {
        if (this.connection != null) {
            String topic = this.topicS2C;
            if (gameConfig != null && gameConfig.mqttConf != null) {
                topic = MqttUtils.getTopicS2C(gameConfig.mqttConf.topic);
            }

            this.connection.unsubscribe(topic, false);
        }
    }

    /**
     * Stores the config, then either reports success at once when the created connection is
     * already connected, or sets reconnecting, keeps callback and connects, so the callback fires
     * after SUBSCRIBE succeeds. callback is called without a null check. A missing config or MQTT
     * settings only logs.
     */
    public void connectMqtt(V2GameConfig gameConfig, AudioRoomManager.ReconnectCallback callback) {
        if (gameConfig != null && gameConfig.mqttConf != null) {
            AppConfig.INSTANCE.setGameConfig(gameConfig);
            MqttConfigHandler mqttConn = GameConnectHelper.createMqttConnection(gameConfig.mqttConf, gameConfig.getRoomId());
            if (mqttConn.isConnected()) {
                WBLogger.Logcat.tag("AudioRoomManager").d("长连接已经连接成功");
                callback.onReconnected();
            } else {
                this.reconnecting = true;
                this.reconnectCallback = callback;
                this.connectMqttBroker(gameConfig.mqttConf, gameConfig.getRoomId());
            }
        } else {
            WBLogger.Local.tag("AudioRoomManager").d("connectionMqtt=== v2GameConfig == null || v2GameConfig.getMqttConf() == null");
        }

    }

    /**
     * Drops what this manager holds: invite observer, service, connection, ready flag, state, user
     * cache, volume listeners and module, and clears AppConfig too. Clearing instance means this
     * object is no longer the singleton; later getInstance calls build a new one.
     */
    public void releaseResources() {
        GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(inviteListener);
        if (this.audioService != null) {
            this.audioService.stopService();
            this.audioService = null;
        }
        connection = null;
        setReady(false);
        state = -1;
        UserInfoCache.INSTANCE.clearUserInfoCache();
        this.volumeListeners.clear();
        if (instance != null) {
            // Checked first and wrapped in try so a missing registration does not stop the rest of
            // the release.
            if (RxBus.get().hasRegistered(instance)) {
                try {
                    RxBus.get().unregister(instance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            instance = null;
        }
        AppConfig.INSTANCE.clearConfig();
        TopicCardManager.INSTANCE.setSecondFlag(false);
        if (this.roomModule != null) {
            AudioRoomModulePool.Companion pool = AudioRoomModulePool.Companion;
            pool.getInstance().unregister(this.roomModule);
            this.roomModule = null;
        }

    }

    /**
     * Connect-status listener made by joinRoom's enter check. It reads the static instance field
     * directly, so it acts on whichever manager is current.
     */
    public static class ConnectListener implements ConnectStatusCallback {
        public WeakReference<Activity> activityRef;
        public GameConfVoiceRoom room;

        public ConnectListener(WeakReference<Activity> activityRef, GameConfVoiceRoom room) {
            this.activityRef = activityRef;
            this.room = room;
        }

        /**
         * Any status clears the join state. CONNECTED or RECONNECTED retries startGameRoom while
         * the activity is alive, or only logs when it is gone; other statuses show a toast.
         */
        @Override
        public void onConnectStatus(String clientId, ConnectStatus status) {
            AudioRoomManager.instance.clearJoinState();
            if (status == ConnectStatus.CONNECTED || status == ConnectStatus.RECONNECTED) {
                if (this.activityRef.get() != null) {
                    AudioRoomManager.instance.startGameRoom(this.activityRef.get(), this.room);
                    return;
                }
                WBLogger.Local.tag(AudioRoomManager.instance.getClass().getName())
                        .d("重连成功，上下文引用为空");
                return;
            }
            AppToastUtil.show("网络正在连接请稍等片刻");

        }
    }

    /**
     * Called after a reconnect subscribes, or at once when connectMqtt finds the connection
     * already up.
     */
    public interface ReconnectCallback {
        void onReconnected();
    }

    /**
     * Told of each ducking change that applyVolume makes.
     */
    public interface AudioStateListener {
        void onDuckingChanged(boolean ducking);
    }

    /**
     * Run once by closeRoomCallback after the disconnect.
     */
    public interface CloseCallback {
        void onClosed();
    }

    /**
     * Handed to the service through addMessageListener.
     */
    public interface MessageListener {
        void onMessage(String message);
    }

    /**
     * Publish callback with two flags: timedOut records that one outcome was handled, completed
     * that the timeout fired. Both are volatile so a write from one thread is seen by another.
     */
    public abstract static class CloseTask implements MqttCallback {
        public volatile boolean timedOut = false;
        public volatile boolean completed = false;

        public boolean isTimedOut() {
            return this.timedOut;
        }

        public boolean isCompleted() {
            return this.completed;
        }

        public void markTimedOut() {
            this.timedOut = true;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }

    /**
     * Follows one room launch begun in startGameRoom. Success, error notices and failures
     * unregister it and clear the join state; most status changes and onGameLaunchStep also
     * release the manager and reset room state. Most callbacks set the mute flag to true.
     */
    public static class EnterRoomCallback implements GameLaunchStepListener {
        public WeakReference<Activity> activityRef;
        public GameConfVoiceRoom room;

        public EnterRoomCallback(Activity activity, GameConfVoiceRoom room) {
            this.activityRef = new WeakReference<>(activity);
            this.room = room;
        }

        /**
         * Besides the shared cleanup, marks the room joined and announces the successful entry.
         */
        @Override
        public void onEnterSuccess() {
            AudioRoomManager.getInstance().setAudioMuted(true);
            GameLaunchListenerRegistry.getInstance().removeListener(this);
            AudioRoomManager.getInstance().clearJoinState();
            AudioRoomManager.getInstance().hasJoined = true;
            AppEventObserveManager.getInstance().notifyEnterRoomSucess();
        }

        @Override
        public void onNoticeReceived(RoomErrorEvent msg) {
            AudioRoomManager.getInstance().setAudioMuted(true);
            GameLaunchListenerRegistry.getInstance().removeListener(this);
            AudioRoomManager.getInstance().clearJoinState();
        }

        /**
         * Status 2 of CheckPreEnterRoomTask is skipped and keeps the listener. Any other non-null
         * event tears down; since releaseResources clears the singleton, resetRoomState and
         * clearJoinState run on a newly created manager.
         */
        @Override
        public void onStatusChanged(RoomStatusEvent event) {
            AudioRoomManager.getInstance().setAudioMuted(true);
            if (event != null) {
                if (TextUtils.equals(event.taskName, "CheckPreEnterRoomTask") && event.status == 2) {
                    return;
                }

                GameLaunchListenerRegistry.getInstance().removeListener(this);
                AudioRoomManager.getInstance().releaseResources();
                AudioRoomManager.getInstance().resetRoomState();
                AudioRoomManager.getInstance().clearJoinState();
            }

        }

        @Override
        public void onFailure(Throwable throwable) {
            GameLaunchListenerRegistry.getInstance().removeListener(this);
            AudioRoomManager.getInstance().setAudioMuted(true);
            AudioRoomManager.getInstance().clearJoinState();
        }

        /**
         * State 3 is the live type stored in onConfigReady; it decides whether the room starts
         * there or at STEP_COMPLETE.
         */
        public final boolean isInRoomState() {
            return AudioRoomManager.getInstance().state == 3;
        }

        /**
         * Any launch-step error tears the manager down the same way as a failing status change.
         */
        @Override
        public void onGameLaunchStep(WBGameLauncherTaskStep step, TaskStepEvent event) {
            AudioRoomManager.getInstance().setAudioMuted(true);
            GameLaunchListenerRegistry.getInstance().removeListener(this);
            AudioRoomManager.getInstance().releaseResources();
            AudioRoomManager.getInstance().resetRoomState();
            AudioRoomManager.getInstance().clearJoinState();
        }

        /**
         * Audio is unmuted at the start and at the room-status check, ready is set once MQTT is
         * subscribed, and audio is muted again when join may be sent. STEP_COMPLETE unregisters
         * and, in state 3, starts the room with the stored config's token.
         */
        @Override
        public void onStep(WBGameLauncherTaskStep step) {
            GameStartLog.logDebug("step --  " + step);
            if (step == WBGameLauncherTaskStep.STEP_START) {
                AudioRoomManager.getInstance().setAudioMuted(false);
            }

            if (step == WBGameLauncherTaskStep.STEP_CHECK_AUDIO_ROOM_STATUS) {
                AudioRoomManager.getInstance().setAudioMuted(false);
            }

            if (step == WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT) {
                AudioRoomManager.getInstance().setReady(true);
            }

            if (step == WBGameLauncherTaskStep.STEP_CAN_SEND_JOIN) {
                AudioRoomManager.getInstance().setAudioMuted(true);
            }

            if (step == WBGameLauncherTaskStep.STEP_COMPLETE) {
                GameLaunchListenerRegistry.getInstance().removeListener(this);
                if (this.isInRoomState()) {
                    V2GameConfig gameConfig = AppConfig.INSTANCE.getGameConfig();
                    if (gameConfig != null && gameConfig.gameConf != null && this.activityRef.get() != null) {
                        AudioRoomManager.getInstance().startAudioRoom(this.activityRef.get(), null, "0", gameConfig.gameConf.liveType, gameConfig.rtcTokenConfig);
                    }
                }

                AppEventObserveManager.getInstance().notifyEnterRoomSucess();
            }

        }

        /**
         * The config's room id wins when not empty, else the launched room's id. ready stays false
         * until STEP_SUBSCRIBE_MQTT. For any live type other than 3 the room starts here, and a
         * create-screen activity is finished afterwards.
         */
        @Override
        public void onConfigReady(V2GameConfig gameConfig) {
            AppConfig.INSTANCE.setGameConfig(gameConfig);
            String roomId = this.room.roomId;
            if (!TextUtils.isEmpty(gameConfig.getRoomId())) {
                roomId = gameConfig.getRoomId();
            }

            AppConfig.INSTANCE.setRoomId(roomId);
            AudioRoomManager.getInstance().setReady(false);
            AudioRoomManager.getInstance().state = gameConfig.gameConf.liveType;
            if (!this.isInRoomState() && this.activityRef.get() != null) {
                AudioRoomManager.getInstance().startAudioRoom(this.activityRef.get(), null, "0", gameConfig.gameConf.liveType, gameConfig.rtcTokenConfig);
            }

            if (this.activityRef.get() instanceof AudioRoomCreateActivity) {
                this.activityRef.get().finish();
            }

        }
    }

    // ---- Members AudioRoomActivity calls ----

    /** the activity registers itself; no callback of the manager is known, so this is a marker. */
    public interface RoomListener {
    }

    /**
     * Activities registered through addListener; null and duplicates are ignored.
     */
    public final ArrayList<RoomListener> roomListeners = new ArrayList<>();
    /** True once the user joined the room (read by the kick handling); reset clears it. */
    public boolean hasJoined;
    /** The room placeholder to show while entering, -1 = none. */
    public int placeholderType = -1;
    public boolean inBackground;
    public boolean canSendJoin;
    public boolean kicked;
    /**
     * Weak so the manager does not keep a destroyed activity alive.
     */
    public WeakReference<Activity> activityRef;
    /** Most plays of the room music list (MusicBean.playLoopMaxNum), as the activity stores it. */
    public int playLoopMaxNum;

    public void addListener(RoomListener listener) {
        if (listener != null && !roomListeners.contains(listener)) {
            roomListeners.add(listener);
        }
    }

    public void removeListener(RoomListener listener) {
        roomListeners.remove(listener);
    }

    /**
     * False while no connection exists.
     */
    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public boolean isCanSendJoin() {
        return canSendJoin;
    }

    public void setCanSendJoin(boolean canSendJoin) {
        this.canSendJoin = canSendJoin;
    }

    public boolean isKicked() {
        return kicked;
    }

    public void setKicked(boolean kicked) {
        this.kicked = kicked;
    }

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /** The activity is destroyed: its per-visit flags go back to the start values. */
    public void reset() {
        hasJoined = false;
        placeholderType = -1;
        inBackground = false;
        canSendJoin = false;
        kicked = false;
        activityRef = null;
    }
}
