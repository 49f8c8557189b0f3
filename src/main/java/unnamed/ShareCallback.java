/*
 * Callbacks for one share action. canShare decides whether a channel may be used, and start,
 * success and failure are then reported with the channel and content. The channel may be null on
 * failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

public interface ShareCallback {
    int ERROR_CANCELED = -1;
    int ERROR_NOT_INSTALLED = -2;
    int ERROR_UNKNOWN = -3;
    void onShareSuccess(@NonNull ShareChannelInfo channel, @NonNull ShareContentInfo content, int type, @NonNull String msg);
    void onShareFailure(@Nullable ShareChannelInfo channel, @NonNull ShareContentInfo content, @NonNull String msg);
    void onShareStart(@NonNull ShareChannelInfo channel, @NonNull ShareContentInfo content);
    boolean canShare( @NonNull ShareChannelInfo channel, @NonNull ShareContentInfo content);
}
