/*
 * Small-card banner carousel built on BannerLayout. It supplies BannerSmallAdapter and a 10 dp
 * right gap after each item. setData mirrors the standard banner, but switches the layout manager
 * to applyFastSpeed before installing it. For more than one banner it starts far into the position
 * range and turns on auto play.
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
 * banner轮播控件，基于RecyclerView实现的轮播 —— 新样式——小卡片
 */
public class RecyclerViewSmallBanner extends BannerLayout {
    public RecyclerViewSmallBanner(Context context) {
        this(context, null);
    }

    public RecyclerViewSmallBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewSmallBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super so that recyclerView already exists when the decoration is added.
        initItemDecoration();
    }

    private void initItemDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 10 dp on the right and nothing on the left, the opposite side
                // from the standard banner.
                outRect.set(DensityUtils.dpToPx(getContext(), 0), 0, DensityUtils.dpToPx(getContext(), 10), 0);
            }
        });
    }


    @Override
    public RecyclerView.Adapter createAdapter(Context context, List banners) {
        // Each call constructs a new BannerSmallAdapter, whose constructor installs the shared
        // video callback again and registers the lifecycle and scroll observers.
        return new BannerSmallAdapter(context, banners);
    }

    @Override
    public SpeedLinearLayoutManger createLayoutManager(Context context, int orientation) {
        return new SpeedLinearLayoutManger(context, orientation);
    }

    /**
     * 重新设置数据时重置RecycleView
     */
    public void setData(List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> banners) {
        setVisibility(VISIBLE);
        setPlaying(false);
        itemCount = banners.size();
        SpeedLinearLayoutManger manger = createLayoutManager(getContext(), orientation);
        // This replaces the constructor's density × 0.06 with density × 0.1, which raises the time
        // spent per pixel during smooth scrolls.
        manger.applyFastSpeed();
        recyclerView.setLayoutManager(manger);
        adapter = createAdapter(getContext(), banners);
        recyclerView.setAdapter(adapter);

        if (itemCount > 1) {
            indicatorView.setVisibility(VISIBLE);
            // With 4 banners this starts at 40000, which modulo 4 is 0, so the first card leads.
            currentPosition = itemCount * 10000;
            recyclerView.scrollToPosition(currentPosition);
            updateIndicator();
            setPlaying(true);
        } else {
            indicatorView.setVisibility(GONE);
            // A single banner, or none, shows no indicator and leaves auto play off.
            currentPosition = 0;
        }

        if (!showIndicator) {
            indicatorView.setVisibility(GONE);
        }
    }
}
