package com.zalvotec.core.widget.redpacket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal pager of the room's red packets (red_package_layout) that turns its pages by itself
 * while the loop runs, wrapping from the last page back to the first. The pages are the adapter's
 * own, so getRealItem is the current page.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {

    /** Time a packet stays in front before the next one turns in. */
    public static final long LOOP_INTERVAL = 3000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean looping;
    public boolean smooth;

    public final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (!looping || adapter == null) {
                return;
            }
            int count = adapter.getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, smooth);
            }
            handler.postDelayed(this, LOOP_INTERVAL);
        }
    };

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts turning the pages; smooth scrolls each turn. */
    public void startLoop(boolean smooth) {
        this.smooth = smooth;
        looping = true;
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, LOOP_INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    /** Index of the packet in front. */
    public int getRealItem() {
        return getCurrentItem();
    }

    public void release() {
        stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(nextPage);
    }
}
