/*
 * Binds a lazily inflated offline layout: onBindView runs once the layout exists, caches the retry
 * button, text and spinner, and wires the retry click. showRetry puts the page back to its idle
 * look and is called on both attach and detach. The click handler and the two setters share one
 * listener field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.loading.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

/**
 * Offline page: title, description and a retry button. Like EmptyViewState, a tap on retry shows
 * the spinner and disables the button until the page is shown again.
 */
public final class OfflineViewState extends LazyInflateViewHolder {
    public View retryButton;
    public View textView;
    public WBLoadingView loadingBar;
    public RetryListener listener;

    public OfflineViewState() {
        super(R.layout.layout_loading_offline);
    }

    @Override
    public void onBindView(@NonNull View view) {
        retryButton = findView(R.id.retry);
        textView = findView(R.id.tv);
        loadingBar = findView(R.id.bar);
        // Without a retry button no click handler is wired, though the text and spinner references
        // are still kept.
        if (retryButton == null) return;
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView != null) textView.setVisibility(View.GONE);
                if (loadingBar != null) {
                    loadingBar.setVisibility(View.VISIBLE);
                    loadingBar.startAnimating();
                }
                // Keeps repeated taps from calling onRetry again until showRetry enables the
                // button again.
                retryButton.setEnabled(false);
                if (listener != null) listener.onRetry();
            }
        });
    }

    @Override
    public void onAttach() {
        showRetry();
    }

    @Override
    public void onDetach() {
        showRetry();
    }

    /**
     * Used on both attach and detach, so the page never comes back with the spinner running or the
     * button disabled.
     */
    public final void showRetry() {
        if (textView != null) textView.setVisibility(View.VISIBLE);
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
            loadingBar.stop();
        }
        if (retryButton != null) retryButton.setEnabled(true);
    }

    public void setRetryListener(RetryListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the same field as setRetryListener, so whichever setter runs last wins.
     */
    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    public interface RetryListener {
        void onRetry();
    }

    /** A retry listener written as a click handler. */
    public interface ClickListener extends RetryListener {
    }
}
