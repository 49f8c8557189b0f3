/*
 * Binds the home page's header row: the avatar with its head dress, the nickname with its effect,
 * the level, an optional row of three asset counts, an optional rotating search bar and an
 * optional animated VIP icon. Each of these gets a throttled tap handler that records analytics
 * before navigating. bindData stores the head dress view in a field, and onPause and onResume then
 * stop and restart it together with the other animations. Large counts are shortened by
 * formatCount, which also shows or hides the unit label next to each count.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.zalvotec.common.psm.common.bean.HomeHeaderBaan;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.ItemHomeGameHeadBinding;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import unnamed.AppInfoSpManager;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.ExposureCallback;
import unnamed.GameRouter;
import unnamed.ImageUrlUtil;
import unnamed.RouteNavigator;
import unnamed.UrlUtils;
import unnamed.UserSession;
import unnamed.VideoSize;
import com.jakewharton.rxbinding.view.RxView;

public class HeaderGameItemViewBinder extends AbstractViewBinder<HomeHeaderBaan, ItemHomeGameHeadBinding> {
    /**
     * Thresholds for formatCount. Values above 10000 are shown in the wan unit, and values above
     * 10000000 in the qianwan unit.
     */
    public static final int UNIT_WAN_VALUE = 10000;
    public static final int UNIT_QIANWAN_VALUE = 10000000;

    /**
     * Loaded from the app assets once per binder instance, when the binder is constructed, and
     * applied to the three asset counts.
     */
    public Typeface typeface = Typeface.createFromAsset(WBContext.getContext().getAssets(), "fonts/BebasNeue.ttf");
    /**
     * Replaced on every bindData by the head dress loader's result and used by onPause and
     * onResume; it stays null until the first bind.
     */
    public HeaderDressView headDressView;

    public HeaderGameItemViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_game_head;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.vipIcon.isAnimating()) {
            binding.vipIcon.pauseAnimation();
        }
        binding.searchSwitcher.stopSwitch();
        if (headDressView != null) {
            headDressView.stopSvga();
        }
        binding.userNameView.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.vipIcon.getVisibility() == View.VISIBLE) {
            if (binding.vipIcon.getVideoItem() != null) {
                binding.vipIcon.resumeAnimation();
            }
        }

        if (binding.searchLayout.getVisibility() == View.VISIBLE) {
            binding.searchSwitcher.startSwitch();
        }
        if (headDressView != null) {
            headDressView.resumeSvga();
        }
        if (binding.userNameView.getVisibility() == View.VISIBLE) {
            binding.userNameView.enablePlayback();
        }
    }

    @Override
    public void onResumeByBack(int position, boolean isBack) {

    }

    @Override
    public void onBindingCreated() {
        // Exposes this binder to the generated binding as its headerItemViewBinder variable.
        binding.setHeaderItemViewBinder(this);
    }

    @Override
    public void bindData(MvvmViewHolder<HomeHeaderBaan> holder, final HomeHeaderBaan data, int position) {
        super.bindData(holder, data, position);
        // A payload without data returns before any view is touched, so the views keep the
        // previous bind's content.
        if (data.getData() == null) {
            return;
        }
        final HomeHeaderBaan.DataBean headerData = data.getData();
        // The avatar is requested through a URL resized to 162x162 and then cropped into the view.
        ImageLoader.loadUrlCropped(context, ImageUrlUtil.resizeUrl(headerData.getIconImg(), 162, 162), binding.avatar);
        // The returned view is kept in headDressView, so the lifecycle callbacks act on the dress
        // from the latest bind.
        headDressView = HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(binding.avatar), headerData.getHeadDressList(), holder);

        // The nickname text is the stored legacy uid, not a field of the header data. The effect
        // JSON comes from the header data and may parse to null, in which case a null effect is
        // passed on.
        String uid = UserInfoSPManager.getInstance().getLegacyUid();
        binding.nickname.setText(uid);
        UserNameEffectBean usernameEffect = UserNameEffectBean.fromJson(headerData.getUsernameEffect());
        NicknameEffectBean nicknameEffectBean = usernameEffect == null ? null : usernameEffect.getNicknameEffect();
        // With a null or empty uid, the effect view is reset instead of being anchored to the
        // nickname.
        if (uid != null && !uid.isEmpty()) {
            binding.userNameView.bindAnchor(binding.nickname);
            binding.userNameView.setTextWithEffect(uid, nicknameEffectBean);
        } else {
            binding.userNameView.reset();
        }
        binding.level.setText(UserInfoSPManager.getInstance().getLevel() + "级");
        binding.level.setVisibility(View.VISIBLE);

        //判断有无隐藏金币钻石经验
        if (1 == AppInfoSpManager.getInstance().getHomeDiamondAndGoldHide() || 1 == AppInfoSpManager.getInstance().getHomeBannerHide()) {
            //隐藏
            binding.assetLayout.setVisibility(View.GONE);

            // If either app flag equals 1, the asset row is hidden. The header's bottom margin is
            // then set to -30dp, which pulls the next grid item up into the freed space.
            GridLayoutManager.LayoutParams marginLayoutParams = (GridLayoutManager.LayoutParams) binding.headerContent.getLayoutParams();
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(context, -30f);
            binding.headerContent.setLayoutParams(marginLayoutParams);
        } else {
            // A bind with the row hidden pulled the content up by -30dp; that margin is undone here.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.headerContent.getLayoutParams();
            marginLayoutParams.bottomMargin = 0;
            binding.headerContent.setLayoutParams(marginLayoutParams);
            //字体
            binding.moneyCount.setTypeface(typeface);
            binding.diamondCount.setTypeface(typeface);
            binding.douCount.setTypeface(typeface);

            // formatCount sets each unit label while it formats the count. For example, a money
            // value of "123456" shows "12.3" with the wan unit visible.
            binding.moneyCount.setText(formatCount(headerData.getMoney(), binding.moneyUnit));
            binding.diamondCount.setText(formatCount(headerData.getDiamond(), binding.diamondUnit));
            binding.douCount.setText(formatCount(headerData.getDouCount(), binding.douUnit));

            // Posted to the view's queue, so the widths are read on a later pass of the main
            // thread, after the new count texts have been set.
            binding.douLayout.post(new Runnable() {
                @Override
                public void run() {
                    int allItemWidth = binding.diamondLayout.getWidth() + binding.coinLayout.getWidth() + binding.douLayout.getWidth();
                    int layoutWidth = binding.assetLayout.getWidth();
                    // This is the cap on each divider's width.
                    int maxWidth = DensityUtils.dp2px(context, 20f);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each of the two dividers gets half of the space the three items leave free,
                    // capped at 20dp. For example, with 300px of free space and a 60px cap, each
                    // divider is 60px. When the items overflow the row, each divider gets zero
                    // width.
                    int maxResult = (layoutWidth - allItemWidth) / 2;
                    if (maxResult > maxWidth) {
                        layoutParams.width = maxWidth;
                    } else {
                        layoutParams.width = Math.max(0, maxResult);
                    }
                    //调整分割线长度
                    binding.firstDivider.setLayoutParams(layoutParams);
                    binding.secondDivider.setLayoutParams(layoutParams);

                    // The asset row is made visible only here, after both dividers have been given
                    // their width.
                    binding.assetLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        //点击事件
        RxView.clicks(binding.diamondLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Each asset tap records which asset was tapped and then navigates to the
                        // URL stored for that asset. throttleFirst drops any repeat taps within
                        // 500ms.
                        SensorsAnalyticsMainUtil.trackHeaderClick("diamond");
                        RouteNavigator.navigate(context, UserInfoSPManager.getInstance().getDiamondUrl());
                    }
                });

        RxView.clicks(binding.coinLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        SensorsAnalyticsMainUtil.trackHeaderClick("coin");
                        RouteNavigator.navigate(context, UserInfoSPManager.getInstance().getCoinUrl());
                    }
                });

        RxView.clicks(binding.douLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        SensorsAnalyticsMainUtil.trackHeaderClick("doudou");
                        RouteNavigator.navigate(context, UserInfoSPManager.getInstance().getDouUrl());
                    }
                });

        RxView.clicks(binding.avatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Avatar taps are throttled to one per second and open the profile of the
                        // current session uid.
                        SensorsAnalyticsMainUtil.trackHeaderClick("avator");
                        GameRouter.openUserProfileForUid(context, UserSession.getUid());
                    }
                });

        //解析搜索数据
        final HomeHeaderBaan.Search search = data.getSearch();
        // The search bar is shown only when search data and its button list are both present;
        // otherwise it is hidden.
        if (search != null && search.getButtons() != null) {
            Paint paint = binding.searchText.getPaint();
            String mostText = null;

            float mostTextWidth = 0;
            final List<HomeHeaderBaan.Search.Button> buttons = search.getButtons();
            // Each non-null button text is measured with searchText's own paint, and the widest
            // one is kept. For example, with "ab" and "abcd", searchText receives "abcd". mostText
            // stays null if no button has text.
            for (HomeHeaderBaan.Search.Button button : buttons) {
                if (button != null && button.text != null) {
                    float textWidth = paint.measureText(button.text);
                    if (textWidth > mostTextWidth) {
                        mostTextWidth = textWidth;
                        mostText = button.text;
                    }
                }
            }
            binding.searchText.setText(mostText);

            binding.searchLayout.setVisibility(View.VISIBLE);

            final WBTextSwitcher<HomeHeaderBaan.Search.Button> switcher = binding.searchSwitcher;
            final Action1<Void> clickAction = new Action1<Void>() {
                @Override
                public void call(Void Void) {
                    SensorsAnalyticsMainUtil.trackButtonClick(search.getDataModuleName(), search.getDataButtonName());
                    // The target is whichever button the switcher is showing at the moment of the
                    // tap. Nothing opens if the switcher has no current item.
                    HomeHeaderBaan.Search.Button currentItem = switcher.getCurrentItem();
                    if (currentItem != null) {
                        RouteNavigator.navigateBasic(context, currentItem.opt, DefaultJumpNavigator.getSessionInfo());
                    }
                }
            };
            // The layout and the text view share one action, but each of them has its own 500ms
            // throttle window.
            RxView.clicks(binding.searchLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(clickAction);
            RxView.clicks(binding.searchText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(clickAction);

            //初始化搜索
            if (switcher.getTag() != buttons) {
                // The switcher is reconfigured only when a different list object arrives, because
                // the tag is compared by reference. Rebinding with the same list leaves its
                // rotation untouched, and the tag records which list is now in use.
                switcher.setTextView(R.layout.layout_home_game_banner_search_swicher);
                switcher.setAdapter(new WBTextSwitcher.TextAdapter<HomeHeaderBaan.Search.Button>() {
                    @Override
                    public String getText(HomeHeaderBaan.Search.Button b) {
                        if (b != null) {
                            return b.text;
                        }
                        return null;
                    }
                });
                switcher.setData(buttons);
                switcher.setTag(buttons);
            }
        } else {
            binding.searchLayout.setVisibility(View.GONE);
        }


        if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
            // The VIP icon needs both the app flag equal to 1 and a VIP level above 0; in every
            // other case it is hidden.
            if (UserInfoSPManager.getInstance().getVipLevel() > 0) {
                // A uid longer than 8 characters zeroes the icon's left margin. A shorter uid
                // keeps whatever margin the layout gives.
                if (null != UserInfoSPManager.getInstance().getLegacyUid() && UserInfoSPManager.getInstance().getLegacyUid().length() > 8) {
                    ViewGroup.MarginLayoutParams vipMarginLayoutParams = (ViewGroup.MarginLayoutParams) binding.vipIcon.getLayoutParams();
                    if (vipMarginLayoutParams != null) {
                        vipMarginLayoutParams.leftMargin = 0;
                        binding.vipIcon.setLayoutParams(vipMarginLayoutParams);
                    }
                }
                int vipLevel = UserInfoSPManager.getInstance().getVipLevel();
                String fileName = VipMemberManager.getInstance().getSvga(vipLevel);
                binding.vipIcon.setVisibility(View.VISIBLE);
                binding.vipIcon.load(fileName).playWithCallback(new SVGAPlayerImageView.OnLoadListener() {
                    @Override
                    public void onLoaded(final SVGAVideoEntity videoEntity) {
                        ViewGroup.LayoutParams layoutParams = binding.vipIcon.getLayoutParams();
                        VideoSize videoItem = videoEntity.getVideoSize();
                        layoutParams.height = DensityUtils.dp2px(context, 15f);
                        // keep the animation's aspect ratio at a height of 15dp
                        float width = (float) (videoItem.getWidth() * 15.0 / videoItem.getHeight());
                        // For example, a 90x30 animation becomes 15 * 90 / 30 = 45dp wide at a
                        // height of 15dp.
                        layoutParams.width = DensityUtils.dp2px(context, width);
                        binding.vipIcon.setLayoutParams(layoutParams);
                    }
                });
                RxView.clicks(binding.vipIcon)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {

                                String vipLink = AppInfoSpManager.getInstance().getViplink();
                                RouteNavigator.navigateAsync(context, vipLink, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {

                                    }

                                    @Override
                                    public void onFound(Postcard postcard) {
                                        // Before the route is followed, the url extra gets a
                                        // source parameter set to home_vip_logo. A route without a
                                        // url extra is left unchanged.
                                        String url = postcard.getExtras().getString("url");
                                        if (url != null) {
                                            postcard.withString("url", UrlUtils.appendOrReplaceParam(url, "source", "home_vip_logo"));
                                        }
                                    }
                                });
                                // The tap is tracked after the asynchronous navigation has been
                                // started.
                                SensorsAnalyticsMainUtil.trackHeaderClick("vip_label");
                            }
                        });
            } else {
                binding.vipIcon.setVisibility(View.GONE);
            }
        } else {
            binding.vipIcon.setVisibility(View.GONE);
        }

        ((ExposureFrameLayout) binding.getRoot()).setExposureListener(new ExposureCallback() {
            @Override
            public void onExposure() {
                // The layout's root must be an ExposureFrameLayout, because the cast above fails
                // otherwise. Each exposure reports the "profile" event.
                SensorsAnalyticsMainUtil.trackHeaderExposure("profile");
            }
        });
    }

    /**
     * Shortens a numeric string and sets unitTv to match. Quotients are cut to one decimal place,
     * not rounded; for example, "19999999" divided by 10000000 gives 1.9999999, which is shown as
     * "1.9" with the qianwan unit.
     */
    public final String formatCount(String count, TextView unitTv) {
        try {
            double doubleValue = Double.parseDouble(count);
            // Values up to 10000, including negative ones, are returned exactly as given. For
            // example, "9999.50" stays "9999.50" and the unit label is hidden.
            if (doubleValue <= UNIT_WAN_VALUE) {
                unitTv.setVisibility(View.GONE);
                return count;
            } else if (doubleValue <= UNIT_QIANWAN_VALUE) {
                unitTv.setVisibility(View.VISIBLE);
                unitTv.setText(context.getResources().getString(R.string.unit_wan));
                // For example, "123456" divided by 10000 is 12.3456, which is cut to "12.3".
                return String.format(Locale.CHINA, "%.1f", new BigDecimal(count).divide(new BigDecimal(UNIT_WAN_VALUE), 1, BigDecimal.ROUND_DOWN));
            } else {
                unitTv.setVisibility(View.VISIBLE);
                unitTv.setText(context.getResources().getString(R.string.unit_qianwan));
                // For example, "25000000" divided by 10000000 gives "2.5".
                return String.format(Locale.CHINA, "%.1f", new BigDecimal(count).divide(new BigDecimal(UNIT_QIANWAN_VALUE), 1, BigDecimal.ROUND_DOWN));
            }
        } catch (Exception e) {
            // A null or non-numeric count lands here and shows "0". In that case the unit label
            // keeps the visibility and text it already had.
            e.printStackTrace();
            return "0";
        }
    }
}
