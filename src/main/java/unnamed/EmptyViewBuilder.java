/*
 * Creates, attaches and shows an empty-state view inside a parent layout. Callers chain setters
 * for the parent, icon and text, height, placement, icon offset and enabled flag, then call
 * show(type). show builds the EmptyView once, gives it layout params matching the parent's class,
 * inserts it into the parent, fills it with the provider's data for that type and shows it.
 * dismiss only hides the view, so the next show reuses it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.widget.empty.EmptyView;

public class EmptyViewBuilder {

    public Context context;
    /**
     * Set only for FrameLayout, RelativeLayout or ConstraintLayout parents; any other group is
     * ignored and the previous parent stays, and while it is null show does nothing.
     */
    public ViewGroup parentView;
    public EmptyDataProvider dataProvider;

    public EmptyView emptyView;
    public int height;
    /**
     * 为true时添加到最顶层；否则在已有子View时添加到最底层
     */
    public boolean addOnTop;
    /**
     * Applied as the icon's vertical bias when the view is first created; a value of 0 leaves the
     * EmptyView default.
     */
    public float offset;

    public EmptyViewBuilder(Context context) {
        this.context = context;
        height = -1;//默认LayoutParams.MATCH_PARENT

        dataProvider = new EmptyDataProvider();
    }

    public static EmptyViewBuilder create(Context context) {
        EmptyViewBuilder builder = new EmptyViewBuilder(context);
        return builder;
    }

    public EmptyViewBuilder setParent(ViewGroup viewGroup) {
        if (viewGroup instanceof FrameLayout || viewGroup instanceof RelativeLayout
                || viewGroup instanceof ConstraintLayout) {
            this.parentView = viewGroup;
        }
        return this;
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    public EmptyDataProvider getDataProvider() {
        return dataProvider;
    }

    public void dismiss() {
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    public EmptyViewBuilder setIconAndText(Drawable drawable, String text) {
        if (dataProvider != null) {
            dataProvider.setIconAndText(drawable, text);
        }
        return this;
    }

    public EmptyViewBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public EmptyViewBuilder setAddOnTop(boolean addOnTop) {
        this.addOnTop = addOnTop;
        return this;
    }

    public EmptyViewBuilder setOffset(float offset) {
        this.offset = offset;
        return this;
    }

    public void show(int type) {
        if (parentView == null || !enabled) {
            return;
        }
        // Height, offset and placement are read only inside this block, so changing them after the
        // first show has no effect on the existing view.
        if (emptyView == null) {
            emptyView = new EmptyView(context);
            if (offset != 0f) {
                emptyView.setIconVerticalBias(offset);
            }

            ViewGroup parent = parentView;
            if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                emptyView.setLayoutParams(layoutParams);
            } else if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                emptyView.setLayoutParams(layoutParams);
            } else if (parent instanceof ConstraintLayout) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                emptyView.setLayoutParams(layoutParams);
            }
            // Index 0 puts the view first among the children, below the existing ones in drawing
            // order; with addOnTop, or an empty parent, it is appended last and drawn on top.
            if (parent.getChildCount() > 0 && !addOnTop) {
                parent.addView(emptyView, 0);
            } else {
                parent.addView(emptyView);
            }
        }
        if (dataProvider != null) {
            EmptyData data = dataProvider.getData(type);
            // A type for which the provider has no data keeps whatever content the view showed
            // before.
            if(data!=null)
            emptyView.setData(data);
        }
        emptyView.show();
    }

    // ---- Members the pages call ----
    /** Whether the page shows its empty view at all (on unless a page turns it off). */
    public boolean enabled = true;

    public EmptyViewBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
