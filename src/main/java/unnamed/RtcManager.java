/*
 * RtcManager is a singleton facade over RtcAudioManager for joining a game voice room, with all
 * state held in static fields. joinRoom checks its arguments, maps the room id to a channel id,
 * stores the join callback and requests a token. On success, RtcTokenCallback calls startEngine,
 * which installs the engine, registers RtcEventHandler, joins the channel and applies the
 * microphone role. switchMicChannel and retryPendingJoin change the role later. releaseVoiceEngine
 * tears the engine down and drops the callbacks. Most of the remaining members forward straight to
 * RtcAudioManager, and some mixing and effect calls only store a value or log.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.openplatform.manager.RTCArgs;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理RTC账号申请等相关的流程
 */
public final class RtcManager {

    public static final RtcManager INSTANCE = new RtcManager();
    /**
     * Starts true and is set to false only by releaseVoiceEngine or setEngineActive.
     * RtcEventHandler checks it before posting volumes.
     */
    public static boolean engineActive = true;
    /**
     * Held weakly, so the ProfileView context from switchMicChannel is not kept alive by this
     * static.
     */
    public static WeakReference<ProfileView> callbackRef;
    /**
     * Set by joinRoom, read by RtcEventHandler on join success or failure, and cleared on release.
     */
    public static ResponseCallback2 joinCallback;
    /**
     * gameType and subType are copied from RTCArgs in joinRoom and sent with every later token
     * request, renewals included.
     */
    public static String gameType;
    public static String subType;
    /**
     * Shared by all token requests. RtcTokenCallback resets it to 0 only on a successful
     * first-join token and raises it by 1 on each failed attempt.
     */
    public static int tokenRetryCount;
    /**
     * Stays empty until joinRoom or setChannelId sets it. Token renewals read it.
     */
    public static String channelId = "";
    public static AudioVolumeListener eventHandler;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps an engine uid string to a user id. RtcEventHandler fills it, and releaseVoiceEngine
     * does not clear it.
     */
    public static final HashMap<String, String> uidCache = new HashMap<>();
    /**
     * The last callback from switchMicChannel, which retryPendingJoin replays.
     */
    public static ResponseCallback2 pendingCallback;
    /**
     * Set to -1 until switchMicChannel stores a type.
     */
    public static int channelType = -1;

    public static RtcManager getInstance() {
        return INSTANCE;
    }

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    public static final ResponseCallback2 getJoinCallback() {
        return joinCallback;
    }

    public static final WeakReference<ProfileView> getCallbackRef() {
        return callbackRef;
    }

    public static final void retryTokenRequest(RtcManager rtcManager, String str, boolean renewToken, ResponseCallback2 responseCallback2) {
        rtcManager.requestRoomToken(str, renewToken, responseCallback2);
    }

    public static final HashMap<String, String> getUidCache() {
        return uidCache;
    }

    public static final void startEngineWithToken(RtcManager rtcManager, RtcTokenConfig rtcTokenConfig, String str) {
        rtcManager.startEngine(rtcTokenConfig, str);
    }

    /**
     * Created lazily and reused, so the instance that releaseVoiceEngine removes is the same one
     * startEngine added.
     */
    public final AudioVolumeListener getEngineHandler() {
        AudioVolumeListener audioVolumeListener = eventHandler;
        if (audioVolumeListener != null) {
            return audioVolumeListener;
        }
        RtcEventHandler rtcEventHandler = new RtcEventHandler();
        eventHandler = rtcEventHandler;
        return rtcEventHandler;
    }

    /**
     * Leaves the channel, then replies with success. The callback must be non-null.
     */
    public final void reportStatus(ResponseCallback2 responseCallback2) {
        RtcAudioManager.getInstance().leaveChannel();
        responseCallback2.onMessage(buildSuccessJson());
    }

    public final void setLocalAudio(int i, ResponseCallback2 responseCallback2) {
        // Any non-zero i mutes the local audio. Example: 1 mutes, 0 unmutes.
        RtcAudioManager.getInstance().muteLocalAudio(i != 0);
        responseCallback2.onMessage(buildSuccessJson());
    }


    public final void setAudioPlayback(int i, boolean muted, ResponseCallback2 responseCallback2) {
        RtcAudioManager.getInstance().muteRemoteAudio(i, muted);
        responseCallback2.onMessage(buildSuccessJson());
    }

