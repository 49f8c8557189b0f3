package unnamed;

import com.zalvotec.who.core.share.lib.utils.ThirdNewChannel;

import androidx.annotation.Nullable;

/**
 * Result of one share through a platform handler (WeChat, QQ): the handler reports to it, and
 * PlatformShareAction relays to the caller's ShareCallback.
 */
public interface PlatformShareListener {
    void onStart(@Nullable ThirdNewChannel channel);

    void onSuccess(@Nullable ThirdNewChannel channel);

    void onCancel(@Nullable ThirdNewChannel channel);

    void onError(@Nullable ThirdNewChannel channel, @Nullable Throwable throwable);
}
