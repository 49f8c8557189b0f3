/*
 * A FrameLayout stacks a ViewPager over a dot container pinned to its bottom edge and drives both
 * from a LoopPagerAdapter. setAdapter2 and the adapter's data changes both go through
 * onDataChanged, which parks a looping pager in a middle copy, rebuilds the dots and restarts play
 * when a delay is set. Play is the nextPage runnable, re-posted on the main-thread handler every
 * playDelay ms while playing is true. Page selections reach the dots through a HintDelegate or as
 * position modulo the real count.
 */
package com.zalvotec.core.widget.rollpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import unnamed.PagerIndicator;

/**
 * A ViewPager that turns its pages by itself every play delay (ms) and shows page dots at the
 * bottom. Play stops with stopPlay, pausePlay keeps the delay for resumePlay. A single page does
 * not play.
 */
public class RollPagerView extends FrameLayout {

    /** Hears page changes for the dots instead of the default (current page = position % count). */
    public interface HintDelegate {
        /**
         * The delegate gets the raw pager position, which can run into the thousands while
         * looping, so reducing it to a dot index is its own job.
         */
        void onPageSelected(int position, PagerIndicator hint);

        void onSetup(int count, int gravity, PagerIndicator hint);
    }

    public final ViewPager viewPager;
    public final FrameLayout hintContainer;
    public LoopPagerAdapter adapter;
    public PagerIndicator hintView;
    public HintDelegate hintDelegate;
    public int playDelay;
    public boolean playing;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!playing || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            // Without looping and with 3 pages, current 2 gives next 3, which is not below 3, so
            // page 0 is shown. While looping, the wrap only comes after the last of the copies.
            int next = viewPager.getCurrentItem() + 1;
            // Without looping the last page goes back to the first.
            viewPager.setCurrentItem(next < adapter.getCount() ? next : 0, true);
            handler.postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hintContainer = new FrameLayout(context);
        addView(hintContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintDelegate != null) {
                    hintDelegate.onPageSelected(position, hintView);
                } else if (hintView != null && adapter != null && adapter.getRealCount() > 0) {
                    // The real-count check above keeps this modulo from dividing by zero; position
                    // 1502 with 3 pages marks dot 2.
                    hintView.setCurrent(position % adapter.getRealCount());
                }
            }
        });
    }

    public void setAdapter2(LoopPagerAdapter adapter) {
        this.adapter = adapter;
        // The field must be set before the pager gets the adapter, because onDataChanged does
        // nothing unless the two match.
        viewPager.setAdapter(adapter);
        onDataChanged();
    }

    /** Pages were set or changed: dots rebuilt, looping pagers start in the middle copy. */
    public void onDataChanged() {
        // The adapter's notifyDataSetChanged also lands here, possibly before setAdapter2 hands it
        // to the pager; those calls are ignored.
        if (adapter == null || viewPager.getAdapter() != adapter) {
            return;
        }
        int realCount = adapter.getRealCount();
        if (adapter.isLooping()) {
            // With 3 real pages the middle is 500 * 3 = 1500. That is a multiple of the real
            // count, so page 0 shows with 1500 pages of room in each direction.
            int middle = LoopPagerAdapter.LOOP_COPIES / 2 * realCount;
            // Only a pager still in the first copy, as after reset, is moved; one already scrolled
            // further keeps its page when data changes.
            if (viewPager.getCurrentItem() < realCount) {
                viewPager.setCurrentItem(middle, false);
            }
        }
        setupHint();
        if (playDelay > 0) {
            startPlay();
        }
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        startPlay();
    }

    /** Duration (ms) of one page turn. */
    public void setAnimationDurtion(final int duration) {
        try {
            // Swaps the pager's private scroller by reflection. The subclass below drops the
            // duration ViewPager passes to startScroll and uses duration, so swiped and automatic
            // turns take the same linear time.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext(), new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    return t;
                }
            }) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            // The pager keeps its own duration.
        }
    }

    public void startPlay() {
        handler.removeCallbacks(nextPage);
        // Playing needs a positive delay, an adapter and more than one real page; otherwise the
        // queued turn is already removed and nothing is posted.
        playing = playDelay > 0 && adapter != null && adapter.getRealCount() > 1;
        if (playing) {
            handler.postDelayed(nextPage, playDelay);
        }
    }

    public void stopPlay() {
        playing = false;
        // With playDelay at zero, resumePlay and onDataChanged leave the pager still until
        // setPlayDelay gives a new delay.
        playDelay = 0;
        handler.removeCallbacks(nextPage);
    }

    public void pausePlay() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    public void resumePlay() {
        if (!playing) {
            startPlay();
        }
    }

    public void setHintView(PagerIndicator hintView) {
        hintContainer.removeAllViews();
        this.hintView = hintView;
        // Only an indicator that is also a View is shown; other implementations still get the
        // setup and setCurrent calls.
        if (hintView instanceof View) {
            hintContainer.addView((View) hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setupHint();
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        hintContainer.setPadding(left, top, right, bottom);
    }

    public void setHintViewDelegate(HintDelegate hintDelegate) {
        this.hintDelegate = hintDelegate;
    }

    public void setupHint() {
        if (hintView == null || adapter == null) {
            return;
        }
        if (hintDelegate != null) {
            hintDelegate.onSetup(adapter.getRealCount(), Gravity.CENTER_HORIZONTAL, hintView);
        } else {
            hintView.setup(adapter.getRealCount(), Gravity.CENTER_HORIZONTAL);
            if (adapter.getRealCount() > 0) {
                hintView.setCurrent(viewPager.getCurrentItem() % adapter.getRealCount());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing here restarts play on attach, so after reattaching play stays off until
        // resumePlay or startPlay.
        pausePlay();
    }

    /** Pager size the ad layout sets and reads back (its scale pivot). */
    public int viewpagerW;
    public int viewpagerH;
    /** Page count announced before the adapter gets the new list. */
    public int realCount;

    public int getViewpagerW() {
        return viewpagerW;
    }

    public void setViewpagerW(int viewpagerW) {
        this.viewpagerW = viewpagerW;
    }

    public int getViewpagerH() {
        return viewpagerH;
    }

    public void setViewpagerH(int viewpagerH) {
        this.viewpagerH = viewpagerH;
    }

    /** Before new pages: stops turning and goes back to the first page, so onDataChanged starts in the middle copy again. */
    public void reset() {
        pausePlay();
        viewPager.setCurrentItem(0, false);
    }

    public void setRealCount(int realCount) {
        this.realCount = realCount;
    }
}
