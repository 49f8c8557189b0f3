/*
 * Manages one user's presence in two audio channels at once, a team channel and a global channel.
 * All state is static, so INSTANCE and every caller share one set of ids, tokens, engine and
 * pending calls. A join runs joinChannel, fetchRtcToken, GetRtcConfigCallback.onSuccess,
 * installRtcEngine and joinChannels in that order; later operations need the channelWrapper that
 * joinChannels creates, otherwise their engine calls count as -1. Each operation registers a
 * PendingCall under its action name and feeds it return codes, ChannelEventHandler feeds it engine
 * events, and the PendingCall answers the caller once.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.openplatform.manager.RTCChannelArgs;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.media.sw.engine.SwEngineHolder;

import io.agora.rtc2.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is static, so separate instances would still share one state; INSTANCE is the access
 * point that the event handlers and HTTP callbacks use.
 */
@kotlin.Deprecated(message = "use OPRTCChannelManagerNew")
public final class RtcChannelManager {

    public static final int DEFAULT_CHANNEL_TYPE = 3;
    public static final int MAX_RETRY_COUNT = 3;
    @NonNull
    public static final String SCENE_VOICE_LIVE = "VOICE_LIVE";
    @NonNull
    public static final String ACTION_JOIN_CHANNEL = "joinChannel";
    @NonNull
    public static final String ACTION_LEAVE_CHANNEL = "leaveChannel";
    @NonNull
    public static final String ACTION_MUTE_UID = "muteUid";
    @NonNull
    public static final String ACTION_SWITCH_VOICE = "switchVoice";
    @NonNull
    public static final String ACTION_SWITCH_MIC = "switchMic";
    /**
     * Channel ids, not room ids: joinChannel stores the result of EnvChecker.roomId2ChannelId
     * here, and the PendingCall of each two-channel operation keys its results by these values.
     */
    @NonNull
    public static String teamChannelId = "";
    @NonNull
    public static String globalChannelId = "";
    /**
     * Filled from the server answer in GetRtcConfigCallback before joinChannels uses them; renewed
     * tokens go straight to the wrapper and are not stored here.
     */
    @NonNull
    public static String teamChannelToken = "";
    @NonNull
    public static String globalChannelToken = "";
    /**
     * Engine uids of team members, copied from the join arguments; muteUid and switchVoiceChannel
     * use it to decide which channels a uid is handled in.
     */
    @Nullable
    public static List<Integer> teamUids;
    /**
     * Maps an engine uid, as a string, to the uid string that AudioVolumeHandler reports; filled
     * lazily by that handler.
     */
    @NonNull
    public static final HashMap<String, String> uidCache = new HashMap<>();

    /**
     * Counts token-fetch retries made by GetRtcConfigCallback; retries stop once it reaches 3.
     */
    public static int retryCount;
    /**
     * Set from the server's supplier field; installRtcEngine picks the engine supplier from it.
     */
    public static boolean zegoSupplier;
    /**
     * Starts true and is cleared by releaseVoiceEngine; AudioVolumeHandler delivers volumes only
     * while it is true.
     */
    public static boolean engineActive = true;
    /**
     * Created on first use by getRtcEventListener and set back to null by releaseVoiceEngine.
     */
    @Nullable
    public static AudioVolumeListener rtcEventListener;
    /**
     * The callback and type of the last switchMicChannel request, kept so resumeSwitchMic can
     * replay it; channelType is -1 until the first request.
     */
    @Nullable
    public static ResponseCallback2 pendingCallback;
    public static int channelType = -1;
    /**
     * Held weakly so the manager does not keep the view alive; switchChannel, checkMicPermission
     * and AudioVolumeHandler all tolerate a cleared reference.
     */
    @Nullable
    public static WeakReference<ProfileView> activityRef;
    /**
     * Created by joinChannels and released by releaseVoiceEngine; while it is null, every channel
     * operation gets -1 from the engine call it would make.
     */
    @Nullable
    public static MultiChannelEngine channelWrapper;
    /**
     * At most one PendingCall per action name; registering a new one replaces the old, and the old
     * one then never answers because PendingCall checks that it is still the registered entry.
     */
    @NonNull
    public static ArrayMap<String, PendingCall> callbackMap = new ArrayMap<>();
    @NonNull
    public static final RtcChannelManager INSTANCE = new RtcChannelManager();;

    /**
     * Null messages are dropped before reaching the logger.
     */
    public final void log(String message) {
        if (message != null) {
            WBLogger.Local.tag("OPRTCChannelManager").d(message, new Object[0]);
        }
    }

    @NonNull
    public static ArrayMap<String, PendingCall> getCallbackMap() {
        return callbackMap;
    }

    @Nullable
    public static WeakReference<ProfileView> getActivityRef() {
        return activityRef;
    }

    @NonNull
    public static HashMap<String, String> getUidCache() {
        return uidCache;
    }

    public final void setActivityRef(@Nullable WeakReference<ProfileView> weakReference) {
        activityRef = weakReference;
    }

    public final void setZegoSupplier(boolean isZego) {
        zegoSupplier = isZego;
    }

    @NonNull
    public final String getGlobalChannelId() {
        return globalChannelId;
    }

    public final void setGlobalChannelId(@NonNull String channelId) {
        globalChannelId = channelId;
    }

    @NonNull
    public final String getGlobalChannelToken() {
        return globalChannelToken;
    }

    public final void setGlobalChannelToken(@NonNull String token) {
        globalChannelToken = token;
    }

    public final boolean isZegoSupplier() {
        return zegoSupplier;
    }

    @Nullable
    public final List<Integer> getTeamUids() {
        return teamUids;
    }

    public final void setTeamUids(@Nullable List<Integer> list) {
        teamUids = list;
    }

    /**
     * Lazily creates one AudioVolumeHandler and reuses it, so the instance added in
     * installRtcEngine is the same one releaseVoiceEngine later removes.
     */
    public final AudioVolumeListener getRtcEventListener() {
        AudioVolumeListener audioVolumeListener = rtcEventListener;
        if (audioVolumeListener != null) {
            return audioVolumeListener;
        }
        AudioVolumeHandler audioVolumeHandler = new AudioVolumeHandler();
        rtcEventListener = audioVolumeHandler;
        return audioVolumeHandler;
    }

