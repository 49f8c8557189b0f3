/*
 * Turns the engine's periodic audio volume report into a JSON message for the current ProfileView.
 * Each audible entry's engine uid is mapped to another uid string through RtcChannelManager's
 * shared uidCache. When the cache has no entry, a synchronous AlpcNativeBridge call supplies the
 * mapping and its answer is cached. Volumes are keyed by the mapped uid, and the message is
 * delivered only while RtcChannelManager reports the engine active and the weakly held view is
 * still alive.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioVolumeHandler extends AudioVolumeListener {

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] audioVolumeInfoArr, int i) {
        if (audioVolumeInfoArr == null || audioVolumeInfoArr.length == 0) {
            return;
        }
        HashMap hashMap = new HashMap();
        for (AudioVolumeInfo audioVolumeInfo : audioVolumeInfoArr) {
            int volume = audioVolumeInfo.volume;
            // Entries with volume 0 or below are dropped, so a report in which nobody is audible
            // produces no message at all.
            if (volume >= 1) {
                int rtcUid = audioVolumeInfo.uid;
                // Uid 0 is keyed as "0" without any lookup; two entries that map to the same key
                // keep the later volume.
                String uidKey = "0";
                if (rtcUid != 0) {
                    String valueOf = String.valueOf(rtcUid);
                    String mappedUid = RtcChannelManager.getUidCache().get(valueOf);
                    if (TextUtils.isEmpty(mappedUid)) {
                        try {
                            mappedUid = AlpcNativeBridge.invokeSyncRust(GameStartState.getAppKey(), valueOf);
                        } catch (Exception e) {
                            // The bridge declares Exception; an entry whose uid cannot be mapped is skipped.
                            e.printStackTrace();
                            continue;
                        }
                        // The bridge answer is cached so later reports for the same uid skip the
                        // native call.
                        RtcChannelManager.getUidCache().put(valueOf, mappedUid);
                    }
                    uidKey = mappedUid;
                }
                Integer valueOf = volume;
                Objects.requireNonNull(uidKey);
                hashMap.put(uidKey, valueOf);
            }
        }
        if (hashMap.isEmpty()) {
            return;
        }
        // Resulting shape, e.g. engine uid 7 mapped to "abc" at volume 40:
        // {"code":0,"msg":"success","data":{"volumes":{"abc":40}}}.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("code", 0);
            jSONObject.put("msg", "success");
            JSONObject dataJson = new JSONObject();
            dataJson.put("volumes", new JSONObject(hashMap));
            jSONObject.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Checked only after the JSON is built, so a report arriving after releaseVoiceEngine is
        // built and then discarded.
        if (RtcChannelManager.INSTANCE.isEngineActive()) {
            WeakReference<ProfileView> activityRef = RtcChannelManager.getActivityRef();
            ProfileView profileViewView = activityRef != null ? activityRef.get() : null;
            if (profileViewView != null) {
                profileViewView.showTag(jSONObject.toString());
            }
        }
    }
}
