/*
 * Builds the header of the signed-in user's own profile page. At construction it inflates one
 * layout into this FrameLayout, fills the name, avatar, ID line and red dot from locally stored
 * preferences and session data, and wires throttled click handlers. Later the host pushes server
 * data in through setMyselfPage, setMyselfGridView, setBannerPage, setState and setQrCodeLogal.
 * These store jump URLs and tracking strings in fields that the click handlers read only when
 * tapped, so a tap always uses the latest values. The host pauses and resumes every animation and
 * the banner loop together through stopAnimations and startAnimations.
 */
package com.zalvotec.who.user.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.banner.DefaultIndicator;
import com.zalvotec.core.widget.banner.WBBannerView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.ProfileBannerAdapter;
import com.zalvotec.who.user.adapter.ProfileConfigAdapter;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;
import com.zalvotec.who.user.fragment.StateGuideDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import unnamed.AppInfoSpManager;
import unnamed.BitmapTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import rx.functions.Action1;
import unnamed.ClickAgentHelper;
import unnamed.ClipboardHelper;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.GameRouter;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import com.alibaba.fastjson.JSON;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UrlUtils;
import unnamed.UserSession;
import unnamed.VideoSize;
import unnamed.ViewClickBinder;
import com.jakewharton.rxbinding.view.RxView;

public class ProfileLayout extends FrameLayout {
    public LinearLayout container;

    public TextView editBtn;

    public ImageView redDot;

    public ImageView avatarIv;

    public ImageView qrIv;

    public TextView nameTv;

    /**
     * Membership badge animation filled by setVip; its size and left margin are changed at runtime
     * by setVip and updateVipMargin.
     */
    public SVGAPlayerImageView vipImg;

    public TextView uidTv;

    public TextView copyBtn;

    public RecyclerView configRecycler;

    public ProgressBar scoreProgress;

    public TextView userScore;

    public TextView userLevel;

    public ConstraintLayout levelLayout;

    public ImageView scoreExpedite;

    /**
     * svgaVip and svgaLord are the pair of animated banners used only when the banner info has
     * showType 1; otherwise the looping carousel in banner is used instead.
     */
    public SVGAPlayerImageView svgaVip;

    public SVGAPlayerImageView svgaLord;

    /**
     * Created on the first non-empty setMyselfGridView call and reused afterwards, so the listener
     * passed to later calls is not applied; clearConfigListener detaches it.
     */
    public ProfileConfigAdapter configAdapter;

    public WBBannerView banner;

    public DefaultIndicator indicator;

    /**
     * Null until setMyselfPage runs, which is why stopAnimations and startAnimations check it
     * first.
     */
    public HeaderDressView headDressView;

    public TextView stateView;

    /**
     * List owned by this layout; setMyselfGridView clears and refills it in place and hands the
     * same list to the adapter.
     */
    public List<ProfileGetMySelfPage.ListBean.ItemsBean> items;
    /**
     * Backing list for the carousel adapter, refilled in place by setBannerView rather than
     * replaced.
     */
    public final ArrayList<ProfileGetMySelfPage.BannerItem> bannerItems = new ArrayList<>();
    /**
     * These four values come from the latest setMyselfPage call and stay null before it; the
     * expedite and level click handlers skip navigation while the URL is empty.
     */
    public String levelUpJumpUrl;
    public String expediteJumpUrl;
    public String expediteDetail;
    public String buttonName;
    /**
     * Set by setMyselfPage and setState and passed unchecked to the router by navigateStateJump.
     */
    public String stateJumpUrl;
    /**
     * Kept apart from getContext() and used for inflation, routing and dialogs; some paths cast it
     * to Activity, FragmentActivity or AppCompatActivity.
     */
    public Context context;

    public ProfileLayout(Context context) {
        this(context, null);
    }

