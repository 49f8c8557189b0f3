package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the rows of a list that are on screen, for the exposure statistics: a row counts as shown when more than
 * threshold (0..1) of its view with viewId (the whole row when it has none) is visible. Checked each time the list
 * stops scrolling and on refresh(); positions are adapter positions, headers included.
 */
public class ExposeUtil {
    public float threshold;
    public int viewId;
    public RecyclerView recyclerView;
    public ExposeListener listener;

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public void bindRecyclerView(RecyclerView recyclerView, ExposeListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refresh();
                }
            }
        });
    }

    public void refresh() {
        if (recyclerView == null) {
            return;
        }
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            View target = viewId != 0 ? child.findViewById(viewId) : null;
            if (target == null) {
                target = child;
            }
            float area = (float) target.getWidth() * target.getHeight();
            boolean shown = target.getLocalVisibleRect(rect) && area > 0
                    && rect.width() * rect.height() / area > threshold;
            listener.onExpose(shown, position);
        }
    }
}
