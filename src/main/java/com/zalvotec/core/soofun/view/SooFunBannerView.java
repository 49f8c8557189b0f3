/*
 * Provides a BannerLayout whose content is installed by setData rather than by the base adapter
 * factory, which returns null here. setData stops autoplay and swaps in a fresh
 * SmoothLayoutManager and SooFunBannerAdapter. It sets autoplay duration 5, hides the indicator,
 * and for more than one item jumps far from zero before restarting playback. SmoothLayoutManager
 * controls smooth-scroll pace through speedFactor, which its scroller turns into milliseconds per
 * pixel.
 */
package com.zalvotec.core.soofun.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.soofun.bean.SooFunBannerItemBean;
import com.zalvotec.core.widget.banner.BannerLayout;

import java.util.List;

public class SooFunBannerView extends BannerLayout {

    public SooFunBannerView(Context context) {
        this(context, null);
    }

    public SooFunBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SooFunBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context, int orientation) {
        return new SmoothLayoutManager(context, orientation);
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context, List data) {
        // Returning null leaves adapter creation to setData, which sets the base adapter field
        // itself.
        return null;
    }

    /**
     * data must be non-null, since its size is read at once. Autoplay is switched off first so no
     * scroll runs against the old adapter during the swap.
     */
    public void setData(List<SooFunBannerItemBean> data) {
        setVisibility(VISIBLE);
        setPlaying(false);
        itemCount = data.size();

        SmoothLayoutManager layoutManager = (SmoothLayoutManager) createLayoutManager(getContext(), orientation);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SooFunBannerAdapter(getContext(), data);
        recyclerView.setAdapter(adapter);

        setAutoPlayDuration(5);
        setShowIndicator(false);

        // With 3 items the start is 30000. Because 30000 % 3 = 0, the adapter shows the first
        // item, with 30000 positions available to scroll backwards. A single item stays at
        // position 0 and autoplay remains off.
        if (itemCount > 1) {
            currentPosition = itemCount * 10000;
            recyclerView.scrollToPosition(currentPosition);
            setPlaying(true);
        } else {
            currentPosition = 0;
        }
    }

    public static class SmoothLayoutManager extends LinearLayoutManager {
        /**
         * Keeps 10 unless the context is an Activity. In that case the constructor replaces it
         * with 0.1 × density.
         */
        public float speedFactor = 10f;
        public Context context;

        public SmoothLayoutManager(Context context) {
            this(context, RecyclerView.HORIZONTAL);
        }

        public SmoothLayoutManager(Context context, int orientation) {
            super(context, orientation, false);
            this.context = context;
            applySlowSpeed();
        }

        /**
         * With density 3 this sets 0.3. calculateSpeedPerPixel then returns 0.3 / 3 = 0.1 ms per
         * pixel, so a 1000 px scroll takes about 100 ms.
         */
        public void applySlowSpeed() {
            if (context instanceof Activity) {
                speedFactor = 0.1f * ((Activity) context).getResources().getDisplayMetrics().density;
            }
        }
        /**
         * Gives 1 ms per pixel after the density division, ten times the time of applySlowSpeed. A
         * non-Activity context leaves the value unchanged.
         */
        public void applyNormalSpeed() {
            if (context instanceof Activity) {
                speedFactor = 1f * ((Activity) context).getResources().getDisplayMetrics().density;
            }
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // Children default to full width and wrap their height.
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // LinearSmoothScroller treats this as milliseconds to move one pixel, so
                    // larger values scroll slower. Dividing by density cancels the density factor
                    // applied by the apply methods.
                    return speedFactor / displayMetrics.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Direction is taken from the layout manager, so the scroller heads toward
                    // targets on either side of the current position.
                    return SmoothLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}
