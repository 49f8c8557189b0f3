/*
 * Drives one shared RTC audio session for a mini-program room. joinRtcRoom fetches a token config
 * over HTTP and retries on failure; setupRtcEngine installs the engine and joins the channel. A
 * lazily built event handler turns engine callbacks into rtc messages for the container. All
 * fields are mutable state shared by these steps and the setters. setRoomFromProto must set
 * currentRoom before joining, because the join-success, leave and volume callbacks drop events
 * while it is null, and activityRef must be set before the join succeeds. releaseVoiceEngine
 * clears the state and destroys the engine, so the next join builds a fresh handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.openplatform.bean.PBMessageOPRtc;
import com.zalvotec.core.openplatform.bridge.rtc.bean.WbJoinLiveVoiceRoomBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 单例管理小程序房间的rtc
 */
public class PlatformRtcManager {
    /**
     * Retries allowed after the first token request; with retryCount starting at 0, a join makes
     * at most four requests before reporting an error.
     */
    public static final int MAX_JOIN_RETRIES = 3;

    /**
     * Set by setRoomFromProto and cleared by releaseVoiceEngine; the engine callbacks ignore
     * events while it is null.
     */
    public WbJoinLiveVoiceRoomBean currentRoom;
    // 当前所在房间
    public WbJoinLiveVoiceRoomBean pendingRoom;
    // 重试次数
    public int retryCount;
    // 当前调用接口的Activity
    public WeakReference<Activity> activityRef;
    // 是否正在进入房间中
    public boolean joining;
    // 上下文接口 使用弱引用
    public WeakReference<ProfileView> hostRef;
    // 当前用户的uid
    public String selfUid;
    // 为true时才上报音量变化
    public boolean liveSpeakerEnabled;
    /**
     * Created lazily by getRtcEventHandler and reused, so every engine install registers the same
     * instance; releaseVoiceEngine removes it from the audio manager and then nulls it.
     */
    public AudioVolumeListener rtcEventHandler;

    public PlatformRtcManager() {
    }

    /**
     * Copies room id, uid, game type, sub type and interval into a new bean, replacing any
     * previous currentRoom; pendingRoom is not touched here.
     */
    public void setRoomFromProto(PBMessageOPRtc.OPJoinRtcRoom request) {
        currentRoom = new WbJoinLiveVoiceRoomBean();
        currentRoom.interval = request.getInterval();
        currentRoom.gameType = request.getGameType();
        currentRoom.subType = request.getSubType();
        currentRoom.roomId = request.getRoomId();
        currentRoom.uid = request.getUid();
    }

