/*
 * Shows a panel with one user's profile inside a game room and lets the viewer act on that user:
 * mention them, send a rose, add them as a friend, open their profile, report them or send an
 * expression. init reads the fragment arguments and binds the views, then handleArgs fills in the
 * name, avatar, head dress, level, progress, counts and social status, and applyGameTypeStyle
 * recolors the panel for the game type. The game type strings "100" and "101" select an extra set
 * of views (counts, progress bar, sex icon, expression grid) that are looked up only for those
 * types and stay null otherwise, so code that touches them repeats the same type checks. Taps pass
 * through small wrappers into one onClick that dispatches by view id to the two listeners the host
 * sets. setLayoutVersion must be called before getContentViewId, and setExtraTopPadding and
 * setExpressionWrapper before init, because those methods read the fields.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.adapter.ExpressionAdapter;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.widget.NativeExpericeProgressLayout;
import com.zalvotec.who.nativegame.widget.NativeExpericeProgressLayoutNew;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.BitmapTarget;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.TrackEventReporter;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.GameStatReporter;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.NameColorHelper;
import unnamed.PriceDialogHelper;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.AppStringUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewSizeUtils;

/**
 * Apart from setup, its state is the argument values copied in init plus view references filled by
 * bindView and, for game types "100" and "101", by init.
 */
public class NativePaintUserPanelFragment extends AbstractBaseFragment {

    public RelativeLayout panelLayout;
    public TextView panelUserName;
    public TextView atText;
    public View atContainer;
    public TextView addFriendText;
    public RelativeLayout addFriendLayout;
    public TextView roseText;
    public View flowerContainer;
    public ImageView userIcon;
    public ImageView reportImage;
    public TextView levelText;

    public TextView levelLabel;
    public ImageView creditIconView;
    public RelativeLayout experienceLayout;
    public ImageView sexIcon;
    public VipImageWithLevelSvga vipIcon;
    public TextView socialText;
    public ImageView socialImage;
    public ImageView socialImageIcon;

    public RelativeLayout socialLayout;

    public ConstraintLayout cpLayout;
    public NativeExpericeProgressLayout progressLayout;
    public NativeExpericeProgressLayoutNew progressLayoutNew;

    /**
     * Backgrounds for the social status badge, picked by the clamped colorIndex in handleArgs;
     * index i here pairs with index i in statusIcons, so both arrays must keep the same length and
     * order.
     */
    public int[] statusBackgrounds = {
            R.drawable.paint_chat,
            R.drawable.paint_play_friend,
            R.drawable.paint_make_friend,
            R.drawable.paint_wait_somebody
    };

    /**
     * Badge icons indexed in parallel with statusBackgrounds; handleArgs clamps the index to 0..3,
     * which matches the four entries.
     */
    public int[] statusIcons = {
            R.drawable.paint_icon_chat,
            R.drawable.paint_icon_play_friend,
            R.drawable.paint_icon_make_friend,
            R.drawable.paint_icon_wait_sb
    };

    /**
     * Deserialized from the USER_INFO_KEY argument in init; most methods dereference it without a
     * null check.
     */
    public UserInfo userInfo;
    /**
     * Screen width in pixels, captured in init and used by setViewSize to size the panel and
     * avatar as fractions of the screen.
     */
    public int screenWidth;


    public static final String USER_INFO_KEY = "user_info";
    public static final String IS_OWNER_KEY = "is_owner";
    public static final String GAME_TYPE_KEY = "game_type";
    public static final String ROOM_ID_KEY = "room_id";
    public static final String IS_EXPRESSION_KEY = "is_expression";

    public boolean isOwner;
    public GameEventListener panelListener;
    public NativeGameWatchUsersView.WatchUserActionListener watchUsersListener;

    /**
     * Cached once in init before handleArgs runs, because setViewSize and the button visibility
     * rules in handleArgs both read it.
     */
    public boolean isFriend;

    public String gameType;
    public SkinConfigBean skinConfig;
    public String roomId;
    public boolean isExpression;

    public TextView gameTimesLabel;
    public TextView gameTimes;
    public TextView likeTimesLabel;
    public TextView likeTimes;
    public View progressBar;
    public View progressBarBg;

    public RelativeLayout gameTimesLayout;
    /**
     * Width in pixels of progressBarBg, measured in the global layout callback; updateProgress and
     * updateProgressGray scale their fill width from it, so it stays 0 until that callback has
     * run.
     */
    public int panelWidth;

    public RecyclerView recyclerView;
    public ExpressionAdapter expressionAdapter;
    public ExpreessionBeanWrapper expressionWrapper;
    public GridLayoutManager gridLayoutManager;
    public TextView needRoseText;


    public SVGAPlayerImageView propsView;
    public ImageView cpIcon;
    public SVGAPlayerImageView cpIconForeground;
    public TextView cpText;
    public ImageView userIconForeground;
    public TextView userStateText;

    public int extraTopPadding;
    /**
     * Set through setLayoutVersion; the value 1 selects the alternate layout and enables the cp,
     * state and padding block at the end of init.
     */
    public int layoutVersion = 0;

    public static final int CLICK_INTERVAL_MS = 500;
    /**
     * Time of the last accepted add-friend tap in milliseconds; 0 means the first tap always
     * passes the interval check.
     */
    public long lastClickTime = 0;

