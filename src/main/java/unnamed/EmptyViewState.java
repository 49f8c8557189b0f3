/*
 * Lazily inflated error view that switches between a retry state and a loading state. onBindView
 * looks up the message text, spinner and retry button, and wires the button. A tap switches to
 * loading and calls the listener, while showRetry, run on attach and detach, switches back.
 * showRetry reads the bound views, so it only works after onBindView has run.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.loading.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

public final class EmptyViewState extends LazyInflateViewHolder {
    public View retryButton;
    public View textView;
    public WBLoadingView loadingBar;
    public EmptyViewState.ErrorRetryListener listener;

    public EmptyViewState() {
        super(R.layout.layout_loading_error);
    }

    public static WBLoadingView getLoadingBar(EmptyViewState state) {
        return state.loadingBar;
    }

    public static EmptyViewState.ErrorRetryListener getListener(EmptyViewState state) {
        return state.listener;
    }

    public static View getRetryButton(EmptyViewState state) {
        return state.retryButton;
    }

    public static View getTextView(EmptyViewState state) {
        return state.textView;
    }

    @Override
    public void onAttach() {
        this.showRetry();
    }

    @Override
    public void onBindView(@NonNull View view) {
        this.retryButton = findView(R.id.retry);
        this.textView = findView(R.id.tv);
        this.loadingBar = (WBLoadingView) findView(R.id.bar);
        // Disabling the button keeps further taps from firing onRetry again until showRetry
        // enables it once more.
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EmptyViewState.getTextView(EmptyViewState.this).setVisibility(View.GONE);
                EmptyViewState.getLoadingBar(EmptyViewState.this).setVisibility(View.VISIBLE);
                EmptyViewState.getLoadingBar(EmptyViewState.this).startAnimating();
                EmptyViewState.getRetryButton(EmptyViewState.this).setEnabled(false);
                // The listener is optional; with none set, a tap just leaves the view in its
                // loading state.
                if (EmptyViewState.getListener(EmptyViewState.this) != null) {
                    EmptyViewState.ErrorRetryListener retryListener = EmptyViewState.getListener(EmptyViewState.this);
                    retryListener.onRetry();
                }

            }
        });
    }

    public final void showRetry() {
        this.textView.setVisibility(View.VISIBLE);
        this.loadingBar.setVisibility(View.GONE);
        this.loadingBar.stop();
        this.retryButton.setEnabled(true);
    }

    @Override
    public void onDetach() {
        this.showRetry();
    }

    public void setListener(EmptyViewState.ErrorRetryListener listener) {
        this.listener = listener;
    }

    public interface ErrorRetryListener {
        void onRetry();
    }
}
