/*
 * Handles the answer to RtcChannelManager.reGetToken, which is sent when a channel's token is
 * about to expire. It reads the entry keyed by the room id and, if a channel wrapper exists,
 * renews the token on the channel that roomId2ChannelId maps that room id to. A parse error fails
 * a pending join with code 121; a server failure or exception is only logged, with no retry.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;

import java.util.Objects;

import org.json.JSONObject;

public final class ReGetTokenCallback extends HttpResultCallback<JsonElement> {
    public final String $roomId;

    public ReGetTokenCallback(String roomId) {
        this.$roomId = roomId;
    }

    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        RtcChannelManager.INSTANCE.log("-------reGetToken onSuccess--------  msg:" + msg);
        try {
            Gson gson = GsonHolder.getGson();
            String roomId = this.$roomId;
            String jSONObject = String.valueOf(jsonElement);
            // The response must hold an entry under the room id; otherwise getString throws and
            // the catch runs.
            String string = new JSONObject(jSONObject).getString(roomId);
            RtcTokenConfig channelInfo = gson.fromJson(string, RtcTokenConfig.class);
            String token = channelInfo.rtcUidToken;
            RtcChannelManager.INSTANCE.log("isZego: " + RtcChannelManager.INSTANCE.isZegoSupplier());
            RtcChannelManager.INSTANCE.log("renewToken:  channelId: " + this.$roomId);
            MultiChannelEngine channelWrapper = RtcChannelManager.INSTANCE.getChannelWrapper();
            if (channelWrapper != null) {
                String channelId = EnvChecker.roomId2ChannelId(this.$roomId);
                Objects.requireNonNull(token);
                channelWrapper.renewToken(channelId, token);
            }
        } catch (Exception e) {
            RtcChannelManager.INSTANCE.notifyCallback(RtcChannelManager.ACTION_JOIN_CHANNEL, 121, "occur exception: " + e);
        }
    }

    @Override
    public void onFail(int i, String msg, JsonElement jsonElement) {
        RtcChannelManager.INSTANCE.log("-------reGetToken onFail--------  code: " + i + " ,  msg:" + msg);
    }

    @Override
    public void onException(Throwable th) {
        RtcChannelManager.INSTANCE.log("-------reGetToken onException--------  " + th.getMessage());
    }
}
