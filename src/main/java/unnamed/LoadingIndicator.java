/*
 * Draws a per-page loading overlay for a photo preview. showLoading inflates a layout holding an
 * error background and a spinner into the page's container, and builds an endless rotation
 * animator for the spinner. The other callbacks then move between three states by visibility:
 * spinner shown and rotating, error shown, or both hidden. removeLoading clears the container.
 * showLoading must run first, since loadingView, errorView and rotationAnimator are set only
 * there.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalvotec.sdk.photopreview.R;

public class LoadingIndicator implements PhotoPageLoadingView {

    public View errorView;
    public ImageView loadingView;
    public ObjectAnimator rotationAnimator;

    @Override
    public void cancelLoading(int position) {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }

        // showLoading sets loadingView and creates rotationAnimator together, so this null check
        // also guards the animator calls here and in the other callbacks.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            // The spinner is hidden and stopped, so a failed load shows only the error
            // background.
            rotationAnimator.cancel();
        }
    }

    @Override
    public void updateProgress(int position, int progress) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }

        // The isRunning check keeps repeated progress updates from restarting the rotation at 0
        // degrees.
        if (loadingView != null && !rotationAnimator.isRunning()) {
            loadingView.setVisibility(View.VISIBLE);
            rotationAnimator.start();
        }
    }

    @Override
    public void hideLoading(int position) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            rotationAnimator.cancel();
        }
    }

    @Override
    public void removeLoading(int position, FrameLayout parentView) {
        // Removes every child of the container, not only the view this class added.
        parentView.removeAllViews();
    }

    @Override
    public View getPlaceholderView(int position) {
        return loadingView;
    }

    @Override
    public void showLoading(int position, FrameLayout parentView) {
        View contentView = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.view_circle_progress, parentView, false);
        errorView = contentView.findViewById(R.id.error_bg);
        loadingView = contentView.findViewById(R.id.loading);
        parentView.addView(contentView);

        // One full turn every 800 ms at constant speed; a repeat count of -1
        // (ValueAnimator.INFINITE) keeps it spinning until cancel.
        rotationAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", new float[]{0.0f, 360.0f});
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setDuration(800);
        rotationAnimator.setRepeatCount(-1);
    }

    @Override
    public void onLoadingDismissed(int position) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            rotationAnimator.start();
        }
    }
}
