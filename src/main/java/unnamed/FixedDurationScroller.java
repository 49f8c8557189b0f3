/*
 * Scroller whose two startScroll overloads both use the duration field instead of any duration
 * argument, so every scroll takes the same time.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 滚动时忽略传入的时长，始终使用 {@link #duration}
 */
public class FixedDurationScroller extends Scroller {
    /**
     * Milliseconds per scroll. It stays 0 until setDuration is called, and 0 is passed to Scroller
     * unchanged.
     */
    public int duration;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
