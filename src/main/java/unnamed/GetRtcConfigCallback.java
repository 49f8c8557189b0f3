/*
 * Handles the server's answer to the batch token request that RtcChannelManager.fetchRtcToken
 * sends during a join. On success it reads the shared engine config and each requested room's
 * token entry, and stores the tokens and the supplier flag on the manager. It then calls
 * installRtcEngine, which goes on to join both channels. A failed request is sent again through
 * fetchRtcToken while the manager's retryCount is below 3; otherwise, like any parse error, it
 * fails the pending join with code 121.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

import org.json.JSONObject;

public final class GetRtcConfigCallback extends HttpResultCallback<JsonElement> {
    /**
     * Room ids as sent in the request; they are the keys of the per-room entries in the response
     * and are reused for retries.
     */
    public final String $globalRoomId;
    public final String $teamRoomId;

    public GetRtcConfigCallback(String teamRoomId, String globalRoomId) {
        this.$teamRoomId = teamRoomId;
        this.$globalRoomId = globalRoomId;
    }

    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        RtcChannelManager.INSTANCE.log("-------getRtcConfig onSuccess--------  ");
        if (jsonElement == null) {
            RtcChannelManager.INSTANCE.notifyCallback(RtcChannelManager.ACTION_JOIN_CHANNEL, 121, "server batchGetRtcToken is null");
            return;
        }
        // A missing key makes getString throw, and a null parse result fails on the field read
        // below; both end in the catch and fail the join with 121.
        try {
            Gson gson = GsonHolder.getGson();
            JSONObject jSONObject = new JSONObject(jsonElement.toString());
            RtcConfig rtcConfig = gson.fromJson(jSONObject.getString("detailConfig"), RtcConfig.class);
            RtcConfig rtcConfig2 = rtcConfig;
            if (!TextUtils.isEmpty(this.$teamRoomId)) {
                String teamRoomId = this.$teamRoomId;
                RtcTokenConfig channelInfo = gson.fromJson(teamRoomId != null ? jSONObject.getString(teamRoomId) : null, RtcTokenConfig.class);
                RtcTokenConfig channelInfo2 = channelInfo;
                RtcChannelManager rtcChannelManager = RtcChannelManager.INSTANCE;
                String teamToken = channelInfo2.rtcUidToken;
                rtcChannelManager.setTeamChannelToken(teamToken);
                // The team entry's supplier sets zegoSupplier outright.
                rtcChannelManager.setZegoSupplier(TextUtils.equals("ZEGO", channelInfo2.rtcSupplier));
            }
            if (!TextUtils.isEmpty(this.$globalRoomId)) {
                String globalRoomId = this.$globalRoomId;
                RtcTokenConfig channelInfo = gson.fromJson(globalRoomId != null ? jSONObject.getString(globalRoomId) : null, RtcTokenConfig.class);
                RtcTokenConfig channelInfo4 = channelInfo;
                RtcChannelManager rtcChannelManager = RtcChannelManager.INSTANCE;
                String globalToken = channelInfo4.rtcUidToken;
                rtcChannelManager.setGlobalChannelToken(globalToken);
                // The global entry ORs into the flag, so either room whose supplier matches the
                // compared string selects that engine. When no team room was requested, the OR
                // includes whatever value the flag already held.
                rtcChannelManager.setZegoSupplier(rtcChannelManager.isZegoSupplier() | TextUtils.equals("ZEGO", channelInfo4.rtcSupplier));
            }
            RtcChannelManager.INSTANCE.log("isZego: " + RtcChannelManager.INSTANCE.isZegoSupplier());
            RtcChannelManager.INSTANCE.installRtcEngine(rtcConfig2);
        } catch (Exception e) {
            RtcChannelManager.INSTANCE.notifyCallback(RtcChannelManager.ACTION_JOIN_CHANNEL, 121, "occur exception: " + e);
        }
    }

    @Override
    public void onFail(int i, String msg, JsonElement jsonElement) {
        RtcChannelManager.INSTANCE.log("-------getRtcConfig onFail--------  code: " + i + " ,  msg:" + msg);
        // The count lives on the manager and is bumped before retrying, so counts 0, 1 and 2 each
        // send the request again and the fourth failure reports code 121.
        if (RtcChannelManager.INSTANCE.getRetryCount() < 3) {
            RtcChannelManager rtcChannelManager = RtcChannelManager.INSTANCE;
            rtcChannelManager.setRetryCount(rtcChannelManager.getRetryCount() + 1);
            RtcChannelManager.INSTANCE.fetchRtcToken(this.$teamRoomId, this.$globalRoomId);
            return;
        }
        RtcChannelManager.INSTANCE.notifyCallback(RtcChannelManager.ACTION_JOIN_CHANNEL, 121, "getRtcConfig onFail, serverCode: " + i + ",  serverMsg: " + msg);
    }

    @Override
    public void onException(Throwable th) {
        RtcChannelManager.INSTANCE.log("-------getRtcConfig onException--------  " + th.getMessage());
        if (RtcChannelManager.INSTANCE.getRetryCount() < 3) {
            RtcChannelManager rtcChannelManager = RtcChannelManager.INSTANCE;
            rtcChannelManager.setRetryCount(rtcChannelManager.getRetryCount() + 1);
            RtcChannelManager.INSTANCE.fetchRtcToken(this.$teamRoomId, this.$globalRoomId);
            return;
        }
        RtcChannelManager.INSTANCE.notifyCallback(RtcChannelManager.ACTION_JOIN_CHANNEL, 121, "getRtcConfig exception: " + th);
    }
}