    @Override
    public int getContentViewId() {
        // The layout depends on layoutVersion at the moment this runs, so setLayoutVersion has to
        // be called before the view is inflated.
        if (layoutVersion == 1) {
            return R.layout.new_version_paint_user_panel_fragment_layout;
        }
        return R.layout.paint_user_panel_fragment_layout;
    }

    @Override
    public void init(View view) {
        // Views must be bound first, because everything below (handleArgs, setViewSize, the cp
        // block) writes to them.
        bindView(view);
        screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        userInfo = (UserInfo) getArguments().getSerializable(USER_INFO_KEY);
        isOwner = getArguments().getBoolean(IS_OWNER_KEY);
        gameType = getArguments().getString(GAME_TYPE_KEY);
        roomId = getArguments().getString(ROOM_ID_KEY);
        isExpression = getArguments().getBoolean(IS_EXPRESSION_KEY);
        skinConfig = (SkinConfigBean) getArguments().getSerializable("skinConfig");


        // With RxJava 1, a subscription added to an already unsubscribed CompositeSubscription is
        // unsubscribed at once, so a fresh one is created here to let loadPriceInfo's request run
        // if this fragment is initialized again.
        if (mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = null;
            mCompositeSubscription = new CompositeSubscription();
        }

        // These views exist only for game types "100" and "101"; they are looked up before
        // handleArgs, which uses progressBarBg, sexIcon, gameTimes and the other fields from this
        // branch.
        if (TextUtils.equals("100", gameType) || TextUtils.equals(gameType, "101")) {
            gameTimesLabel =  view.findViewById(R.id.text_game_times);
            gameTimes = view.findViewById(R.id.game_times);
            likeTimesLabel = view.findViewById(R.id.text_like_times);
            likeTimes = view.findViewById(R.id.like_times);
            progressBarBg = view.findViewById(R.id.progress_bar_bg);
            progressBar = view.findViewById(R.id.progress_bar);
            gameTimesLayout =  view.findViewById(R.id.game_times_layout);
            progressLayoutNew = view.findViewById(R.id.paint_experience_layout);
            sexIcon = view.findViewById(R.id.sex);

            recyclerView = view.findViewById(R.id.recycle_view);
            // Builds the expression grid now; if setExpressionWrapper was called earlier, its
            // contents are shown right away.
            initExpressionList();
        } else {
            progressLayout = (NativeExpericeProgressLayout) view.findViewById(R.id.paint_experience_layout);
        }


        if (TextUtils.equals(gameType, "100")){

            // Each button gets a pressed and a normal image through createStateDrawable, replacing
            // the layout's background for game type "100".
            atText.setBackground(createStateDrawable(R.drawable.paint_sure_new, R.drawable.paint_sure_new_press));
            roseText.setBackground(createStateDrawable(R.drawable.paint_panel_rose_bg_new, R.drawable.paint_panel_rose_bg_new_press));
            addFriendText.setBackground(createStateDrawable(R.drawable.paint_cancel_new, R.drawable.paint_cancel_new_press));
        }

        if(FontScaleUtils.isLargeFontScale()){
            // With a large font scale the whole content is pushed down by 120dp; in layout version
            // 1 this padding also feeds into the top padding computed below.
            view.setPadding(0,DensityUtils.dp2px(getActivity(), 120),0,0);
        }
        isFriend = isFriendWithUser();

        handleArgs();
        // Price info is fetched only when the shown user is neither the current user nor a friend,
        // matching the rule that shows needRoseText only in that case.
        if (!isUserFlagged() && !isFriend) {
            loadPriceInfo();
        }

        // A stored flag equal to 1 hides the rose button, overriding the visibility set by the
        // layout.
        if (AppInfoSpManager.getInstance().getYouDrawMeGuessHide() == 1) {
            if(roseText !=null){
                roseText.setVisibility(View.GONE);
            }
        }
        if (layoutVersion == 1) {


            // Example: paddingTop 0 and extraTopPadding 200 give top 200; on a screen shorter than
            // 667dp in game "101", the paddingTop is taken back out and 20dp subtracted, so with
            // 20dp = 60px the result is 140.
            int top = view.getPaddingTop() + extraTopPadding;
            if (DensityUtils.getScreenHeight(getActivity()) < DensityUtils.dp2px(getActivity(), 667f) && TextUtils.equals(gameType, "101")) {
                top = top - view.getPaddingTop() - DensityUtils.dp2px(getActivity(), 20f);
            }
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
            // Semi-transparent black backdrop behind the panel in the alternate layout.
            view.setBackgroundColor(Color.parseColor("#4c000000"));
            if (userInfo != null) {
                if (userInfo.haveCp == 1) {
                    cpLayout.setVisibility(View.VISIBLE);
                    // Tapping the cp area logs a click tagged with the game type and room id, then
                    // follows the user's cpSpace route.
                    cpLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TrackEventReporter.reportButtonGameClick(getActivity(),
                                    "cp", "user_panel", getGameType(NativePaintUserPanelFragment.this),
                                    getRoomId(NativePaintUserPanelFragment.this));
                            RouteNavigator.navigate(getContext(), userInfo.cpSpace);
                        }
                    });
                    // The keepsake view is hidden when there is no static icon; when there is one,
                    // the dynamic animation is preferred over the static image if present.
                    if (TextUtils.isEmpty(userInfo.keepsakeIcon)) {
                        propsView.setVisibility(View.GONE);
                    } else {
                        propsView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(userInfo.dynamicKeepsakeIcon)) {
                            propsView.setLoops(-1);
                            propsView.load(userInfo.dynamicKeepsakeIcon).play();
                        } else {
                            ImageLoader.loadFragmentUrl(this, userInfo.keepsakeIcon, propsView);
                        }
                    }
                    // The cp avatar is the shown user's own icon, cropped to a circle, with the
                    // app-wide avatar placeholder while loading.
                    Glide.with(this).asBitmap().load(userInfo.icon).placeholder(BaseApplication.sAvatarPlaceholder)
                            .centerInside().transform(new CropCircleTransformation()).into(cpIcon);

