package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.widget.RoundProgressBar;

/**
 * Glide view target for a feed photo loaded from url with a round progress bar over it: the bar
 * shows while the load runs and hides when it ends; placeholder, error and cleared drawables go
 * to showDrawable. Callers that override onResourceReady call super to hide the bar.
 */
public abstract class ProgressBitmapTarget<T extends View, Z> extends ViewResourceTarget<T, Z> {
    public final String url;
    public final RoundProgressBar progressBar;

    public ProgressBitmapTarget(String url, @NonNull T view, @Nullable RoundProgressBar progressBar) {
        super(view);
        this.url = url;
        this.progressBar = progressBar;
    }

    public abstract void showDrawable(@Nullable Drawable drawable);

    public void showProgress(boolean show) {
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onResourceLoading(@Nullable Drawable placeholder) {
        showProgress(true);
        showDrawable(placeholder);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        showProgress(false);
        showDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        showProgress(false);
        showDrawable(errorDrawable);
    }

    @CallSuper
    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable ImageTransition<? super Z> transition) {
        showProgress(false);
    }
}
