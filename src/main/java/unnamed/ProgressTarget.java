/*
 * Download task base class that shows progress on an optional RoundProgressBar and hides the bar
 * on completion; subclasses still supply the result handling.
 */
package unnamed;

import android.view.View;

import com.zalvotec.core.widget.RoundProgressBar;

public abstract class ProgressTarget<Z> extends AsyncFileTask<String, Z> {
    public final RoundProgressBar progressBar;

    public ProgressTarget(String tag) {
        this(tag, null);
    }

    public ProgressTarget(String tag, RoundProgressBar progressBar) {
        super(tag);
        this.progressBar = progressBar;
    }

    @Override
    public void onConnecting() {

    }

    @Override
    public void onComplete() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public float getGranularityPercentage() {
        return 0.1f;
    }

    @Override
    public void onDownloaded() {

    }

    @Override
    public void onProgress(long current, long total) {
        if (progressBar != null) {
            // The percentage is multiplied in long before dividing: 512 of 2,048 gives 51,200 /
            // 2,048 = 25.
            progressBar.setProgress((int) (current * 100L / total));
        }
    }
}
