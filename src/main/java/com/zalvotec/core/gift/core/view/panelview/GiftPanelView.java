/*
 * Builds the gift panel: inflateContent looks up the child views of gift_main_panel_layout,
 * bindListeners routes throttled clicks to listener fields from BasePanelView, and setViewPager
 * attaches a new GiftPanelAdapter to the pager and the tab strip. Choosing a gift calls
 * setPropsGift. It turns the gift's reward bag into propsList, scaled by perCount, and shows
 * either the send hint with one GiftPropsView per prop or the default banner. setBanner and
 * clearPropsGift switch the same banner area. The view fields are assigned only in inflateContent,
 * so it must run before the setters that touch them.
 */
package com.zalvotec.core.gift.core.view.panelview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.adapter.GiftPanelAdapter;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftPanelBannerBean;
import com.zalvotec.core.gift.core.bean.panel.GiftPanel;
import com.zalvotec.core.gift.core.bean.prop.GiftPropsBean;
import com.zalvotec.core.gift.core.view.GiftPropsView;
import com.zalvotec.core.gift.core.view.RightFadHorizontalScrollView;
import com.zalvotec.core.widget.ControlScrollViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TabSelectListeners;
import com.jakewharton.rxbinding.view.RxView;

public class GiftPanelView extends BasePanelView {
    public TextView packageView;
    public TextView guardView;
    public LinearLayout packageLayout;
    public ImageView detailView;
    public LinearLayout giftPanel;
    public RelativeLayout defaultLayout;
    public TextView bannerContent;
    public RelativeLayout bannerView;
    public ImageView bannerIcon;
    public RightFadHorizontalScrollView sendScrollLayout;
    public RelativeLayout sendHint;
    public LinearLayout propsGift;
    public TextView sendTop;
    public ControlScrollViewPager viewPager;
    public GiftPanelAdapter adapter;
    public SlidingTabLayout tabLayout;
    public RelativeLayout titleView;
    public View lineVertical;
    /**
     * Rebuilt by fillProps on every setPropsGift that shows props, and emptied by clearPropsGift;
     * its order matches the children of propsGift.
     */
    public List<GiftPropsBean> propsList = new ArrayList<>();
    public ImageView backTable;
    public RelativeLayout parentView;
    /**
     * Multiplier for reward amounts; 0 means no scaling.
     */
    public int perCount = 0;

    public GiftPanelView(Context context) {
        super(context);
    }

    public GiftPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public RelativeLayout getParentView() {
        return parentView;
    }

    public RelativeLayout getTitleView() {
        return titleView;
    }

    /**
     * Clears the list first so props from the previously chosen gift never remain; a null reward
     * bag leaves it empty, which makes setPropsGift fall back to the default banner.
     */
    private void fillProps(GiftInfoBean.GiftListBean item) {
        propsList.clear();
        List<GiftInfoBean.GiftListBean.RecvAwardBagBean> awardBagBeans = item.getRecvAwardBag();
        if (awardBagBeans != null) {
            for (GiftInfoBean.GiftListBean.RecvAwardBagBean tempBean : awardBagBeans) {
                GiftPropsBean bean = new GiftPropsBean();
                // Example: a bag entry with num 3 and perCount 10 yields 30; with perCount 0 it
                // stays 3.
                if (perCount != 0) {
                    bean.setNum(tempBean.getNum() * perCount);
                } else {
                    bean.setNum(tempBean.getNum());
                }
                bean.setUrl(tempBean.getUrl());
                bean.setName(tempBean.getName());
                propsList.add(bean);
            }
        }
    }

    /**
     * Jumps without the page animation.
     */
    public void setCurrentItem(int index) {
        viewPager.setCurrentItem(index, false);
    }

