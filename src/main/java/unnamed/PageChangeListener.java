package unnamed;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator of the photo browser: placed into the browser's indicator layout, then bound to
 * its pager; the page calls animateHide/onScroll while an image is dragged.
 */
public interface PageChangeListener {
    void attachTo(FrameLayout root);

    void bindViewPager(ViewPager viewPager);

    void animateHide(boolean visible, boolean hideNow);

    void onScroll(float aC, float pC);
}
