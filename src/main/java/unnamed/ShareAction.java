/*
 * Runs one share of a share model to a third-party channel and turns the channel's lifecycle
 * events into calls on an optional launcher listener plus log entries. The constructor picks a
 * channel handler from the channel and stores it in the inherited value holder. share() later
 * fetches that handler and passes this object as both arguments, so the handler reports back
 * through onStart, onSuccess, onError and onCancel. Failures, whether reported by the handler or
 * thrown during share(), reach the listener with code -2 and are also sent to remote logging.
 */
package unnamed;

import android.app.Activity;

import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.util.ThirdChannel;
import com.zalvotec.sdk.log.WBLogger;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareAction extends BaseValueHolder implements ThirdChannelListener {

    @Nullable
    public final ShareLauncherListener listener;

    @NonNull
    public ThirdChannel channel;

    @NonNull
    public final WBShareModel shareModel;

    public ShareAction(@NonNull Activity activity, @NonNull WBShareModel wbShareModel, @NonNull ThirdChannel channel, @Nullable ShareLauncherListener shareListener) {
        ShareChannelBase wbThird;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wbShareModel, "wbShareModel");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.shareModel = wbShareModel;
        // The channel is only recorded here; setChannel changes it later without replacing the
        // handler chosen below.
        this.channel = channel;
        this.listener = shareListener;
        // WeChat and WeChat Moments share one handler and QQ and Qzone share another; any other
        // channel falls back to the WeChat handler.
        switch (channel) {
            case WEI_XIN:
            case WEI_XIN_CIRCLE:
                wbThird = new WeChatShareHandler(activity);
                break;
            case QQ:
            case Q_ZONE:
                wbThird = new QqShareHandler(activity);
                break;
            default:
                wbThird = new WeChatShareHandler(activity);
                break;
        }
        setValue(wbThird);
    }

    @Override
    public void onSuccess(@Nullable ThirdChannel thirdChannel) {
        BitmapUtils.logDebug("ShareAction ---  share onSuccess  " + thirdChannel);
        ShareLauncherListener shareListener = this.listener;
        if (shareListener != null) {
            shareListener.onShareSuccess(this.shareModel);
        }
    }

    @Override
    public void onStart(@Nullable ThirdChannel thirdChannel) {
        BitmapUtils.logDebug("ShareAction ---  share onStart  " + thirdChannel);
    }

    @Override
    public void onError(@Nullable ThirdChannel thirdChannel, @Nullable Throwable th) {
        BitmapUtils.logDebug("ShareAction ---  share onError  " + thirdChannel + ",  " + th);
        // A missing throwable or message falls back to a fixed failure text, so the listener never
        // receives a null message.
        String message = th != null ? th.getMessage() : null;
        if (message == null) {
            message = "分享失败";
        }
        ShareLauncherListener shareListener = this.listener;
        if (shareListener != null) {
            shareListener.onShareFail(this.shareModel, -2, message);
        }
        WBLogger.Remote.logCustom(2, "wb_share", "share_fail", "channel: " + thirdChannel + ",  errMsg: " + message);
    }

    @Override
    public void onCancel(@Nullable ThirdChannel thirdChannel) {
        BitmapUtils.logDebug("ShareAction ---  share onCancel  " + thirdChannel);
        ShareLauncherListener shareListener = this.listener;
        if (shareListener != null) {
            shareListener.onShareCancel(this.shareModel, "已取消分享");
        }
        WBLogger.Remote.logCustom(2, "wb_share", "share_cancel", "channel: " + thirdChannel + " 取消分享");
    }

    @Nullable
    public final ShareLauncherListener getListener() {
        return this.listener;
    }

    @NonNull
    public final ThirdChannel getChannel() {
        return this.channel;
    }

    @NonNull
    public final WBShareModel getShareModel() {
        return this.shareModel;
    }

    public final void setChannel(@NonNull ThirdChannel thirdChannel) {
        Intrinsics.checkNotNullParameter(thirdChannel, "<set-?>");
        this.channel = thirdChannel;
    }

    /**
     * When no handler is stored, nothing happens and no listener call is made.
     */
    public final void share() {
        try {
            ShareChannelBase value = getValue();
            if (value != null) {
                value.share(this, this);
            }
        } catch (Exception e) {
            ShareLauncherListener shareListener = this.listener;
            if (shareListener != null) {
                WBShareModel wBShareModel = this.shareModel;
                String message = e.getMessage();
                shareListener.onShareFail(wBShareModel, -2, message == null ? "分享失败" : message);
            }
            WBLogger.Remote.logCustom(2, "wb_share", "share_fail", e.getMessage());
        }
    }
}
