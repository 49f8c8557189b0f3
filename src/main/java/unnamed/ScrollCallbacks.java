package unnamed;

import com.zalvotec.common.psm.game.observablescrollview.ScrollState;

/**
 * Told by an ObservableScrollView (ScrollHost) of a finger going down, each scroll change and the
 * finger going up or being cancelled (with the direction of the last scroll).
 */
public interface ScrollCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotion();

    void onUpOrCancelMotion(ScrollState scrollState);
}