    public ProfileLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here; context is stored before initViews because inflation and
     * the preference-driven setup read it.
     */
    public ProfileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }



    /**
     * Copies the items into bannerItems, then stops the loop before swapping in a new adapter
     * sized to the list and restarts it, so the carousel never loops over a stale adapter. With
     * three items the adapter gets a count of 3 and the indicator is made visible alongside.
     */
    private void setBannerView(@NonNull List<ProfileGetMySelfPage.BannerItem> banner) {
        bannerItems.clear();
        bannerItems.addAll(banner);
        if (this.banner != null) {
            this.banner.stopLoop();
            this.banner.setVisibility(View.VISIBLE);
            if (this.indicator != null) {
                this.indicator.setVisibility(View.VISIBLE);
            }
            ProfileBannerAdapter adapter = new ProfileBannerAdapter(bannerItems);
            this.banner.setAdapter(adapter, bannerItems.size());
            this.banner.startLoop();
        }
    }


    /**
     * Three outcomes: no usable banner data hides everything; showType 1 shows the two SVGA
     * banners; any other showType shows the carousel with however many items arrived.
     */
    public void setBannerPage(ProfileGetMySelfPage bean) {
        if (bean == null || bean.bannerInfo == null || bean.bannerInfo.banner == null || bean.bannerInfo.banner.isEmpty()) {
            hideBanners();
            return;
        }

        List<ProfileGetMySelfPage.BannerItem> banner = bean.bannerInfo.banner;
        ProfileGetMySelfPage.BannerInfo info = bean.bannerInfo;

        // showType 1 needs exactly two items because the handlers below read indices 0 and 1; a
        // list of three hides all banners instead.
        if (info.showType == 1) {
            if (banner.size() != 2) {
                hideBanners();
                return;
            }
            svgaVip.setVisibility(View.VISIBLE);
            svgaVip.load(banner.get(0).mineBannerSvgaUrl).play();
            svgaLord.setVisibility(View.VISIBLE);
            svgaLord.load(banner.get(1).mineBannerSvgaUrl).play();

            // throttleFirst lets through only the first click in each 500 ms window; each handler
            // captures this call's list, so it opens that list's URL.
            RxView.clicks(svgaVip).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> onFirstBannerClick(banner, v));
            RxView.clicks(svgaLord).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> onSecondBannerClick(banner, v));

            // The carousel is hidden and its loop stopped so only the SVGA pair is on screen.
            if (this.banner != null) {
                this.banner.stopLoop();
                this.banner.setVisibility(View.GONE);
            }
            if (this.indicator != null) {
                this.indicator.setVisibility(View.GONE);
            }

        } else {
            // Leaving SVGA mode pauses both animations before hiding them, then hands the list to
            // the carousel.
            if (svgaVip != null) {
                svgaVip.pauseAnimation();
                svgaVip.setVisibility(View.GONE);
            }
            if (svgaLord != null) {
                svgaLord.pauseAnimation();
                svgaLord.setVisibility(View.GONE);
            }
            setBannerView(banner);
        }
    }

    /**
     * Returns the trimmed label text; with no state name this is the fixed placeholder written by
     * updateState, not an empty string.
     */
    public String getState() {
        return stateView.getText().toString().trim();
    }

    /**
     * Hides both presentation modes; the SVGA views are used without null checks, so this relies
     * on initViews having found them.
     */
    public void hideBanners() {
        svgaVip.setVisibility(View.GONE);
        svgaLord.setVisibility(View.GONE);
        if (banner != null) {
            banner.stopLoop();
            banner.setVisibility(View.GONE);
        }
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Looks every view up first, so even the layout editor gets a complete tree, then stops in
     * edit mode before touching preferences or the session.
     */
    public final void initViews() {
        items = new ArrayList<>();

        View root = LayoutInflater.from(context).inflate(R.layout.profile_header, this, true);
        editBtn = root.findViewById(R.id.edit_btn);
        redDot = root.findViewById(R.id.red_dot);
        avatarIv = root.findViewById(R.id.avatar_iv);
        qrIv = root.findViewById(R.id.qr_iv);
        nameTv = root.findViewById(R.id.name_tv);
        vipImg = root.findViewById(R.id.svg_vip_img);
        uidTv = root.findViewById(R.id.uid_tv);
        copyBtn = root.findViewById(R.id.copy);
        configRecycler = root.findViewById(R.id.profile_config_view);
        scoreProgress = root.findViewById(R.id.score_progress);
        userScore = root.findViewById(R.id.user_score);
        userLevel = root.findViewById(R.id.user_level);
        levelLayout = root.findViewById(R.id.level_layout);
        scoreExpedite = root.findViewById(R.id.score_expedite);
        svgaVip = root.findViewById(R.id.svga_vip);
        svgaLord = root.findViewById(R.id.svga_lord);
        banner = root.findViewById(R.id.banner);
        indicator = root.findViewById(R.id.indicator);
        stateView = root.findViewById(R.id.user_state);

        if (isInEditMode()) return;

        // Depends on vipImg found above, so it must stay after the lookups.
        updateVipMargin();

        nameTv.setSingleLine(true);
        nameTv.setText(UserSession.getNickname());

        // The avatar is requested only when a URL is stored; otherwise the layout's own image
        // stays.
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getAvatarUrl())) {
            // Asks the image service for a 270x270 version, crops it to a circle and shows the
            // app-wide placeholder while loading.
            Glide
                    .with(context)
                    .asBitmap()
                    .load(ImageUrlUtil.resize(
                            UserInfoSPManager.getInstance().getAvatarUrl(),
                            270, 270))
                    .transform(new CircleCrop())
                    .placeholder(BaseApplication.sAvatarPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(avatarIv);
        }


        // Hide mode 1 builds the ID line from the configured label when present, so label "X" with
        // uid 123 gives "X: 123"; with no label a fixed prefix is used, and other modes use a
        // string resource followed by a space.
        if (1 == AppInfoSpManager.getInstance().getMineHideMode()) {
            if (TextUtils.isEmpty(AppInfoSpManager.getInstance().getUidLabel())) {
                uidTv.setText("ID\u53f7: " + UserSession.getUid());
            } else {
                uidTv.setText(AppInfoSpManager.getInstance().getUidLabel() + ": " + UserSession.getUid());
            }
        } else {
            uidTv.setText(getResources().getString(R.string.str_cyrabex_uid) + " " + UserSession.getUid());
        }

        // The dot is only ever shown here, when the feature is enabled and the edit button has not
        // yet been tapped; the edit handler hides it.
        if (UserInfoSPManager.getInstance().isEditRedDotEnabled()) {
            if (!UserInfoSPManager.getInstance().isClickedRedDotInMineEdit()) {
                redDot.setVisibility(View.VISIBLE);
            }
        }

        // Clicks are wired before the banner is sized and linked to its indicator.
        bindClickListeners();
        adjustBannerHeight();
    }

    /**
     * Height follows screen width at a fixed ratio: a 1080 px wide screen gives (int)(1080 *
     * 0.22133) = 239 px, a 720 px one gives 159 px. The indicator is also attached to the banner
     * here.
     */
    public final void adjustBannerHeight() {
        if (banner != null) {
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            int screenWidth = DensityUtils.getScreenWidth(getContext());
            // Banner height is a fixed fraction of the screen width
            double bannerRatio = 0.22133333333333333;
            int targetHeight = (int) (screenWidth * bannerRatio);
            params.height = targetHeight;
            banner.setLayoutParams(params);

            banner.setIndicator(indicator);
        }
    }

    /**
     * True only when a positive time is stored and more than 604,800,000 ms (seven days) have
     * passed; a stored 0 or -1 never counts as expired.
     */
    public boolean isChooseStateExpired() {
        long currentTime = System.currentTimeMillis();
        long lastTime = UserInfoSPManager.getInstance().getStateChooseShowTime();
        return lastTime > 0 && (currentTime - lastTime) > (7 * 24 * 60 * 60 * 1000L);
    }

    /**
     * The first time ever, the state page opens whatever the state is, and the flag and current
     * time are stored. Afterwards it reopens only when the user already has a state and the stored
     * time is over seven days old; storing -1 then keeps isChooseStateExpired false until a
     * positive time is stored again.
     */
    private void setChooseStateDialog(String state) {
        boolean isShowPrizeAnim = TextUtils.isEmpty(state);
        if (!UserInfoSPManager.getInstance().isStateDialogShown()) {
            navigateStateJump();
            UserInfoSPManager.getInstance().markStateDialogShown();
            UserInfoSPManager.getInstance().setStateChooseShowTime(System.currentTimeMillis());
        } else {
            if (!isShowPrizeAnim && isChooseStateExpired()) {
                navigateStateJump();
                UserInfoSPManager.getInstance().setStateChooseShowTime(-1);
            }
        }
    }

    /**
     * Posting waits for the view to be laid out, so the guide reads real screen coordinates
     * instead of zeros.
     */
    public void showStateGuideDelayed() {
        stateView.post(this::showStateGuideIfNeeded);
    }

    /**
     * Reports the tap first, adding the current label as button_name only when it is non-empty,
     * then opens the state page.
     */
    public final void onStateClick(Void aVoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", "top_profile");
        map.put("page_name", "user_profile_page");
        if (!TextUtils.isEmpty(stateView.getText())) {
            map.put("button_name", stateView.getText().toString());
        }
        TrackEventReporter.reportUserClickMap(map);
        navigateStateJump();
    }

    public final void navigateStateJump() {
        RouteNavigator.navigate(context, stateJumpUrl);
    }

    /**
     * Bound only in showType 1 with exactly two items, so indices 0 here and 1 in the next method
     * always exist.
     */
    public final void onFirstBannerClick(List<ProfileGetMySelfPage.BannerItem> banner, Void v) {
        RouteNavigator.navigateBasic(context, banner.get(0).mineBannerJumpUrl, DefaultJumpNavigator.getRouteExtra());
        TrackEventReporter.reportModuleClick("user_profile",
                banner.get(0).buryName, "banner");
    }

    public final void onSecondBannerClick(List<ProfileGetMySelfPage.BannerItem> banner, Void v) {
        RouteNavigator.navigateBasic(context, banner.get(1).mineBannerJumpUrl, DefaultJumpNavigator.getRouteExtra());
        TrackEventReporter.reportModuleClick("user_profile",
                banner.get(1).buryName, "banner");
    }

    /**
     * The dialog and button index are not used; the uid is copied, a toast confirms it and the
     * copy is reported.
     */
    public final void onCopyUidConfirm(SystemDialogFragment dialog, int which) {
        ClipboardHelper.copy(UserSession.getUid(), context);
        AppToastUtil.show(context.getString(R.string.str_has_copied));
        TrackEventReporter.reportPageClick("copy_uid_check", "copy");
    }

    /**
     * context must be a FragmentActivity for the cast to the fragment manager; the popup open
     * event is reported before the dialog is built.
     */
    public void showCopyUidDialog() {
        TrackEventReporter.reportPopupOpenSource(context, "copy_uid_check", "me", "", "");
        DialogBuilder
                .create(context, ((FragmentActivity) context).getSupportFragmentManager())
                .setTitle(com.zalvotec.business.base.R.string.str_cyrabex_id_title)
                .setMessage(context.getString(com.zalvotec.business.base.R.string.str_cyrabex_id_desc, UserSession.getUid()))
                .setPositiveText(com.zalvotec.business.base.R.string.str_copy)
                .setPositiveListener(null, (dialog, which) -> onCopyUidConfirm(dialog, which))
                .show();
    }

    /**
     * Runs only in an AppCompatActivity and only once, guarded by a stored flag that is set right
     * after showing. The guide is offset 13dp up and left of the state label, and the status bar
     * height is removed from y; at 3x density with the label at (300, 600) and a 72 px status bar,
     * x = 300 - 39 = 261 and y = 600 - 72 - 39 = 489.
     */
    public final void showStateGuideIfNeeded() {
        if (context instanceof AppCompatActivity) {
            if (!UserInfoSPManager.getInstance().isStateEditGuideHasShow()) {
                int[] location = new int[2];
                stateView.getLocationOnScreen(location);
                int x = location[0] - DensityUtils.dp2px(context, 13.0F);
                int y = location[1] - SystemBarUtil.getStatusBarHeightFor(context) - DensityUtils.dp2px(context, 13.0F);
                StateGuideDialog.Companion.show(x, y, ((AppCompatActivity) context).getSupportFragmentManager());
                UserInfoSPManager.getInstance().setStateEditGuideHasShow(true);
            }
        }
    }

    /**
     * Repeats the avatar request from initViews so callers can refresh it after the stored URL
     * changes.
     */
    public void setAvatarImage() {
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getAvatarUrl())) {
            Glide.with(context)
                    .asBitmap()
                    .load(ImageUrlUtil.resize(UserInfoSPManager.getInstance().getAvatarUrl(), 270, 270))
                    .transform(new CircleCrop())
                    .placeholder(BaseApplication.sAvatarPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(avatarIv);
        }
    }

    /**
     * Hide mode 1 hides both the option grid and the level bar; any other mode shows them.
     */
    public void setMineOptionHide() {
        if (1 == AppInfoSpManager.getInstance().getMineHideMode()) {
            configRecycler.setVisibility(View.GONE);
            levelLayout.setVisibility(View.GONE);
        } else {
            configRecycler.setVisibility(View.VISIBLE);
            levelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty list leaves the previous items and grid untouched.
     */
    public void setMyselfGridView(List<ProfileGetMySelfPage.ListBean.ItemsBean> items, ProfileConfigAdapter.ConfigClickListener listener) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);

            if (this.items != null && this.items.size() > 0) {
                if (configAdapter == null) {
                    configAdapter = new ProfileConfigAdapter(context, this.items);
                    configAdapter.setListener(listener);
                }
                // At most five columns in a single non-scrolling grid
                int spanCount = this.items.size() <= 5 ? this.items.size() : 5;
                // Vertical scrolling is refused so the grid grows to fit all rows inside the
                // header; 8 items give 5 columns, laid out as rows of 5 and 3.
                configRecycler.setLayoutManager(new GridLayoutManager(context, spanCount) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                configRecycler.setAdapter(configAdapter);
            }
        }
    }

    /**
     * info must be non-null. Both score strings must parse as integers when present: with
     * levelDiffScore "500" and updateNeedScore "120" the bar max is 500 and progress 380, while a
     * need of "600" gives -100, which is clamped to 0.
     */
    public void setMyselfPage(ProfileGetMySelfPage.MySelfInfo info) {
        stateJumpUrl = info.stateTagJumpUrl;

        userLevel.setText("Lv" + info.level);
        // Formatted even when updateNeedScore is empty, since the check below only guards the
        // progress bar.
        userScore.setText(String.format(getResources().getString(R.string.str_update_need_score1),
                info.updateNeedScore));

        if (!TextUtils.isEmpty(info.updateNeedScore) && !TextUtils.isEmpty(info.levelDiffScore)) {
            scoreProgress.setMax(Integer.parseInt(info.levelDiffScore));
            int progress = Integer.parseInt(info.levelDiffScore) - Integer.parseInt(info.updateNeedScore);
            if (progress < 0) {
                progress = 0;
            }

            scoreProgress.setProgress(progress);
        }

        // Stored for the click handlers wired in bindClickListeners, which read them at tap time.
        levelUpJumpUrl = info.levelUpBarJumpUrl;
        expediteJumpUrl = info.expediteJumpUrl;
        expediteDetail = info.expediteButtonDetail;
        buttonName = info.buttonName;

        setVip(info.memberLevel);

        // The head dress is built around the avatar view and kept so stop and start can control
        // its animation.
        headDressView = HeaderDressManager.loadFromListNoView(
                HeaderDressView.builder(context).setTarget(avatarIv),
                info.headDressList
        );

        // An empty icon URL hides the expedite button; otherwise it is shown and its image loaded.
        if (TextUtils.isEmpty(info.expediteIcon)) {
            scoreExpedite.setVisibility(View.GONE);
        } else {
            scoreExpedite.setVisibility(View.VISIBLE);
            ImageLoader.loadUrlWithDefaults(scoreExpedite.getContext(), info.expediteIcon, scoreExpedite);
        }

        if (SkinManager.getInstance().isLightMode()) {
            stateView.setBackground(ResourcesCompat.getDrawable(getResources(), com.zalvotec.business.base.R.drawable.user_state_display_shape_light, null));
        } else {
            stateView.setBackground(ResourcesCompat.getDrawable(getResources(), com.zalvotec.business.base.R.drawable.user_state_display_shape_dark, null));
        }

        // The same state name drives the label and the choose-state prompt, so a first visit opens
        // the state page even when a state already exists.
        String stateIconUrl = info.stateTagIcon;
        String stateName = info.stateTagName;
        updateState(stateIconUrl, stateName);
        setChooseStateDialog(stateName);

        // Rebinds the state click on every call with the current handler.
        ViewClickBinder.bindClick(stateView, this::onStateClick);
    }

    /**
     * A non-empty name sets the label and, when an icon URL exists, loads the icon asynchronously;
     * an empty name shows the placeholder text and removes any icon.
     */
    public final void updateState(String stateIconUrl, String stateName) {
        if (!TextUtils.isEmpty(stateName)) {
            stateView.setText(stateName);
            if (!TextUtils.isEmpty(stateIconUrl)) {
                ImageLoader.fetchDrawable(context, stateIconUrl, new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        // setCompoundDrawables draws with the bounds already on the drawable, so
                        // they are set to a 16dp square first.
                        resource.setBounds(0, 0, (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_16),
                                (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_16));
                        getStateView(ProfileLayout.this).setCompoundDrawables(resource, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        } else {
            stateView.setText("\uff0b\u72b6\u6001");
            stateView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * updateVipMargin measures the nickname stored in the session, not this argument.
     */
    public void setNickName(String nickName) {
        updateVipMargin();
        nameTv.setText(nickName);
    }

    /**
     * Reads the stored add-friend panel JSON; when it is empty or does not parse, the QR view is
     * left as it was. A missing jump URL hides the QR view, otherwise hide mode decides visibility
     * and a throttled click opens the URL.
     */
    public void setQrCodeLogal() {
        String addPanelInfo = UserInfoSPManager.getInstance().getAddFriendPanelConfig();

        if (!TextUtils.isEmpty(addPanelInfo)) {
            AddFriendPanelBean.AddFriendPanelConfigBean bean = JSON.parseObject(addPanelInfo, AddFriendPanelBean.AddFriendPanelConfigBean.class);

            if (bean != null) {
                String qrCodeJumpUrl = bean.getQrCodeUnifyJump();
                if (TextUtils.isEmpty(qrCodeJumpUrl)) {
                    qrIv.setVisibility(View.GONE);
                    return;
                }

                if (1 == AppInfoSpManager.getInstance().getMineHideMode()) {
                    qrIv.setVisibility(View.GONE);
                } else {
                    qrIv.setVisibility(View.VISIBLE);
                }

                RxView.clicks(qrIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        RouteNavigator.navigateBasic(getContextOf(ProfileLayout.this),qrCodeJumpUrl,DefaultJumpNavigator.getRouteExtra());
                    }
                });
            }
        }
    }

    /**
     * Null input is ignored; only the jump URL and the label change, and the choose-state prompt
     * is not re-run.
     */
    public void setState(StateInfo feelInfo) {
        if (feelInfo == null) return;
        stateJumpUrl = feelInfo.getStateJumpUrl();
        updateState(feelInfo.getStateIcon(), feelInfo.getStateName());
    }

    /**
     * The badge is shown only when the VIP switch is 1, the level is above 0 and the level has a
     * non-empty animation URL; a switch other than 1 or a level of 0 hides it.
     */
    public void setVip(int memberLevel) {
        if (1 == AppInfoSpManager.getInstance().getVipSwitch()) {
            if (memberLevel > 0) {
                String svga = VipMemberManager.getInstance().getSvga(memberLevel);
                if (!TextUtils.isEmpty(svga)) {
                    vipImg.setVisibility(View.VISIBLE);
                    vipImg.load(svga).playWithCallback(new SVGAPlayerImageView.OnLoadListener() {
                        // Height is fixed at 15dp and width keeps the animation's aspect ratio: a
                        // 60x20 animation gives 60 * 15 / 20 = 45dp wide.
                        @Override
                        public void onLoaded(SVGAVideoEntity videoItem) {
                            // Fixed 15dp height, width keeps the animation's aspect ratio
                            ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) vipImg.getLayoutParams();
                            VideoSize size = videoItem.getVideoSize();
                            imgParams.height = DensityUtils.dp2px(getContextOf(ProfileLayout.this), 15.0F);
                            imgParams.width = DensityUtils.dp2px(getContextOf(ProfileLayout.this), (float) (size.getWidth() * 15.0 / size.getHeight()));
                            vipImg.setLayoutParams(imgParams);
                        }
                    });
                    // Persisted so updateVipMargin can read the level later without server data.
                    UserInfoSPManager.getInstance().setMemberLevel(memberLevel);
                    vipImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String vipJumpUrl = AppInfoSpManager.getInstance().getViplink();
                            // onFound runs before the target opens and rewrites its url extra with
                            // source=me_vip_logo, adding or replacing that parameter; routes
                            // without a url extra pass through unchanged.
                            RouteNavigator.navigateAsync(getContext(),vipJumpUrl, new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {

                                }

                                @Override
                                public void onFound(Postcard postcard) {
                                    Bundle bundle = postcard.getExtras();
                                    String url = bundle.getString("url");
                                    if (url != null) {
                                        url = UrlUtils.appendOrReplaceParam(url, "source", "me_vip_logo");
                                        postcard.withString("url", url);
                                    }
                                }
                            });

                            HashMap<String, Object> eventMap = new HashMap<>();
                            eventMap.put("event_type", "click");
                            eventMap.put("page_name", "user_profile");
                            eventMap.put("button_name", "memebership");
                            eventMap.put("module_name", "");
                            TrackEventReporter.reportUserClickMap(eventMap);
                        }
                    });
                }
            } else {
                vipImg.setVisibility(View.GONE);
            }
        } else {
            vipImg.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the VIP switch is 1 and the stored member level is above 0. A nickname
     * longer than 8 characters gets a -2dp left margin, so a 9-character name moves the badge
     * closer, while 8 or fewer get 5dp.
     */
    public final void updateVipMargin() {
        if (context == null || 1 != AppInfoSpManager.getInstance().getVipSwitch()) {
            return;
        }
        if (UserInfoSPManager.getInstance().getMemberLevel() > 0) {
            // Long nicknames pull the VIP badge closer to the name
            if (UserSession.getNickname().length() > 8) {
                ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) vipImg.getLayoutParams();
                imgParams.leftMargin = DensityUtils.dp2px(context, -2.0F);
                vipImg.setLayoutParams(imgParams);
            } else {
                ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) vipImg.getLayoutParams();
                imgParams.leftMargin = DensityUtils.dp2px(context, 5.0F);
                vipImg.setLayoutParams(imgParams);
            }
        }
    }

    /**
     * Each SVGA view is paused only if visible and animating, so hidden views keep their state;
     * the banner loop is stopped regardless.
     */
    public void stopAnimations() {
        if (headDressView != null) {
            headDressView.stopSvga();
        }

        if (svgaVip != null && svgaVip.getVisibility() == View.VISIBLE && svgaVip.isAnimating()) {
            svgaVip.pauseAnimation();
        }
        if (svgaLord != null && svgaLord.getVisibility() == View.VISIBLE && svgaLord.isAnimating()) {
            svgaLord.pauseAnimation();
        }
        if (vipImg != null && vipImg.getVisibility() == View.VISIBLE && vipImg.isAnimating()) {
            vipImg.pauseAnimation();
        }
        if (banner != null) {
            banner.stopLoop();
        }
    }

    public void clearConfigListener() {
        if (configAdapter != null) {
            configAdapter.setListener(null);
        }
    }

    /**
     * Mirror of stopAnimations: only visible, paused SVGA views resume, and the head dress and
     * banner loop restart when present.
     */
    public void startAnimations() {
        if (headDressView != null) {
            headDressView.startSvgaLoops();
        }

        if (svgaVip != null && svgaVip.getVisibility() == View.VISIBLE && svgaVip.isPaused()) {
            svgaVip.resumeAnimation();
        }
        if (svgaLord != null && svgaLord.getVisibility() == View.VISIBLE && svgaLord.isPaused()) {
            svgaLord.resumeAnimation();
        }
        if (vipImg != null && vipImg.getVisibility() == View.VISIBLE && vipImg.isPaused()) {
            vipImg.resumeAnimation();
        }
        if (banner != null) {
            banner.startLoop();
        }
    }

    public final void bindClickListeners() {
        // Every click here is throttled to the first tap per 500 ms. The avatar tap needs context
        // to be an Activity, since it opens the user's profile for a result with the stored avatar
        // URL and the uid.
        RxView.clicks(avatarIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getContextOf(ProfileLayout.this) != null) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.imgUrlSmall = UserInfoSPManager.getInstance().getAvatarUrl();
                    userInfo.uid = UserSession.getUid();

                    GameRouter.openUserProfileForResult((Activity) getContextOf(ProfileLayout.this), userInfo);
                }
            }
        });

        // Enlarge the expedite icon's touch area by 5dp on each side
        scoreExpedite.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the hit rectangle is read after layout instead of while still empty.
                // The rectangle is in the parent's coordinates, and the delegate is installed on
                // levelLayout; at 3x density 5dp is 15 px, so a 60x60 px area grows to 90x90.
                Rect rect = new Rect();
                int margin = DensityUtils.dp2px(5);
                scoreExpedite.getHitRect(rect);

                rect.left -= margin;
                rect.top -= margin;
                rect.right += margin;
                rect.bottom += margin;

                TouchDelegate delegate = new TouchDelegate(rect, scoreExpedite);
                levelLayout.setTouchDelegate(delegate);
            }
        });

        // Navigation needs a non-empty URL, but the click is always reported; button_name and
        // detail are added only when present.
        RxView.clicks(scoreExpedite).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(getExpediteJumpUrl(ProfileLayout.this))) {
                    RouteNavigator.navigate(getContext(), getExpediteJumpUrl(ProfileLayout.this));
                }
                HashMap<String, Object> map = new HashMap<>();
                if (!TextUtils.isEmpty(getButtonName(ProfileLayout.this))) {
                    map.put("button_name", getButtonName(ProfileLayout.this));
                }
                map.put("module_name", "profile");
                map.put("page_name", "user_profile");

                if (!TextUtils.isEmpty(getExpediteDetail(ProfileLayout.this))) {
                    map.put("detail", getExpediteDetail(ProfileLayout.this));
                }
                TrackEventReporter.reportEvent("onUserClick", map);
            }
        });
        // Taps on the level bar open the level-up page only when its URL is set.
        RxView.clicks(levelLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(getLevelUpJumpUrl(ProfileLayout.this))) {
                    RouteNavigator.navigate(getContext(), getLevelUpJumpUrl(ProfileLayout.this));
                }
            }
        });

        // Opens the user's own profile page by uid.
        RxView.clicks(nameTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getContextOf(ProfileLayout.this) != null) {
                    GameRouter.openUserProfileForUid(getContextOf(ProfileLayout.this), UserSession.getUid());
                }
            }
        });

        // The uid text and the copy button below open the same confirmation dialog.
        RxView.clicks(uidTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getContextOf(ProfileLayout.this) != null) {
                    showCopyUidDialog();
                }
            }
        });

        RxView.clicks(copyBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getContextOf(ProfileLayout.this) != null) {
                    showCopyUidDialog();
                }
            }
        });

        // The first tap hides the red dot and stores that it was clicked. The first edit time is
        // recorded once; any tap more than 86,400,000 ms (24 hours) after it sets the reminder
        // flag, so the tap that records it never does.
        RxView.clicks(editBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getContextOf(ProfileLayout.this) != null) {
                    ClickAgentHelper.trackClickWithContext(getContextOf(ProfileLayout.this), "M_INFO");
                    if (redDot.getVisibility() == View.VISIBLE) {
                        redDot.setVisibility(View.GONE);
                        UserInfoSPManager.getInstance().setClickedRedDotInMineEdit(true);
                    }

                    RouteNavigator.navigate(getContextOf(ProfileLayout.this), RealNameUrls.EDIT_INFO_URL);
                    if (UserInfoSPManager.getInstance().getEditInfoTime() == 0) {
                        UserInfoSPManager.getInstance().setEditInfoTime(System.currentTimeMillis());
                    }

                    if (UserInfoSPManager.getInstance().getEditInfoTime() != 0 &&
                            System.currentTimeMillis() - UserInfoSPManager.getInstance().getEditInfoTime() > 24 * 60 * 60 * 1000) {
                        UserInfoSPManager.getInstance().setEditInfoReminder(true);
                    }
                }
            }
        });
    }

    /**
     * Static accessors the anonymous listeners call to read fields at tap time, so they see values
     * set after binding.
     */
    public static Context getContextOf(ProfileLayout profileLayout) {
        return profileLayout.context;
    }

    public static String getLevelUpJumpUrl(ProfileLayout profileLayout) {
        return profileLayout.levelUpJumpUrl;
    }

    public static String getExpediteJumpUrl(ProfileLayout profileLayout) {
        return profileLayout.expediteJumpUrl;
    }

    public static String getExpediteDetail(ProfileLayout profileLayout) {
        return profileLayout.expediteDetail;
    }

    public static String getButtonName(ProfileLayout profileLayout) {
        return profileLayout.buttonName;
    }
    public static TextView getStateView(ProfileLayout profileLayout) {
        return profileLayout.stateView;
    }


}
