/*
 * Splits beauty configs into pages of four in a ViewPager with a circle indicator, each page being
 * a new BeautyConfigFrameLayout holding its slice. setData passes the whole list to
 * VideoLiveManager, hands it to the adapter and sets the adapter again so pages rebuild. The
 * indicator is hidden when there is at most one page.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.BeautyDefaultConfig;

import java.util.ArrayList;

import unnamed.VideoLiveManager;

public class BeautyFrameLayout extends FrameLayout {

    public ViewPager viewPager;

    public CirclePageIndicator pageIndicator;

    public BeautyViewPagerAdapter pagerAdapter;

    public BeautyFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public BeautyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void findViews(View rootView) {
        viewPager = rootView.findViewById(R.id.beauty_view_pager);
        pageIndicator = rootView.findViewById(R.id.beauty_page_indicator);
    }

    /**
     * The adapter is set before the indicator attaches to the pager.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.beauty_fragment_layout, this, true);
        findViews(this);
        pagerAdapter = new BeautyViewPagerAdapter(getContext());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
    }

    public void setData(ArrayList<BeautyDefaultConfig.BeautyConfig> beauties) {
        VideoLiveManager.INSTANCE.setBeautyConfigs(beauties);
        pagerAdapter.setBeauties(beauties);
        // Setting the adapter again rebuilds the pages from the new list rather than keeping pages
        // made from the old one.
        viewPager.setAdapter(pagerAdapter);
        if (pageIndicator != null) {
            // For example, 3 configs make one page and 0 make none; both hide the indicator.
            if (pagerAdapter.getCount() <= 1) {
                pageIndicator.setVisibility(View.GONE);
            } else {
                pageIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class BeautyViewPagerAdapter extends PagerAdapter {
        public Context context;

        public ArrayList<BeautyDefaultConfig.BeautyConfig> beauties;

        public BeautyViewPagerAdapter(Context context) {
            this.context = context;
        }

        public void setBeauties(ArrayList<BeautyDefaultConfig.BeautyConfig> beauties) {
            this.beauties = beauties;
        }

        @Override
        public int getCount() {
            if (beauties != null) {
                // Rounds size / 4 up: 8 configs give 2 pages and 9 give 3.
                return beauties.size() % 4 == 0 ? beauties.size() / 4 : beauties.size() / 4 + 1;
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself, so the view is its own key.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BeautyConfigFrameLayout beautyConfigFrameLayout = new BeautyConfigFrameLayout(context);
            ArrayList<BeautyDefaultConfig.BeautyConfig> configs = new ArrayList<>();
            // Page p takes indices 4p to 4p+3, and the last page may hold fewer; with 9 configs,
            // page 2 holds only index 8.
            for (int i = position * 4; i < 4 * position + 4; i++) {
                if (i < beauties.size()) {
                    configs.add(beauties.get(i));
                }
            }
            beautyConfigFrameLayout.setData(configs);
            container.addView(beautyConfigFrameLayout);
            return beautyConfigFrameLayout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
