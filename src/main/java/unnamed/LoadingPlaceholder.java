/*
 * Shows a photo-page loading indicator by adding one centered 50 dp LoadingView to a given
 * FrameLayout, then forwarding progress, hide and cancel to that view. showLoading must run before
 * hideLoading or cancelLoading, because both use the stored view directly. updateProgress does
 * nothing until a view exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.impl.LoadingView;

public class LoadingPlaceholder implements PhotoPageLoadingView {
    public LoadingView loadingView;

    @Override
    public View getPlaceholderView(int type) {
        return null;
    }

    @Override
    public void hideLoading(int type) {
        loadingView.hide();
    }

    @Override
    public void updateProgress(int type, int progress) {
        LoadingView loadingView;
        if ((loadingView = this.loadingView) != null) {
            loadingView.setProgress(progress);
        }
    }

    @Override
    public void onLoadingDismissed(int type) {
    }

    @Override
    public void cancelLoading(int type) {
        loadingView.cancel();
    }

    @Override
    public void showLoading(int type, FrameLayout targetLayout) {
        Context context = targetLayout.getContext();
        int dip = LoadingView.dp2px(context, 50.0f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dip, dip);
        // centered in the layout
        params.gravity = 17;
        // Each call creates a new view and overwrites the field, so later calls reach only the
        // newest view.
        this.loadingView = new LoadingView(context);
        this.loadingView.setLayoutParams(params);
        targetLayout.addView(this.loadingView);
    }

    @Override
    public void removeLoading(int type, FrameLayout targetLayout) {
        // Removes every child of the layout, not only the loading view.
        targetLayout.removeAllViews();
    }
}
