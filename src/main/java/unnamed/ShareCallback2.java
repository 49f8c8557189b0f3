package unnamed;

import com.zalvotec.core.share.WBShareModel;

/**
 * Share lifecycle callbacks. The model passed to each one may be null.
 */
public interface ShareCallback2 {
    void onShareStart(@Nullable2 WBShareModel wBShareModel);

    void onShareSuccess(@Nullable2 WBShareModel wBShareModel);

    void onShareFailure(@Nullable2 WBShareModel wBShareModel);
}
