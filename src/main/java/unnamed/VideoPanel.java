package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * What the video state processor shows over one video frame: placeholder image, loading text,
 * preview and end tips, and the container the video view is put in (VideoInfoPanel).
 */
public interface VideoPanel {

    void showHolder();

    void hideHolder();

    void loadHolderImage(@NonNull String url);

    void showLoading(@StringRes int resId);

    void hideLoading();

    void showPreviewTip();

    void hidePreviewTip();

    void showEndTip();

    void hideEndTip();

    @NonNull
    FrameLayout getContainer();

    @NonNull
    ViewGroup asViewGroup();
}
