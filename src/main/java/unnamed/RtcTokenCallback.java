/*
 * Receives the result of a token request made by RtcManager.requestRoomToken. For a renewal it
 * only hands the new token to the engine. For a first join it resets the shared retry counter and
 * starts the engine on the stored channel, or reports error 121 when the config is null. Failures
 * and exceptions repeat the same request while RtcManager's counter is below 3 and then report
 * error 121, so from a count of 0 there are four attempts in all.
 */
package unnamed;

import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.sdk.log.WBLogger;

public final class RtcTokenCallback extends HttpResultCallback<RtcTokenConfig> {
    /**
     * These fields hold the values requestRoomToken passed, so a retry repeats the same channel,
     * mode and callback.
     */
    public final ResponseCallback2 $callback;
    public final String $channelId;
    public final boolean $renewToken;

    public RtcTokenCallback(boolean renewToken, ResponseCallback2 responseCallback, String channelId) {
        this.$renewToken = renewToken;
        this.$callback = responseCallback;
        this.$channelId = channelId;
    }

    @Override
    public void onSuccess(RtcTokenConfig rtcTokenConfig, String msg) {
        WBLogger.Local.tag("platformRtc").d("-------getRtcConfig success--------", new Object[0]);
        // In renew mode a null config is ignored, and the retry counter is not reset.
        if (this.$renewToken) {
            if (rtcTokenConfig != null) {
                RtcAudioManager.getInstance().renewToken(rtcTokenConfig.rtcUidToken);
                return;
            }
            return;
        }
        if (rtcTokenConfig != null) {
            // The counter is reset only here, so a failure later in this session again gets three
            // retries.
            RtcManager.INSTANCE.setTokenRetryCount(0);
            RtcManager rtcManager = RtcManager.INSTANCE;
            String channelId = this.$channelId;
            RtcManager.startEngineWithToken(rtcManager, rtcTokenConfig, channelId);
        } else if (this.$callback != null) {
            this.$callback.onError(121, "server getGameRtcToken is null");
        }
    }

    @Override
    public void onFail(int i, String msg, RtcTokenConfig rtcTokenConfig) {
        WBLogger.Local.tag("platformRtc").d("-------getRtcConfig onFail--------" + msg, new Object[0]);
        // Example: at count 2 a failure raises it to 3 and retries. The next failure then reports
        // error 121, and the count stays at 3 until a first-join success resets it.
        if (RtcManager.INSTANCE.getTokenRetryCount() < 3) {
            RtcManager.INSTANCE.setTokenRetryCount(RtcManager.INSTANCE.getTokenRetryCount() + 1);
            RtcManager.retryTokenRequest(RtcManager.INSTANCE, this.$channelId, this.$renewToken, this.$callback);
        } else if (this.$callback != null) {
            this.$callback.onError(121, "getGameRtcToken onFail, serverCode: " + i + ",  serverMsg: " + msg);
        }
    }

    @Override
    public void onException(Throwable th) {
        WBLogger.Local.tag("platformRtc").d("-------getRtcConfig onException--------" + th, new Object[0]);
        // Exceptions share the counter and limit with onFail, so mixed failures count together.
        if (RtcManager.INSTANCE.getTokenRetryCount() < 3) {
            RtcManager.INSTANCE.setTokenRetryCount(RtcManager.INSTANCE.getTokenRetryCount() + 1);
            RtcManager.retryTokenRequest(RtcManager.INSTANCE, this.$channelId, this.$renewToken, this.$callback);
        } else if (this.$callback != null) {
            this.$callback.onError(121, "getGameRtcToken exception: " + th);
        }
    }
}