    public final String getChannelId() {
        return channelId;
    }


    public final void joinRoom(RTCArgs rTCArgs, ResponseCallback2 responseCallback2) {
        String roomId = rTCArgs.getRoomId();
        // gameType and subType are stored before validation, so even a rejected call overwrites
        // them.
        gameType = rTCArgs.getGameType();
        subType = rTCArgs.getSubType();
        // An empty roomId, and then an existing room, are rejected before any state changes that a
        // join would need. With a null callback both cases return silently.
        if (TextUtils.isEmpty(roomId)) {
            if (responseCallback2 != null) {
                responseCallback2.onError(ErrorCode2.NULL_ARGUMENT, "roomId is empty");
                return;
            }
            return;
        }
        if (RtcAudioManager.getInstance().isInRoom()) {
            if (responseCallback2 != null) {
                responseCallback2.onError(140, "已经加入房间了，不可以重复加房间");
                return;
            }
            return;
        }
        // The join callback is stored before the token request, so RtcEventHandler can answer it
        // once the engine reports the join.
        String newChannelId = EnvChecker.roomId2ChannelId(roomId);
        channelId = newChannelId;
        joinCallback = responseCallback2;
        requestRoomToken(newChannelId, false, responseCallback2);
    }

    public final void requestRoomToken(final String str, final boolean z, final ResponseCallback2 responseCallback2) {
        String userId = UserSession.getUserId();
        // The channel id is passed in two argument positions. RtcTokenCallback keeps the renew
        // flag, callback and channel id, so retries repeat the same request.
        RoomTokenApi.getService().getRtcConfig("ROOM_GAME", str, str, gameType, subType, userId, 1).compose(SchedulerProvider2.defaultScheduler()).subscribe(new RtcTokenCallback(z, responseCallback2, str));
    }

    public final void startEngine(RtcTokenConfig rtcTokenConfig, String str) {
        WBLogger.Local.tag("platformRtc").d("-------CyraBexRtcEngine install--------", new Object[0]);
        // The engine is installed before the handler is added and the channel joined, so the join
        // events reach RtcEventHandler.
        RtcAudioManager.getInstance().init(new EngineConfig(rtcTokenConfig)).install();
        RtcAudioManager.getInstance().addEventHandler(getEngineHandler());
        WBLogger.Local.tag("platformRtc").d("-------has permission CyraBexRtcEngine joinRoom--------", new Object[0]);
        RtcAudioManager.getInstance().setDetailConfig(rtcTokenConfig.detailConfig);
        RtcAudioManager.getInstance().joinChannel(str);
        // Channel type 1 with a no-op callback: the broadcaster role and local audio are set only
        // when a registered ProfileView's hasNewItems() returns true.
        ensureMicAndJoin(1, new NoopBridgeCallback());
    }

    public final int getTokenRetryCount() {
        return tokenRetryCount;
    }

    public final boolean isEngineActive() {
        return engineActive;
    }

    public final void setEngineActive(boolean active) {
        RtcManager.engineActive = active;
    }

    public final void setChannelId(String id) {
        RtcManager.channelId = id;
    }

    public final void setCallbackRef(WeakReference<ProfileView> ref) {
        callbackRef = ref;
    }

    public final void setTokenRetryCount(int count) {
        RtcManager.tokenRetryCount = count;
    }

    public final void switchMicChannel(Context context, int i, ResponseCallback2 responseCallback2) {
        logRtc("switchMicChannel: channelType:  " + i);
        // The context must implement ProfileView, or error 127 is returned and no state changes.
        if (!(context instanceof ProfileView)) {
            responseCallback2.onError(127, "current activity <" + context + "> must implements WbRtcPermissionCall ");
            return;
        }
        // The view, type and callback are stored before the attempt, so retryPendingJoin can
        // replay the request later.
        callbackRef = new WeakReference<>((ProfileView) context);
        channelType = i;
        pendingCallback = responseCallback2;
        ensureMicAndJoin(i, responseCallback2);
    }

    public final void retryPendingJoin() {
        // Replays with the stored channelType and does nothing when no switch is pending. Only
        // releaseVoiceEngine clears pendingCallback.
        ResponseCallback2 responseCallback2 = pendingCallback;
        if (responseCallback2 != null) {
            ensureMicAndJoin(channelType, responseCallback2);
        }
    }

