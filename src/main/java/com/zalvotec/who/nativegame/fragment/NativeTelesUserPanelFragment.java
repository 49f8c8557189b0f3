/*
 * Shows a popup panel about one player in a game room: avatar with head dress, name, sex, VIP and
 * level, credit badge, play and like counts, an experience bar, and buttons to @ the player, send
 * a rose, add a friend or report, plus an optional expression grid and a per-user voice switch.
 * All input comes from fragment arguments read in init. init binds the views, reads the arguments,
 * builds the expression grid, and then calls bindUserInfo, which fills the views, calls
 * setViewSize and finally refreshPanelStyle. User actions leave the fragment as
 * AppEventObserveManager events, a ReportListener callback or a route navigation. The Rect getters
 * let other code learn where the panel's buttons lie.
 */
package com.zalvotec.who.nativegame.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.ExpressionAdapter;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.nativegame.event.EventAddFriend;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.nativegame.event.EventHideUserPanel;
import com.zalvotec.who.nativegame.widget.NativeExpericeProgressLayoutNew;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.TrackEventReporter;
import unnamed.FontScaleUtils;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.NameColorHelper;
import unnamed.PriceDialogHelper;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.AppStringUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.TelesPresenterProvider;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewSizeUtils;

/**
 * The panel is configured only through the KEY_* arguments, so callers must put every one of them
 * in the argument bundle before the fragment reaches init.
 */
public class NativeTelesUserPanelFragment extends AbstractBaseFragment {

    /**
     * Optional callback for the report button. It is null-checked before use, so leaving it unset
     * only skips the callback.
     */
    public ReportListener reportListener;

    public UserInfo userInfo;
    public SkinConfigBean skinConfig;
    /**
     * Read from KEY_IS_OWNER and forwarded as "isOwner" when the user info page opens.
     */
    public boolean isOwner;

    public ImageView userIcon;
    public RelativeLayout panelLayout;
    public TextView panelUserName;
    public ImageView reportImage;
    // 按钮背景布局和按钮
    public LinearLayout operationLayout;
    public TextView paintPanelAt;
    public TextView addFriendButton;
    public TextView roseButton;
    public RelativeLayout addFriendLayout;
    public String gameType;
    public ImageView creditIcon;
    public int screenWidth;

    public TextView levelText;
    public TextView levelLabel;
    public TextView needRoseText;
    public VipImageWithLevelSvga vipIcon;
    public ImageView sexIcon;
    public NativeExpericeProgressLayoutNew experienceLayout;
    public RelativeLayout experienceContainer;
    public RelativeLayout gameTimesLayout;
    public View progressBarBg;
    public View progressBar;
    public TextView gameTimesLabel;
    public TextView gameTimesView;
    public TextView likeTimesLabel;
    public TextView likeTimesView;
    public Switch voiceSwitch;
    public RelativeLayout voiceSwitchLayout;
    /**
     * Starts true and is written back from the switch listener, so it holds the switch's last
     * state for this fragment instance.
     */
    public boolean voiceSwitchOn = true;
    public boolean priceRequested = false;
    /**
     * Stays 0 until the global layout listener in bindUserInfo copies progressBarBg's measured
     * width, so any progress set before that gives a zero-width bar.
     */
    public int progressMaxWidth;
    public RecyclerView expressionList;
    public ExpressionAdapter expressionAdapter;
    public boolean isExpression;
    public ExpreessionBeanWrapper expressionWrapper;
    public View rootView;
    public NativeGameWatchUsersView.WatchUserActionListener watchUsersListener;
    public String roomId;
    public int gameSubType;
    /**
     * Shortest gap, in milliseconds, between two accepted taps on the add friend button.
     */
    public static final int MAX_CLICK_INTERVAL_MS = 500;
    /**
     * Time of the last accepted add friend tap. Ignored taps do not move it.
     */
    public long lastAddFriendClickTime = 0L;

