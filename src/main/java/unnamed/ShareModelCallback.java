/*
 * Callback for the start, success and failure of a share. Each method may receive a null
 * WBShareModel.
 */
package unnamed;

import com.zalvotec.core.share.WBShareModel;
import androidx.annotation.Nullable;

public interface ShareModelCallback {
    void onShareStart(@Nullable WBShareModel wBShareModel);

    void onShareSuccess(@Nullable WBShareModel wBShareModel);

    void onShareFailure(@Nullable WBShareModel wBShareModel);
}