                    // The relation overlay likewise prefers the animated dynamicRelationIcon and
                    // falls back to the static relationIcon.
                    if (!TextUtils.isEmpty(userInfo.dynamicRelationIcon)) {
                        cpIconForeground.setLoops(-1);
                        cpIconForeground.load(userInfo.dynamicRelationIcon).play();
                    } else {
                        ImageLoader.loadFragmentUrl(this, userInfo.relationIcon, cpIconForeground);
                    }
                    // The current user sees their relationLevel, while others see the user's
                    // showText.
                    if(UserInfoSPManager.getInstance().isSelf(userInfo.uid)){
                        cpText.setText(userInfo.relationLevel);
                    }else{
                        cpText.setText(userInfo.showText);
                    }
                } else {
                    cpLayout.setVisibility(View.GONE);
                }
            } else {
                cpLayout.setVisibility(View.GONE);
            }

            // The user's state chip is shown only when a state object exists; its name and icon
            // are each applied only if non-empty.
            StateInfo userState = userInfo.userState;
            if (userState == null) {
                userStateText.setVisibility(View.GONE);
            } else {
                userStateText.setVisibility(View.VISIBLE);
                userStateText.setBackground(ResourcesCompat.getDrawable(getResources(),
                        com.zalvotec.business.base.R.drawable.user_state_display_shape_light, null));
                String statusIcon = userState.getStateIcon();
                String stateName = userState.getStateName();
                if (!TextUtils.isEmpty(stateName)) {
                    userStateText.setText(stateName);
                }
                if (!TextUtils.isEmpty(statusIcon)) {
                    ImageLoader.fetchDrawable(getActivity(), statusIcon, new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
                            // The image can arrive after the fragment is detached, and
                            // getResources on a detached fragment throws, so the callback stops
                            // when there is no context.
                            if (getContext() == null) return;
                            int sizeL = (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_16);
                            int sizeS = (int) getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_16);
                            // The icon is drawn at a fixed 16dp square regardless of the
                            // downloaded image size, since setCompoundDrawables uses the bounds
                            // set here.
                            drawable.setBounds(0, 0, sizeL, sizeS);
                            userStateText.setCompoundDrawables(drawable, null, null, null);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        }

    }

    /**
     * Returns a drawable that shows pressedResId while the view is pressed and normalResId
     * otherwise.
     */
    public final StateListDrawable createStateDrawable(int normalResId, int pressedResId) {
        Drawable pressed = getResources().getDrawable(pressedResId);
        Drawable normal = getResources().getDrawable(normalResId);
        StateListDrawable drawable = new StateListDrawable();
        // The pressed state must be added first: a StateListDrawable uses the first matching
        // entry, and the empty state set added next matches every state.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /**
     * Creates the adapter and grid for expressions and decides whether the grid is visible; runs
     * only for game types "100" and "101".
     */
    public final void initExpressionList() {
        expressionAdapter = new ExpressionAdapter();
        expressionAdapter.setListener(new ExpressionAdapter.ExpressionListener() {
            @Override
            public void onSingleTap(ExpressionBean bean) {
                if (watchUsersListener != null) {
                    bean.setCount(1);
                    bean.setFromUid(UserSession.getUid());
                    bean.setToUid(userInfo.uid);
                    bean.setTeaseId(bean.getId());
                    watchUsersListener.onExpressionSend(bean);
                }
                expressionAdapter.cancelCountdown();
            }

            @Override
            public void onLongPress(ExpressionBean bean) {
                if (watchUsersListener != null) {
                    bean.setFromUid(UserSession.getUid());
                    bean.setToUid(userInfo.uid);
                    bean.setTeaseId(bean.getId());
                    watchUsersListener.onExpressionSend(bean);
                }
                expressionAdapter.cancelCountdown();
            }
        });
        // Starts with 5 columns until updateExpressions sets one column per item; scrolling is
        // disabled in both directions so all items sit in one fixed grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(expressionAdapter);
        // Expressions are hidden for observers and for the current user
        if (getActivity() instanceof NativeGameActivity) {

            // When the observer list is null, the grid keeps the visibility from the layout.
            if (((NativeGameActivity) getActivity()).getObserverList() != null) {
                if (((NativeGameActivity) getActivity()).getObserverList().contains(userInfo.uid) || UserSession.getUid().equals(userInfo.uid)) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        } else if (getActivity() instanceof NativeGamePaintActivity) {
            if (((NativeGamePaintActivity) getActivity()).getObserverList() != null) {
                if (((NativeGamePaintActivity) getActivity()).getObserverList().contains(userInfo.uid) || UserSession.getUid().equals(userInfo.uid)) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Applies data handed in through setExpressionWrapper before the adapter existed.
        if (expressionWrapper != null) {
            updateExpressions(expressionWrapper);
        }
    }

    /**
     * Replaces the grid's items; does nothing before initExpressionList has created the adapter,
     * and a null wrapper clears the grid.
     */
    public void updateExpressions(ExpreessionBeanWrapper wrapper) {
        if (expressionAdapter != null) {
            if (wrapper != null) {
                List<ExpressionBean> expressionBeans = wrapper.getTeases();
                // One column per item puts every expression in a single row: 3 items give 3
                // columns, and an empty list still gives 1 because a span count of 0 is not
                // allowed.
                int spancount = expressionBeans.isEmpty() ? 1 : expressionBeans.size();
                gridLayoutManager.setSpanCount(spancount);

                expressionAdapter.setExpressions(expressionBeans);
                expressionAdapter.notifyDataSetChanged();
            } else {
                expressionAdapter.setExpressions(new ArrayList<ExpressionBean>());
                expressionAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Looks up the views shared by both layouts and routes each clickable view through a small
     * wrapper into onClick, which dispatches by id.
     */
    private void bindView(View view) {
        panelLayout = (RelativeLayout) view.findViewById(R.id.panel_layout);
        panelUserName = (TextView) view.findViewById(R.id.panel_user_name);
        atText = (TextView) view.findViewById(R.id.paint_panel_at);
        atContainer = view.findViewById(R.id.at_container);
        addFriendText = (TextView) view.findViewById(R.id.paint_panel_add_friend);
        addFriendLayout = (RelativeLayout) view.findViewById(R.id.add_friend_layout);
        roseText = (TextView) view.findViewById(R.id.paint_panel_rose);
        flowerContainer = view.findViewById(R.id.flower_container);
        userIcon = (ImageView) view.findViewById(R.id.panel_user_icon);
        reportImage = (ImageView) view.findViewById(R.id.paint_report_image);

        levelText = (TextView) view.findViewById(R.id.level);

        levelLabel = (TextView) view.findViewById(R.id.level_label);
        creditIconView = (ImageView) view.findViewById(R.id.credit_icon);
        experienceLayout = (RelativeLayout) view.findViewById(R.id.experience_layout);
        needRoseText = (TextView) view.findViewById(R.id.need_rose);
        vipIcon = (VipImageWithLevelSvga) view.findViewById(R.id.vip_icon);
        socialText = (TextView) view.findViewById(R.id.social_text);
        socialImage = view.findViewById(R.id.social_img);
        socialImageIcon = (ImageView) view.findViewById(R.id.social_img_icon);
        socialLayout = view.findViewById(R.id.layout_social);
        userStateText = view.findViewById(R.id.user_state);
        propsView = view.findViewById(R.id.props);
        cpIcon = view.findViewById(R.id.icon_cp);
        cpIconForeground = view.findViewById(R.id.icon_cp_foreground);
        cpLayout = view.findViewById(R.id.rl_cp);
        cpText = view.findViewById(R.id.cp_text);
        userIconForeground = (ImageView) view.findViewById(R.id.panel_user_icon_forground);

        view.findViewById(R.id.paint_panel_rose).setOnClickListener(v -> onRoseClick(v));

        view.findViewById(R.id.paint_panel_add_friend).setOnClickListener(v -> onAddFriendClick(v));

        view.findViewById(R.id.paint_panel_at).setOnClickListener(v -> onAtClick(v));


        view.findViewById(R.id.panel_user_icon).setOnClickListener(v -> onAvatarClick(v));

        view.findViewById(R.id.paint_report_image).setOnClickListener(v -> onReportClick(v));

    }

    /**
     * Fills the panel from userInfo and the game type; it needs bindView, the type-specific
     * lookups in init and isFriend to be done first.
     */
    public void handleArgs() {

        // Corner radius for the "100" progress view, 10dp converted to pixels and captured by the
        // layout callback below.
        int round = DensityUtils.dp2px(getActivity(), 10f);
        if (userInfo != null) {

            if (!TextUtils.isEmpty(userInfo.name)) {
                // The name is passed to AppStringUtils.truncate with a limit of 4.
                panelUserName.setText(AppStringUtils.truncate(userInfo.name, 4));
            }

            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                ImageLoader.loadUrlWithFallback(getActivity(), userInfo.avatarUrl, userIcon);

            }
            // Sizing runs before the head dress is loaded onto userIcon, so the avatar already has
            // its final size.
            setViewSize();

            List<HeadDressBean> headDressList = new ArrayList<>();
            /* 添加列表中的头饰 */
            if (userInfo.headDressList != null) {
                headDressList.addAll(userInfo.headDressList);
            }
            /* 关系动态头饰 */
            if (!TextUtils.isEmpty(userInfo.dynamicRelationIcon)) {
                HeadDressBean specialDress = new HeadDressBean();
                specialDress.setDressSort(-10000);
                specialDress.setUrlType(1);
                specialDress.setDressUrl(userInfo.dynamicRelationIcon);
                headDressList.add(specialDress);
            }
            /* 关系静态头饰 */
            else if (!TextUtils.isEmpty(userInfo.relationIcon)) {
                HeadDressBean specialDress = new HeadDressBean();
                specialDress.setDressSort(-10000);
                specialDress.setUrlType(0);
                specialDress.setDressUrl(userInfo.relationIcon);
                headDressList.add(specialDress);
            }
            // Loads the combined dress list onto the avatar through a builder targeting userIcon
            // with dress type 1.
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTarget(userIcon).setDressType(1), headDressList);
            if (TextUtils.equals("100", gameType) || TextUtils.equals(gameType, "101")) {
                // The bar width is not known until layout, so the progress is set in a one-shot
                // global layout callback that stores the measured width first and then removes
                // itself.
                progressBarBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setPanelWidth(NativePaintUserPanelFragment.this, progressBarBg.getWidth());
                        if (TextUtils.equals("100", getGameType(NativePaintUserPanelFragment.this))) {
                            progressLayoutNew.setViewSize(getPanelWidth(NativePaintUserPanelFragment.this), round);
                            // Example: gameScore 30 and nextScore 120 give progress 0.25 and the
                            // text "30/120"; a nextScore of 0 or less shows a full bar with only
                            // the score, which also avoids dividing by zero.
                            if (userInfo.nextScore > 0) {
                                progressLayoutNew.setProgress((float) userInfo.gameScore / userInfo.nextScore);
                                progressLayoutNew.setExperience(userInfo.gameScore + "/" + userInfo.nextScore);
                            } else {
                                progressLayoutNew.setProgress((float) 1);
                                progressLayoutNew.setExperience(String.valueOf(userInfo.gameScore));
                            }
                            // Game "100" draws progress with progressLayoutNew, so the plain bar
                            // views are hidden.
                            progressBarBg.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        } else if (TextUtils.equals(getGameType(NativePaintUserPanelFragment.this), "101")) {
                            // For "101", updateProgressGray sets the fill width to progress times
                            // the width just stored; with a 400px bar and progress 0.25, the fill
                            // is 100px wide.
                            if (userInfo.nextScore > 0) {
                                updateProgressGray((float) userInfo.gameScore / userInfo.nextScore);
                            } else {
                                updateProgressGray((float) 1);
                            }
                        }

                        progressBarBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // Sex value 1 picks the man icon; any other value, including unset, picks the
                // woman icon.
                sexIcon.setImageResource(userInfo.sex == 1 ? com.zalvotec.business.base.R.drawable.man1
                        : com.zalvotec.business.base.R.drawable.woman1);

                vipIcon.setShowVip(userInfo.memberLevel);

            }
            // Game "100" shows the account level, every other type the game-specific level.
            if (TextUtils.equals("100", gameType)) {
                levelText.setText(userInfo.level + "");

            } else {
                levelText.setText(userInfo.gameLevel + "");
            }

            if (TextUtils.isEmpty(userInfo.creditIcon)) {
                creditIconView.setVisibility(View.GONE);
            } else {
                creditIconView.setVisibility(View.VISIBLE);
                int iconWidth = DensityUtils.dp2px(getContext(), 40f);
                int iconHeight = DensityUtils.dp2px(getContext(), 16f);
                // The credit icon URL is resized for a 40dp by 16dp slot before loading, to match
                // the view it fills.
                String imgUrl = ImageUrlUtil.resize(userInfo.creditIcon, iconWidth, iconHeight);
                ImageLoader.loadFragmentUrl(this, imgUrl, creditIconView);
            }


            // Add-friend and needed-rose views show only for a user who is neither a friend nor
            // the current user; the report icon turns INVISIBLE rather than GONE so its space is
            // kept.
            addFriendText.setVisibility(!isFriend && !isUserFlagged() ? View.VISIBLE : View.GONE);
            needRoseText.setVisibility(!isFriend && !isUserFlagged() ? View.VISIBLE : View.GONE);
            reportImage.setVisibility(!isUserFlagged() ? View.VISIBLE : View.INVISIBLE);

            if (TextUtils.equals("100", gameType) || TextUtils.equals(gameType, "101")) {
                // Counts get a fixed text suffix; once either count reaches 10000, the labels are
                // replaced and all four texts drop to size 14 so the longer numbers fit.
                gameTimes.setText(userInfo.gamePlayed + "场");
                likeTimes.setText(userInfo.userLikeCount + "次");
                if (userInfo.gamePlayed >= 10000 || userInfo.userLikeCount >= 10000) {
                    gameTimesLabel.setText("场次:");
                    gameTimesLabel.setTextSize(14);
                    gameTimes.setTextSize(14);
                    likeTimesLabel.setText("被赞:");
                    likeTimesLabel.setTextSize(14);
                    likeTimes.setTextSize(14);
                }
            }


        }
        // A colorIndex of -1 hides the badge; other values are clamped into the arrays' range, so
        // -2 becomes 0 and 5 becomes 3.
        if (!TextUtils.isEmpty(userInfo.socialStatus) && userInfo.colorIndex != -1) {
            int colorIndex = userInfo.colorIndex;

            if (colorIndex < 0) {
                colorIndex = 0;
            }
            if (colorIndex > 3) {
                colorIndex = 3;
            }
            socialLayout.setVisibility(View.VISIBLE);
            socialImage.setImageResource(statusBackgrounds[colorIndex]);
            socialText.setText(userInfo.socialStatus);
            socialImageIcon.setImageResource(statusIcons[colorIndex]);
        } else {
            socialLayout.setVisibility(View.GONE);
        }
        // The popup report tags users with a cp relation with "cp" and sends an empty string for
        // everyone else.
        String cp = "";
        if (userInfo != null && userInfo.haveCp == 1) {
            cp = "cp";
        }
        GameStatReporter.reportUserPanelPopup(gameType, userInfo.uid, roomId, userInfo.socialStatus, cp);
        // Styling runs last because it recolors views whose content was set above.
        applyGameTypeStyle();
    }

    public boolean isGameType101() {
        return TextUtils.equals(gameType, "101");
    }

    public boolean isGameType102() {
        return TextUtils.equals(gameType, "102");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown so it does not keep running after the fragment is
        // destroyed; the adapter is null for types other than "100" and "101".
        if(expressionAdapter != null) expressionAdapter.cancelCountdown();
    }

    /**
     * Returns true when the shown user is the current user, as decided by UserInfoSPManager.isSelf
     * on the uid.
     */
    public boolean isUserFlagged() {
        return UserInfoSPManager.getInstance().isSelf(userInfo.uid);
    }

    /**
     * Checks the local friend store for the shown uid; init caches the answer in isFriend.
     */
    public boolean isFriendWithUser() {
        return FriendService.getInstance().isFriend(userInfo.uid);
    }

    /**
     * Requests the rose price for befriending the shown user and delivers the result on the main
     * thread; the subscription is kept in mCompositeSubscription.
     */
    public void loadPriceInfo() {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getPriceInfo(userInfo.uid).observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<PriceInfo>() {
            @Override
            public void onException(Throwable throwable) {
                if (throwable == null) {
                    // A null throwable is logged under its own message so the remote log still
                    // records that the call failed.
                    WBLogger.Remote.logError("getPriceInfo", "null throwable");
                } else {
                    WBLogger.Remote.logError("getPriceInfo", throwable.toString());
                }
            }

            @Override
            public void onFail(int errorCode, String errMsg, PriceInfo rawData) {
                AppToastUtil.show(errMsg);
            }

            @Override
            public void onSuccess(PriceInfo rawData, String message) {

                // A price of "0" hides needRoseText with INVISIBLE, keeping its space; any other
                // value is shown as the needed amount. The flower string must hold an integer,
                // since parseInt throws otherwise.
                if (Integer.parseInt(rawData.flower) == 0) {
                    getNeedRoseText(NativePaintUserPanelFragment.this).setVisibility(View.INVISIBLE);
                } else {
                    getNeedRoseText(NativePaintUserPanelFragment.this).setText("需要" + rawData.flower + "花");
                }
            }
        }));
    }

    /**
     * Opens the price dialog for befriending the given user; only its free-path callback is wired
     * here, and it logs the event and forwards the uid to panelListener with source "panel".
     */
    public void showAddFriendDialog(UserInfo user) {
        PriceDialogHelper.create().setRequestUrl(user.uid).setNickname(user.getUsername()).setFreeCallback(new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment fragment, int which) {
                // The event is logged only when a panel listener exists, so nothing is reported
                // for a request that cannot be forwarded.
                if (getPanelListener(NativePaintUserPanelFragment.this) != null) {
                    TrackEventReporter.reportAddFriendDefault(getContext(), "panel", user.uid, "101", "");
                    getPanelListener(NativePaintUserPanelFragment.this).onAddFriend(user.uid, "panel");
                }
            }
        }).fromContext(getContext());
    }


    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.paint_panel_add_friend) {
            // Taps closer than CLICK_INTERVAL_MS apart are dropped: after an accepted tap at
            // 1000ms, a tap at 1300ms is ignored, while one at 1600ms (600ms later) opens the
            // dialog again. A gap of exactly 500ms is also ignored because the test is strict.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > CLICK_INTERVAL_MS) {
                lastClickTime = currentTime;
                showAddFriendDialog(userInfo);
            }
        } else if (id == R.id.paint_panel_rose) {
            if (watchUsersListener != null) {
                watchUsersListener.onSendRoseClick(userInfo.uid, false);
            }
        } else if (id == R.id.paint_panel_at) {
            if (watchUsersListener != null) {
                // The mention button passes the user's full name, not the truncated text shown in
                // the panel.
                watchUsersListener.onLongClick(userInfo.name);
            }
        } else if (id == R.id.panel_user_icon) {
            // The panel is hidden before any navigation, in both branches below.
            if (panelListener != null) {
                panelListener.hidePanel();
            }
            if (isGameType101()) {
                ReportDataBean dataBean = new ReportDataBean("GameUserReport-101", userInfo.uid, "");
                // For game "101" the profile screen is opened by route with the report data
                // attached, and its result goes to the host activity under request code 1000;
                // other types leave the avatar action to panelListener.
                ARouter.getInstance().build("/user/showUserDetail")
                        .withString("uid", userInfo.uid)
                        .withInt("protoType", 1)
                        .withBoolean("isOwner", isOwner)
                        .withString("gameType", gameType)
                        .withBoolean("isGame", true)
                        .withBoolean("showAt", true)
                        .withBoolean("showRose", true)
                        .withBoolean("showKick", true)
                        .withParcelable("key_report_info", dataBean)
                        .navigation(getActivity(), 1000);
            } else {
                if (panelListener != null) {
                    panelListener.onUserAvatarClick(userInfo.uid);
                }
            }
        } else if (id == R.id.paint_report_image) {
            // Reporting both hides the panel and forwards the uid, and does neither when no panel
            // listener is set.
            if (panelListener != null) {
                panelListener.hidePanel();
                panelListener.onReportClick(userInfo.uid);
            }
        }
    }

    /**
     * This wrapper and the four below exist only so bindView can attach a lambda per view; each
     * forwards to onClick.
     */
    private void onReportClick(View v) {
        onClick(v);
    }


    private void onAvatarClick(View v) {
        onClick(v);
    }


    private void onAtClick(View v) {
        onClick(v);
    }


    private void onAddFriendClick(View v) {
        onClick(v);
    }


    private void onRoseClick(View v) {
        onClick(v);
    }

    public void hideAddFriendLayout() {
        addFriendLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the button texts and sizes the panel and avatar as fractions of screenWidth, using
     * larger proportions under a large font scale.
     */
    public void setViewSize() {
        // Two spaces on each side widen the button labels.
        atText.setText("  " + getResources().getString(R.string.paint_at) + "  ");
        roseText.setText("  " + getResources().getString(R.string.paint_send_rose_text) + "  ");
        if (FontScaleUtils.isLargeFontScale()) {
            if (!TextUtils.equals("100", gameType) && !TextUtils.equals(gameType, "101")) {
                // progressLayout exists only for types other than "100" and "101", hence the type
                // check before using it.
                progressLayout.setViewSize((int) (screenWidth / 4f));
            }
            // Example with screenWidth 1080: panel 885px wide, avatar 280px, panel top margin
            // 215px, and the social badge 20dp higher than that. The height argument -2 matches
            // ViewGroup.LayoutParams.WRAP_CONTENT.
            ViewSizeUtils.setSize(panelLayout, getActivity(), (int) (screenWidth * 0.82f), -2);
            int iconWidth = (int) (screenWidth * 0.52f / 2.0f);
            ViewSizeUtils.setSize(userIcon, getActivity(), iconWidth, iconWidth);
            setTopMargin(panelLayout, (int) (iconWidth / 1.3f));
            setTopMargin(socialLayout, (int) (iconWidth / 1.3f) - DensityUtils.dp2px(getActivity(), 20f));
        } else {
            // Example with screenWidth 1080: iconWidth is 388, so other game types get a 271px
            // avatar and a 360px progress view, while "100" and "101" get a 302px avatar and a
            // foreground 16dp larger that rings it.
            int iconWidth = (int) (screenWidth * 0.72f / 2.0f);
            if (!TextUtils.equals("100", gameType) && !TextUtils.equals(gameType, "101")) {
                progressLayout.setViewSize((int) (screenWidth / 3f));
                ViewSizeUtils.setSize(userIcon, getActivity(), (int) (iconWidth * 0.7), (int) (iconWidth * 0.7));
            } else {
                ViewSizeUtils.setSize(userIcon, getActivity(), (int) (screenWidth * 0.56f / 2.0f), (int) (screenWidth * 0.56f / 2.0f));
                int forgroundPadding = DensityUtils.dp2px(getActivity(), 16);
                ViewSizeUtils.setSize(userIconForeground, getActivity(), (int) (screenWidth * 0.56f / 2.0f) + forgroundPadding, (int) (screenWidth * 0.56f / 2.0f) + forgroundPadding);
            }

            ViewSizeUtils.setSize(panelLayout, getActivity(), (int) (screenWidth * 0.82f), -2);
        }
        // Hides the whole add-friend area for the current user or a friend, in addition to the
        // visibility rules in handleArgs.
        if (isUserFlagged() || isFriend) {
            addFriendLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Changes the top margin on the view's existing params; the view's parent must use
     * FrameLayout.LayoutParams or the cast throws.
     */
    public void setTopMargin(View view, int topMargin) {
        FrameLayout.LayoutParams layoutParms = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParms.topMargin = topMargin;
    }

    /**
     * Panel bounds in its parent's coordinates, built from getX/getY, so translation is included;
     * before layout the rect has zero size.
     */
    public Rect getPanelRect() {
        int left = (int) panelLayout.getX();
        int top = (int) panelLayout.getY();
        Rect rect = new Rect();
        rect.set(left, top, panelLayout.getWidth() + left, panelLayout.getHeight() + top);
        return rect;
    }

    /**
     * Panel bounds in window coordinates, which suits comparison with raw touch positions in the
     * same window.
     */
    public RectF getPanelRectF() {
        int[] viewLocation = new int[2];
        panelLayout.getLocationInWindow(viewLocation);
        RectF rectF = new RectF();
        rectF.set(viewLocation[0],
                viewLocation[1],
                viewLocation[0] + panelLayout.getWidth(),
                viewLocation[1] + panelLayout.getHeight());
        return rectF;
    }

    public void setPanelListener(GameEventListener panelListener) {
        this.panelListener = panelListener;
    }

    public void setWatchUsersListener(NativeGameWatchUsersView.WatchUserActionListener watchUsersListener) {
        this.watchUsersListener = watchUsersListener;
    }

    /**
     * Sets a left compound drawable at its intrinsic size, unlike the fixed 16dp bounds used for
     * the state icon.
     */
    public void setLeftDrawable(TextView tv, int tag) {
        Drawable c = getResources().getDrawable(tag);
        tv.setCompoundDrawablesWithIntrinsicBounds(c, null, null, null);
    }

    /**
     * Recolors the panel for game types "100" and "101"; it reads progressLayoutNew and
     * gameTimesLayout, which init looks up only for those types, and an empty game type skips
     * everything, including the name color.
     */
    public void applyGameTypeStyle() {
        if (!TextUtils.isEmpty(gameType)) {
            if (TextUtils.equals("100", gameType)) {
                panelLayout.setBackgroundResource(R.drawable.guess_result_bg);
                SpannableString span = new SpannableString(getResources().getString(R.string.guess_medial));
                // Characters 0 to 3 and 5 to the end get two different colors, leaving the
                // character at index 4 unstyled; the string must be at least 5 characters long or
                // setSpan throws.
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#00877C")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3945")), 5, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                levelLabel.setText(span);
                levelText.setVisibility(View.VISIBLE);
                progressLayoutNew.setVisibility(View.VISIBLE);
                progressLayoutNew.setGameMedal(userInfo.honor);
                reportImage.setImageResource(R.drawable.guess_report);
                // The background must be a GradientDrawable for the cast, and its color is changed
                // in place rather than replaced.
                GradientDrawable layoutDrawable = (GradientDrawable) gameTimesLayout.getBackground();
                layoutDrawable.setColor(getResources().getColor(com.zalvotec.business.base.R.color.color_6FD6CD));
                gameTimesLabel.setTextColor(Color.parseColor("#00877C"));
                gameTimes.setTextColor(Color.parseColor("#006057"));
                likeTimesLabel.setTextColor(Color.parseColor("#00877C"));
                likeTimes.setTextColor(Color.parseColor("#006057"));
                panelUserName.setTextColor(Color.parseColor("#006057"));
            } else if (TextUtils.equals(gameType, "101")) {

                progressLayoutNew.hideMedal();
                GradientDrawable layoutDrawable = (GradientDrawable) gameTimesLayout.getBackground();
                layoutDrawable.setColor(Color.parseColor("#FFF4F4F4"));
                panelUserName.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
                userIcon.setBackgroundResource(R.drawable.circle_user_panel_bg);
            }
            // When enabled for the user, NameColorHelper colors the name using the stored skin id
            // and skin config, with black passed as the default color.
            if (userInfo.showNameColor == 1) {
                NameColorHelper.getInstance().applyNameColor(panelUserName, AppInfoSpManager.getInstance().getSkinId(), skinConfig, "#000000");
            }
        }
    }

    /**
     * Fills progressBar to progress times panelWidth, so it is meaningful only after the layout
     * callback in handleArgs has stored the width.
     */
    public void updateProgress(float progress) {
        String progressColor = "#15A296";
        String bgRectColor = "#01CE4D";
        int width = (int) (progress * panelWidth);
        setProgressColors(progressColor, bgRectColor, width);
    }

    /**
     * Same fill as updateProgress but with a light gray track; both share the green bar color.
     */
    public void updateProgressGray(float progress) {
        String progressColor = "#FFF4F4F4";
        String bgRectColor = "#01CE4D";
        int width = (int) (progress * panelWidth);
        setProgressColors(progressColor, bgRectColor, width);
    }

    /**
     * The first color goes to the track (progressBarBg) and the second to the fill (progressBar),
     * whose width is set in pixels; both backgrounds must be GradientDrawables.
     */
    public final void setProgressColors(String progressColor, String bgRectColor, int width) {
        GradientDrawable layoutDrawable = (GradientDrawable) progressBarBg.getBackground();
        GradientDrawable bgDrawable = (GradientDrawable) progressBar.getBackground();

        layoutDrawable.setColor(Color.parseColor(progressColor));
        bgDrawable.setColor(Color.parseColor(bgRectColor));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.width = width;
        progressBar.setLayoutParams(layoutParams);
    }

    /**
     * This static accessor and the ones below let the anonymous callbacks above read and write
     * fragment fields through a fragment reference.
     */
    public static int getPanelWidth(NativePaintUserPanelFragment fragment) {
        return fragment.panelWidth;
    }

    public static String getGameType(NativePaintUserPanelFragment fragment) {
        return fragment.gameType;
    }

    public static NativeGameWatchUsersView.WatchUserActionListener getWatchUsersListener(NativePaintUserPanelFragment fragment) {
        return fragment.watchUsersListener;
    }

    public static GameEventListener getPanelListener(NativePaintUserPanelFragment fragment) {
        return fragment.panelListener;
    }

    public static TextView getNeedRoseText(NativePaintUserPanelFragment fragment) {
        return fragment.needRoseText;
    }

    public static String getRoomId(NativePaintUserPanelFragment fragment) {
        return fragment.roomId;
    }

    public static TextView getUserStateText(NativePaintUserPanelFragment fragment) {
        return fragment.userStateText;
    }

    public static void setPanelWidth(NativePaintUserPanelFragment fragment, int panelWidth) {
        fragment.panelWidth = panelWidth;
    }

    /**
     * Read only in init for layout version 1, where it is added to the view's top padding.
     */
    public void setExtraTopPadding(int padding) {
        this.extraTopPadding = padding;
    }


    public void setLayoutVersion(int version) {
        this.layoutVersion = version;
    }

    /**
     * Stores expressions to show when initExpressionList runs; after that, updateExpressions is
     * what refreshes the grid.
     */
    public void setExpressionWrapper(ExpreessionBeanWrapper beanWrapper) {
        this.expressionWrapper = beanWrapper;
    }
}
