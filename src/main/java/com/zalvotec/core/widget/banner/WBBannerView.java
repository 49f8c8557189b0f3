package com.zalvotec.core.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.BannerPageChangeListener;

/**
 * Endless banner over a ViewPager2. The adapter reports a very large item count and maps positions
 * onto the real list (position % realCount); the banner starts in the middle so both directions
 * can be swiped, and while looping turns a page every playTime ms.
 */
public class WBBannerView extends FrameLayout {
    public final ViewPager2 viewPager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BannerPageChangeListener indicator;
    public int realCount;
    public long playTime = 3000L;
    public long transformerTime = 500L;
    public boolean looping;

    public final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (looping && realCount > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, playTime);
            }
        }
    };

    public WBBannerView(Context context) {
        this(context, null);
    }

    public WBBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(realCount > 0 ? position % realCount : 0);
                }
            }
        });
    }

    /**
     * realCount is the size of the real list behind the adapter.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter, int realCount) {
        viewPager.setAdapter(adapter);
        updateCount(realCount);
        reset();
    }

    /**
     * The real list size changed; the indicator gets the new dot count.
     */
    public void updateCount(int realCount) {
        this.realCount = realCount;
        viewPager.setUserInputEnabled(realCount > 1);
        if (indicator != null) {
            // BannerPageChangeListener takes the dot count through onPageScrollStateChanged.
            indicator.onPageScrollStateChanged(realCount);
            indicator.onPageSelected(realCount > 0 ? viewPager.getCurrentItem() % realCount : 0);
        }
    }

    /**
     * Back to the first real item, in the middle of the endless range.
     */
    public void reset() {
        int start = 0;
        if (realCount > 1) {
            int middle = Integer.MAX_VALUE / 2;
            start = middle - middle % realCount;
        }
        viewPager.setCurrentItem(start, false);
    }

    public void setIndicator(BannerPageChangeListener indicator) {
        this.indicator = indicator;
        updateCount(realCount);
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setTransformerTime(long transformerTime) {
        this.transformerTime = transformerTime;
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
    }

    public void configViewPager(Function1<ViewPager2, Unit> config) {
        config.invoke(viewPager);
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public void startLoop() {
        stopLoop();
        looping = true;
        handler.postDelayed(loopRunnable, playTime);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    public void startPlay() {
        startLoop();
    }

    public void stopPlay() {
        stopLoop();
    }

    /**
     * A touch pauses the loop; it goes on when the finger is lifted.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (looping) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(loopRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(loopRunnable);
                handler.postDelayed(loopRunnable, playTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(loopRunnable);
    }
}
