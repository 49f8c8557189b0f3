/*
 * Sits between a ShareChannelBase and a caller's auth listener: each callback logs its arguments,
 * passes them on to the delegate when there is one, and then, for start, error and result, tells
 * the channel to finish. Instances come from ShareChannelBase.wrapAuthListener, which passes the
 * channel itself, so the channel is set while the delegate may be null.
 */
package unnamed;

import com.zalvotec.core.share.util.ThirdPlatform;

import java.util.HashMap;

public final class AuthCallbackWrapper implements ShareAuthListener {

    public final ShareChannelBase shareChannel;
    public final ShareAuthListener delegate;

    public AuthCallbackWrapper(ShareAuthListener shareAuthListener, ShareChannelBase shareChannel) {
        this.delegate = shareAuthListener;
        this.shareChannel = shareChannel;
    }

    @Override
    public void onShareStart(ThirdPlatform share_media, int code) {

        ThirdPartyShareUtils.logDebug("AbsHandler ---  authListener---  onCancel--- platform: " + share_media + ", code: " + code);

        // The delegate is optional, so a null listener still lets the channel be finished.
        if (delegate != null) {
            delegate.onShareStart(share_media, code);
        }
        shareChannel.finish();
    }

    @Override
    public void onShareError(ThirdPlatform share_media, int code, Throwable throwable) {

        ThirdPartyShareUtils.logDebug("AbsHandler ---  authListener---  onError--- platform: " + share_media + ", code : " + code
                + ",  throwable: " + throwable);

        if (delegate != null) {
            delegate.onShareError(share_media, code, throwable);
        }
        shareChannel.finish();
    }

    @Override
    public void onShareResult(ThirdPlatform share_media, int code, HashMap<String, String> hashMap) {

        ThirdPartyShareUtils.logDebug("AbsHandler ---  authListener---  onComplete--- platform: " + share_media + ", code:" + code
                + ", result: " + hashMap);

        if (delegate != null) {
            delegate.onShareResult(share_media, code, hashMap);
        }
        shareChannel.finish();
    }

    @Override
    public void onShareCancel(ThirdPlatform share_media) {
        ThirdPartyShareUtils.logDebug("AbsHandler ---  authListener---  onStart--- platform: " + share_media);
        // Cancel only forwards; unlike the other three callbacks it does not call finish on the
        // channel.
        if (delegate != null) {
            delegate.onShareCancel(share_media);
        }
    }
}
