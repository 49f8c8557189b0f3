package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Loading view of one photo-browser page: shown in the page's layout, fed progress, hidden or
 * cancelled when the image finishes or fails, removed with the page. type is the page position.
 */
public interface PhotoPageLoadingView {
    View getPlaceholderView(int type);

    void hideLoading(int type);

    void updateProgress(int type, int progress);

    void onLoadingDismissed(int type);

    void cancelLoading(int type);

    void showLoading(int type, FrameLayout targetLayout);

    void removeLoading(int type, FrameLayout targetLayout);
}