    public void setPerCount(int perCount) {
        this.perCount = perCount;
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public GiftPanelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Does nothing for a null item or missing context. Type 0, or a gift with bizType 2, skips the
     * props display and only notifies sendNumListener. Any other case shows who receives the gift
     * and what props come with it.
     */
    public void setPropsGift(GiftInfoBean.GiftListBean item, int type) {
        if (item == null || getContext() == null) {
            return;
        }
        if (type != 0 && item.getBizType() != 2) {
            String userName = "";
            if (giftPanelArgs != null) {
                userName = giftPanelArgs.getReceiverNameForSingle();
            }
            if (!TextUtils.isEmpty(userName)) {
                String topString = context.getString(R.string.gift_send_top_head, userName);
                SpannableString sp = new SpannableString(topString);
                // Only the first occurrence of the name in the formatted text is coloured white.
                int start = topString.indexOf(userName);
                int end = start + userName.length();
                sp.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sendTop.setText(sp);
                // Resets the horizontal scroll so the start of the new text is visible.
                sendScrollLayout.setScrollX(0);
            } else {
                sendTop.setText(R.string.gift_send_top_head_default);
            }
            bannerView.setVisibility(View.GONE);
            sendHint.setVisibility(View.VISIBLE);
            // propsList must be refilled before count is read, because count decides whether child
            // views are reused.
            fillProps(item);
            int count = propsList.size();
            // When the number of props is unchanged, the existing children are rebound in place
            // instead of being recreated; only children that are GiftPropsView receive data.
            if (propsGift.getChildCount() == count) {
                View v;
                for (int i = 0; i < count; i++) {
                    v = propsGift.getChildAt(i);
                    if (v instanceof GiftPropsView) {
                        ((GiftPropsView) v).setData(propsList.get(i));
                    }
                }
            } else {
                // When the counts differ, all children are rebuilt from propsList.
                propsGift.removeAllViews();
                for (GiftPropsBean bean : propsList) {
                    GiftPropsView propsView = new GiftPropsView(getContext());
                    propsView.setData(bean);
                    // On tablets each prop view gets 6dp of end padding.
                    if(isTablet){
                        propsView.setPaddingRelative(0,0, DensityUtils.dp2px(context, 6),0);
                    }
                    propsGift.addView(propsView);
                }
            }
            // A gift without props shows the default banner hint in place of the empty send hint.
            if (sendHint.getVisibility() == View.VISIBLE && count == 0) {
                bannerView.setVisibility(View.VISIBLE);
                // Clears any banner bean that showBanner stored as the tag, so the default banner
                // does not carry a stale one.
                bannerView.setTag(null);
                bannerContent.setText(getResources().getString(R.string.gift_banner_default_hint));
                bannerContent.setTextColor(getResources().getColor(R.color.color_666666));
                bannerIcon.setVisibility(View.GONE);
                sendHint.setVisibility(View.GONE);
            } else {
                bannerView.setVisibility(View.GONE);
                sendHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (sendNumListener != null) {
                sendNumListener.onSendNum();
            }
        }
    }

    /**
     * Does nothing before inflateContent has run. Otherwise it empties the props and shows the
     * banner area in place of the send hint.
     */
    public void clearPropsGift() {
        if (propsGift != null) {
            propsList.clear();
            propsGift.removeAllViews();
            bannerView.setVisibility(View.VISIBLE);
            sendHint.setVisibility(View.GONE);
        }
    }

    @Override
    public RelativeLayout getDefaultLayout() {
        return defaultLayout;
    }

    public View getPackageView() {
        return packageView;
    }

    public void setGuardCount(int count) {
        // The count fills the format argument of the gift_protect_guard_count string.
        guardView.setText(String.format(getResources().getString(R.string.gift_protect_guard_count), count));
    }

    public void setGuardCountVisible(boolean visible) {
        guardView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gift_main_panel_layout;
    }

    @Override
    public void inflateContent() {
        super.inflateContent();
        defaultLayout = contentView.findViewById(R.id.rl_default_layout);
        tabLayout = contentView.findViewById(R.id.tab_layout);
        packageView = contentView.findViewById(R.id.tv_gift_package);
        packageLayout = contentView.findViewById(R.id.ll_package_view);
        detailView = contentView.findViewById(R.id.gift_detail);
        giftPanel = contentView.findViewById(R.id.gift_panel);
        titleView = contentView.findViewById(R.id.rl_title);
        bannerView = contentView.findViewById(R.id.rl_banner2);
        bannerIcon = contentView.findViewById(R.id.iv_banner2_icon);
        bannerContent = contentView.findViewById(R.id.tv_banner2_content);
        sendScrollLayout = contentView.findViewById(R.id.send_scroll_layout);
        sendHint = contentView.findViewById(R.id.rl_send_hint);
        sendTop = contentView.findViewById(R.id.send_top);
        propsGift = contentView.findViewById(R.id.props_gift);
        lineVertical = contentView.findViewById(R.id.line_vertical);
        viewPager = contentView.findViewById(R.id.control_scroll_view_pager);
        backTable = contentView.findViewById(R.id.iv_back_table);
        parentView = contentView.findViewById(R.id.rl_parent);
        guardView = contentView.findViewById(R.id.guard);
        // In return mode the back button replaces the package entry.
        if (isReturn) {
            backTable.setVisibility(View.VISIBLE);
            packageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLineVerticalVisible() {
        // The divider line is shown only outside return mode, while the detail button is always
        // made visible.
        if (!isReturn) {
            lineVertical.setVisibility(View.VISIBLE);
        }
        detailView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindListeners() {
        // throttleFirst forwards only the first click in each 500 ms window. Each listener is
        // null-checked when the click happens, so it may be assigned after binding.
        RxView.clicks(packageLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (packageListener != null) {
                    packageListener.onClick(packageLayout);
                }
            }
        });
        RxView.clicks(detailView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (helpListener != null) {
                    helpListener.onClick(detailView);
                }
            }
        });
        // The banner listener receives bannerView, whose tag holds the current banner bean or
        // null.
        RxView.clicks(bannerView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (bannerListener != null) {
                    bannerListener.onClick(bannerView);
                }

            }
        });
        RxView.clicks(backTable).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (backListener != null) {
                    backListener.onClick(backTable);
                }
            }
        });
    }

    public void setBanner(GiftPanelBannerBean.GiftBannerBean bannerBean) {
        // Falls back to the grey default hint when there is no bean or when both its image and its
        // content are empty. Example: an image with empty content still takes the second branch,
        // which loads the icon and shows empty text.
        if (bannerBean == null || (TextUtils.isEmpty(bannerBean.getShowImage()) && TextUtils.isEmpty(bannerBean.getContent()))) {
            showBanner(null, getResources().getString(R.string.gift_banner_default_hint), R.color.color_666666, false);
        } else {
            ImageLoader.loadUrl(getContext(), bannerBean.getShowImage(), bannerIcon);
            showBanner(bannerBean, bannerBean.getContent(), R.color.color_DA9B43, true);
        }
    }

    /**
     * The tag keeps the shown bean, or null for the default hint, for the banner click handler;
     * the colour is a resource id resolved here.
     */
    private void showBanner(Object content, String showText, @ColorRes int color, boolean showIcon) {
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setTag(content);
        bannerContent.setText(showText);
        bannerContent.setTextColor(getResources().getColor(color));
        bannerIcon.setVisibility(showIcon ? View.VISIBLE : GONE);
    }

    public void setViewPager(List<GiftPanel.GiftTagBean> tags, GiftPanelArgs args, int pagerLimit, int position, FragmentManager fragmentManager) {
        // Stored first because setPropsGift reads the receiver name from these args.
        giftPanelArgs = args;
        viewPager.setOffscreenPageLimit(pagerLimit);
        // Each call replaces the adapter with a new one built from the given tags.
        adapter = new GiftPanelAdapter(fragmentManager, tags, args, isReturn);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Tapping a tab moves the pager with its normal animation.
        tabLayout.setOnTabSelectListener(new TabSelectListeners.OnTabSelectListener() {
            @Override
            public void onFinish(int index) {

                viewPager.setCurrentItem(index);
            }
        });

        // Page selections are passed on to pageChangeListener when one is set.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });
        // The starting page is set after the listeners are registered.
        viewPager.setCurrentItem(position);
        adapter.dispatchHiddenChanged(false);
    }
}