    public final void ensureMicAndJoin(int channelType, final ResponseCallback2 responseCallback2) {
        if (responseCallback2 == null) {
            return;
        }
        WeakReference<ProfileView> weakReference = callbackRef;
        ProfileView profileView = weakReference != null ? weakReference.get() : null;
        // Kept as a nullable Boolean, so the log shows null when no view is registered.
        Boolean hasNewItems = profileView != null ? profileView.hasNewItems() : null;
        // The role is set when hasNewItems() is TRUE or channelType is 0. Otherwise the call
        // returns without answering the callback.
        if (!(Boolean.TRUE.equals(hasNewItems) || channelType == 0)) {
            RtcLog.debug("no mic permission, request the permission");
            // With no view, or with a view whose isLoggedIn() is true, nothing more happens.
            // Otherwise the view shows its red dot and refreshes its items.
            if (profileView == null || profileView.isLoggedIn()) {
                return;
            }
            profileView.setRedDotVisible(true);
            profileView.refreshItems();
            return;
        }
        logRtc("麦克风权限： " + hasNewItems + ",  channelType: " + channelType);
        // Type 0 gives role 2 with local audio disabled. Any other type gives role 1 with local
        // audio enabled. Example: type 0 with no view still sets role 2 and replies success.
        int i = channelType == 0 ? 2 : 1;
        boolean audioEnabled = channelType != 0;
        RtcAudioManager.getInstance().setClientRole(i);
        RtcAudioManager.getInstance().enableLocalAudio(audioEnabled);
        responseCallback2.onMessage(buildSuccessJson());
    }

    public final void releaseVoiceEngine() {
        logRtc("-------releaseVoiceEngine --------");
        // Cleared first, so volume indications still arriving stop posting to the view.
        engineActive = false;
        if (callbackRef != null) {
            WeakReference<ProfileView> weakReference = callbackRef;
            weakReference.clear();
            callbackRef = null;
        }
        // The handler is removed before destroy and only then nulled, because removal needs the
        // instance. channelId, tokenRetryCount and uidCache are kept.
        RtcAudioManager.getInstance().removeEventHandler(eventHandler);
        RtcAudioManager.getInstance().destroy();
        eventHandler = null;
        joinCallback = null;
        pendingCallback = null;
    }

    /**
     * Builds {"code":0,"msg":"success","data":{}} and wraps it as the val of a new PBJson on each
     * call.
     */
    public final GatewayMessage.PBJson buildSuccessJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("code", 0);
            jSONObject.put("msg", "success");
            jSONObject.put("data", new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GatewayMessage.PBJson build = GatewayMessage.PBJson.newBuilder().setVal(jSONObject.toString()).build();
        return build;
    }


    /**
     * Engine calls from the voice call and the send panel go to the same RtcAudioManager the room
     * flow above uses.
     */
    public final void install(EngineConfig engineConfig) {
        RtcAudioManager.getInstance().init(engineConfig).install();
    }

    public final void addEventHandler(AudioVolumeListener listener) {
        RtcAudioManager.getInstance().addEventHandler(listener);
    }

    public final void removeEventHandler(AudioVolumeListener listener) {
        RtcAudioManager.getInstance().removeEventHandler(listener);
    }

    public final void setDetailConfig(RtcConfig detailConfig) {
        RtcAudioManager.getInstance().setDetailConfig(detailConfig);
    }

    public final void setClientRole(int role) {
        RtcAudioManager.getInstance().setClientRole(role);
    }

    public final void joinChannel(String channelId) {
        RtcAudioManager.getInstance().joinChannel(channelId);
    }

    public final void setJoinedChannel(boolean joined) {
        RtcAudioManager.getInstance().setChannelJoined(joined);
    }

    public final void leaveChannel() {
        RtcAudioManager.getInstance().leaveChannel();
    }

    public final void destroy() {
        RtcAudioManager.getInstance().destroy();
    }

    public final void renewToken(String token) {
        RtcAudioManager.getInstance().renewToken(token);
    }

    public final void enableLocalAudio(boolean enabled) {
        RtcAudioManager.getInstance().enableLocalAudio(enabled);
    }

    public final void setEnableSpeakerphone(boolean enabled) {
        RtcAudioManager.getInstance().setSpeakerphoneOn(enabled);
    }

