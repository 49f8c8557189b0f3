/*
 * Banner carousel built on BannerLayout. It supplies BannerAdapter, a SpeedLinearLayoutManger at
 * its constructor speed, and a 14 dp left gap before each item. setData builds a new manager and
 * adapter each time. With more than one banner it starts far into the position range, so the
 * carousel can move both ways, and then starts auto play.
 */
package com.zalvotec.who.main.widget.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.banner.BannerLayout;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.List;

import unnamed.DensityUtils;

/**
 * banner轮播控件，基于RecyclerView实现的轮播
 */
public class RecyclerViewBanner extends BannerLayout {
    public RecyclerViewBanner(Context context) {
        this(context, null);
    }

    public RecyclerViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, because the decoration is added to the recyclerView that the base
        // layout provides.
        initItemDecoration();
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context, List banners) {
        return new BannerAdapter(context, banners);
    }

    @Override
    public SpeedLinearLayoutManger createLayoutManager(Context context, int orientation) {
        return new SpeedLinearLayoutManger(context, orientation);
    }

    public final void initItemDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 14 dp on the left and nothing on the right.
                outRect.set(DensityUtils.dpToPx(getContext(), 14), 0, DensityUtils.dpToPx(getContext(), 0), 0);
            }
        });
    }

    /**
     * 重新设置数据时重置RecycleView
     */
    public void setData(List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> banners) {
        setVisibility(VISIBLE);
        // Auto play is stopped before the manager and adapter are swapped, then restarted below
        // only for more than one banner.
        setPlaying(false);
        itemCount = banners.size();
        // A new manager on each call means the scroll speed goes back to the constructor's
        // setting.
        SpeedLinearLayoutManger manger = createLayoutManager(getContext(), orientation);
        recyclerView.setLayoutManager(manger);
        adapter = createAdapter(getContext(), banners);
        recyclerView.setAdapter(adapter);

        if (itemCount > 1) {
            indicatorView.setVisibility(VISIBLE);
            // The start position is a multiple of the count. With 3 banners it is 30000, which
            // modulo 3 is 0, so the first banner shows first with 30000 positions available to
            // scroll back.
            currentPosition = itemCount * 10000;
            recyclerView.scrollToPosition(currentPosition);
            updateIndicator();
            setPlaying(true);
        } else {
            indicatorView.setVisibility(GONE);
            // With one banner or none there is no carousel: the indicator is hidden and auto play
            // stays off.
            currentPosition = 0;
        }

        // When showIndicator is false the indicator is hidden whatever the count decided above.
        if (!showIndicator) {
            indicatorView.setVisibility(GONE);
        }
    }
}
