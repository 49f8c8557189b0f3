/*
 * Looping banner of keepsake items. setData installs its own UserSakeBannerAdapter with a click
 * listener and a UserSakeLayoutManager, resets autoplay, calls setAutoPlayDuration(5) and hides
 * the indicator; for more than one item it starts at itemCount * 100 and restarts playback.
 * refresh calls releaseAll on the current adapter. The layout manager fixes smooth scrolls at
 * about 1 ms per pixel for an Activity context and sends out-of-range targets to 0.
 */
package com.zalvotec.who.user.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.banner.BannerLayout;
import com.zalvotec.who.user.adapter.UserSakeBannerAdapter;
import com.zalvotec.who.user.bean.RelationNew;

import java.util.List;

public class UserSakeBannerView extends BannerLayout<UserSakeBannerAdapter, UserSakeBannerView.UserSakeLayoutManager> {

        public UserSakeBannerView(Context context) {
                this(context, null);
        }

        public UserSakeBannerView(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
        }

        public UserSakeBannerView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
        }

        @Override
        public UserSakeBannerAdapter createAdapter(Context context, List data) {
                return null;
        }

        @Override
        public UserSakeLayoutManager createLayoutManager(Context context, int orientation) {
                return new UserSakeLayoutManager(context, orientation);
        }

        /**
         * Skipped while no adapter is set.
         */
        public void refresh(){
                if (null != adapter){
                        adapter.releaseAll();
                }
        }

        /**
         * Each call replaces the layout manager and adapter. A null list throws at data.size().
         * Zero or one item leaves autoplay stopped at position 0.
         */
        public void setData(List<RelationNew.SpecialFloorDTO.KeepsakeDTO> data, UserSakeBannerAdapter.OnKeepsakeClickListener listener) {
                setVisibility(VISIBLE);
                setPlaying(false);
                itemCount = data.size();
                UserSakeLayoutManager layoutManager = createLayoutManager(getContext(), orientation);
                recyclerView.setLayoutManager(layoutManager);
                adapter = new UserSakeBannerAdapter(getContext(), data, listener);
                recyclerView.setAdapter(adapter);
                setAutoPlayDuration(5);
                setShowIndicator(false);
                if (itemCount > 1) {
                        // Starts 100 laps out instead of RelationBannerView's 10000. E.g. 4 items
                        // start at 400, a multiple of the count, leaving 400 positions for
                        // backward swipes.
                        currentPosition = itemCount * 100;
                        recyclerView.scrollToPosition(currentPosition);
                        setPlaying(true);
                } else {
                        currentPosition = 0;
                }
                setRecyclerViewPosition(80);
        }

        /**
         * Smooth scrolls take speed / density ms per pixel. That is 1 ms per pixel for an Activity
         * context, so 500 px take about 500 ms; any other context keeps speed 10, giving 10 /
         * density.
         */
        public static class UserSakeLayoutManager extends LinearLayoutManager {

                public float speed = 10;
                public Context context;

                public UserSakeLayoutManager(Context context, int orientation) {
                        super(context, orientation, false);
                        this.context = context;
                        initSpeed();
                }

                public void initSpeed() {
                        if (context instanceof Activity) {
                                float density = ((Activity) context).getResources().getDisplayMetrics().density;
                                speed = 1f * density;
                        }
                }

                /**
                 * Children without RecyclerView params fill the list's width and wrap their
                 * height.
                 */
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                        );
                }

                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                                   int position) {
                        LinearSmoothScroller linearSmoothScroller =
                                new LinearSmoothScroller(recyclerView.getContext()) {
                                        @Override
                                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                                return speed / displayMetrics.density;
                                        }

                                        @Override
                                        public PointF computeScrollVectorForPosition(int targetPosition) {
                                                return UserSakeLayoutManager.this
                                                        .computeScrollVectorForPosition(targetPosition);
                                        }
                                };
                        // A target at or beyond the adapter's item count becomes 0, e.g. count 4
                        // and target 7 scroll back to 0.
                        position = position >= recyclerView.getAdapter().getItemCount() ? 0 : position;
                        linearSmoothScroller.setTargetPosition(position);
                        startSmoothScroll(linearSmoothScroller);
                }
        }
}
