/*
 * Looping banner of keepsake items. setData builds its own RelationBannerAdapter and
 * RelationLayoutManager directly, resets autoplay, calls setAutoPlayDuration(5), hides the
 * indicator, and starts multi-item lists far from position 0 before restarting playback.
 * RelationLayoutManager fixes smooth scrolls at about 1 ms per pixel for an Activity context,
 * gives items full-width default params and sends out-of-range targets to 0.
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
import com.zalvotec.who.user.adapter.RelationBannerAdapter;
import com.zalvotec.who.user.bean.RelationNew;

import java.util.List;

public class RelationBannerView extends BannerLayout<RelationBannerAdapter, RelationBannerView.RelationLayoutManager> {

        public RelationBannerView(Context context) {
                this(context, null);
        }

        public RelationBannerView(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
        }

        public RelationBannerView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
        }

        @Override
        public RelationBannerAdapter createAdapter(Context context, List data) {
                return null;
        }

        @Override
        public RelationLayoutManager createLayoutManager(Context context, int orientation) {
                return new RelationLayoutManager(context, orientation);
        }

        /**
         * May be called repeatedly, since each call replaces the layout manager and adapter. A
         * null list throws at data.size(). An empty or single-item list leaves autoplay off and
         * the position at 0.
         */
        public void setData(List<RelationNew.SpecialFloorDTO.KeepsakeDTO> data, RelationBannerAdapter.RelationClickListener listener) {
                setVisibility(VISIBLE);
                setPlaying(false);
                itemCount = data.size();
                RelationLayoutManager layoutManager = createLayoutManager(getContext(), orientation);
                recyclerView.setLayoutManager(layoutManager);
                adapter = new RelationBannerAdapter(data, listener, getContext());
                recyclerView.setAdapter(adapter);
                setAutoPlayDuration(5);
                setShowIndicator(false);
                if (itemCount > 1) {
                        // E.g. 3 items start at 30000, a multiple of the count, far enough from 0
                        // to allow backward swipes.
                        currentPosition = itemCount * 10000;
                        recyclerView.scrollToPosition(currentPosition);
                        setPlaying(true);
                } else {
                        currentPosition = 0;
                }
                setRecyclerViewPosition(80);
        }

        /**
         * Smooth scrolls take speed / density ms per pixel. With an Activity context that is 1 ms
         * per pixel, so 600 px take about 600 ms; any other context keeps speed 10, giving 10 /
         * density.
         */
        public static class RelationLayoutManager extends LinearLayoutManager {
                public Context context;
                public float speed = 10;
                public RelationLayoutManager(Context context, int orientation) {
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
                 * Used for children that have no RecyclerView params: full width of the list,
                 * height from content.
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
                                                return RelationLayoutManager.this
                                                        .computeScrollVectorForPosition(targetPosition);
                                        }
                                };
                        // Targets at or past the adapter's count restart at 0, e.g. count 5 and
                        // target 5 scroll to 0. Smaller targets pass through.
                        position = position >= recyclerView.getAdapter().getItemCount() ? 0 : position;
                        linearSmoothScroller.setTargetPosition(position);
                        startSmoothScroll(linearSmoothScroller);
                }
        }
}
