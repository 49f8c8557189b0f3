/*
 * Drives app launch: privacy consent on a first run, then session and service setup, login-state
 * restore, an optional timed splash ad, and routing to the main page or a login screen. initParam
 * drops relaunch intents and marks timing starts. initData calls startFlow, which either shows the
 * consent dialogs, where agreeing runs onAgreePrivacy, or goes straight to init and finishInit.
 * initLoginState then runs startSplashFlow for a logged-in user or starts the one-click login SDK.
 * The ad path and the login callbacks end in jumpToNext or requestJump, which pass a JumpType to
 * handleJump; StartTimeTracker marks and stayLog feed the timing logs.
 */
package com.zalvotec.who.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.psm.provider.ILoginProvider;
import com.zalvotec.common.psm.provider.IWBMainProvider;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.who.login.bean.ScreenPage;
import com.zalvotec.who.login.oneclicklogin.oneclick.model.OneClickErrorInfo;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.ActivitySplashBinding;
import com.zalvotec.who.main.task.TaskRouter;
import com.zalvotec.who.main.viewmodel.HomeGameViewModel;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.Observable;

import unnamed.AppInfoSpManager;
import unnamed.AppInitializer;
import unnamed.AppStateManager;
import unnamed.EnvChecker;
import unnamed.CompleteInfoRedirectAction;
import unnamed.AppEnvConfig;
import unnamed.DensityUtils;
import unnamed.ErrorReporter;
import unnamed.TrackEventReporter;
import com.bumptech.glide.Glide;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestListener;
import unnamed.IoScheduler;
import unnamed.JumpNavigator;
import unnamed.RouteNavigator;
import unnamed.LoadingStateManager;
import unnamed.LocationCache;
import unnamed.LoginManager;
import unnamed.LoginTrackReporter;
import unnamed.AppDeviceInfoProvider;
import unnamed.PermissionDeniedEvent;
import unnamed.PrivacyPolicyDialog;
import com.bumptech.glide.request.target.Target;
import unnamed.LoginSdkInitCallback;
import unnamed.ShareActionListener;
import unnamed.SkinManager;
import unnamed.SplashPresenter;
import unnamed.ServerTimeManager;
import unnamed.StartTimeTracker;
import unnamed.SystemBarUtil;
import unnamed.SystemDialogBuilder;
import unnamed.TrackingManager;
import unnamed.UserDaZiIconsCacheManager;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.UserPreferences;
import unnamed.RomUtils;
import unnamed.AppProcessUtils;
import unnamed.ActivityUtils;
import unnamed.DcsLogHelper;

@Route(path = "/splash/enter")
public class SplashActivity extends BaseMvvmActivity<ActivitySplashBinding, CommonViewModel> {
    /**
     * One-shot guard for jumpToNext: the countdown end, the skip button, an ad tap and a failed
     * image load can all call it, and only the first call decides where to go.
     */
    private boolean jumpHandled = false;
    private View splashView;
    /**
     * Set by an ad tap in onAdClick and read by SplashJumpCallback, which opens it after
     * navigation and then clears it to an empty string.
     */
    public String jumpUrl;//splash 图，跳转的url
    /**
     * Created anew by each showSplashAd call; onDestroy cancels it so no tick or finish runs
     * against a destroyed activity.
     */
    private CountDownTimer countDownTimer;
    private long initStartTime = 0;

    private SplashPresenter presenter = new SplashPresenter();
    /**
     * Start point for the durations written into stayLog; it is reset once the ad image is ready,
     * so later durations measure display time rather than load time.
     */
    private long splashShowTime;
    private MediaPlayer mediaPlayer;

    /**
     * When true, showSplashOrJump does not look up a strategy, and requestJump goes to handleJump
     * without storing jumpType.
     */
    private boolean adDisabled = false;//生命周期内不再显示广告
    /**
     * Number shown on the skip label; it is decremented on every countdown tick and clamped so the
     * label never drops below 1.
     */
    private int skipCountdown = 4;

    /**
     * Set by getValidStrategy: true when it picks a strategy, false when it scans a non-empty list
     * without a match.
     */
    private boolean hasAdStrategy = false;

    /**
     * Read and cleared in onStop, which then sets jumpPendingOnResume; onResume replays the stored
     * jumpType, and startActivityForResult skips its stay-time log while a replay is pending.
     */
    private volatile boolean launchingActivity = false;
    private volatile boolean jumpPendingOnResume = false;

    /**
     * Destination chosen by jumpToNext and the login callbacks; handleJump maps NON and
     * FINISH_PRE_STARTMAIN to normal navigation and each bind value to its login screen.
     */
    enum JumpType {
        NON,
        FINISH_PRE_STARTMAIN,
        FINISH_JUMPTO_ONECLICKLOGINACTIVITY_BIND,
        FINISH_OPEN_AUTHLOGINPAG_BIND
    }

