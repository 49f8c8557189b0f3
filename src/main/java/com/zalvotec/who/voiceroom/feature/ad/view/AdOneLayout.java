/*
 * A frame layout that shows a list of banner ads in a looping RollPagerView. The constructor calls
 * initView, which inflates the binding and attaches an AdViewPagerAdapter, so both exist before
 * any setter runs. setData stores the AdBean and rebuilds the pager from its list. setChangedData
 * edits that same list in place from a single BannerAd change and then calls setData again.
 * Detaching from the window pauses paging through the adapter.
 */
package com.zalvotec.who.voiceroom.feature.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.databinding.AdOneLayoutBinding;
import com.zalvotec.who.voiceroom.feature.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.DensityUtils;
import unnamed.Preconditions3;

public class AdOneLayout extends FrameLayout {

    public AdOneLayoutBinding binding;
    public AdViewPagerAdapter adapter;
    public AdBean adBean;

    public AdOneLayout(@NonNull Context context) {
        this(context, null);
    }

    public AdOneLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdOneLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The pivot sits at the pager's stored width and height, so scaling keeps that corner fixed
     * and shrinks or grows toward it.
     */
    public void setViewScale(float scale) {
        RollPagerView rollPagerView = binding.rollPager;
        float pivotX = rollPagerView.getViewpagerW();
        float pivotY = rollPagerView.getViewpagerH();
        rollPagerView.setPivotX(pivotX);
        rollPagerView.setPivotY(pivotY);
        rollPagerView.setScaleX(scale);
        rollPagerView.setScaleY(scale);
    }

    public boolean hasBanners() {
        // True only after setData has stored a bean whose list holds at least one banner.
        return adBean != null && adBean.list.size() > 0;
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.ad_one_layout, this, true);
        RollPagerView rollPagerView = binding.rollPager;
        adapter = new AdViewPagerAdapter(rollPagerView);
        adapter.setLoopEnabled(true);
        rollPagerView.setAnimationDurtion(500);
        rollPagerView.setAdapter2(adapter);
        WBLogger.Logcat.tag("AdComponent").e("---AdOneLayout---initView");
    }

    public final boolean containsBanner(@NonNull AdBean.BannerAd ad) {
        // Needs setData to have run first; the match uses Ad.equals, so it compares ids.
        Preconditions3.checkNotNull(adBean);
        return adBean.list.contains(ad);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null) {
            adapter.release();
        }
    }

    /**
     * Layout params are changed only if the pager already has them, but the stored pager size is
     * always updated.
     */
    public void setAdViewSize(int width, int height) {
        RollPagerView rollPagerView = binding.rollPager;
        ViewGroup.LayoutParams lp = rollPagerView.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = height;
            rollPagerView.setLayoutParams(lp);
        }
        rollPagerView.setViewpagerW(width);
        // The inner pager height is 12dp shorter than the view; if DensityUtils.dp2px returns 24,
        // a height of 300 gives 276.
        rollPagerView.setViewpagerH(height - DensityUtils.dp2px(getContext(), 12.0F));
    }

    /**
     * Applies one change to the list that the adapter also holds, then rebuilds the pager through
     * setData. A changeType other than 1 or 2 leaves everything as it is.
     */
    public void setChangedData(@NonNull AdBean.BannerAd changeAd) {
        if (adBean == null) {
            WBLogger.Logcat.tag("AdComponent").e("---AdOneLayout---setChangedData---adBean=null");
            return;
        }
        ArrayList<AdBean.BannerAd> list = adBean.list;
        if (changeAd.isChangeUpdateOrIncrement()) {
            if (containsBanner(changeAd)) {
                // An existing entry, found by id, is replaced at its old index, so its place in
                // the order does not change.
                list.set(list.indexOf(changeAd), changeAd);
            } else {
                list.add(changeAd);
                // New entries go on the end and are then sorted by position, so the pager order
                // follows the server's positions.
                Collections.sort(list);
            }
            setData(adBean);
        } else if (changeAd.isChangeRemove()) {
            // setData runs only when an entry with that id was actually removed.
            if (list.remove(changeAd)) {
                setData(adBean);
            }
        }
    }

    public void setData(AdBean adBean) {
        if (adBean == null) {
            WBLogger.Logcat.tag("AdComponent").e("---AdOneLayout---setData---adBean=null");
            return;
        }
        this.adBean = adBean;
        WBLogger.Logcat.tag("AdComponent").e("---AdOneLayout---setData---adBean!=null");
        RollPagerView rollPagerView = binding.rollPager;
        // With zero or one banner the pager does not auto-scroll, and no play delay is set below.
        if (adBean.list.size() <= 1) {
            rollPagerView.stopPlay();
        }
        int realCount = adBean.list.size();
        // The pager is reset and given its new real count before the adapter receives the list.
        rollPagerView.reset();
        rollPagerView.setRealCount(realCount);
        adapter.setAds(adBean.list);
        if (adBean.list.size() > 1) {
            // intervalTime is in seconds; 5 becomes a 5000 ms delay between pages.
            rollPagerView.setPlayDelay(adBean.intervalTime * 1000);
        }
    }

    /**
     * The listener is held by the adapter, and every page's AdTwoLayout reports its selection to
     * it.
     */
    public void setOnClickAdListener(OnAdClickListener listener) {
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

    public interface OnAdClickListener {
        void onAdClick(AdBean.Ad ad);
    }
}
