/*
 * Wraps a share listener for ShareChannelBase. Each callback logs and forwards to the delegate if
 * there is one. Start, error and cancel then finish the channel, while success only forwards.
 */
package unnamed;

import com.zalvotec.core.share.util.ThirdChannel;

public final class ShareCallbackWrapper implements ThirdChannelListener {

    public final ShareChannelBase shareChannel;
    public final ThirdChannelListener delegate;

    public ShareCallbackWrapper(ThirdChannelListener shareListener, ShareChannelBase shareChannel) {
        this.delegate = shareListener;
        this.shareChannel = shareChannel;

    }

    @Override
    public void onStart(ThirdChannel channel) {

        ThirdPartyShareUtils.logDebug("AbsHandler ---- shareListener---   onResult: " + channel);

        // The delegate may be null because wrapShareListener accepts a null listener; the channel
        // is still finished.
        if (delegate != null) {
            delegate.onStart(channel);
        }

        shareChannel.finish();
    }

    @Override
    public void onSuccess(ThirdChannel channel) {

        ThirdPartyShareUtils.logDebug("AbsHandler ---- shareListener---   onStart: " + channel);
        // Unlike the other callbacks here, success does not call finish on the channel.
        if (delegate != null) {
            delegate.onSuccess(channel);
        }
    }

    @Override
    public void onError(ThirdChannel channel, Throwable throwable) {

        ThirdPartyShareUtils.logDebug("AbsHandler ---- shareListener---   onError: " + channel + ",  throwable: " + throwable);

        if (delegate != null) {
            delegate.onError(channel, throwable);
        }
        shareChannel.finish();
    }

    @Override
    public void onCancel(ThirdChannel channel) {

        ThirdPartyShareUtils.logDebug("AbsHandler ---- shareListener---   onCancel: " + channel);

        if (delegate != null) {
            delegate.onCancel(channel);
        }
        shareChannel.finish();
    }
}
