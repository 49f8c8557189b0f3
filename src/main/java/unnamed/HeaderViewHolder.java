/*
 * A lazily inflated loading layout whose spinner is looked up on bind, started on attach and
 * stopped on detach.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.loading.R;
import com.zalvotec.sdk.loading.view.WBLoadingView;

/**
 * The loader's loading page: a spinner that runs while the page is shown.
 */
public final class HeaderViewHolder extends LazyInflateViewHolder {
    public WBLoadingView loadingBar;

    public HeaderViewHolder() {
        super(R.layout.layout_loading_loading);
    }

    @Override
    public void onBindView(@NonNull View view) {
        View bar = findView(R.id.bar);
        // A view of another type leaves loadingBar null, so attach and detach then do nothing.
        loadingBar = bar instanceof WBLoadingView ? (WBLoadingView) bar : null;
    }

    @Override
    public void onAttach() {
        if (loadingBar != null) loadingBar.startAnimating();
    }

    @Override
    public void onDetach() {
        if (loadingBar != null) loadingBar.stop();
    }
}
