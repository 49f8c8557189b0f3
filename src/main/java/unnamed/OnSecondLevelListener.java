package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Follows the second-floor header of the home list: its moves, release, start and end, and the
 * refresh state. The onHeader* forms the list view calls lead to the plain callbacks.
 */
public interface OnSecondLevelListener {

    void onEnableChanged(boolean enabled);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    void onReleased(int height, int maxDragHeight);

    void onStartAnimator(int height, int maxDragHeight);

    void onFinish(boolean success);

    void onMoving(boolean isDragging, float percent, int offset, int refreshHeight, int height, int maxDragHeight);

    /** The second floor was reached. */
    default void onTwoLevel(boolean opened) {
        onEnableChanged(opened);
    }

    default void onHeaderStarted(int height, int maxDragHeight) {
        onStartAnimator(height, maxDragHeight);
    }

    default void onHeaderFinish(boolean success) {
        onFinish(success);
    }

    default void onHeaderReleased(int height, int maxDragHeight) {
        onReleased(height, maxDragHeight);
    }

    default void onHeaderMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight, int layoutHeight) {
        onMoving(isDragging, percent, offset, headerHeight, layoutHeight, maxDragHeight);
    }
}
