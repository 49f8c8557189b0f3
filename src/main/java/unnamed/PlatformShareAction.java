/*
 * Runs one share of a content item to a chosen third-party channel and passes the platform's
 * outcome to an optional ShareCallback and to remote logs. The constructor picks a platform
 * handler from the channel and stores it as owner through Lifter. startShare then hands this
 * object to that handler, which reports back through the PlatformShareListener methods below. An
 * exception thrown while starting and an error reported by the platform are handled alike: a
 * listener call with code -2 and a message, plus a remote share_fail log.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;
import com.zalvotec.who.core.share.lib.utils.ThirdNewChannel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlatformShareAction extends Lifter implements PlatformShareListener {
    @Nullable
    public final ShareCallback listener;

    @NonNull
    public ThirdNewChannel channel;

    @NonNull
    public final ShareContentInfo contentInfo;

    @NonNull
    public final ShareChannelInfo channelInfo;

    @Nullable
    public final ShareCallback getListener() {
        return this.listener;
    }

    @NonNull
    public final ThirdNewChannel getChannel() {
        return this.channel;
    }

    public final void setChannel(@NonNull ThirdNewChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "<set-?>");
        this.channel = channel;
    }

    @NonNull
    public final ShareContentInfo getContentInfo() {
        return this.contentInfo;
    }

    @NonNull
    public final ShareChannelInfo getChannelInfo() {
        return this.channelInfo;
    }

    public PlatformShareAction(@NonNull Activity activity, @NonNull ShareChannelInfo wbShareModel, @NonNull ShareContentInfo wbShareContent, @NonNull ThirdNewChannel channel, @Nullable ShareCallback listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wbShareModel, "wbShareModel");
        Intrinsics.checkNotNullParameter(wbShareContent, "wbShareContent");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channelInfo = wbShareModel;
        this.contentInfo = wbShareContent;
        this.channel = channel;
        this.listener = listener;
        BaseShareHandler handler = null;
        // WEI_XIN and WEI_XIN_CIRCLE both get WeixinSharePlatform, QQ and Q_ZONE both get
        // QqShareHandler2, and any other channel falls back to WeixinSharePlatform, so every
        // branch creates a handler.
        switch (channel) {
            case WEI_XIN:
                handler = new WeixinSharePlatform(activity);
                break;
            case WEI_XIN_CIRCLE:
                handler = new WeixinSharePlatform(activity);
                break;
            case QQ:
                handler = new QqShareHandler2(activity);
                break;
            case Q_ZONE:
                handler = new QqShareHandler2(activity);
                break;
            default:
                handler = new WeixinSharePlatform(activity);
        }
        setOwner(handler);
    }

    public void startShare() {
        try {
            BaseShareHandler owner = getOwner();
            if (owner != null) owner.startShare(this, this);
        } catch (Exception e) {
            if (this.listener != null)
                this.listener.onShareSuccess(this.channelInfo, this.contentInfo, -2, e.getMessage() == null ? "分享失败" : e.getMessage());
            WBLogger.Remote.logCustom(2, "wb_share", "share_fail", e.getMessage());
        }
    }

    @Override
    public void onStart(@Nullable
    ThirdNewChannel channel) {
        // onStart only writes a local debug log; the listener is not called.
        BitmapUtils.logDebug("ShareAction ---  lib onStart  " + channel);
    }

    @Override
    public void onSuccess(@Nullable
    ThirdNewChannel channel) {
        BitmapUtils.logDebug("ShareAction ---  lib onSuccess  " + channel);
        if (this.listener != null)
            this.listener.onShareStart(this.channelInfo, this.contentInfo);
    }

    @Override
    public void onCancel(@Nullable
    ThirdNewChannel channel) {
        BitmapUtils.logDebug("ShareAction ---  lib onCancel  " + channel);
        // A cancel sends the listener a fixed cancel message and is logged remotely as
        // share_cancel, kept apart from share_fail.
        if (this.listener != null)
            this.listener.onShareFailure(this.channelInfo, this.contentInfo, "已取消分享");
        WBLogger.Remote.logCustom(2, "wb_share", "share_cancel", "channel: " + channel + " 取消分享");
    }

    @Override
    public void onError(@Nullable
    ThirdNewChannel channel, @Nullable
    Throwable throwable) {
        BitmapUtils.logDebug("ShareAction ---  lib onError  " + channel + ",  " + throwable);
        // Falls back to a fixed failure text when the throwable or its message is null, so even a
        // null throwable still produces a listener call and a log entry.
        String errorStr = "分享失败";

        if (throwable != null && throwable.getMessage() != null) {
            errorStr = throwable.getMessage();
        }
        if (this.listener != null)
            this.listener.onShareSuccess(this.channelInfo, this.contentInfo, -2, errorStr);
        WBLogger.Remote.logCustom(2, "wb_share", "share_fail", "channel: " + channel + ",  errMsg: " + errorStr);
    }
}
