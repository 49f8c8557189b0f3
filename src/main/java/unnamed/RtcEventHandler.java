/*
 * Handles engine events for the RTC room. Volume indications are turned into a map from user id to
 * volume and posted to the main thread, where they reach the registered ProfileView as JSON. Join
 * success and failure go to RtcManager's join callback, and token expiry starts a token renewal
 * request. All shared state (uid cache, main handler, view reference, join callback, channel id)
 * lives in RtcManager's statics, and RtcManager.getEngineHandler creates this handler and
 * registers it with the engine.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtcEventHandler extends AudioVolumeListener {
    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] audioVolumeInfoArr, int i) {
        // A null or empty indication reports nothing, not even an empty map.
        if (audioVolumeInfoArr == null || audioVolumeInfoArr.length == 0) {
            return;
        }
        Map<String, Integer> hashMap = new HashMap<>();
        for (AudioVolumeInfo audioVolumeInfo : audioVolumeInfoArr) {
            int volume = audioVolumeInfo.volume;
            // Entries below 1 are skipped, so silent speakers are left out of the report.
            if (volume < 1) {
                continue;
            }
            int uid = audioVolumeInfo.uid;
            String userId;
            // A non-zero uid is looked up in the shared cache by its string form. uid 0 is
            // reported under the key "0" with no mapping.
            if (uid != 0) {
                String uidKey = String.valueOf(uid);
                userId = RtcManager.getUidCache().get(uidKey);
                if (TextUtils.isEmpty(userId)) {
                    // The game sees open ids: the uid is mapped with the current game's app key,
                    // as OPRTCChannelManagerNew does.
                    try {
                        userId = AlpcNativeBridge.invokeSyncRust(GameStartState.getAppKey(), uidKey);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When the native mapping fails or returns empty, the speaker is dropped. A
                    // success is cached, so later indications skip the native call.
                    if (TextUtils.isEmpty(userId)) {
                        continue;
                    }
                    RtcManager.getUidCache().put(uidKey, userId);
                }
            } else {
                userId = "0";
            }
            // Two uids that map to the same user id keep only the later volume. Example: uid 12345
            // at volume 80, cached as "abc", gives {"abc":80}.
            hashMap.put(userId, volume);
        }
        if (!hashMap.isEmpty()) {
            // The resulting shape is {"code":0,"msg":"success","data":{"volumes":{...}}}.
            final JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("code", 0);
                jSONObject.put("msg", "success");
                JSONObject dataJson = new JSONObject();
                dataJson.put("volumes", new JSONObject(hashMap));
                jSONObject.put("data", dataJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Nothing is posted after releaseVoiceEngine sets engineActive to false. Otherwise
            // showVolume runs on the main looper.
            if (RtcManager.INSTANCE.isEngineActive()) {
                RtcManager.getMainHandler().post(() -> showVolume(jSONObject));
            }
        }
    }

    /**
     * Does nothing when no view reference is set, when it was cleared on release, or when the view
     * has been collected.
     */
    public static final void showVolume(JSONObject jSONObject) {
        WeakReference<ProfileView> reference = RtcManager.getCallbackRef();
        if (reference != null) {
            ProfileView profileView = reference.get();
            if (profileView != null) {
                profileView.showTag(jSONObject.toString());
            }
        }
    }

    @Override
    public void onClientRoleChanged(int i, int newRole) {
    }

    @Override
    public void onJoinChannelSuccess() {
        // The join callback stored by joinRoom gets the shared success JSON. The channel is then
        // marked joined on RtcAudioManager.
        ResponseCallback2 callback = RtcManager.getJoinCallback();
        if (callback != null) {
            callback.onMessage(RtcManager.INSTANCE.buildSuccessJson());
        }
        RtcAudioManager.getInstance().setChannelJoined(true);
    }

    @Override
    public void onJoinRoomError(String roomId, int i, long j) {
        // The failure is logged remotely right away, and then reported to the join callback as
        // error 141 carrying the engine code j.
        WBLogger.Remote.logImmediately(2, "wb_rtc", "wb_rtc", "OPRTCManagerNew, join rtc fail, errorCode:" + j);
        ResponseCallback2 callback = RtcManager.getJoinCallback();
        if (callback != null) {
            callback.onError(141, "errorCode: " + j);
        }
    }

    @Override
    public void onLeaveChannel(int i) {
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        // Renewal reuses the current channel id with renewToken = true and no callback.
        // RtcTokenCallback then only hands the new token to the engine and never restarts it.
        RtcManager.INSTANCE.requestRoomToken(RtcManager.INSTANCE.getChannelId(), true, null);
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
    }

    @Override
    public void onUserOffline(int i, int reason) {
    }
}