    /**
     * Last target stored by requestJump when no ad strategy applies; onResume hands it back to
     * handleJump when a jump is pending.
     */
    private volatile JumpType jumpType = JumpType.NON;

    /**
     * Text trail of splash timing: millisecond gaps since splashShowTime plus markers such as
     * showSplash, countDownTimer and userClick, sent as splashStayInfo in the splash stay log.
     */
    private StringBuilder stayLog = new StringBuilder();

    /**
     * First consent dialog. Agreeing runs the full onAgreePrivacy path; declining closes it and
     * opens the second, non-cancelable dialog from showPrivacyDialog, whose buttons either exit or
     * agree.
     */
    private void showPrivacyAgreement() {
        new PrivacyPolicyDialog(this,
                new PermissionDeniedEvent.AgreeListener() {
                    @Override
                    public void onAgree(PermissionDeniedEvent si) {
                        onAgreePrivacy(si);
                    }
                }, new PermissionDeniedEvent.DisagreeListener() {
            @Override
            public void onDisagree(PermissionDeniedEvent si) {
                si.dismiss();
                showPrivacyDialog();
            }
        }).show();
    }

    /**
     * Per-launch setup, run right before finishInit on both paths, in startFlow and in
     * onAgreePrivacy. Stored VIP member configs are applied only when non-empty, the regular one
     * first and then the SVIP one, so an empty value never reaches transformMemberDefaultConfig.
     */
    private void init() {
        AppInfoSpManager.getInstance().flushPendingLogs();
        TrackEventReporter.reportDisplayContent("loading_screen", "app_open", "open_screen_splash");
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
            TaskRouter.initRouter(getApplication()); // 补救措施 静态注册initRouter
            ARouter.getInstance().inject(this);
        }
        LocationCache.register(this);
        initStartTime = System.currentTimeMillis();
        configTheme();
        // 初始化服务器时间
        ServerTimeManager.getInstance().syncServerTime();

        // 清除账户信息缓存
        UserInfoSPManager.getInstance().clearCache();
        UserPreferences.getInstance().setBoolean("isNewShare", false);

        // Repeated calls on later launches only update the channel that already exists under the
        // same id.
        createNotificationChannel();