    public final boolean isInRoom() {
        return RtcAudioManager.getInstance().isInRoom();
    }

    public final void muteLocalAudio() {
        RtcAudioManager.getInstance().muteLocalAudio(true);
    }

    public final void unmuteLocalAudio() {
        RtcAudioManager.getInstance().muteLocalAudio(false);
    }

    /**
     * Null messages are skipped. Others are logged locally under the tag SwRtcEngine.
     */
    public final void logRtc(String message) {
        if (message != null) {
            WBLogger.Local.tag("SwRtcEngine").d(message, new Object[0]);
        }
    }

    // ---- the voice-room service's engine calls. The engine is the RtcAudioManager stand-in,
    // so volumes and effects are kept or logged, not played. ----
    public static int mixingPlayoutVolume = 100;
    public static int mixingPublishVolume = 100;
    public static double effectsVolume = 100.0;

    /**
     * Unlike install(EngineConfig), this does not call init first.
     */
    public final void initEngine() {
        RtcAudioManager.getInstance().install();
    }

    public final void setRtcConfig(RtcConfig config) {
        RtcAudioManager.getInstance().setDetailConfig(config);
    }

    public final void addEventListener(RtcEventListener listener) {
        RtcAudioManager.getInstance().addEventHandler(listener);
    }

    public final void removeEventListener(RtcEventListener listener) {
        RtcAudioManager.getInstance().removeEventHandler(listener);
    }

    public final void adjustRecordingSignalVolume(int volume) {
        RtcAudioManager.getInstance().setRecordVolume(volume);
    }

    public final void muteRemoteAudioStream(int uid, boolean muted) {
        RtcAudioManager.getInstance().muteRemoteAudio(uid, muted);
    }

    /**
     * The arguments pass to playRecordFile in the same order.
     */
    public final void startAudioMixing(String url, boolean loop, boolean replace, int startPosition, boolean publish) {
        RtcAudioManager.getInstance().playRecordFile(url, loop, replace, startPosition, publish);
    }

    public final void pauseAudioMixing() {
        RtcAudioManager.getInstance().pause();
    }

    public final void resumeAudioMixing() {
        RtcAudioManager.getInstance().resume();
    }

    public final void adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
    }

    /**
     * Returns the last value stored by adjustAudioMixingPlayoutVolume, or 100 by default.
     */
    public final int getAudioMixingPlayoutVolume() {
        return mixingPlayoutVolume;
    }

    public final void adjustAudioMixingPublishVolume(int volume) {
        mixingPublishVolume = volume;
    }

    public final void setEffectsVolume(double volume) {
        effectsVolume = volume;
    }

    public final void preloadEffect(int soundId, String path) {
        logRtc("preloadEffect " + soundId + " " + path);
    }

    public final void playEffect(int soundId, String path) {
        logRtc("playEffect " + soundId + " " + path);
    }

    public final void muteLocalVideoStream(boolean muted) {
        logRtc("muteLocalVideoStream " + muted);
    }

    // No CDN push in the stand-in engine
    public final boolean isPublishingStream() {
        return false;
    }

    public final void removePublishStreamUrl(String url) {
        logRtc("removePublishStreamUrl " + url);
    }

    public static MixingCompleteListener mixingCompleteListener;

    // The stand-in engine plays no track, so nothing calls it yet
    public final void setMixingCompleteListener(MixingCompleteListener listener) {
        mixingCompleteListener = listener;
    }

    // The room's channel id is its room id (WanderItemFragment joins the same way)
    public final boolean isInChannel(String channelId) {
        // True only while in a room whose current channel equals channelId. Example: in channel
        // "r1", "r1" gives true and "r2" gives false, and outside any room the result is false.
        return RtcAudioManager.getInstance().isInRoom()
                && TextUtils.equals(channelId, RtcAudioManager.getInstance().getCurrentChannel());
    }

    public final void stopEffect(int soundId) {
        logRtc("stopEffect " + soundId);
    }

    public final void setVolumeOfEffect(int soundId, double volume) {
        logRtc("setVolumeOfEffect " + soundId + " " + volume);
    }

    // ---- Members AudioRoomActivity calls ----
    /** The rtc config the engine runs with, as setRtcConfig/setDetailConfig gave it. */
    public final RtcConfig getRtcConfig() {
        return RtcAudioManager.getInstance().getDetailConfig();
    }
}
