/*
 * Builds the package gift panel: a tabbed ViewPager of gift pages plus a bottom strip. The strip
 * shows either a banner or, for a chosen gift, a hint naming the receiver with the props that gift
 * grants. Child views are looked up in inflateContent, which the base constructor runs before
 * bindListeners attaches throttled click handlers. setViewPager builds the adapter and links tabs,
 * pages and the external page listener. setBanner and resetBanner put the strip in banner mode,
 * and setPropsGift switches it to the hint unless the gift grants no props; perCount must be set
 * before setPropsGift.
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
import unnamed.TabSelectListeners;
import com.jakewharton.rxbinding.view.RxView;

public class GiftPackagePanelView extends BasePanelView {
    public RelativeLayout defaultLayout;
    public SlidingTabLayout tabLayout;
    public TextView packageTextView;
    public LinearLayout packageLayout;
    //商品介绍
    public ImageView giftDetailButton;
    public RelativeLayout titleView;
    public ControlScrollViewPager viewPager;
    public ImageView backButton;
    public GiftPanelAdapter adapter;
    public RelativeLayout bannerLayout;
    public ImageView bannerIcon;
    public TextView bannerContent;
    public RightFadHorizontalScrollView sendScrollView;
    //提示栏
    public RelativeLayout sendHintLayout;
    public TextView sendTopText;
    public LinearLayout propsGiftLayout;
    public LinearLayout giftPanel;
    public View lineVertical;
    public RelativeLayout parentLayout;
    //道具礼物列表
    public List<GiftPropsBean> propsList = new ArrayList<>();
    /**
     * Multiplier for prop counts; 0 leaves the counts as received.
     */
    public int perCount = 0;

    public GiftPackagePanelView(Context context) {
        super(context);
    }

    public GiftPackagePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPackagePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindListeners() {
        // throttleFirst passes the first click and drops any others within 500 ms, so a quick
        // double tap fires once.
        RxView.clicks(packageLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The listener is read at click time, so it may be set after construction.
                        if (packageListener != null) {
                            packageListener.onClick(packageLayout);
                        }
                    }
                });

        RxView.clicks(giftDetailButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (helpListener != null) {
                            helpListener.onClick(giftDetailButton);
                        }
                    }
                });

        RxView.clicks(bannerLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (bannerListener != null) {
                            bannerListener.onClick(bannerLayout);
                        }
                    }
                });

        RxView.clicks(backButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (backListener != null) {
                            backListener.onClick(backButton);
                        }
                    }
                });
    }

    @Override
    public void inflateContent() {
        super.inflateContent();
        defaultLayout = contentView.findViewById(R.id.rl_default_layout);
        tabLayout = contentView.findViewById(R.id.tab_layout);
        packageTextView = contentView.findViewById(R.id.tv_gift_package);
        packageLayout = contentView.findViewById(R.id.ll_package_view);
        giftDetailButton = contentView.findViewById(R.id.gift_detail);
        giftPanel = contentView.findViewById(R.id.gift_panel);
        titleView = contentView.findViewById(R.id.rl_title);
        bannerLayout = contentView.findViewById(R.id.rl_banner2);
        bannerIcon = contentView.findViewById(R.id.iv_banner2_icon);
        bannerContent = contentView.findViewById(R.id.tv_banner2_content);
        //提示栏
        sendScrollView = contentView.findViewById(R.id.send_scroll_layout);
        sendHintLayout = contentView.findViewById(R.id.rl_send_hint);
        sendTopText = contentView.findViewById(R.id.send_top);
        propsGiftLayout = contentView.findViewById(R.id.props_gift);
        lineVertical = contentView.findViewById(R.id.line_vertical);
        viewPager = contentView.findViewById(R.id.package_view_pager);
        backButton = contentView.findViewById(R.id.iv_back_table);
        parentLayout = contentView.findViewById(R.id.rl_parent);
        // Return mode swaps the package entry for a back button.
        if (isReturn) {
            backButton.setVisibility(View.VISIBLE);
            packageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public GiftPanelAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RelativeLayout getDefaultLayout() {
        return defaultLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gift_package_panel_layout;
    }

    public View getPackageView() {
        return packageTextView;
    }

    @Override
    public RelativeLayout getParentView() {
        return parentLayout;
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    public RelativeLayout getTitleView() {
        return titleView;
    }

    public final void fillProps(GiftInfoBean.GiftListBean giftInfo) {
        propsList.clear();
        // A null bag list leaves propsList empty.
        List<GiftInfoBean.GiftListBean.RecvAwardBagBean> bagList = giftInfo.getRecvAwardBag();
        if (bagList != null) {
            for (GiftInfoBean.GiftListBean.RecvAwardBagBean award : bagList) {
                GiftPropsBean props = new GiftPropsBean();
                // For example, award num 2 with perCount 5 gives 10, while perCount 0 keeps 2.
                if (perCount == 0) {
                    props.setNum(award.getNum());
                } else {
                    props.setNum(award.getNum() * perCount);
                }
                props.setUrl(award.getUrl());
                props.setName(award.getName());
                propsList.add(props);
            }
        }
    }

    public void resetBanner() {
        // Clears both the list and its views, so a later setPropsGift rebuilds the children from
        // scratch.
        if (propsGiftLayout != null) {
            propsList.clear();
            propsGiftLayout.removeAllViews();
        }
        bannerLayout.setVisibility(View.VISIBLE);
        sendHintLayout.setVisibility(View.GONE);
    }

    public final void showBanner(Object tag, String content, @ColorRes int colorId, boolean showIcon) {
        bannerLayout.setVisibility(View.VISIBLE);
        // The tag holds the banner bean, or null for the default hint, for the code that handles
        // the banner click.
        bannerLayout.setTag(tag);
        bannerContent.setText(content);
        bannerContent.setTextColor(getResources().getColor(colorId));
        bannerIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    public void setBanner(GiftPanelBannerBean.GiftBannerBean banner) {
        // A banner counts as present if it has an image or text; otherwise the grey default hint
        // shows without an icon.
        if (banner != null && (!TextUtils.isEmpty(banner.getShowImage()) || !TextUtils.isEmpty(banner.getContent()))) {
            ImageLoader.loadUrl(getContext(), banner.getShowImage(), bannerIcon);
            showBanner(banner, banner.getContent(), R.color.color_DA9B43, true);
        } else {
            showBanner(null, getResources().getString(R.string.gift_banner_default_hint), R.color.color_666666, false);
        }
    }

    @Override
    public void setLineVerticalVisible() {
        if (!isReturn) {
            lineVertical.setVisibility(View.VISIBLE);
        }
        giftDetailButton.setVisibility(View.VISIBLE);
    }

    public void setPerCount(int count) {
        this.perCount = count;
    }

    public void setPropsGift(GiftInfoBean.GiftListBean giftInfo, int type) {
        // Nothing changes when there is no gift or no context.
        if (giftInfo == null || getContext() == null) {
            return;
        }
        // Type 0 and bizType 2 only notify sendNumListener and leave the strip as it was.
        if (type == 0 || giftInfo.getBizType() == 2) {
            if (sendNumListener != null) {
                sendNumListener.onSendNum();
            }
            return;
        }
        // An empty name when no args were set selects the generic heading below.
        String sendToUser = giftPanelArgs != null ? giftPanelArgs.getReceiverNameForSingle() : "";
        if (!TextUtils.isEmpty(sendToUser)) {
            String topText = context.getString(R.string.gift_send_top_head, sendToUser);
            SpannableString topSpannable = new SpannableString(topText);
            // The white span covers the first place the name occurs in the formatted heading; for
            // a name "Ann" found at index 5 it spans 5 to 8.
            int nameStart = topText.indexOf(sendToUser);
            int nameEnd = nameStart + sendToUser.length();
            topSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sendTopText.setText(topSpannable);
            // Scroll reset so the start of the heading is visible.
            sendScrollView.setScrollX(0);
        } else {
            sendTopText.setText(R.string.gift_send_top_head_default);
        }
        bannerLayout.setVisibility(View.GONE);
        sendHintLayout.setVisibility(View.VISIBLE);
        fillProps(giftInfo);
        int propsListSize = propsList.size();
        // With the same child count the existing GiftPropsView children are reused; otherwise all
        // of them are rebuilt.
        if (propsGiftLayout.getChildCount() == propsListSize) {
            for (int i = 0; i < propsListSize; i++) {
                View view = propsGiftLayout.getChildAt(i);
                if (view instanceof GiftPropsView) {
                    ((GiftPropsView) view).setData(propsList.get(i));
                }
            }
        } else {
            propsGiftLayout.removeAllViews();
            for (GiftPropsBean props : propsList) {
                GiftPropsView propsView = new GiftPropsView(getContext());
                propsView.setData(props);
                propsGiftLayout.addView(propsView);
            }
        }
        // The hint is always visible at this point, so this test reduces to an empty props list,
        // which falls back to the default banner exactly as setBanner does for a missing banner.
        if (sendHintLayout.getVisibility() == View.VISIBLE && propsListSize == 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerLayout.setTag(null);
            bannerContent.setText(getResources().getString(R.string.gift_banner_default_hint));
            bannerContent.setTextColor(getResources().getColor(R.color.color_666666));
            bannerIcon.setVisibility(View.GONE);
            sendHintLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.GONE);
            sendHintLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setTabContainerVisible(int visible) {
        defaultLayout.setVisibility(visible);
    }

    public void setViewPager(List<GiftPanel.GiftTagBean> tagTypes, GiftPanelArgs args, int limit, int position, FragmentManager manager) {
        // These args replace any set earlier through setGiftPanelArgs.
        this.giftPanelArgs = args;
        viewPager.setOffscreenPageLimit(limit);
        // A new adapter is built on every call and is told whether the panel is in return mode.
        adapter = new GiftPanelAdapter(manager, tagTypes, args, isReturn);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Tab taps move the pager; page selections are forwarded to pageChangeListener below.
        tabLayout.setOnTabSelectListener(new TabSelectListeners.OnTabSelectListener() {
            @Override
            public void onFinish(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // pageChangeListener is read when the page changes, so it may be set after this
                // call.
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });
        // The initial page is selected only after the tabs and listeners are attached, and then
        // the adapter is told the panel is shown.
        viewPager.setCurrentItem(position);
        adapter.dispatchHiddenChanged(false);
    }
}