        if (!TextUtils.isEmpty(AppInfoSpManager.getInstance().getVipMemberConfig())) {
            VipMemberManager.getInstance().transformMemberDefaultConfig(AppInfoSpManager.getInstance().getVipMemberConfig());
        }
        if (!TextUtils.isEmpty(AppInfoSpManager.getInstance().getSVipMemberConfig())) {
            VipMemberManager.getInstance().transformMemberDefaultConfig(AppInfoSpManager.getInstance().getSVipMemberConfig());
        }
    }

    /**
     * Agreement handler shared by both dialogs. si is null when the call comes from
     * showPrivacyDialog, which is why its dismiss is guarded. Session setup is timed into
     * analysis.sdkLoadTime, then init and finishInit continue the same path a returning user
     * takes.
     */
    private void onAgreePrivacy(PermissionDeniedEvent si) {
        // Restarts the launch clock whose span initLoginState later adds into analysis.launchTime.
        BaseApplication.analysis.totalStart = System.currentTimeMillis();
        showLoading();
        BaseApplication.firstInstallAgreePrivacy = true;
        AppInfoSpManager.getInstance().setUserAgreePrivacy(true);
        long initSdkTime = System.currentTimeMillis();
        initUserSession();
        BaseApplication.analysis.sdkLoadTime = System.currentTimeMillis() - initSdkTime;
        init();
        dismissLoading();
        TrackEventReporter.reportPermissionPromptClick("agree");
        if (si != null) si.dismiss();
        finishInit();
    }

    /**
     * Stores the one-click SDK init duration in StartTimeTracker.coldStartMillis, which onDestroy
     * logs as time_shanyan_init; a -1 result leaves the previous value.
     */
    private void recordShanyanInit() {
        long duration = StartTimeTracker.elapsedSince("time_shanyan_init");
        if (duration != -1L) {
            StartTimeTracker.coldStartMillis = duration;
        }
    }

    /**
     * Picks the first usable splash ad from the screen-page JSON cached in UserInfoSPManager. An
     * empty string, a parse failure or an empty list return null early and leave hasAdStrategy
     * unchanged.
     */
    private ScreenPage.Strategy getValidStrategy() {
        String screenPage = UserInfoSPManager.getInstance().getScreenPage();
        if (TextUtils.isEmpty(screenPage)) {
            return null;
        }
        Gson gson = new Gson();
        ScreenPage parsedScreenPage;
        try {
            parsedScreenPage = gson.fromJson(screenPage, ScreenPage.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            parsedScreenPage = null;
        }
        if (parsedScreenPage == null) {
            return null;
        }
        List<ScreenPage.Strategy> list = parsedScreenPage.getList();
        if (list == null || list.size() <= 0) {
            return null;
        }

        ScreenPage.Strategy validStrategy = null;
        for (ScreenPage.Strategy strategy : list) {
            if (strategy == null) {
                continue;
            }
            try {
                if (TextUtils.isEmpty(strategy.getOnlineTime()) || TextUtils.isEmpty(strategy.getOfflineTime())) {
                    continue;
                }
                // Online and offline times are compared as millisecond strings against the current
                // clock: with online 1000, offline 5000 and now 3000 the strategy passes, while
                // now 6000 skips it.
                if (System.currentTimeMillis() < Long.parseLong(strategy.getOnlineTime()) ||
                        System.currentTimeMillis() > Long.parseLong(strategy.getOfflineTime())) {
                    continue;
                }
                if (TextUtils.isEmpty(strategy.getShowType()) || TextUtils.isEmpty(strategy.getImage())) {
                    continue;
                }
                // showType 为 1 的每天只展示一次
                if (Integer.parseInt(strategy.getShowType()) != 1 || isNotShownToday()) {
                    validStrategy = strategy;
                    break;
                }
            } catch (NumberFormatException e) {
                ErrorReporter.reportCrash(e);
            }
        }
        if (validStrategy != null) {
            hasAdStrategy = true;
            // The shown date is written at most once per day.
            if (isNotShownToday()) {
                saveStrategyShownDate();
            }
            return validStrategy;
        }

        hasAdStrategy = false;
        return null;
    }

    // 要创建一个通道(channel)后才能创建要发送的通知
    private void createNotificationChannel() {
        String channelName = getString(R.string.private_push_channel_name);
        NotificationChannel notificationChannel = new NotificationChannel(
                "1000001",
                channelName, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Carries out a jump target. The normal path emits on the IO scheduler, so navigateAfterSplash
     * runs off the main thread and the emitted 1 is ignored. The bind targets open the one-click
     * login screen or close the auth page, and both finish this activity.
     */
    public void handleJump(JumpType jumpType) {
        switch (jumpType) {
            case NON:
            case FINISH_PRE_STARTMAIN: {
                Observable.just(1)
                        .subscribeOn(IoScheduler.io())
                        .subscribe(value -> navigateAfterSplash(value));
            }
            break;
            case FINISH_JUMPTO_ONECLICKLOGINACTIVITY_BIND: {
                jumpToOneClickLogin();
            }
            break;
            case FINISH_OPEN_AUTHLOGINPAG_BIND: {
                jumpToAuthLogin();
            }
            break;
            default:
                finish();
                break;
        }
    }

    /**
     * Writes the ROM flags (MIUI with its version, Flyme, HarmonyOS) into AppInfoSpManager on each
     * call from initLoginAndServices, so each flag is reset to false when its check fails.
     */
    private void applyDeviceFlags() {
        if (RomUtils.isMiui()) {
            AppInfoSpManager.getInstance().setMiuiSystem(true);
            AppInfoSpManager.getInstance().setMiuiVersion(RomUtils.getRomVersion());
        } else {
            AppInfoSpManager.getInstance().setMiuiSystem(false);
        }

        if (RomUtils.isFlyme()) {
            AppInfoSpManager.getInstance().setFlymeSystem(true);
        } else {
            AppInfoSpManager.getInstance().setFlymeSystem(false);
        }

        if (RomUtils.isHarmonyOs()) { // 判断是否为鸿蒙系统
            AppInfoSpManager.getInstance().setHarmonyOs(true);
        } else {
            AppInfoSpManager.getInstance().setHarmonyOs(false);
        }
    }

    /**
     * One-time setup guarded by UserSession.isInited. The flag is set before the work, so a
     * repeated call returns at once. The main provider is opened only in the main process.
     * startFlow, finish and onWindowFocusChanged read the same flag.
     */
    private void initUserSession() {
        if (UserSession.isInited()) {
            return;
        }
        showLoading();
        UserSession.setInited(true);

        BaseApplication app = BaseApplication.getApplication();
        AppInitializer.init(app);
        if (AppProcessUtils.isMainProcess(BaseApplication.getApplication())) {
            IWBMainProvider provider = (IWBMainProvider) ARouter.getInstance().build("/wbmain/provider").navigation();
            provider.openMain();
        }

        AppStateManager.getInstance().setReady(true);
        dismissLoading();
    }

    /**
     * True when no date was saved or the saved one differs from today; saveStrategyShownDate
     * writes with the same pattern, so the strings match on the same day.
     */
    private boolean isNotShownToday() {
        String shownDate = UserInfoSPManager.getInstance().getLastStrategyDate();
        if (TextUtils.isEmpty(shownDate)) {
            return true;
        }
        String todayDate = new SimpleDateFormat("yyy-MM-dd").format(new Date());
        return !todayDate.equals(shownDate);
    }

    /**
     * Decides the next screen exactly once. Each early requestJump(FINISH_PRE_STARTMAIN) sends the
     * user down the main path. A bind-enabled config hands the choice to AuthBindCallback, and the
     * fall-through opens one-click login.
     */
    private void jumpToNext() {
        if (jumpHandled) {
            return;
        }

        jumpHandled = true;
        if (!LoginManager.getInstance().isNlEnabled()) { // 如果不支持轻登录，直接进入
            requestJump(JumpType.FINISH_PRE_STARTMAIN);
            return;
        }

        // Either a stored bind mobile or a real-name state of 2 is enough; the state string is
        // parsed with Integer.valueOf.
        if (!TextUtils.isEmpty(UserInfoSPManager.getInstance().getBindMobile()) || Integer.valueOf(UserInfoSPManager.getInstance().getRealNameState()) == 2) {
            requestJump(JumpType.FINISH_PRE_STARTMAIN); // 如果绑定过手机号或实名认证过，直接进入
            return;
        }
        if (!LoginManager.getInstance().isFlEnabled()) { // 根据配置情况，不支持一键登录的，走接口进入
            requestJump(JumpType.FINISH_PRE_STARTMAIN);
            return;
        }

        if (LoginManager.getInstance().checkLoginFrequency()) { //登录中
            requestJump(JumpType.FINISH_PRE_STARTMAIN);
            return;
        }

        if (LoginManager.getInstance().isBindEnabled()) { //三方授权绑定
            LoginManager.getInstance().setLoginType(2);
            // The weak reference lets the callback ignore the result once this activity is gone;
            // otherwise it calls requestJump with the auth-page or one-click target.
            LoginManager.getInstance().login(new AuthBindCallback(new WeakReference<>(this)));
            return;
        }

        requestJump(JumpType.FINISH_JUMPTO_ONECLICKLOGINACTIVITY_BIND); // 弹一键登录
    }

    // 入口Activity需要绑定手机号
    void jumpToOneClickLogin() {
        // Login type 2 is set before OneClickLoginActivity opens; this screen finishes right
        // after, so back does not return to it.
        LoginManager.getInstance().setLoginType(2);
        startActivity(new Intent(this, OneClickLoginActivity.class));
        finish();
    }

    /**
     * Starts the screen-page fetch, then decides from the strategy JSON cached in
     * UserInfoSPManager.
     */
    private void startSplashFlow() {
        // 获取开屏信息
        presenter.fetchScreenPage(this);
        showSplashOrJump();
    }

    void jumpToAuthLogin() {
        // Closes the auth page opened by the bind login before this screen finishes.
        LoginManager.getInstance().dismissAuthPage();
        finish();
    }

    /**
     * Runs on the IO thread from handleJump. A pending complete-info page takes precedence;
     * otherwise JumpNavigator routes onward and SplashJumpCallback finishes this screen on
     * arrival.
     */
    private void navigateAfterSplash(Integer value) {
        if (AppInfoSpManager.getInstance().isNeedRestoreCompletePage()) {
            new CompleteInfoRedirectAction(this).navigateToCompleteInfo();
        } else {
            JumpNavigator.with(this).navigate(new SplashJumpCallback(this));
        }
    }

    /**
     * Ad tap: records the click time in stayLog, keeps the link for SplashJumpCallback and ends
     * the countdown early by calling onFinish directly, which cancels the timer and calls
     * jumpToNext.
     */
    private void onAdClick(String jumpUrl, Void v) {
        stayLog.append(System.currentTimeMillis() - splashShowTime).append("userClick");
        this.jumpUrl = jumpUrl;
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }

    /**
     * 统一出口
     */
    public void requestJump(JumpType target) {
        // Both branches hand the target to handleJump; only the case with no strategy and ads
        // still enabled also stores it in jumpType for the onResume replay.
        if (hasAdStrategy || adDisabled) { //有strategy 或者广告已经显示了，直接跳转
            handleJump(target);
        } else {
            jumpType = target;
            handleJump(target);
        }
    }

    /**
     * An ad is shown only if ads are still enabled and getValidStrategy finds one; otherwise
     * jumpToNext runs at once. The account fetch runs in both cases.
     */
    private void showSplashOrJump() {
        ScreenPage.Strategy strategy = null;
        if (!adDisabled) { //广告没有展示
            strategy = getValidStrategy();
        }
        if (strategy != null) {
            showSplashAd(strategy.getImage(), strategy.getJumpUrl());
        } else {
            jumpToNext();
        }
        presenter.fetchAccountInfo();
    }

    /**
     * Saves today's date in the same yyy-MM-dd pattern that isNotShownToday compares against.
     */
    private void saveStrategyShownDate() {
        String todayDate = new SimpleDateFormat("yyy-MM-dd").format(new Date());
        UserInfoSPManager.getInstance().setLastStrategyDate(todayDate);
    }

    /**
     * Common tail of both startFlow paths and of onAgreePrivacy.
     */
    public void finishInit() {
        initLoginAndServices();
    }

    /**
     * Sets the login provider's state and starts skin and tracking, then runs initLoginState,
     * which may already begin the splash or login flow before the remote config fetch and the
     * device flags that follow. User info is uploaded only when READ_PHONE_STATE is granted, the
     * user is logged in and isBindImei is false.
     */
    void initLoginAndServices() {
        ILoginProvider provider = (ILoginProvider) ARouter.getInstance().build("/login/provider").navigation(this);
        provider.setLoginState(true);

        SkinManager.getInstance().initSkinPlugin();
        TrackingManager.getInstance().start();

        initLoginState();
        presenter.fetchRemoteConfig(this);
        applyDeviceFlags();
        // 用户信息提交
        if (AppDeviceInfoProvider.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            if (UserSession.isLoggedIn()) {
                //上传用户信息
                if (!AppInfoSpManager.getInstance().isBindImei()) {
                    presenter.uploadUserInfo();
                }
            }
        }
        //神策上报启动事件
        SensorsAnalyticsMainUtil.reportStatisticsUser(this);
        TrackEventReporter.reportLaunch();
    }

    /**
     * The view stub is inflated only on first use, because its parent is null afterwards, and the
     * inflated view is kept in splashView. The loading animation stays visible until the image
     * loads. The countdown starts only then, and a failed load goes straight to jumpToNext.
     */
    private void showSplashAd(String imageUrl, String clickUrl) {
        if (binding == null) {
            initViewDataBinding(null);
        }
        if (binding.contentWeeklyStar.getViewStub().getParent() != null) {
            splashView = binding.contentWeeklyStar.getViewStub().inflate();
        }
        ImageView splashImage = splashView.findViewById(R.id.weekly_star_iv);
        TextView skipText = splashView.findViewById(R.id.tv_jump);
        // 4000 ms in total with a tick every 900 ms; the label counts down from skipCountdown, for
        // example 4, 3, 2, 1, and the clamp holds it at 1 if further ticks arrive.
        countDownTimer = new CountDownTimer(4000, 900) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (skipCountdown <= 1) {
                    skipCountdown = 1;
                }
                skipText.setText("跳过 " + skipCountdown);
                skipCountdown = skipCountdown - 1;
                if (binding.spAniLayout.getVisibility() == View.VISIBLE) {
                    binding.spAniLayout.setVisibility(View.GONE);
                }
            }

            // Also called directly by the skip button and by an ad tap; cancelling first stops the
            // ticks that would otherwise keep firing, and jumpToNext then decides the target.
            @Override
            public void onFinish() {
                stayLog.append(System.currentTimeMillis() - splashShowTime);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                jumpToNext();
            }
        };
        binding.spAniLayout.setVisibility(View.VISIBLE);
        stayLog.append("showSplash ");
        splashShowTime = System.currentTimeMillis();
        // The image is cached on disk as source data and bypasses the memory cache; both listener
        // methods return false, so Glide still sets the drawable on the target itself.
        Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load is timed in stayLog and the ad is skipped.
                stayLog.append(System.currentTimeMillis() - splashShowTime);
                jumpToNext();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                stayLog.append(System.currentTimeMillis() - splashShowTime);
                stayLog.append(" countDownTimer ");
                // Restarts the clock so later stayLog entries count from the moment the image
                // appeared.
                splashShowTime = System.currentTimeMillis();
                binding.spAniLayout.setVisibility(View.GONE);
                skipText.setVisibility(View.VISIBLE);
                countDownTimer.start();
                skipText.setOnClickListener(v -> {
                    if (countDownTimer != null) {
                        countDownTimer.onFinish();
                    }
                });
                TrackEventReporter.reportDisplayContent("activity_loading_screen", "app_open", "open_screen_activity");
                return false;
            }
        }).into(splashImage);
        // A debounced tap on the image opens the ad link through onAdClick.
        ViewClickBinder.debounceClick(splashImage, v -> onAdClick(clickUrl, v));
    }

    /**
     * Does nothing until the content frame has a first child; only then are the system bars made
     * transparent and fitsSystemWindows disabled.
     */
    @Override
    public void configTheme() {
        FrameLayout contentFrameLayout = getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentFrameLayout == null) {
            return;
        }
        if (contentFrameLayout.getChildAt(0) == null) {
            return;
        }
        SystemBarUtil.disableFitsSystemWindows(SplashActivity.this);
        SystemBarUtil.setStatusAndNavBarTransparent(SplashActivity.this);
    }

    /**
     * Parses the login switch config from AppInfoSpManager, with the JSON literal as argument,
     * into LoginManager, whose switches jumpToNext reads later. A logged-in user with a non-empty
     * id and token goes to startSplashFlow. Anyone else gets a one-time launch-time log and the
     * one-click SDK, whose failure opens the one-click login screen.
     */
    private void initLoginState() {
        String loginConfig = AppInfoSpManager.getInstance().getLoginSwitchConfig("{\"nl\": 1,\"fl\": 1,\"fb\": 0,\"bind\": 0,\"bind_s\": 1,\"bindFrequency\": 0x7fffffff,\"bindInterval\": 0}");
        LoginManager.getInstance().parseConfig(loginConfig);
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            Passport.loginLegacy(userId, token);
            //预加载首页
            HomeGameViewModel.preloadHome();

            UserDaZiIconsCacheManager.INSTANCE.fetchCurrentUserDaZiInfo();
            BaseApplication.analysis.loginState = 1;
            AppInfoSpManager.crcChecked = true;
            startSplashFlow();
        } else {
            BaseApplication.analysis.loginState = 0;
            // The launch time is logged once per isValidate cycle: launchTime gains the span since
            // totalStart, both clocks reset to zero, and the flag is cleared after the log.
            if (BaseApplication.analysis.isValidate) {
                BaseApplication.analysis.launchTime += (System.currentTimeMillis() - BaseApplication.analysis.totalStart);
                BaseApplication.analysis.totalStart = 0;
                BaseApplication.analysis.stepStart = 0;
                String jsonStr = gson.toJson(BaseApplication.analysis);
                DcsLogHelper.warnSceneEvent(DcsScene.Default, DcsEvent.Sys, "launchTime", jsonStr, "SplashActivity.java", "SplashActivity.java");
                Log.d("hahaha_tag", jsonStr);
                BaseApplication.analysis.isValidate = false;
            }
            // 记录闪验初始化开始时间
            StartTimeTracker.markStart("time_shanyan_init");
            LoginManager.getInstance().initSdk(new LoginSdkInitCallback() {
                @Override
                public void onSuccess() {
                    recordShanyanInit();
                    LoginTrackReporter.trackSdkInfoSucceeded(LoginManager.platform, "one_click_sdk_initialize", "");
                    // Login type 1 here, unlike the 2 used by the bind paths; LoginResultCallback
                    // holds this activity only weakly.
                    LoginManager.getInstance().setLoginType(1);
                    LoginManager.getInstance().login(new LoginResultCallback(new WeakReference<>(SplashActivity.this)));
                }

                @Override
                public void onFailure(int code, String desc) {
                    recordShanyanInit();
                    LoginTrackReporter.trackSdkInfoFailed(LoginManager.platform,
                            "one_click_sdk_initialize", "",
                            OneClickErrorInfo.convert(desc));

                    // On SDK failure the one-click login screen takes over and this one finishes.
                    Intent intent = new Intent(SplashActivity.this, OneClickLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    /**
     * Logs one startup kind at most: a positive cold time under 50000 ms, or otherwise a positive
     * hot time under 30000 ms. For example, a cold time of 1200 is logged as coldStartup, while a
     * cold time of 60000 is dropped and the hot time is not checked.
     */
    private void reportStartupTime() {
        long coldStartupTime = StartTimeTracker.elapsedSince("cold_start");
        long hotStartupTime = StartTimeTracker.elapsedSince("hot_start");
        if (coldStartupTime > 0) {
            if (coldStartupTime < 50000) {
                // 上报冷启动时间
                WBLogger.logCustom(2, "apm", "coldStartup",
                        "{\"startUpTime\":" + coldStartupTime + "}",
                        AppEnvConfig.DEBUG ? Policy.POLICY_FULL : Policy.POLICY_MIDDLE);
                // 数据化 首页自定义上报：打开开屏页面 参数（耗时:单位毫秒）
                TrackEventReporter.reportRegistPageFinished(this, coldStartupTime);
            }
        } else if (hotStartupTime > 0) {
            if (hotStartupTime < 30000) {
                // 上报热启动时间
                WBLogger.logCustom(2, "apm", "hotStartup",
                        "{\"startUpTime\":" + hotStartupTime + "}",
                        AppEnvConfig.DEBUG ? Policy.POLICY_FULL : Policy.POLICY_MIDDLE);
            }
        }
    }

    /**
     * Called from initData. Without an initialized session, the launch time so far is added and
     * consent is requested; otherwise setup runs directly.
     */
    public void startFlow() {
        if (!UserSession.isInited()) {
            //添加启动数据
            BaseApplication.analysis.launchTime += (System.currentTimeMillis() - BaseApplication.analysis.totalStart);
            showPrivacyAgreement();
        } else {
            init();
            finishInit();
        }
    }

    /**
     * Startup time is reported after finishing, but only once the session is set up, so exiting
     * from the consent dialog skips it.
     */
    @Override
    public void finish() {
        super.finish();
        if (UserSession.isInited()) {
            reportStartupTime();
        }
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initSkin() {

    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    /**
     * Stops here if initParam already finished this screen for a relaunch intent.
     */
    @Override
    public void initData() {
        super.initData();
        if (isFinishing()) return;
        startFlow();
    }

    /**
     * An intent brought to front, or a launcher MAIN intent when this activity is not the task
     * root, finishes this screen before any start time is marked.
     */
    @Override
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        Intent intent = getIntent();
        if (getIntent() != null) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
                    || (!isTaskRoot() && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && TextUtils.equals(intent.getAction(), Intent.ACTION_MAIN))) {
                //三方应用拉起启动界面，直接return，不作处理
                WBLogger.Remote.logCustom(2, "splash",
                        "third app open demoapp,splash return!",
                        Policy.POLICY_MIDDLE);
                finish();
                return;
            }
        }
        StartTimeTracker.markStart("hot_start");
        StartTimeTracker.markStart("splash_stay_time");
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * The base-class flags are set before super.onCreate so they are already in place while it
     * runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        initDataBinding = false;
        isResetTheme = true;
        super.onCreate(bundle);
    }

    /**
     * The timer is cancelled first so no tick or finish fires during teardown; errors from
     * releasing the player are ignored, so the timing logs below still run.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception e) {

            }
        }
        // Logs the stored one-click durations and the time to first page only when that mark gives
        // a value other than -1.
        long timeToFirstPage = StartTimeTracker.elapsedSince("time_to_first_page");
        if (timeToFirstPage != -1L) {
            String builder = ("time_shanyan_init:" + StartTimeTracker.coldStartMillis) + ";" +
                    ("time_shanyan_phone_info:" + StartTimeTracker.hotStartMillis) + ";" +
                    ("uploadDeviceId:" + StartTimeTracker.firstPageMillis);
            WBLogger.logCustom(2, "login", "appOpenTime", builder, Policy.POLICY_MIDDLE);
            WBLogger.logCustom(2, "time_to_first_page", "appOpenTime", "time_to_first_page:" + timeToFirstPage, Policy.POLICY_MIDDLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Pausing without finishing clears all four start marks, so a time that spans an interruption
     * is not reported.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isFinishing()) {
            StartTimeTracker.clearStart("cold_start");
            StartTimeTracker.clearStart("hot_start");
            StartTimeTracker.clearStart("time_to_first_page");
            StartTimeTracker.clearStart("splash_stay_time");
        }
    }

    /**
     * A jump stored while the screen was stopped is replayed before super.onResume.
     */
    @Override
    public void onResume() {
        if (jumpPendingOnResume) {
            jumpPendingOnResume = false;
            handleJump(jumpType);
        }
        super.onResume();
    }

    /**
     * Turns a pending launch into a jump to replay in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (launchingActivity) {
            jumpPendingOnResume = true;
            launchingActivity = false;
        }
    }

    /**
     * Gaining focus reports startup time once the session is set up; finish reports it too.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && UserSession.isInited()) {
            reportStartupTime();
        }
    }

    /**
     * startActivity calls from this screen pass through here, so each explicit launch logs the
     * time spent on the splash together with stayLog and the target class, unless a jump replay is
     * pending.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        if (intent != null && intent.getComponent() != null && !jumpPendingOnResume) {
            //闪屏页停留时间
            long splashStayTime = StartTimeTracker.elapsedSince("splash_stay_time");
            String targetClass = intent.getComponent().getClassName();
            if (splashStayTime > 0) {
                WBLogger.logCustom(2, "apm", "splashStayTime",
                        "{\"consumeTime\":" + splashStayTime + ",\"splashStayInfo\":\"" + stayLog + "\",\"targetClass\":\"" + targetClass + "\"}",
                        AppEnvConfig.DEBUG ? Policy.POLICY_FULL : Policy.POLICY_LOW);
            }
        }
    }

    /**
     * Result of the bind-mode auth login: success closes the auth page through
     * FINISH_OPEN_AUTHLOGINPAG_BIND and an error falls back to the one-click screen. Nothing
     * happens if the activity is gone, destroyed or not a SplashActivity.
     */
    private static class AuthBindCallback implements ShareActionListener {
        private WeakReference<Activity> activityRef;

        public AuthBindCallback(WeakReference<Activity> activityRef) {
            this.activityRef = activityRef;
        }

        @Override
        public void onComplete() {
            Activity activity = activityRef.get();
            if (activity instanceof SplashActivity && !activity.isDestroyed()) {
                ((SplashActivity) activity).requestJump(JumpType.FINISH_OPEN_AUTHLOGINPAG_BIND);
            }
        }

        @Override
        public void onError(int errorCode, String desc) {
            Activity activity = activityRef.get();
            if (activity instanceof SplashActivity && !activity.isDestroyed()) {
                ((SplashActivity) activity).requestJump(JumpType.FINISH_JUMPTO_ONECLICKLOGINACTIVITY_BIND);
            }
        }

    }

    /**
     * Result of the one-click SDK login started in initLoginState: success closes the auth page,
     * finishes the splash and reports login done; an error opens the one-click login screen
     * instead.
     */
    private static class LoginResultCallback implements ShareActionListener {
        private WeakReference<Activity> activityReference;

        public LoginResultCallback(WeakReference<Activity> activity) {
            activityReference = activity;
        }

        @Override
        public void onComplete() {
            Activity activity = activityReference.get();
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            LoginManager.getInstance().dismissAuthPage();
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.finish();
            }
            // 使用本机号码一键登录方式登录并获得code，上报数据化登录完成事件
            LoginTrackReporter.reportLoginDone(activity);
        }

        @Override
        public void onError(int errorCode, String desc) {
            Activity activity = activityReference.get();
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            Intent intent = new Intent(activity, OneClickLoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }

    }

    /**
     * Clickable link in the consent text. Type 0 opens the privacy policy URL and any other type
     * opens the user agreement. It does nothing once the activity is gone, destroyed or finishing,
     * and it is drawn bold, in the given color and without underline.
     */
    private static class AgreementSpan extends ClickableSpan {
        private int type;
        private int color;
        private WeakReference<Activity> activityRef;


        public AgreementSpan(int type, int color, WeakReference<Activity> activity) {
            this.type = type;
            this.color = color;
            this.activityRef = activity;
        }

        @Override
        public void onClick(@NonNull View v) {
            if (activityRef == null || activityRef.get() == null || activityRef.get().isDestroyed() || activityRef.get().isFinishing()) {
                return;
            }
            if (type == 0) {
                RouteNavigator.navigate(activityRef.get(), EnvChecker.PRIVACY_POLICY_URL);
            } else {
                RouteNavigator.navigate(activityRef.get(), EnvChecker.USER_AGREEMENT_URL);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setFakeBoldText(true);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Second consent dialog, not cancelable. The link line is styled by index: 0 to 8 is the grey
     * "您可以阅读完整版", 9 to 13 the service link "服务协议", and the last four characters the privacy link
     * "隐私协议", so changing that text means updating these offsets. The first button listener
     * finishes, and the second agrees with a null dialog.
     */
    private void showPrivacyDialog() {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.third_sdk_desc));
        SpannableString clickString = new SpannableString("您可以阅读完整版 服务协议 & 隐私协议");
        clickString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The 11 dp size covers the whole link line.
        clickString.setSpan(new AbsoluteSizeSpan(DensityUtils.dpToPx(this, 11.0F)), 0, clickString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        AgreementSpan serviceClickSpan = new AgreementSpan(1,
                getResources().getColor(com.zalvotec.business.base.R.color.black),
                new WeakReference<>(this));
        clickString.setSpan(serviceClickSpan, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AgreementSpan rightClickSpan = new AgreementSpan(0,
                getResources().getColor(com.zalvotec.business.base.R.color.black),
                new WeakReference<>(this));
        clickString.setSpan(rightClickSpan, clickString.length() - 4, clickString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(clickString);
        SystemDialogBuilder.create(this, getSupportFragmentManager())
                .setTitle("隐私协议提示")
                .setContent(builder)
                .setCancelable(false)
                .setNegativeText("不同意并退出")
                .setPositiveText("同意并继续")
                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        finish();
                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        onAgreePrivacy(null);
                    }
                })
                .show();
    }

}
