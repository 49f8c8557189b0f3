package unnamed;

import androidx.annotation.LayoutRes;

/**
 * A loader state that only shows a page-shaped placeholder layout (e.g. the feed skeleton) while
 * the page loads; LoadingStateManager.showCallback(PlaceholderCallback.class) selects it.
 */
public class PlaceholderCallback extends LazyInflateViewHolder {

    public PlaceholderCallback(@LayoutRes int layoutId) {
        super(layoutId);
    }
}