    /**
     * Bundle keys that init and bindUserInfo read back from getArguments().
     */
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_GAME_TYPE = "game_type";
    public static final String KEY_GAME_SUB_TYPE = "game_sub_type";
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_IS_OWNER = "is_owner";
    public static final String KEY_IS_EXPRESSION = "is_expression";
    public static final String KEY_EXPRESSION = "expression";
    public static final String KEY_SKIN_CONFIG = "skin_config";

    @Override
    public int getContentViewId() {
        return R.layout.teles_user_panel_fragment_layout;
    }

    @Override
    public void init(View view) {
        // bindView must run before anything below, because the later steps and bindUserInfo use
        // the view fields it assigns.
        rootView = view;
        bindView(view);
        screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        userInfo = (UserInfo) getArguments().getSerializable(KEY_USER_INFO);
        isOwner = getArguments().getBoolean(KEY_IS_OWNER);
        gameType = getArguments().getString(KEY_GAME_TYPE);
        gameSubType = getArguments().getInt(KEY_GAME_SUB_TYPE);
        roomId = getArguments().getString(KEY_ROOM_ID);
        isExpression = getArguments().getBoolean(KEY_IS_EXPRESSION);
        skinConfig = (SkinConfigBean) getArguments().getSerializable(KEY_SKIN_CONFIG);
        // If the shared subscription set was already unsubscribed, a new one is made so that the
        // request added by loadPrice is not dropped.
        if (mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = null;
            mCompositeSubscription = new CompositeSubscription();
        }
        gameTimesLabel = view.findViewById(R.id.text_game_times);
        gameTimesView = view.findViewById(R.id.game_times);
        likeTimesLabel = view.findViewById(R.id.text_like_times);
        likeTimesView = view.findViewById(R.id.like_times);
        progressBarBg = view.findViewById(R.id.progress_bar_bg);
        progressBar = view.findViewById(R.id.progress_bar);
        gameTimesLayout = view.findViewById(R.id.game_times_layout);
        experienceLayout = view.findViewById(R.id.paint_experience_layout);
        sexIcon = view.findViewById(R.id.sex);
        expressionList = view.findViewById(R.id.recycle_view);
        // Must run before bindUserInfo, which calls setExpressionData. That method does nothing
        // while expressionAdapter is still null.
        initExpressionList();

        if (FontScaleUtils.isLargeFontScale()) {
            // With a large font scale the whole panel is pushed down by 120dp of top padding.
            view.setPadding(0, DensityUtils.dp2px(getActivity(), 120f), 0, 0);

        }
        bindUserInfo();

        // The price is fetched only for users the add friend flow can target: not a friend and not
        // flagged by isUserFlagged. This matches the rule bindUserInfo uses to show needRoseText.
        if (!isUserFlagged() && !isFriend3()) {
            loadPrice();
        }

        // The rose button is hidden only when the stored setting equals 1.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide()) {
            if (roseButton != null) {
                roseButton.setVisibility(View.GONE);
            }
        }

        if (isExpression) {
            expressionList.setVisibility(View.VISIBLE);
        } else {
            expressionList.setVisibility(View.GONE);
        }

        // The voice switch is hidden when the presenter reports this uid as the current user. It
        // is also shown when no presenter exists for the activity.
        if (TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null
                && TelesPresenterProvider.getInstance().getPresenter(getActivity()).isSelf(userInfo.uid)) {
            voiceSwitchLayout.setVisibility(View.GONE);
        } else {
            voiceSwitchLayout.setVisibility(View.VISIBLE);
        }