    public void setSelfUid(String uid) {
        this.selfUid = uid;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * 设置当前调用接口的Activity
     *
     * @param activityWeakReference
     */
    public void setActivityRef(WeakReference<Activity> activityWeakReference) {
        this.activityRef = activityWeakReference;
    }

    /**
     * 设置正在加入房间
     */
    public void setJoiningState(boolean joining) {
        this.joining = joining;
    }

    /**
     * 设置当前上下文的引用
     *
     * @param hostRef
     */
    public void setHostRef(WeakReference<ProfileView> hostRef) {
        this.hostRef = hostRef;
    }

    /**
     * Gates only the forwarding in onAudioVolumeIndication; volumes are still collected into the
     * map when it is false.
     */
    public void setLiveSpeakerEnabled(boolean liveSpeakerEnabled) {
        this.liveSpeakerEnabled = liveSpeakerEnabled;
    }

    public WbJoinLiveVoiceRoomBean getRoom() {
        return currentRoom;
    }

    /**
     * 判断当前是否在进房间的逻辑内
     */
    public boolean isJoining() {
        return joining;
    }

    /**
     * Returns the one instance held by SingletonHolder, created when that holder class is first
     * initialized.
     */
    public static PlatformRtcManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Acts only when hostRef still holds a ProfileView whose hasNewItems is true. It sets audio
     * mode 1 and unmutes, then mutes again if speaking is disabled, so false leaves the mic muted
     * and true leaves it open.
     */
    public void applyLiveSpeakerState(boolean liveSpeakerEnable) {
        if (hostRef != null) {
            ProfileView parent = hostRef.get();
            if (parent != null && parent.hasNewItems()) {
                RtcAudioManager.getInstance().setAudioMode(1);
                RtcAudioManager.getInstance().muteLocalAudio(false);
                if (!liveSpeakerEnable) {
                    RtcAudioManager.getInstance().muteLocalAudio(!liveSpeakerEnable);
                }
                // The microphone permission is reported once, because marking it granted makes
                // later calls skip this block. activityRef must be non-null here.
                if (!AppInfoSpManager.getInstance().isPermissionMicrophone()) {
                    if (activityRef.get() != null) {
                        TrackEventReporter.reportPermission(activityRef.get(), "mic", "normal", "allow", "");
                    }
                    AppInfoSpManager.getInstance().markPermissionMicrophoneGranted();
                }
            }
        }
    }

    /**
     * Turns on the speakerphone unless a wired headset is plugged in, and a missing AudioManager
     * counts as no headset. activityRef must be set, and nothing happens once its Activity is
     * collected.
     */
    public final void routeToSpeakerIfNoHeadset() {
        if (activityRef.get() != null) {
            AudioManager am = ((AudioManager) activityRef.get().getSystemService(Context.AUDIO_SERVICE));
            boolean wiredHeadsetConnected = am != null && am.isWiredHeadsetOn();
            if (!wiredHeadsetConnected) {
                RtcAudioManager.getInstance().setSpeakerphoneOn(true);
            }
        }
    }

    /**
     * Static variant driven by the caller's context; any context that is not a ProfileView is
     * ignored.
     */
    public static void applySpeakerEnableFromContext(Context context, boolean liveSpeakerEnable) {
        if (context instanceof ProfileView) {
            ProfileView parent = (ProfileView) context;
            // With hasNewItems, true switches to audio mode 1 and enables local audio, while false
            // only disables it. Either way the change is logged and the method returns.
            if (parent.hasNewItems()) {
                if (liveSpeakerEnable) {
                    RtcAudioManager.getInstance().setAudioMode(1);
                }
                RtcAudioManager.getInstance().enableLocalAudio(liveSpeakerEnable);
                WBLogger.Remote.logImmediately(2, "SetLiveVoiceSpeakerEnable", "WbLiveSpeakerEnableEvent", "gameType: " + UserInfoSPManager.getInstance().getCurrentGameType() + " --- liveSpeakerEnable ，emitSetLiveSpeakerEnableEventToEngine --- " + liveSpeakerEnable);
                return;
            }
            // Otherwise no audio change happens; a logged-out host gets its red dot shown and its
            // items refreshed before the event is logged.
            if (parent.isLoggedIn() == false) {
                parent.setRedDotVisible(true);
                parent.refreshItems();
            }
            WBLogger.Remote.logImmediately(2, "SetLiveVoiceSpeakerEnable", "WbLiveSpeakerEnableEvent", "gameType: " + UserInfoSPManager.getInstance().getCurrentGameType() + " --- liveSpeakerEnable --- NotHasSelfPermissions，emitSetLiveSpeakerEnableEventToEngine --- " + liveSpeakerEnable);
        }
    }

    /**
     * Records the request as pendingRoom so token renewal can reuse it, then asks for the room's
     * RTC config. On success, onlyGetToken true only renews the token, and false sets up the
     * engine and joins.
     */
    public void joinRtcRoom(WbJoinLiveVoiceRoomBean request, boolean onlyGetToken) {
        pendingRoom = request;
        //获取rtc信息并加入房间
        RoomTokenApi.getService().getRtcConfig("ROOM_GAME", request.roomId, request.roomId, request.gameType, request.subType, request.uid, 1).
                compose(SchedulerProvider2.applySchedulers()).
                subscribe(new HttpResultCallback<RtcTokenConfig>() {
                    @Override
                    public void onSuccess(RtcTokenConfig data, String message) {
                        WBLogger.Local.tag("platformRtc").d("-------getRtcConfig success--------");
                        // Success resets the shared counter, so the next join starts with the full
                        // retry budget.
                        setRetryCount(0);
                        if (onlyGetToken) {
                            if (data != null)
                                RtcAudioManager.getInstance().renewToken(data.rtcUidToken);
                        } else {
                            setupRtcEngine(data, request);
                        }
                    }

                    @Override
                    public void onFail(int code, String description, RtcTokenConfig data) {
                        WBLogger.Local.tag("platformRtc").d("-------getRtcConfig onFail--------" + description);
                        // retryCount is reset only on success, not when a join starts. Example:
                        // failures at counts 0, 1 and 2 each trigger another call, and the failure
                        // seen at 3 clears joining and dispatches the error.
                        if (retryCount < MAX_JOIN_RETRIES) {
                            setRetryCount(retryCount + 1);
                            joinRtcRoom(request, onlyGetToken);
                        } else {
                            setJoiningState(false);
                            ProtoCallbackRegistry.dispatchError("rtc", "joinRtcRoom", "getRtcConfig onFail");
                        }
                    }

                    @Override
                    public void onException(@NonNull Throwable t) {
                        WBLogger.Local.tag("platformRtc").d("-------getRtcConfig onException--------" + t.toString());
                        // Exceptions share the same retry budget and error path as server
                        // failures.
                        if (retryCount < MAX_JOIN_RETRIES) {
                            setRetryCount(retryCount + 1);
                            joinRtcRoom(request, onlyGetToken);
                        } else {
                            setJoiningState(false);
                            ProtoCallbackRegistry.dispatchError("rtc", "joinRtcRoom", "getRtcConfig onFail");
                        }
                    }
                });
    }

    /**
     * 用获取到的配置初始化引擎并加入房间
     *
     * @param data
     * @param request
     */
    public final void setupRtcEngine(RtcTokenConfig data, WbJoinLiveVoiceRoomBean request) {
        //初始化Rtc
        if (data != null) {
            // The engine is installed and the shared handler registered before joining, so the
            // join callbacks reach it.
            WBLogger.Local.tag("platformRtc").d("-------CyraBexRtcEngine install--------");
            RtcAudioManager.getInstance().init(new EngineConfig(data)).install();
            RtcAudioManager.getInstance().addEventHandler(
                    getRtcEventHandler()
            );
        }
        WBLogger.Local.tag("platformRtc").d("-------has permission CyraBexRtcEngine joinRoom--------");
        if (data != null) {
            RtcAudioManager.getInstance().setDetailConfig(data.detailConfig);
            RtcAudioManager.getInstance().setAudioMode(1);
            // 进入房间
            RtcAudioManager.getInstance().joinChannel(request.roomId);
            // Only newLogicFlag 0 applies the speaker state right away, opening the mic; other
            // values skip this call.
            if (data.newLogicFlag == 0) {
                applyLiveSpeakerState(true);
            }
        } else {
            // Without a config no engine is set up: joining is cleared and the join error is
            // dispatched, with a toast shown only when debugEnabled is set.
            if (AppEnvConfig.debugEnabled) {
                AppToastUtil.show("未获取到引擎配置，无法初始化！");
            }
            setJoiningState(false);
            ProtoCallbackRegistry.dispatchError("rtc", "joinRtcRoom", "getRtcConfig onFail");
        }
    }

    /**
     * Resets the session fields and weak references, and removes the handler before destroying the
     * engine. It then nulls the handler so the next getRtcEventHandler builds a new one;
     * pendingRoom and retryCount are kept.
     */
    public void releaseVoiceEngine() {
        WBLogger.Local.tag("platformRtc").d("-------releaseVoiceEngine success--------");
        joining = false;
        currentRoom = null;
        liveSpeakerEnabled = false;
        selfUid = null;
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        if (hostRef != null) {
            hostRef.clear();
            hostRef = null;
        }

        RtcAudioManager.getInstance().removeEventHandler(rtcEventHandler);
        RtcAudioManager.getInstance().destroy();
        rtcEventHandler = null;
    }

    /**
     * Only leaves the channel and keeps the state, so onLeaveChannel can still report quitLiveRoom
     * with currentRoom's id.
     */
    public void stopEngine() {
        RtcAudioManager.getInstance().leaveChannel();
    }

    /**
     * Builds the handler on first use and returns that same instance afterward.
     */
    public final AudioVolumeListener getRtcEventHandler() {
        if (rtcEventHandler == null) {
            rtcEventHandler = new AudioVolumeListener() {

                /**
                 * 收到远端用户或本地用户的本地音频音量、音频状态及音频属性通知的回调。
                 */
                @Override
                public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                    // 当前的播放状态 离开房间后停止上报
                    if (currentRoom == null)
                        return;
                    // A null or empty speaker array sends nothing.
                    if (speakers == null || speakers.length <= 0)
                        return;
                    // The own uid is always kept and other speakers only above zero. Example:
                    // selfUid "7" with speakers 7:0, 8:0 and 9:40 gives {7:0, 9:40}.
                    Map<String, Integer> result = new HashMap<>();
                    for (AudioVolumeInfo speaker : speakers) {
                        String uid = String.valueOf(speaker.uid);
                        // 自己的音量总放进map
                        // 别人音量大于0才放进map
                        if (TextUtils.equals(selfUid, uid) || speaker.volume > 0) {
                            result.put(uid, speaker.volume);
                        }
                    }
                    // An empty map sends nothing, and a non-empty one goes out only while
                    // liveSpeakerEnabled is true.
                    if (result.size() > 0) {
                        PBMessageOPRtc.OPLiveVolumeChange.Builder builder = PBMessageOPRtc.OPLiveVolumeChange.newBuilder();
                        builder.putAllVolumes(result);
                        if (liveSpeakerEnabled) {
                            ContainerRegistry.getInstance().sendMessage("rtc", "liveVolume", builder.build());
                        }
                    }
                }

                @Override
                public void onUserOffline(int uid, int reason) {
                    WBLogger.Local.tag("platformRtc").d("-------onUserOffline--------" + uid);
                    notifyVoiceUserLeave(String.valueOf(uid));
                }

                /**
                 * 当前用户的房间token即将过期时 收到的回调
                 * @param channelId
                 */
                @Override
                public void onTokenPrivilegeWillExpire(String channelId) {
                    // Renews the token for pendingRoom; the onlyGetToken flag keeps setupRtcEngine
                    // from running again.
                    joinRtcRoom(pendingRoom, true);
                }

                /**
                 * 离开频道成功回调
                 */
                @Override
                public void onLeaveChannel(int stats) {
                    WBLogger.Local.tag("platformRtc").d("-------onLeaveChannel--------");
                    if (currentRoom == null)
                        return;
                    PBMessageOPRtc.OPQuitLiveRoom.Builder builder = PBMessageOPRtc.OPQuitLiveRoom.newBuilder();
                    builder.setRoomId(currentRoom.roomId);
                    ProtoCallbackRegistry.dispatchMessage("rtc", "quitLiveRoom", builder.build());
                }

                @Override
                public void onJoinChannelSuccess() {
                    // 推送 加入房间的成功事件
                    WBLogger.Local.tag("platformRtc").d("-------onJoinChannelSuccess--------");
                    // Join success is dropped if currentRoom was cleared. Otherwise it marks the
                    // channel joined and clears joining before routing audio and reporting the
                    // room id.
                    if (currentRoom == null)
                        return;
                    RtcAudioManager.getInstance().setChannelJoined(true);
                    joining = false;
                    routeToSpeakerIfNoHeadset();
                    PBMessageOPRtc.OPJoinRtcRoomResult.Builder result = PBMessageOPRtc.OPJoinRtcRoomResult.newBuilder();
                    result.setRoomId(currentRoom.roomId);
                    ProtoCallbackRegistry.dispatchMessage("rtc", "joinRtcRoom", result.build());
                }

                @Override
                public void onJoinRoomError(String channel, int uid, long elapsed) {
                    // After the base handling, elapsed is logged under the label errorCode;
                    // joining is not cleared here.
                    super.onJoinRoomError(channel, uid, elapsed);
                    WBLogger.Remote.logImmediately(2, "wb_rtc", "wb_rtc", "OPRtcManager, errorCode: " + elapsed);
                }
            };
        }
        return rtcEventHandler;
    }

    /**
     * 通知有用户离开语音
     *
     * @param uid
     */
    public final void notifyVoiceUserLeave(String uid) {
        // An empty or null uid is not reported.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        PBMessageOPRtc.OPLiveVoiceUserLeave.Builder builder = PBMessageOPRtc.OPLiveVoiceUserLeave.newBuilder();
        builder.setUid(uid);
        ContainerRegistry.getInstance().sendMessage("rtc", "liveVoiceUserLeave", builder.build());
    }

    /**
     * Holder class whose static field creates the instance when the holder is first initialized.
     */
    public static class SingletonHolder {
        public static final PlatformRtcManager INSTANCE = new PlatformRtcManager();
    }
}
