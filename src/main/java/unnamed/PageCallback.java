/*
 * Declares start, stop, retry and close callbacks plus an optional title, extending BaseView.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface PageCallback extends BaseView {
    void onStart();

    void onStop();

    void onRetry();

    void onClose();

    @Nullable
    String getTitle();
}