    @Nullable
    public final MultiChannelEngine getChannelWrapper() {
        return channelWrapper;
    }

    @NonNull
    public final String getTeamChannelId() {
        return teamChannelId;
    }

    public final void setTeamChannelId(@NonNull String channelId) {
        teamChannelId = channelId;
    }

    @NonNull
    public final String getTeamChannelToken() {
        return teamChannelToken;
    }

    public final void setTeamChannelToken(@NonNull String token) {
        teamChannelToken = token;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final void setRetryCount(int i) {
        retryCount = i;
    }

    public final boolean isEngineActive() {
        return engineActive;
    }

    public final void setEngineActive(boolean active) {
        engineActive = active;
    }

    public final void setChannelWrapper(@Nullable MultiChannelEngine rtcEngineWrapper) {
        channelWrapper = rtcEngineWrapper;
    }

    /**
     * Starts a two-channel join; the answer reaches responseCallback later through the PendingCall
     * registered here, after the token fetch, engine install and join events.
     */
    public final void joinChannel(@NonNull RTCChannelArgs rTCChannelArgs, @Nullable ResponseCallback2 responseCallback) {
        // Only a caller with a callback is turned away while a join is pending; a join without a
        // callback goes ahead and leaves the pending entry in place.
        if (responseCallback != null && callbackMap.get(ACTION_JOIN_CHANNEL) != null) {
            responseCallback.onError(ErrorCode2.FAILURE, "Joining channel is processing, pls try again later");
            return;
        }
        String valueOf = String.valueOf(rTCChannelArgs.getTeamChannelId());
        String valueOf2 = String.valueOf(rTCChannelArgs.getGlobalChannelId());
        // Room ids are compared before mapping; equal ids get 120 on the callback, and without a
        // callback the call ends with nothing registered or fetched.
        if (Objects.equals(valueOf, valueOf2)) {
            if (responseCallback != null) {
                responseCallback.onError(120, "teamId must be not equals to globalId");
                return;
            }
            return;
        }
        teamUids = rTCChannelArgs.getTeamUids();
        String teamId = EnvChecker.roomId2ChannelId(valueOf);
        teamChannelId = teamId;
        String globalId = EnvChecker.roomId2ChannelId(valueOf2);
        globalChannelId = globalId;
        if (responseCallback != null) {
            // Mask 11 sets bits 1, 2 and 8 of the defaults constructor: delaySeconds 3,
            // needCallback true and an empty success text that the main constructor replaces; the
            // two failure pairs given here are kept. The join therefore waits 3 seconds after both
            // join calls return, then decides on the onJoinChannel events.
            callbackMap.put(ACTION_JOIN_CHANNEL, new PendingCall(0, false, responseCallback, null, new Pair(Integer.valueOf(ErrorCode2.FAILURE), "加入team channel失败"), new Pair(Integer.valueOf(ErrorCode2.FAILURE), "加入global channel失败"), ACTION_JOIN_CHANNEL, teamChannelId, globalChannelId, 11, null));
        }
        // The token request uses the room ids, not the channel ids stored above.
        fetchRtcToken(valueOf, valueOf2);
    }

    /**
     * Sends one batch request for the non-empty room ids; GetRtcConfigCallback handles the answer
     * and retries by calling this method again.
     */
    public final void fetchRtcToken(String teamRoomId, String globalRoomId) {
        String userId = UserSession.getUserId();
        RoomTokenApi.getService().batchGetRtcToken(userId, buildRoomJson(teamRoomId, userId, globalRoomId)).compose(SchedulerProvider2.applySchedulers()).subscribe(new GetRtcConfigCallback(teamRoomId, globalRoomId));
    }

    /**
     * Asks for a fresh token for one room only, since the global id is passed as empty and
     * buildRoomJson leaves it out.
     */
    public final void reGetToken(String roomId) {
        String userId = UserSession.getUserId();
        RoomTokenApi.getService().batchGetRtcToken(userId, buildRoomJson(roomId, userId, "")).compose(SchedulerProvider2.applySchedulers()).subscribe(new ReGetTokenCallback(roomId));
    }

    /**
     * Needs the token and supplier fields already set by GetRtcConfigCallback; builds the engine
     * from them, attaches the volume listener, then joins both channels.
     */
    public final void installRtcEngine(@NonNull RtcConfig rtcConfig) {
        log("-------CyraBexRtcEngine install--------");
        RtcTokenConfig rtcTokenConfig = new RtcTokenConfig();
        rtcTokenConfig.detailConfig = rtcConfig;
        rtcTokenConfig.rtcSupplier = zegoSupplier ? "ZEGO" : "AGORA";
        RtcAudioManager.getInstance().init(new EngineConfig(rtcTokenConfig)).install();
        RtcAudioManager.getInstance().addEventHandler(getRtcEventListener());
        RtcAudioManager.getInstance().setDetailConfig(rtcConfig);
        // Volume indication is switched on only for the non-zego supplier, and only when the
        // shared engine already exists.
        if (Objects.equals(rtcTokenConfig.rtcSupplier, "AGORA")) {
            RtcEngine engine = SwEngineHolder.INSTANCE.getEngine();
            if (engine != null) {
                engine.enableAudioVolumeIndication(300, 3, false);
            }
        }
        joinChannels();
    }

    /**
     * Runs after installRtcEngine has set up RtcAudioManager, from which it takes a new
     * channelWrapper that replaces any earlier one.
     */
    public final void joinChannels() {
        log("-------join channels------------ teamChannelId: " + teamChannelId + ",  globalChannelId: " + globalChannelId);
        channelWrapper = RtcAudioManager.getInstance().createChannelWrapper();
        // Code 122 fails the pending join; channelWrapper stays null, so later operations get -1.
        if (channelWrapper == null) {
            MultiChannelRtcLog.debug("init channelWrapper failed");
            notifyCallback(ACTION_JOIN_CHANNEL, 122, "init channelWrapper failed");
            return;
        }
        MultiChannelEngine rtcEngineWrapper = channelWrapper;
        // Each channel gets its own adapter and ChannelEventHandler, registered before joining so
        // the join events can reach the PendingCall.
        rtcEngineWrapper.setChannelEventHandlerAdapter(teamChannelId, createEventHandler());
        MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
        rtcEngineWrapper2.setChannelEventHandlerAdapter(globalChannelId, createEventHandler());
        MultiChannelEngine rtcEngineWrapper3 = channelWrapper;
        // A channel already joined is not joined again and counts as 0, e.g. team already joined
        // and a global join returning 0 passes the check below.
        int joinChannel = rtcEngineWrapper3.isJoinChannel(teamChannelId) ^ true ? rtcEngineWrapper3.joinChannel(teamChannelId, teamChannelToken) : 0;
        MultiChannelEngine rtcEngineWrapper4 = channelWrapper;
        int joinChannel2 = rtcEngineWrapper4.isJoinChannel(globalChannelId) ^ true ? rtcEngineWrapper4.joinChannel(globalChannelId, globalChannelToken) : 0;
        // Both 0: the return codes become the first results, and the PendingCall then waits for
        // the join events.
        if (joinChannel == 0 && joinChannel2 == 0) {
            PendingCall pendingCall = callbackMap.get(ACTION_JOIN_CHANNEL);
            if (pendingCall != null) {
                pendingCall.setFirstResult(teamChannelId, joinChannel);
            }
            PendingCall pendingCall2 = callbackMap.get(ACTION_JOIN_CHANNEL);
            if (pendingCall2 != null) {
                pendingCall2.setFirstResult(globalChannelId, joinChannel2);
                return;
            }
            return;
        }
        // Any non-zero return fails the join with 123, and whichever channel the wrapper reports
        // as joined is left again.
        MultiChannelRtcLog.debug("join channel failed， " + teamChannelId + " -- " + joinChannel + ",  " + globalChannelId + " -- " + joinChannel2);
        notifyCallback(ACTION_JOIN_CHANNEL, 123, "join channel failed");
        MultiChannelEngine rtcEngineWrapper5 = channelWrapper;
        if (rtcEngineWrapper5.isJoinChannel(teamChannelId)) {
            MultiChannelEngine rtcEngineWrapper6 = channelWrapper;
            rtcEngineWrapper6.leaveChannel(teamChannelId);
        }
        MultiChannelEngine rtcEngineWrapper7 = channelWrapper;
        if (rtcEngineWrapper7.isJoinChannel(globalChannelId)) {
            MultiChannelEngine rtcEngineWrapper8 = channelWrapper;
            rtcEngineWrapper8.leaveChannel(globalChannelId);
        }
    }

    /**
     * Fails the pending call for the action, if there is one; for the join action
     * PendingCall.reportFailure also leaves any joined channel.
     */
    public final void notifyCallback(String action, int i, String message) {
        PendingCall pendingCall = callbackMap.get(action);
        if (pendingCall != null) {
            pendingCall.reportFailure(i, message);
        }
    }

    /**
     * Builds {"code":0,"msg":"success","data":{"type":type}}; each PendingCall uses it, with its
     * action name, as the success answer. A JSONException is only printed, and whatever was built
     * so far is returned.
     */
    public final JSONObject buildSuccessResponse(String type) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("code", 0);
            jSONObject.put("msg", "success");
            JSONObject data = new JSONObject();
            data.put("type", type);
            jSONObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * A new adapter and listener on each call, so the two channels never share a handler object.
     */
    public final ChannelEventAdapter createEventHandler() {
        ChannelEventAdapter channelEventAdapterImpl = new ChannelEventAdapterImpl();
        channelEventAdapterImpl.setListener(new ChannelEventHandler());
        return channelEventAdapterImpl;
    }

    /**
     * Builds the batch request body, one {"roomId","scene","uid"} object per non-empty room id
     * with the team room first; e.g. ("t1","u","g1") gives two entries and reGetToken's call gives
     * one.
     */
    public final String buildRoomJson(String teamRoomId, String uid, String globalRoomId) {
        try {
            JSONArray jSONArray = new JSONArray();
            if (!TextUtils.isEmpty(teamRoomId)) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("roomId", teamRoomId);
                jSONObject.put("scene", SCENE_VOICE_LIVE);
                jSONObject.put("uid", uid);
                jSONArray.put(jSONObject);
            }
            if (!TextUtils.isEmpty(globalRoomId)) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("roomId", globalRoomId);
                jSONObject.put("scene", SCENE_VOICE_LIVE);
                jSONObject.put("uid", uid);
                jSONArray.put(jSONObject);
            }
            String jSONArray2 = jSONArray.toString();
            return jSONArray2;
        } catch (Throwable th) {
            // sneakyThrow rethrows a checked JSONException without declaring it; the throw
            // expression only satisfies the compiler, as the call never returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * Mask 9 sets bits 1 and 8: delaySeconds 3 but needCallback stays false, so the answer is
     * decided as soon as both return codes are in, unless both engine events complete it first.
     */
    public final void muteUid(int uid, boolean mute, @NonNull ResponseCallback2 responseCallback) {
        callbackMap.put(ACTION_MUTE_UID, new PendingCall(0, false, responseCallback, null, new Pair(Integer.valueOf(125), "mute uid fail"), new Pair(Integer.valueOf(125), "mute uid fail"), ACTION_MUTE_UID, teamChannelId, globalChannelId, 9, null));
        List<Integer> list = teamUids;
        int globalRet = -1;
        int teamRet;
        // A team member is muted in both channels; anyone else only in the global channel.
        if (list != null && list.contains(uid)) {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            teamRet = rtcEngineWrapper != null ? rtcEngineWrapper.muteRemoteAudioStream(teamChannelId, uid, mute) : -1;
            MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
            if (rtcEngineWrapper2 != null) {
                globalRet = rtcEngineWrapper2.muteRemoteAudioStream(globalChannelId, uid, mute);
            }
        } else {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            if (rtcEngineWrapper != null) {
                globalRet = rtcEngineWrapper.muteRemoteAudioStream(globalChannelId, uid, mute);
            }
            // the uid is not in the team channel, so that step counts as done
            PendingCall pendingCall = callbackMap.get(ACTION_MUTE_UID);
            // Example: uid 42 not in teamUids gives team slots (0, 0), so the global return code
            // alone decides the answer.
            teamRet = 0;
            if (pendingCall != null) {
                pendingCall.setSecondResult(teamChannelId, 0);
            }
        }
        // The team code is set first; the global code then completes the pair and triggers the
        // evaluation.
        PendingCall pendingCall2 = callbackMap.get(ACTION_MUTE_UID);
        if (pendingCall2 != null) {
            pendingCall2.setFirstResult(teamChannelId, teamRet);
        }
        PendingCall pendingCall3 = callbackMap.get(ACTION_MUTE_UID);
        if (pendingCall3 != null) {
            pendingCall3.setFirstResult(globalChannelId, globalRet);
        }
    }

    /**
     * Stops volume delivery, drops the view reference, tears down the channels and wrapper, and
     * destroys the shared audio manager.
     */
    public final void releaseVoiceEngine() {
        log("-------releaseVoiceEngine --------");
        engineActive = false;
        WeakReference<ProfileView> weakReference = activityRef;
        if (weakReference != null) {
            weakReference.clear();
            activityRef = null;
        }
        MultiChannelEngine rtcEngineWrapper = channelWrapper;
        if (rtcEngineWrapper != null) {
            rtcEngineWrapper.destroyChannels();
        }
        MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
        if (rtcEngineWrapper2 != null) {
            rtcEngineWrapper2.destroyChannels();
        }
        MultiChannelEngine rtcEngineWrapper3 = channelWrapper;
        if (rtcEngineWrapper3 != null) {
            rtcEngineWrapper3.release();
        }
        channelWrapper = null;
        // The listener is removed before destroy, while rtcEventListener still holds the instance
        // that was added; nulling it afterwards makes the next install create a fresh one.
        RtcAudioManager.getInstance().removeEventHandler(rtcEventListener);
        RtcAudioManager.getInstance().destroy();
        rtcEventListener = null;
    }

    /**
     * Replays the last switchMicChannel request with its saved type and callback; before any
     * request the callback is null and nothing happens.
     */
    public final void resumeSwitchMic() {
        switchChannel(channelType, pendingCallback);
    }

    /**
     * Moves the mic between channels by starting or stopping publishing per channel; a PendingCall
     * under switchMic collects one step per channel and answers responseCallback.
     */
    public final void switchChannel(int type, ResponseCallback2 responseCallback) {
        if (responseCallback == null) {
            return;
        }
        WeakReference<ProfileView> weakReference = activityRef;
        Boolean hasPermission = null;
        ProfileView profileView = weakReference != null ? weakReference.get() : null;
        if (profileView != null) {
            hasPermission = profileView.hasNewItems();
        }
        int switchNeeded = 1;
        // Type 0 goes ahead without the check; any other type needs hasNewItems() to have returned
        // TRUE, so a missing or cleared view also stops here, without answering the callback, and
        // resumeSwitchMic can replay the request later.
        if (!Objects.equals(hasPermission, Boolean.TRUE) && type != 0) {
            MultiChannelRtcLog.debug("no mic permission, request the permission");
            if (profileView != null && !profileView.isLoggedIn()) {
                profileView.setRedDotVisible(true);
                profileView.refreshItems();
            }
            return;
        }
        log("\u9ea6\u514b\u98ce\u6743\u9650\uff1a " + hasPermission + ",  channelType: " + type);
        // a step whose channel already has the wanted role is marked "__default__" and counted as done
        String step1ChannelId;
        String step2ChannelId;
        int step1Ret;
        int step2Ret;
        int step1Needed;
        // Type 0 stops publishing in both channels, type 1 stops global and starts team, type 2
        // stops team and starts global; a stop is skipped when the channel's role is already 2 and
        // a start when it is already 1.
        if (type == 0) {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            if (rtcEngineWrapper != null && rtcEngineWrapper.getChannelRole(teamChannelId) == 2) {
                step1ChannelId = "__default__";
                step1Needed = 0;
                step1Ret = -1;
            } else {
                MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
                step1Ret = rtcEngineWrapper2 != null ? rtcEngineWrapper2.stopPublishChannel(teamChannelId) : -1;
                step1ChannelId = teamChannelId;
                step1Needed = 1;
            }
            MultiChannelEngine rtcEngineWrapper3 = channelWrapper;
            if (rtcEngineWrapper3 == null || rtcEngineWrapper3.getChannelRole(globalChannelId) != 2) {
                MultiChannelEngine rtcEngineWrapper4 = channelWrapper;
                step2Ret = rtcEngineWrapper4 != null ? rtcEngineWrapper4.stopPublishChannel(globalChannelId) : -1;
                step2ChannelId = globalChannelId;
            } else {
                step2Ret = -1;
                // switchNeeded takes step1Needed only in this branch, so it drops to 0 only when
                // both steps are skipped; e.g. type 1 with global role 2 and team role 1 answers
                // success at once.
                switchNeeded = step1Needed;
                step2ChannelId = "__default__";
            }
        } else if (type == 1) {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            if (rtcEngineWrapper != null && rtcEngineWrapper.getChannelRole(globalChannelId) == 2) {
                step1ChannelId = "__default__";
                step1Needed = 0;
                step1Ret = -1;
            } else {
                MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
                step1Ret = rtcEngineWrapper2 != null ? rtcEngineWrapper2.stopPublishChannel(globalChannelId) : -1;
                step1ChannelId = globalChannelId;
                step1Needed = 1;
            }
            MultiChannelEngine rtcEngineWrapper3 = channelWrapper;
            if (rtcEngineWrapper3 == null || rtcEngineWrapper3.getChannelRole(teamChannelId) != 1) {
                MultiChannelEngine rtcEngineWrapper4 = channelWrapper;
                step2Ret = rtcEngineWrapper4 != null ? rtcEngineWrapper4.startPublishChannel(teamChannelId) : -1;
                step2ChannelId = teamChannelId;
            } else {
                step2Ret = -1;
                switchNeeded = step1Needed;
                step2ChannelId = "__default__";
            }
        } else if (type == 2) {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            if (rtcEngineWrapper != null && rtcEngineWrapper.getChannelRole(teamChannelId) == 2) {
                step1ChannelId = "__default__";
                step1Needed = 0;
                step1Ret = -1;
            } else {
                MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
                step1Ret = rtcEngineWrapper2 != null ? rtcEngineWrapper2.stopPublishChannel(teamChannelId) : -1;
                step1ChannelId = teamChannelId;
                step1Needed = 1;
            }
            MultiChannelEngine rtcEngineWrapper3 = channelWrapper;
            if (rtcEngineWrapper3 == null || rtcEngineWrapper3.getChannelRole(globalChannelId) != 1) {
                MultiChannelEngine rtcEngineWrapper4 = channelWrapper;
                step2Ret = rtcEngineWrapper4 != null ? rtcEngineWrapper4.startPublishChannel(globalChannelId) : -1;
                step2ChannelId = globalChannelId;
            } else {
                step2Ret = -1;
                switchNeeded = step1Needed;
                step2ChannelId = "__default__";
            }
        } else {
            // Any other type does nothing and is answered as success below.
            step2ChannelId = "__default__";
            step1ChannelId = "__default__";
            switchNeeded = 0;
            step1Ret = -1;
            step2Ret = -1;
        }
        if (switchNeeded == 0) {
            // answered as a finished switch: the success JSON PendingCall sends
            responseCallback.onMessage(GatewayMessage.PBJson.newBuilder().setVal(buildSuccessResponse(ACTION_SWITCH_MIC).toString()).build());
            return;
        }
        Pair<Integer, String> pair = new Pair<>(127, step1ChannelId + " \u5207\u6362\u5931\u8d25");
        Pair<Integer, String> pair2 = new Pair<>(127, step2ChannelId + " \u5207\u6362\u5931\u8d25");
        // Mask 9: delaySeconds 3 and needCallback false, so the return codes decide unless
        // onClientRoleChanged events complete both event slots first. With a null channelWrapper a
        // needed step returns -1 and fails with 127.
        callbackMap.put(ACTION_SWITCH_MIC, new PendingCall(0, false, responseCallback, null, pair, pair2, ACTION_SWITCH_MIC, step1ChannelId, step2ChannelId, 9, null));
        log("switchChannel-----  channelType: " + type + ",  step1ChannelId: " + step1ChannelId + ", ret: " + step1Ret + ",  ---- step2ChannelId: " + step2ChannelId + ",  ret: " + step2Ret);
        // A skipped step fills both slots of its "__default__" entry with 0, so it never holds up
        // either evaluation; e.g. type 2 with team role 2 leaves only the global start result to
        // wait for.
        if ("__default__".equals(step1ChannelId)) {
            PendingCall pendingCall = callbackMap.get(ACTION_SWITCH_MIC);
            if (pendingCall != null) {
                pendingCall.setFirstResult(step1ChannelId, 0);
            }
            PendingCall pendingCall2 = callbackMap.get(ACTION_SWITCH_MIC);
            if (pendingCall2 != null) {
                pendingCall2.setSecondResult(step1ChannelId, 0);
            }
        } else {
            PendingCall pendingCall = callbackMap.get(ACTION_SWITCH_MIC);
            if (pendingCall != null) {
                pendingCall.setFirstResult(step1ChannelId, step1Ret);
            }
        }
        if ("__default__".equals(step2ChannelId)) {
            PendingCall pendingCall = callbackMap.get(ACTION_SWITCH_MIC);
            if (pendingCall != null) {
                pendingCall.setFirstResult(step2ChannelId, 0);
            }
            PendingCall pendingCall2 = callbackMap.get(ACTION_SWITCH_MIC);
            if (pendingCall2 != null) {
                pendingCall2.setSecondResult(step2ChannelId, 0);
            }
        } else {
            PendingCall pendingCall = callbackMap.get(ACTION_SWITCH_MIC);
            if (pendingCall != null) {
                pendingCall.setFirstResult(step2ChannelId, step2Ret);
            }
        }
    }

    /**
     * Entry point for mic switching: the context must be a ProfileView, which is stored weakly
     * along with the type and callback so resumeSwitchMic can repeat the request.
     */
    public final void switchMicChannel(@Nullable Context context, int type, @NonNull ResponseCallback2 responseCallback) {
        log("switchMicChannel: channelType:  " + type);
        if (!(context instanceof ProfileView)) {
            responseCallback.onError(127, "current activity <" + context + "> must implements WbRtcPermissionCall ");
            return;
        }
        activityRef = new WeakReference<>((ProfileView) context);
        channelType = type;
        pendingCallback = responseCallback;
        switchChannel(type, responseCallback);
    }

    public final void switchVoiceChannel(int type, @NonNull ResponseCallback2 responseCallback) {
        // Mask 9 as in muteUid; failure code 126 names the channel whose step failed.
        callbackMap.put(ACTION_SWITCH_VOICE, new PendingCall(0, false, responseCallback, null, new Pair(Integer.valueOf(126), teamChannelId + " switch failed"), new Pair(Integer.valueOf(126), globalChannelId + " switch failed"), ACTION_SWITCH_VOICE, teamChannelId, globalChannelId, 9, null));
        int teamRet;
        int globalRet;
        // Type 0 mutes all remote audio in both channels, type 2 unmutes both, and type 1 hears
        // the team channel and, in the global channel, only team members; other types report -1
        // for both and fail.
        if (type == 0) {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            teamRet = rtcEngineWrapper != null ? rtcEngineWrapper.muteAllRemoteAudioStreams(teamChannelId, true) : -1;
            MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
            globalRet = rtcEngineWrapper2 != null ? rtcEngineWrapper2.muteAllRemoteAudioStreams(globalChannelId, true) : -1;
        } else if (type == 1) {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            teamRet = rtcEngineWrapper != null ? rtcEngineWrapper.muteAllRemoteAudioStreams(teamChannelId, false) : -1;
            MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
            globalRet = rtcEngineWrapper2 != null ? rtcEngineWrapper2.muteAllRemoteAudioStreams(globalChannelId, true) : -1;
            // team members stay audible in the global channel, except the current user
            List<Integer> list = teamUids;
            if (list != null) {
                // Unmute results for single uids are not part of the answer; the user id must
                // parse as an int, or parseInt throws.
                for (Integer teamUid : list) {
                    int intValue = teamUid.intValue();
                    String userId = UserSession.getUserId();
                    if (userId != null && Integer.parseInt(userId) == intValue) {
                        continue;
                    }
                    MultiChannelEngine rtcEngineWrapper3 = channelWrapper;
                    if (rtcEngineWrapper3 != null) {
                        rtcEngineWrapper3.muteRemoteAudioStream(globalChannelId, intValue, false);
                    }
                }
            }
        } else if (type == 2) {
            MultiChannelEngine rtcEngineWrapper = channelWrapper;
            teamRet = rtcEngineWrapper != null ? rtcEngineWrapper.muteAllRemoteAudioStreams(teamChannelId, false) : -1;
            MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
            globalRet = rtcEngineWrapper2 != null ? rtcEngineWrapper2.muteAllRemoteAudioStreams(globalChannelId, false) : -1;
        } else {
            teamRet = -1;
            globalRet = -1;
        }
        log("switchVoiceChannel---- channelType: " + type + ",  teamChannelRet:  " + teamRet + ",  globalChannelRet: " + globalRet);
        PendingCall pendingCall = callbackMap.get(ACTION_SWITCH_VOICE);
        if (pendingCall != null) {
            pendingCall.setFirstResult(teamChannelId, teamRet);
        }
        PendingCall pendingCall2 = callbackMap.get(ACTION_SWITCH_VOICE);
        if (pendingCall2 != null) {
            pendingCall2.setFirstResult(globalChannelId, globalRet);
        }
    }

    /**
     * True only when the stored view is still alive and its hasNewItems() returns true; the two
     * log texts tell the outcomes apart.
     */
    public final boolean checkMicPermission() {
        WeakReference<ProfileView> weakReference = activityRef;
        if (weakReference != null && weakReference.get() != null) {
            ProfileView profileView = activityRef.get();
            if (profileView.hasNewItems()) {
                log("\u6709\u6743\u9650");
                return true;
            }
        }
        log("\u6ca1\u6743\u9650");
        return false;
    }

    /**
     * Mask 11 as in joinChannel: 3 seconds after both leave calls return, the onLeaveChannel
     * events decide, and a success also destroys RtcAudioManager in reportSuccess.
     */
    public final void leaveChannel(@NonNull ResponseCallback2 responseCallback) {
        callbackMap.put(ACTION_LEAVE_CHANNEL, new PendingCall(0, false, responseCallback, null, new Pair(Integer.valueOf(124), "leave team channel failed"), new Pair(Integer.valueOf(124), "leave global channel failed"), ACTION_LEAVE_CHANNEL, teamChannelId, globalChannelId, 11, null));
        MultiChannelEngine rtcEngineWrapper = channelWrapper;
        int globalRet = -1;
        int teamRet = rtcEngineWrapper != null ? rtcEngineWrapper.leaveChannel(teamChannelId) : -1;
        MultiChannelEngine rtcEngineWrapper2 = channelWrapper;
        if (rtcEngineWrapper2 != null) {
            globalRet = rtcEngineWrapper2.leaveChannel(globalChannelId);
        }
        PendingCall pendingCall = callbackMap.get(ACTION_LEAVE_CHANNEL);
        if (pendingCall != null) {
            pendingCall.setFirstResult(teamChannelId, teamRet);
        }
        PendingCall pendingCall2 = callbackMap.get(ACTION_LEAVE_CHANNEL);
        if (pendingCall2 != null) {
            pendingCall2.setFirstResult(globalChannelId, globalRet);
        }
    }

    /**
     * Casts to an unchecked type parameter so a checked exception can be thrown from a method that
     * does not declare it; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Collects the results of one bridge call on both channels and answers the callback once.
     */
    public static final class PendingCall implements Runnable {
        /**
         * One helper over the shared main-looper handler, used by every PendingCall to schedule
         * and cancel its delayed run().
         */
        @NonNull
        public static final HandlerHelper HELPER = new HandlerHelper(null);
        /**
         * Created on the main looper, so each delayed run() executes on the main thread;
         * clearHandler sets it to null, after which scheduling silently does nothing.
         */
        @Nullable
        public static Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Seconds between both return codes arriving and the run() that checks the event results;
         * only used when needCallback is true.
         */
        public final int delaySeconds;
        /**
         * True: the answer waits for engine events, with run() as the timeout. False: the return
         * codes alone can decide as soon as both are in.
         */
        public final boolean needCallback;
        @NonNull
        public final ResponseCallback2 bridgeCallback;
        /**
         * Replaced in the constructor by buildSuccessResponse(callbackId), whatever was passed in.
         */
        @NonNull
        public String successMessage;
        /**
         * The (code, message) sent to the callback when the step1 channel's result is not 0;
         * step2FailCode does the same for the other channel.
         */
        @NonNull
        public final Pair<Integer, String> step1FailCode;
        @NonNull
        public final Pair<Integer, String> step2FailCode;
        /**
         * Action name under which this call sits in callbackMap; reportSuccess and reportFailure
         * only answer while that entry is still this object.
         */
        @NonNull
        public final String callbackId;
        @NonNull
        public final String step1ChannelId;
        @NonNull
        public final String step2ChannelId;
        // per channel: [0] = return code of the call, [1] = result from the engine event; MIN_VALUE = not known yet
        @NonNull
        public final Map<String, int[]> channelResults;

        /**
         * Fills defaults from mask bits: 1 sets delaySeconds 3, 2 sets needCallback true, 8 an
         * empty success text, 16 and 32 a default failure pair for step1 and step2. Mask 9 gives
         * delay 3 with the caller's false, mask 11 gives delay 3 with true; bit 4 is not read
         * because the callback has no default.
         */
        public PendingCall(int i, boolean z, ResponseCallback2 responseCallback, String str, Pair pair, Pair pair2, String str2, String str3, String str4, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 3 : i, (mask & 2) != 0 ? true : z, responseCallback, (mask & 8) != 0 ? "" : str, (mask & 16) != 0 ? new Pair(Integer.valueOf(ErrorCode2.FAILURE), "operation fail") : pair, (mask & 32) != 0 ? new Pair(Integer.valueOf(ErrorCode2.FAILURE), "operation fail") : pair2, str2, str3, str4);
        }

        public PendingCall(int i, boolean z, @NonNull ResponseCallback2 responseCallback, @NonNull String str, @NonNull Pair<Integer, String> pair, @NonNull Pair<Integer, String> pair2, @NonNull String str2, @NonNull String str3, @NonNull String str4) {
            this.delaySeconds = i;
            this.needCallback = z;
            this.bridgeCallback = responseCallback;
            this.successMessage = str;
            this.step1FailCode = pair;
            this.step2FailCode = pair2;
            this.callbackId = str2;
            this.step1ChannelId = str3;
            this.step2ChannelId = str4;
            JSONObject buildSuccessResponse = RtcChannelManager.INSTANCE.buildSuccessResponse(str2);
            String jSONObject = buildSuccessResponse.toString();
            this.successMessage = jSONObject;
            // Both slots start at Integer.MIN_VALUE, meaning not yet known; if both channel ids
            // are equal, mapOf keeps one entry and the two steps share its slots.
            this.channelResults = kotlin.collections.MapsKt.mapOf(new Pair(str3, new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE}), new Pair(str4, new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE}));
        }

        @Nullable
        public static Handler getMainHandler() {
            return mainHandler;
        }

        public static void setMainHandler(@Nullable Handler handler) {
            mainHandler = handler;
        }

        /**
         * Timeout check for needCallback calls, and the direct decision otherwise. With
         * needCallback, any event result still unknown fails the first step whose event result is
         * not 0, e.g. team event 0 and global event unknown reports step2FailCode; when both are
         * known, the event results replace the return codes for the decision below.
         */
        @Override
        public void run() {
            int[] step1Results = this.channelResults.get(this.step1ChannelId);
            Integer step1First = step1Results != null ? Integer.valueOf(step1Results[0]) : null;
            int[] step2Results = this.channelResults.get(this.step2ChannelId);
            Integer step2First = step2Results != null ? Integer.valueOf(step2Results[0]) : null;
            int[] step1Results2 = this.channelResults.get(this.step1ChannelId);
            Integer step1Second = step1Results2 != null ? Integer.valueOf(step1Results2[1]) : null;
            int[] step2Results2 = this.channelResults.get(this.step2ChannelId);
            Integer step2Second = step2Results2 != null ? Integer.valueOf(step2Results2[1]) : null;
            if (this.needCallback) {
                RtcChannelManager.INSTANCE.log("run()  needCallback,  callbackRet1: " + step1Second + ", callbackRet2: " + step2Second);
                if ((step1Second != null && step1Second.intValue() == Integer.MIN_VALUE) || (step2Second != null && step2Second.intValue() == Integer.MIN_VALUE)) {
                    if (step1Second == null || step1Second.intValue() != 0) {
                        reportFailure(this.step1FailCode.getFirst().intValue(), this.step1FailCode.getSecond());
                        return;
                    }
                    reportFailure(this.step2FailCode.getFirst().intValue(), this.step2FailCode.getSecond());
                    return;
                }
                step2First = step2Second;
                step1First = step1Second;
            }
            // Both 0 means success; otherwise step1's failure pair is used when step1's value is
            // not 0, else step2's.
            if (step1First != null && step1First.intValue() == 0 && step2First != null && step2First.intValue() == 0) {
                reportSuccess(this.successMessage);
            } else if (step1First == null || step1First.intValue() != 0) {
                reportFailure(this.step1FailCode.getFirst().intValue(), this.step1FailCode.getSecond());
            } else {
                reportFailure(this.step2FailCode.getFirst().intValue(), this.step2FailCode.getSecond());
            }
        }

        /**
         * Stores a call's return code for a channel; an id that is not one of the two is ignored,
         * but the evaluation still runs.
         */
        public final void setFirstResult(@NonNull String channelId, int i) {
            int[] iArr = this.channelResults.get(channelId);
            if (iArr != null) {
                iArr[0] = i;
            }
            evaluateFirstResults();
        }

        /**
         * Stores an engine event result; called from ChannelEventHandler, and directly for skipped
         * steps and for muteUid's team step.
         */
        public final void setSecondResult(@NonNull String channelId, int i) {
            int[] iArr = this.channelResults.get(channelId);
            if (iArr != null) {
                iArr[1] = i;
            }
            evaluateSecondResults();
        }

        /**
         * Decides as soon as both event results are known, which can answer before the timer
         * fires; reportSuccess and reportFailure cancel the timer first.
         */
        public final void evaluateSecondResults() {
            int[] step1Results = this.channelResults.get(this.step1ChannelId);
            Integer step1Second = step1Results != null ? Integer.valueOf(step1Results[1]) : null;
            int[] step2Results = this.channelResults.get(this.step2ChannelId);
            Integer step2Second = step2Results != null ? Integer.valueOf(step2Results[1]) : null;
            if ((step1Second == null || step1Second.intValue() != Integer.MIN_VALUE) && (step2Second == null || step2Second.intValue() != Integer.MIN_VALUE)) {
                if (step1Second != null && step1Second.intValue() == 0 && step2Second != null && step2Second.intValue() == 0) {
                    reportSuccess(this.successMessage);
                } else if (step1Second == null || step1Second.intValue() != 0) {
                    reportFailure(this.step1FailCode.getFirst().intValue(), this.step1FailCode.getSecond());
                } else {
                    reportFailure(this.step2FailCode.getFirst().intValue(), this.step2FailCode.getSecond());
                }
            }
        }

        /**
         * Once both return codes are known, either schedules run() after delaySeconds or runs it
         * at once; the removal from callbackMap on answering keeps any later evaluation from
         * answering again.
         */
        public final void evaluateFirstResults() {
            int[] step1Results = this.channelResults.get(this.step1ChannelId);
            Integer step1First = step1Results != null ? Integer.valueOf(step1Results[0]) : null;
            int[] step2Results = this.channelResults.get(this.step2ChannelId);
            Integer step2First = step2Results != null ? Integer.valueOf(step2Results[0]) : null;
            if ((step1First == null || step1First.intValue() != Integer.MIN_VALUE) && (step2First == null || step2First.intValue() != Integer.MIN_VALUE)) {
                if (this.needCallback) {
                    HELPER.postDelayedCallback(this.delaySeconds, this);
                } else {
                    run();
                }
            }
        }

        /**
         * Cancels the delayed run, then answers only if this call is still the one registered for
         * its action, so each call is answered once.
         */
        public final void reportSuccess(@NonNull String json) {
            HELPER.removeCallback(this);
            if (RtcChannelManager.callbackMap.get(this.callbackId) == this) {
                GatewayMessage.PBJson build = GatewayMessage.PBJson.newBuilder().setVal(json).build();
                this.bridgeCallback.onMessage(build);
                RtcChannelManager.callbackMap.remove(this.callbackId);
                // A successful leave also destroys the shared audio manager.
                if (TextUtils.equals(this.callbackId, "leaveChannel")) {
                    RtcAudioManager.getInstance().destroy();
                }
            }
        }

        /**
         * Logs a summary of all four slots, answers the callback if this call is still registered,
         * and for the join action leaves any joined channel.
         */
        public final void reportFailure(int i, @NonNull String msg) {
            HELPER.removeCallback(this);
            String resultSummary = "";
            try {
                String step1 = this.step1ChannelId;
                int[] step1Results = this.channelResults.get(step1);
                Integer step1First = step1Results != null ? Integer.valueOf(step1Results[0]) : null;
                int[] step1Results2 = this.channelResults.get(this.step1ChannelId);
                Integer step1Second = step1Results2 != null ? Integer.valueOf(step1Results2[1]) : null;
                String step2 = this.step2ChannelId;
                int[] step2Results = this.channelResults.get(step2);
                Integer step2First = step2Results != null ? Integer.valueOf(step2Results[0]) : null;
                int[] step2Results2 = this.channelResults.get(this.step2ChannelId);
                Integer step2Second = step2Results2 != null ? Integer.valueOf(step2Results2[1]) : null;
                // Summary shape, e.g. {t=(0, -1),g=(0, 0)}; trimIndent strips the surrounding
                // newlines and indentation.
                resultSummary = kotlin.text.StringsKt.trimIndent("\n                {" + step1 + "=(" + step1First + ", " + step1Second + ")," + step2 + "=(" + step2First + ", " + step2Second + ")}\n            ");
            } catch (Exception unused) {
            }
            MultiChannelRtcLog.debug("callbackId: " + this.callbackId + ",  code: " + i + ",  msg:" + msg + ", ret: " + resultSummary);
            if (RtcChannelManager.callbackMap.get(this.callbackId) == this) {
                this.bridgeCallback.onError(i, msg);
                RtcChannelManager.callbackMap.remove(this.callbackId);
            }
            // This leaving runs even when this call is no longer registered, so any failed join
            // ends with neither channel reported as joined by the wrapper.
            if (Objects.equals(this.callbackId, RtcChannelManager.ACTION_JOIN_CHANNEL)) {
                MultiChannelEngine channelWrapper = RtcChannelManager.INSTANCE.getChannelWrapper();
                if (channelWrapper != null && channelWrapper.isJoinChannel(RtcChannelManager.INSTANCE.getTeamChannelId())) {
                    MultiChannelEngine channelWrapper2 = RtcChannelManager.INSTANCE.getChannelWrapper();
                    channelWrapper2.leaveChannel(RtcChannelManager.INSTANCE.getTeamChannelId());
                }
                MultiChannelEngine channelWrapper3 = RtcChannelManager.INSTANCE.getChannelWrapper();
                if (channelWrapper3 == null || !channelWrapper3.isJoinChannel(RtcChannelManager.INSTANCE.getGlobalChannelId())) {
                    return;
                }
                MultiChannelEngine channelWrapper4 = RtcChannelManager.INSTANCE.getChannelWrapper();
                channelWrapper4.leaveChannel(RtcChannelManager.INSTANCE.getGlobalChannelId());
            }
        }

        public static final class HandlerHelper {
            public HandlerHelper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public HandlerHelper() {
            }

            /**
             * The delay is in seconds and converted to milliseconds, e.g. 3 gives 3000 ms; with no
             * handler nothing is posted.
             */
            public final void postDelayedCallback(int i, @NonNull Runnable runnable) {
                Handler handler = getHandler();
                if (handler != null) {
                    handler.postDelayed(runnable, i * 1000L);
                }
            }

            /**
             * Removes every pending post of this runnable, so a run() scheduled more than once is
             * cancelled in full.
             */
            public final void removeCallback(@NonNull Runnable runnable) {
                Handler handler = getHandler();
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
            }

            /**
             * Drops every pending callback and message on the handler, then nulls it; later posts
             * and removals then do nothing.
             */
            public final void clearHandler() {
                Handler handler = getHandler();
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                setHandler(null);
            }

            @Nullable
            public final Handler getHandler() {
                return PendingCall.getMainHandler();
            }

            public final void setHandler(@Nullable Handler handler) {
                PendingCall.setMainHandler(handler);
            }
        }
    }
}
