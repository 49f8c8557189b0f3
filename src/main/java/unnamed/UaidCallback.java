package unnamed;

import androidx.annotation.NonNull;

/**
 * uaid 服务回调
 */
public interface UaidCallback {

    /**
     * Called when the uaid result is ready.
     *
     * @param result {@link UaidResult}
     * @param isCache whether uaid result is cache
     */
    void onResult(@NonNull UaidResult result, boolean isCache);
}
