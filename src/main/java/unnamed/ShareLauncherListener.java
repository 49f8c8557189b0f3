package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.share.WBShareModel;

/**
 * Result of a share. onInterceptorShare runs first; returning true means the listener shared
 * the model itself and the normal share is skipped.
 */
public interface ShareLauncherListener {
    boolean onInterceptorShare(@NonNull WBShareModel shareModel);

    void onShareSuccess(@NonNull WBShareModel shareModel);

    void onShareFail(@NonNull WBShareModel shareModel, int errorCode, @NonNull String errorMessage);

    void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String errorMessage);
}
