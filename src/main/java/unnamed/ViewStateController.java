/*
 * Contract for a screen switching among loading, content, empty and error states, showing
 * messages, offering retry, and exposing its container and root views.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public interface ViewStateController {
    void showLoading();
    void showContent();
    void showEmpty();
    void showError();
    void showNetworkError();
    void showMessage(@NonNull String message);
    void showMessageRes(@StringRes int resId);
    void hideLoading();
    void retry();

    @NonNull
    FrameLayout getContainer();

    @NonNull
    ViewGroup getRootView();
}