        // Each toggle records the new state and pushes it to the presenter for this uid.
        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                voiceSwitchOn = isChecked;
                TelesPresenterProvider.getInstance().getPresenter(getActivity()).
                        voiceSwitchButton(userInfo.uid, isChecked);
            }
        });

        // This runs after the listener is attached. If the layout's initial checked state differs
        // from voiceSwitchOn, the listener fires once and sends that value to the presenter.
        voiceSwitch.setChecked(voiceSwitchOn);
    }

    /**
     * Builds the expression grid. Both tap kinds stamp the sender (the session uid), the receiver
     * (the panel's user) and the tease id before they broadcast the bean and stop the adapter
     * countdown.
     */
    private void initExpressionList() {
        expressionAdapter = new ExpressionAdapter();
        expressionAdapter.setListener(new ExpressionAdapter.ExpressionListener() {
            @Override
            public void onSingleTap(ExpressionBean bean) {
                // A single tap always sends a count of 1.
                bean.setCount(1);
                bean.setFromUid(UserSession.getUid());
                bean.setToUid(userInfo.uid);
                bean.setTeaseId(bean.getId());
                AppEventObserveManager.getInstance().notifyIExpressionBeanListener(bean);
                expressionAdapter.cancelCountdown();
            }

            @Override
            public void onLongPress(ExpressionBean bean) {
                // Unlike a single tap, a long press does not reset the count, so the bean keeps
                // whatever count it already holds.
                bean.setFromUid(UserSession.getUid());
                bean.setToUid(userInfo.uid);
                bean.setTeaseId(bean.getId());
                AppEventObserveManager.getInstance().notifyIExpressionBeanListener(bean);
                expressionAdapter.cancelCountdown();
            }
        });
        // A five-column grid with scrolling turned off in both directions, so the list never
        // scrolls and shows the items in fixed rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        expressionList.setLayoutManager(manager);
        expressionList.setAdapter(expressionAdapter);
    }

    /**
     * Called once from the layout listener in bindUserInfo with progressBarBg's measured width.
     */
    protected void setProgressMaxWidth(int progressMaxWidth) {
        this.progressMaxWidth = progressMaxWidth;
    }

    /**
     * Only looks up views and sends the five tappable ones to onClick. It must run before any code
     * that reads these fields.
     */
    private void bindView(View view) {
        panelLayout = view.findViewById(R.id.panel_layout);
        panelUserName = view.findViewById(R.id.panel_user_name);
        paintPanelAt = view.findViewById(R.id.paint_panel_at);
        addFriendButton = view.findViewById(R.id.paint_panel_add_friend);
        addFriendLayout = view.findViewById(R.id.add_friend_layout);
        roseButton = view.findViewById(R.id.paint_panel_rose);
        userIcon = view.findViewById(R.id.panel_user_icon);
        reportImage = view.findViewById(R.id.paint_report_image);
        operationLayout = view.findViewById(R.id.paint_panel_operation);
        levelText = view.findViewById(R.id.level);
        creditIcon = view.findViewById(R.id.credit_icon);
        levelLabel = view.findViewById(R.id.level_label);
        experienceContainer = view.findViewById(R.id.experience_layout);
        needRoseText = view.findViewById(R.id.need_rose);
        vipIcon = view.findViewById(R.id.vip_icon);
        voiceSwitch = view.findViewById(R.id.switch_button);
        voiceSwitchLayout = view.findViewById(R.id.voice_switch_layout);
        view.findViewById(R.id.paint_panel_rose).setOnClickListener((v) -> {
            onClick(v);
        });
        view.findViewById(R.id.paint_panel_add_friend).setOnClickListener((v) -> {
            onClick(v);
        });
        view.findViewById(R.id.paint_panel_at).setOnClickListener((v) -> {
            onClick(v);
        });
        view.findViewById(R.id.panel_user_icon).setOnClickListener((v) -> {
            onClick(v);
        });
        view.findViewById(R.id.paint_report_image).setOnClickListener((v) -> {
            onClick(v);
        });
    }

    /**
     * Handles every panel button by view id. Add friend opens a dialog, the rose and @ buttons
     * broadcast EventClickTelestration events, the avatar opens the user info page, and report
     * tracks the click and then notifies the listener.
     */
    private void onClick(View v) {
        int i = v.getId();
        if (i == R.id.paint_panel_add_friend) {
            // 防止快速点击请求两次加好友的网络请求
            long currentTimeMillis = System.currentTimeMillis();
            // Example: accepted taps at 1000 ms and then at 1300 ms give a 300 ms gap, which is
            // not over 500, so the second tap is ignored. A tap at 1600 ms gives 600 ms and opens
            // the dialog.
            if (currentTimeMillis - lastAddFriendClickTime > MAX_CLICK_INTERVAL_MS) {
                lastAddFriendClickTime = currentTimeMillis;
                showAddFriendDialog(userInfo);
            }
        } else if (i == R.id.paint_panel_rose) {
            EventClickTelestration event = new EventClickTelestration(R.id.paint_panel_rose);
            // The rose event carries the uid, while the @ event below carries the display name.
            event.object = userInfo.uid;
            AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(event);
        } else if (i == R.id.paint_panel_at) {
            EventClickTelestration event = new EventClickTelestration(R.id.paint_panel_at);
            event.object = userInfo.name;
            AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(event);
        } else if (i == R.id.panel_user_icon) {
            ReportDataBean reportDataBean = new ReportDataBean("GameUserReport-103", userInfo.uid, "");
            Bundle bundle = new Bundle();
            bundle.putString("uid", userInfo.uid);
            bundle.putInt("protoType", 1);// 游戏内默认
            bundle.putBoolean("isOwner", isOwner);
            bundle.putString("gameType", gameType);
            bundle.putBoolean("isGame", true);
            bundle.putBoolean("showKick", false);
            bundle.putSerializable("key_report_info", reportDataBean);

            // The page opens from the outermost parent fragment with 1000 and -1 passed through.
            // The panel then asks to be hidden.
            RouteNavigator.navigateFragmentFull(getRootParentFragment(), RealNameUrls.USER_INFO_PAGE, bundle,
                    1000, -1);
            AppEventObserveManager.getInstance().notifyIEventHideUserPanelListener(new EventHideUserPanel());
        } else if (i == R.id.paint_report_image) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("event_type", "click");
            params.put("page_name", "game_room");
            params.put("module_name", "panel");
            params.put("button_name", "report");
            params.put("gameTypeId", gameType);
            params.put("gameSubType", gameSubType);
            params.put("room_id", roomId);
            params.put("to_uid", userInfo.uid);
            // The tracking event is sent before the listener runs and before the panel hides, so
            // it is reported even when no listener is set.
            TrackEventReporter.reportRawClick(params);

            if (reportListener != null) {
                reportListener.onReportClick(userInfo.uid);
            }
            AppEventObserveManager.getInstance().notifyIEventHideUserPanelListener(new EventHideUserPanel());
        }
    }

    /**
     * Collapses the button row to two equal halves. Add friend gets weight 0 and is GONE, and the
     * weight sum drops to 2 so that @ and rose, at weight 1 each, fill it.
     */
    public void hideAddFriendButton() {
        operationLayout.setWeightSum((float) 2);
        LinearLayout.LayoutParams atParams = (LinearLayout.LayoutParams) paintPanelAt.getLayoutParams();
        LinearLayout.LayoutParams roseParams = (LinearLayout.LayoutParams) roseButton.getLayoutParams();
        LinearLayout.LayoutParams addFriendParams = (LinearLayout.LayoutParams) addFriendLayout.getLayoutParams();
        addFriendLayout.setVisibility(View.GONE);
        atParams.weight = 1;
        roseParams.weight = 1;
        addFriendParams.weight = 0;
        paintPanelAt.setLayoutParams(atParams);
        roseButton.setLayoutParams(roseParams);
        addFriendLayout.setLayoutParams(addFriendParams);
    }

    public void refreshPanelStyle() {
        // Styling applies only when a game type was passed. The background casts require these
        // views to have GradientDrawable backgrounds.
        if (!TextUtils.isEmpty(gameType)) {
            experienceLayout.hideMedal();
            ((GradientDrawable) gameTimesLayout.getBackground()).setColor(Color.parseColor("#FFF4F4F4"));
            panelUserName.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
            userIcon.setBackgroundResource(R.drawable.circle_user_panel_bg);
            if (userInfo.showNameColor == 1) {
                // The special name color is applied only when showNameColor is 1. It uses the
                // stored skin id and skinConfig, with "#000000" passed as the last argument.
                NameColorHelper.getInstance().applyNameColor(panelUserName, AppInfoSpManager.getInstance().getSkinId(), skinConfig, "#000000");
            }
        }
    }

    // 获取 加好友按钮像素坐标
    public Rect getAddFriendRect() {
        // Each offset is relative to its parent, so adding the button, operationLayout and
        // panelLayout offsets gives a position in panelLayout's parent. Example: 40 + 20 + 100 =
        // 160.
        int x = (int) ((int) addFriendButton.getX() + (panelLayout.getX() + operationLayout.getX()));
        int y = (int) ((int) addFriendButton.getY() + (panelLayout.getY() + operationLayout.getY()));
        Rect addFriendRect = new Rect();
        addFriendRect.set(x, y, x + addFriendButton.getWidth(), y + addFriendButton.getHeight());
        return addFriendRect;
    }

    // 获取 @按钮像素坐标
    public Rect getAtRect() {
        // Same sum as getAddFriendRect, applied to the @ button.
        int x = (int) ((int) paintPanelAt.getX() + (panelLayout.getX() + operationLayout.getX()));
        int y = (int) ((int) paintPanelAt.getY() + (panelLayout.getY() + operationLayout.getY()));
        Rect atRect = new Rect();
        atRect.set(x, y, x + paintPanelAt.getWidth(), y + paintPanelAt.getHeight());
        return atRect;
    }

    // 用户详情面板像素坐标
    public Rect getPanelVisibleRect() {
        Rect rect = new Rect();
        // Unlike the other getters, this one returns the panel's visible area in window
        // coordinates, not in its parent's.
        panelLayout.getGlobalVisibleRect(rect);
        return rect;
    }

    public void loadPrice() {
        // The request is added to mCompositeSubscription, so its lifetime follows that set.
        // Exceptions are ignored silently, and a failure only shows the server message as a toast.
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi()
                .getPriceInfo(userInfo.uid).compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<PriceInfo>() {
                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int code, String message, PriceInfo bean) {
                        AppToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(PriceInfo data, String message) {
                        // A zero flower count hides needRoseText but keeps its space (INVISIBLE).
                        // Any other count is written into the text.
                        if (Integer.parseInt(data.flower) == 0) {
                            getNeedRoseText().setVisibility(View.INVISIBLE);
                        } else {
                            getNeedRoseText().setText("\u9700\u8981" + data.flower + "\u82b1");
                        }
                    }
                }));
    }

    private TextView getNeedRoseText() {
        return needRoseText;
    }

    // 获取 举报按钮像素坐标
    public Rect getReportRect() {
        Rect reportRect = new Rect();
        // Adds only panelLayout's offset, with no operationLayout term, so this rect is right only
        // while reportImage sits directly inside panelLayout.
        int x = (int) ((int) reportImage.getX() + panelLayout.getX());
        int y = (int) ((int) reportImage.getY() + panelLayout.getY());
        reportRect.set(x, y, x + reportImage.getWidth(), y + reportImage.getHeight());
        return reportRect;
    }

    /**
     * 获取最外层的 Fragment 容器
     */
    public final Fragment getRootParentFragment() {
        // Walks up the parent chain to the topmost fragment. This fragment must be nested, because
        // the first getParentFragment result is dereferenced.
        Fragment rootParentFragment = getParentFragment();
        while (null != rootParentFragment.getParentFragment()) {
            rootParentFragment = rootParentFragment.getParentFragment();
        }
        return rootParentFragment;
    }

    // 获取 送花按钮像素坐标
    public Rect getRoseRect() {
        // Same offset sum as getAddFriendRect, applied to the rose button.
        int x = (int) ((int) roseButton.getX() + (panelLayout.getX() + operationLayout.getX()));
        int y = (int) ((int) roseButton.getY() + (panelLayout.getY() + operationLayout.getY()));
        Rect roseRect = new Rect();
        roseRect.set(x, y, x + roseButton.getWidth(), y + roseButton.getHeight());
        return roseRect;
    }

    //获取头像像素坐标
    public Rect getUserIconRect() {
        // Uses the avatar's own offsets only, so the rect is in the coordinate space of the
        // avatar's parent.
        int x = (int) userIcon.getX();
        int y = (int) userIcon.getY();
        Rect iconRect = new Rect();
        iconRect.set(x, y, x + userIcon.getWidth(), y + userIcon.getHeight());
        return iconRect;
    }

    /**
     * Colors the bar for the settled state and sets its width to progress times progressMaxWidth.
     * Example: 0.7 × 200 px gives 140 px.
     */
    public void setExperienceProgress(float progress) {
        ((GradientDrawable) progressBarBg.getBackground()).setColor(Color.parseColor("#15A296"));
        ((GradientDrawable) progressBar.getBackground()).setColor(Color.parseColor("#01CE4D"));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        int margin = (int) (progress * progressMaxWidth);
        params.width = margin;
        progressBar.setLayoutParams(params);
    }

    /**
     * Same width rule as setExperienceProgress, but with the pending colors. bindUserInfo uses it
     * for the first display.
     */
    public void setExperienceProgressPending(float progress) {
        ((GradientDrawable) progressBarBg.getBackground()).setColor(Color.parseColor("#fff4f4f4"));
        ((GradientDrawable) progressBar.getBackground()).setColor(Color.parseColor("#FFDA00"));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        int margin = (int) (progress * progressMaxWidth);
        params.width = margin;
        progressBar.setLayoutParams(params);
    }

    public void bindUserInfo() {
        int defaultMargin = DensityUtils.dp2px(getActivity(), 10);
        // The expression list is loaded before the userInfo null check, so it is filled even when
        // no user was passed.
        expressionWrapper = (ExpreessionBeanWrapper) getArguments().getSerializable(KEY_EXPRESSION);
        setExpressionData(expressionWrapper);
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.name)) {
                // Long names are shortened by AppStringUtils.ellipsize with a limit of 4.
                panelUserName.setText(AppStringUtils.ellipsize(userInfo.name, 4));
            }
            if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                ImageLoader.loadUrlWithFallback(getActivity(), userInfo.avatarUrl, userIcon);
            }
            //显示头饰
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTarget(userIcon), userInfo.headDressList);
            // Sizes are applied before the layout pass, so the listener below reads
            // progressBarBg's final width.
            setViewSize();
            progressBarBg.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            setProgressMaxWidth(progressBarBg.getWidth());
                            // Progress is 1 − remaining ÷ level span. Example: 30 still needed out
                            // of a 100 span gives 0.7 of the bar. The listener removes itself, so
                            // this runs on the first layout only.
                            setExperienceProgressPending(1 - (float) userInfo.upNeedExperience / userInfo.levelDiffExperience);
                            progressBarBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
            // A sex value of 1 shows the man icon. Every other value shows the woman icon.
            sexIcon.setImageResource(userInfo.sex == 1 ? com.zalvotec.business.base.R.drawable.man : com
                    .zalvotec.business.base.R.drawable.woman);
            vipIcon.setShowVip(userInfo.memberLevel);
            levelText.setText(getResources().getString(R.string.teles_level, userInfo.level));
            if (TextUtils.isEmpty(userInfo.creditIcon)) {
                creditIcon.setVisibility(View.GONE);
            } else {
                creditIcon.setVisibility(View.VISIBLE);
                // The credit image URL is resized to 44.5dp by 18dp in pixels before loading.
                int desiredWidth = DensityUtils.dp2px(getContext(), 44.5f);
                int desiredHeight = DensityUtils.dp2px(getContext(), 18.0f);
                ImageLoader.loadFragmentUrl(this, ImageUrlUtil.resize(userInfo
                                .creditIcon, desiredWidth, desiredHeight),
                        creditIcon);
            }
            // Friends and users flagged by isUserFlagged get neither the add friend button nor the
            // price text. For flagged users the report icon is also made INVISIBLE, which keeps
            // its space.
            addFriendButton.setVisibility(isFriend3() || isUserFlagged() ? View.GONE : View.VISIBLE);
            needRoseText.setVisibility(isFriend3() || isUserFlagged() ? View.GONE : View.VISIBLE);
            reportImage.setVisibility(isUserFlagged() ? View.INVISIBLE : View.VISIBLE);

            gameTimesView.setText(userInfo.gamePlayed + "");
            likeTimesView.setText(userInfo.likeCount + "");
            // Large counts switch to shorter labels and 14 size text so the row still fits. The
            // test reads the same likeCount that the view above shows.
            if (userInfo.gamePlayed >= 10000 || userInfo.likeCount >= 10000) {
                gameTimesLabel.setText("场次:");
                gameTimesLabel.setTextSize(14);
                gameTimesView.setTextSize(14);
                likeTimesLabel.setText("被赞:");
                likeTimesLabel.setTextSize(14);
                likeTimesView.setTextSize(14);
            }
        }
        // Runs even when userInfo is null. Its name color step then reads userInfo whenever
        // gameType is not empty.
        refreshPanelStyle();
    }

    public boolean isFriend3() {
        // Looks up the uid in FriendService's stored friend list. It is used with isUserFlagged to
        // choose between the two-button and three-button layouts.
        return FriendService.getInstance().isFriend(userInfo.uid);
    }

    public boolean isUserFlagged() {
        // Returns true when UserInfoSPManager reports this uid as the current user.
        return UserInfoSPManager.getInstance().isSelf(userInfo.uid);
    }

    public boolean isSpecialGameType() {
        // True only when gameType is exactly "102". It enables the fixed button sizes in
        // setViewSize.
        return TextUtils.equals(gameType, "102");
    }

    public void setTopMargin(View view, int margin) {
        // Only writes topMargin into the existing params object, which setViewSize passes to the
        // panel as avator_margin_top.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = margin;
    }

    public void setWatchUsersListener(NativeGameWatchUsersView.WatchUserActionListener listener) {
        this.watchUsersListener = listener;
    }

    public void setDrawableLeft(TextView tv, int drawableRes) {
        // Puts the drawable at the start of the text at its own intrinsic size and clears the
        // other three sides.
        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableRes), null, null, null);
    }

    public void setViewSize() {
        // The spaces around the labels widen the buttons when the row wraps its content.
        paintPanelAt.setText("  " + getResources().getString(R.string.paint_at) + "  ");
        roseButton.setText("  " + getResources().getString(R.string.paint_send_rose_text) + "  ");
        if (FontScaleUtils.isLargeFontScale()) {
            ViewSizeUtils.setSize(panelLayout, getActivity(), (int) (screenWidth * 0.82f), ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            // Large font: the avatar side is 26% of the screen and the panel is 82% of it. Example
            // at 1080 px: avatar 280, panel 885, top margin 280 ÷ 1.3 = 215.
            int avator_width = (int) ((screenWidth * 0.52f) / 2);
            ViewSizeUtils.setSize(userIcon, getActivity(), avator_width, avator_width);
            int avator_margin_top = (int) (avator_width / 1.3f);
            setTopMargin(panelLayout, avator_margin_top);
            //计算按钮宽度
            if (isSpecialGameType()) {
                // Example at 1080 px: width 777.6 ÷ 3.5 = 222, and height 222 × 36 ÷ 67 = 119.
                int buttonWidth = (int) ((screenWidth * 0.72f) / 3.5);
                int buttonHeight = (int) (buttonWidth * 36 / 67f);//67:36是按钮的宽高比

                ViewSizeUtils.setSize(paintPanelAt, getActivity(), buttonWidth, buttonHeight);
                ViewSizeUtils.setSize(addFriendButton, getActivity(), buttonWidth, buttonHeight);
                ViewSizeUtils.setSize(roseButton, getActivity(), buttonWidth, buttonHeight);
            }
        } else {
            // Normal font: the avatar is 24% of the screen width, which is 259 px at 1080, and no
            // top margin is set.
            ViewSizeUtils.setSize(userIcon, getActivity(), (int) (screenWidth * 0.24f), (int) (screenWidth * 0.24f));
            ViewSizeUtils.setSize(panelLayout, getActivity(), (int) (screenWidth * 0.82f), ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            //计算按钮宽度
            if (isSpecialGameType()) {
                int buttonWidth = (int) ((screenWidth * 0.72f) / 3.5);
                int buttonHeight = (int) (buttonWidth * 36 / 67f);//67:36是按钮的宽高比
                ViewSizeUtils.setSize(paintPanelAt, getActivity(), buttonWidth, buttonHeight);
                ViewSizeUtils.setSize(addFriendButton, getActivity(), buttonWidth, buttonHeight);
                ViewSizeUtils.setSize(roseButton, getActivity(), buttonWidth, buttonHeight);
            }
        }
        LinearLayout.LayoutParams atParams = (LinearLayout.LayoutParams) paintPanelAt.getLayoutParams();
        LinearLayout.LayoutParams roseParams = (LinearLayout.LayoutParams) roseButton.getLayoutParams();
        LinearLayout.LayoutParams addFriendParams = (LinearLayout.LayoutParams) addFriendLayout.getLayoutParams();
        // With the add friend slot GONE, @ and rose share the row at weight 1.5 each. Otherwise
        // all three get weight 1.
        if (isUserFlagged() || isFriend3()) {
            addFriendLayout.setVisibility(View.GONE);
            atParams.weight = 1.5f;
            roseParams.weight = 1.5f;
            paintPanelAt.setLayoutParams(atParams);
            roseButton.setLayoutParams(roseParams);
        } else {
            atParams.weight = 1;
            roseParams.weight = 1;
            addFriendParams.weight = 1;
            paintPanelAt.setLayoutParams(atParams);
            roseButton.setLayoutParams(roseParams);
            addFriendLayout.setLayoutParams(addFriendParams);
        }
        RelativeLayout.LayoutParams operationParams = (RelativeLayout.LayoutParams) operationLayout.getLayoutParams();
        // The row is centered, wraps its content and has no padding, so its width comes from the
        // buttons sized above.
        operationParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        operationParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        operationLayout.setLayoutParams(operationParams);
        operationLayout.setPadding(0, 0, 0, 0);
    }

    public void setReportListener(ReportListener listener) {
        reportListener = listener;
    }

    /**
     * The userInfo parameter shadows the field. The dialog and its callbacks use the passed user.
     */
    public void showAddFriendDialog(UserInfo userInfo) {
        PriceDialogHelper.create()
                .setRequestUrl(userInfo.uid)
                .setNickname(userInfo.getUsername())
                .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment systemDialogFragment, int index) {
                        TrackEventReporter.reportAddFriendDefault(getContext(), "panel", userInfo.uid, "101", "");
                        EventAddFriend event = new EventAddFriend(userInfo.uid, "panel");
                        AppEventObserveManager.getInstance().notifyIEventAddFriendListener(event);
                    }
                }).fromContext(getContext());
    }

    /**
     * Implemented by the host to handle a report request for the given uid.
     */
    public interface ReportListener {
        void onReportClick(String uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any countdown the expression adapter is still running.
        if (expressionAdapter != null) {
            expressionAdapter.cancelCountdown();
        }
    }

    public void setExpressionData(ExpreessionBeanWrapper expreessionBeanWrapper) {
        if (expressionAdapter != null) {
            // A null wrapper gives an empty list, so old expressions are cleared, not kept.
            if (expreessionBeanWrapper != null) {
                expressionAdapter.setExpressions(expreessionBeanWrapper.getTeases());
                expressionAdapter.notifyDataSetChanged();
            } else {
                expressionAdapter.setExpressions(new ArrayList<>());
                expressionAdapter.notifyDataSetChanged();
            }
        }
    }
}
