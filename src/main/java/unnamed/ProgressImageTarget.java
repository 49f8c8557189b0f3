/*
 * Adds nothing to ProgressBitmapTarget: the bar shows while loading, hides on ready, failure or
 * clear, and subclasses still supply showDrawable.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.widget.RoundProgressBar;

/**
 * {@link ProgressBitmapTarget} under the name the forwarded-feed layout uses.
 */
public abstract class ProgressImageTarget<T extends View, Z> extends ProgressBitmapTarget<T, Z> {

    /**
     * A null progressBar is allowed; showProgress then does nothing.
     */
    public ProgressImageTarget(String url, @NonNull T view, @Nullable RoundProgressBar progressBar) {
        super(url, view, progressBar);
    }
}
