/*
 * Builds a looping, auto-playing banner from BattleGameBean banners. Each setData call replaces
 * the layout manager and a fresh BannerAdapter, then jumps to a position far from zero so the user
 * can scroll either way. It also shows or hides the indicator and starts playback only for
 * multiple banners. SpeedLayoutManager replaces the smooth-scroll speed with its own scrollSpeed
 * value. A one-time item decoration spaces the pages horizontally.
 */
package com.zalvotec.who.nativegame.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.widget.banner.BannerLayout;

import java.util.List;

import unnamed.DensityUtils;

public class RecyclerViewBanner extends BannerLayout<BannerAdapter, RecyclerViewBanner.SpeedLayoutManager> {


    public RecyclerViewBanner(Context context) {
        this(context, null);
    }

    public RecyclerViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The decoration belongs to the RecyclerView itself, so it survives setData swapping the
        // adapter and layout manager.
        initItemDecoration();
    }

    private void initItemDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Both values go to the left and right insets, so adjacent pages end up 14 dp
                // apart with no vertical inset.
                int leftOrTop = DensityUtils.dip2px(getContext(), 7);
                int rightOrBottom = DensityUtils.dip2px(getContext(), 7);
                int topOrBottom = 0;// 设置topOrBottom间距为0

                outRect.set(leftOrTop, topOrBottom, rightOrBottom, topOrBottom);
            }
        });
    }

    public List getData(){
        return bannerData;
    }


    /**
     * This single-argument overload is the one setData uses to create the adapter.
     */
    public final BannerAdapter createAdapter(Context context) {
        return new BannerAdapter(context);
    }

    @Override
    public BannerAdapter createAdapter(Context contex, List<String> bannerData) {
        return null;
    }

    @Override
    public SpeedLayoutManager createLayoutManager(Context context, int orientation) {
        return new SpeedLayoutManager(context, orientation);
    }

    public void setData(List<BattleGameBean.BannerBean> datas) {
        setVisibility(VISIBLE);
        // Playback is stopped before the adapter and layout manager are swapped, and restarted
        // below only when there is something to loop.
        setPlaying(false);
        this.bannerData = datas;
        itemCount = bannerData.size();
        // A new manager on each call discards the previous scroll state.
        SpeedLayoutManager mLayoutManager = createLayoutManager(getContext(), orientation);

        recyclerView.setLayoutManager(mLayoutManager);
        adapter = createAdapter(getContext());

        this.adapter.setBanners(datas);
        recyclerView.setAdapter(adapter);
        if (itemCount > 1) {
            indicatorView.setVisibility(VISIBLE);
            // Example: 3 banners give 30000. Since 30000 % 3 is 0, the first banner shows, with
            // 30000 positions available to the left.
            currentPosition = itemCount * 10000;
            recyclerView.scrollToPosition(currentPosition);
            updateIndicator();
            setPlaying(true);
        } else {/*hide indicator*/
            indicatorView.setVisibility(GONE);
            // A single banner is not looped: BannerAdapter then reports just 1 item, so position 0
            // is the only one.
            currentPosition = 0;
        }
        // This overrides the choice made above, so the indicator can stay hidden even for several
        // banners.
        if (!showIndicator) {/*just hide*/
            indicatorView.setVisibility(GONE);
        }
    }

    public static class SpeedLayoutManager extends LinearLayoutManager {
        /**
         * Stays 10 only when the context is not an Activity, since both setters change it only for
         * an Activity.
         */
        public float scrollSpeed = 10f;
        public Context context;

        public SpeedLayoutManager(Context context) {
            this(context, HORIZONTAL);
        }

        public SpeedLayoutManager(Context context, int oritationl) {
            super(context, oritationl, false);
            this.context = context;
            setNormalSpeed();
        }

        /**
         * set slow scroll speed
         */
        public void setSlowSpeed() {
            if (context instanceof Activity) {
                Activity mActivity = (Activity) context;
                DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
                // Since calculateSpeedPerPixel divides by density again, this yields 0.03 ms per
                // pixel when both metrics match: a 1000 px scroll takes about 30 ms.
                scrollSpeed = 0.03f * dm.density;
            }

        }

        /**
         * set normal scroll speed
         */
        public void setNormalSpeed() {
            if (context instanceof Activity) {
                Activity mActivity = (Activity) context;
                DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
                // Gives 0.1 ms per pixel under the same division: a 1000 px scroll takes about 100
                // ms.
                scrollSpeed = 0.1f * dm.density;
            }
        }


        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // Children without their own params fill the banner's width.
            return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            RecyclerView.SmoothScroller mScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics dm) {
                    // LinearSmoothScroller treats this return value as milliseconds per pixel, so
                    // a larger scrollSpeed means a slower scroll.
                    return scrollSpeed / dm.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Direction toward the target is taken from LinearLayoutManager, so the
                    // scroller works in either orientation.
                    return SpeedLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            mScroller.setTargetPosition(position);
            startSmoothScroll(mScroller);

        }

    }

}
