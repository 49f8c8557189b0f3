/*
 * Hosts a hybrid web page in an activity that slides in from the bottom and slides back out on
 * finish. initViews finds the widgets, injects routed fields, lets the subclass fill its web
 * content, resolves the URL and award data, builds a WebViewBase for webViewType and wires its
 * callbacks back here; onCreate then relies on those views to set the title, toolbar visibility
 * and offline state. Back presses, toolbar back and the close button all go through
 * handleBackPress. The event methods at the end change the share, more and dark-mask widgets, and
 * some of them act only while resumed is true.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.api.provider.IGlobalBarrageProvider;
import com.zalvotec.core.hybrid.bean.AwardShare;
import com.zalvotec.core.hybrid.bean.H5TitleBean;
import com.zalvotec.core.hybrid.view.dialog.WebViewBackDialogFragment;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ShareSidTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.HybridConfigManager;
import unnamed.NavBarColorHelper;
import unnamed.CloseWebHandler;
import unnamed.ThemeHelper;
import unnamed.PermissionRequestListener;
import unnamed.DensityUtils;
import rx.functions.Action1;
import unnamed.PermissionGuideWindow;
import unnamed.InteractMenu;
import unnamed.InteractHelper;
import unnamed.NetworkUtils3;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.WebViewBase;
import unnamed.SetDarkMaskEvent;
import unnamed.RightNavMoreEvent;
import unnamed.GsonProvider;
import unnamed.SystemBarUtil;
import unnamed.IBridgeWebView;
import unnamed.UserAgentStore;
import unnamed.ShareSidEvent;
import unnamed.ShareButtonEvent;

public abstract class BaseBrowserActivity extends BaseWebViewActivity implements View.OnClickListener,
        WebViewBase.WebEventListener, PermissionRequestListener {

    /**
     * Passed unchanged to WebViewBase.createForMode in initViews to choose which web view is
     * built.
     */
    public int webViewType;
    /**
     * Any value above 0 gives a transparent, unskinned toolbar and removes the web container's top
     * margin; exactly 1 also drops the top inset padding.
     */
    public int titleBarMode;
    /**
     * A value of 1 hides the toolbar, keeps the status bar transparent and drops the top inset
     * padding; the value is also pushed to UserAgentStore in initViews and before each evaluateJs.
     */
    public int displayMode;
    /**
     * Set to this as the first step of onCreate; anonymous listeners read it through
     * getCurrentActivity.
     */
    public BaseBrowserActivity currentActivity;

    /**
     * A value set before onCreate wins over the title extra; it is also the fallback passed to
     * H5TitleBean.flushTitle on each page event.
     */
    public String pageTitle;
    /**
     * When non-empty it is used instead of the jmpUrl intent extra.
     */
    public String presetUrl;
    /**
     * Parsed with Gson into awardShare; when empty, the serializable shareAward extra is read
     * instead.
     */
    public String awardJson;
    /**
     * Parsed by Color.parseColor; a non-empty value takes precedence over the dark-mode color in
     * applyStatusBarColor.
     */
    public String statusBarColor;

    /**
     * The first two keys name intent extras; the rest are query parameter names read from the page
     * URL in initViews.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_JMP_URL = "jmpUrl";
    public static final String KEY_FIGHT_UID = "fight_uid";
    public static final String KEY_SID = "sid";
    public static final String KEY_SHARE_ID = "shareId";
    public static final String KEY_FUNCTION_BTN = "functionBtn";

    public RelativeLayout rootLayout;
    public FrameLayout darkMask;
    public FrameLayout webViewLayout;
    public ProgressBar progressBar;
    /**
     * 分享Text
     */
    public TextView shareButton;
    /**
     * 功能按钮
     */
    public TextView functionButton;
    public ImageView rightButtonImage;
    /**
     * 关闭
     */
    public TextView closeButton;
    public WebEmptyView emptyView;
    public View offlineView;
    public View retryView;
    /**
     * Set to true only by onShareButtonEvent; from then on a share tap goes to ShareSidTracker
     * rather than to the dynamic config.
     */
    public boolean hasShareText;
    /**
     * Read from the fight_uid query parameter and passed on when the function button is tapped.
     */
    public String fightUid;
    /**
     * A preset value is kept; otherwise it comes from the sid query parameter. A ShareSidEvent can
     * replace it, and it decides whether the share button shows.
     */
    public String sessionId;
    public AwardShare awardShare;
    public RelativeLayout awardLayout;
    public boolean ready = false;
    public RelativeLayout webContainer;
    public View menuView;
    public InteractMenu menuPopup;
    /**
     * The string "1" hides the toolbar in onCreate and removes the 45dp top margin in
     * updateWebMargin.
     */
    public String hideToolbarFlag = "0";
    /**
     * True between onResume and onPause; the more-button and share-button events are dropped while
     * it is false.
     */
    public boolean resumed;
    /**
     * One H5TitleBean per URL, so the title logic can keep its own state for each page; it is set
     * to null in onDestroy, so every reader checks for null.
     */
    public HashMap<String, H5TitleBean> h5TitleMap = new HashMap<>(4);
    /**
     * When true, back fires a close-web event through CloseWebHandler instead of finishing
     * directly.
     */
    public boolean exitOnBack;

    public BaseBrowserActivity() {
    }

    /**
     * The dynamic config sees each result after the base class has handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Takes Void so it can serve as the subscriber of an RxView click stream; on tablets it closes
     * the page when the area outside the narrowed root is tapped.
     */
    public final void onCloseRequested(Void aVoid) {
        finish();
    }

    /**
     * Toolbar back behaves like the system back, so web history is checked first.
     */
    public final void onBackButtonClick(View view) {
        this.handleBackPress(true);
    }

    /**
     * Returns whether the press was consumed; every path below the history check returns true.
     * checkWebHistory is false for the close button, so that button skips web history and leaves
     * even when the page could go back.
     */
    private boolean handleBackPress(boolean checkWebHistory) {
        // The keyboard is hidden first, so it never stays open over the next page or the leave
        // dialog.
        this.hideKeyboard();
        if (checkWebHistory) {
            WebViewBase webDelegate = this.webDelegate;
            // When the web view has history, a native back event is broadcast and the web view
            // navigates back (WebViewBase.reload steps back in history); the activity stays open
            // and the press counts as consumed.
            if (null != webDelegate && webDelegate.canGoBack()) {
                CloseWebHandler.fireNativeBackEvent(this.toString());
                this.webDelegate.reload();
                return true;
            }
        }

        // The dynamic config decides before exitOnBack and leaveAlert, so a config that consumes
        // the event keeps the page open whatever those flags say.
        if (HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().handleBackEvent(this)) {
            // 当前上下文处理完后退事件，不再回退当前页
            return true;
        } else if (this.exitOnBack) {
            CloseWebHandler.fireCloseWebEvent(this.toString());
            return true;
        } else if (this.leaveAlert) {
            // leaveAlert is recomputed by the URL callback in initViews, so whether the dialog
            // appears depends on the URL loaded last.
            WebViewBackDialogFragment.newBuilder(currentActivity, getSupportFragmentManager()).show();
            return true;
        } else {
            // This branch finishes the activity itself and returns true, so onBackPressed does
            // not run the default back handling again.
            setResult(RESULT_OK);
            this.finish();
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPress(true)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The award layout only gets this listener when awardShare is non-null, so the dereference
        // here relies on that order.
        if (v.getId() == R.id.award_layout) {
            HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().onAwardShareClick(this, awardShare.getShareTitle(), awardShare.getShareImg());
        } else if (v.getId() == R.id.close_btn) {
            handleBackPress(false);
        }
    }

    /**
     * The theme has to be set before super.onCreate for Android to apply it to the window. The
     * slide-in transition pairs with the slide-out in finish.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        currentActivity = this;
        if (ThemeHelper.Companion.isTransparentTheme()) {
            setTheme(com.zalvotec.core.base.R.style.TransparentActivityTheme);
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom,
                com.zalvotec.core.widget.R.anim.basic_base_stand);

        configTheme();

        // Registered after super.onCreate, so the views found in initViews exist before any event
        // arrives; it is unregistered in onDestroy.
        RxBus.get().register(this);
        // A title set earlier, by injection or initWebContent, keeps priority over the intent
        // extra.
        if (TextUtils.isEmpty(pageTitle)) {
            String title = getIntent().getStringExtra(KEY_TITLE);
            if (!TextUtils.isEmpty(title)) pageTitle = title;
        }
        // The && binds tighter than ||, so the toolbar is hidden when the flag is "1" or when
        // displayMode is 1; for example flag "0" with displayMode 1 still hides it.
        if (!TextUtils.isEmpty(hideToolbarFlag) && hideToolbarFlag.equals("1") || displayMode == 1) {
            //去除标题栏
            setToolbarVisible(false);
        } else {
            setToolbarVisible(true);
        }
        setTitle(TextUtils.isEmpty(pageTitle) ? "" : pageTitle);

        // Retry acts only when the network is back. It reloads the current page
        // (WebViewBase.onDestroy reloads the web view) and shows the web layout again.
        retryView.setOnClickListener(v -> {
            if (NetworkUtils3.isNetworkAvailable(getCurrentActivity(BaseBrowserActivity.this))) {
                webDelegate.onDestroy();
                getEmptyView(BaseBrowserActivity.this).hide();
                getWebViewLayout(BaseBrowserActivity.this).setVisibility(View.VISIBLE);
                getOfflineView(BaseBrowserActivity.this).setVisibility(View.GONE);
            }
        });
        // Only the offline view is shown at start; the retry listener above hides it once the
        // network is back.
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            offlineView.setVisibility(View.VISIBLE);
        }

        // refreshToolbarState runs after the toolbar visibility has been set, and notifyWebReady
        // is the last step of onCreate.
        refreshToolbarState();

        notifyWebReady();
    }

    /**
     * Static accessors like this one give anonymous listeners access to the fields of this
     * activity.
     */
    public static WebEmptyView getEmptyView(BaseBrowserActivity activity) {
        return activity.emptyView;
    }

    /**
     * Called from initViews after ARouter injection and before the URL, award data and web view
     * are set up, so fields set here, such as presetUrl, awardJson or displayMode, are read
     * afterwards.
     */
    public abstract void initWebContent();

    /**
     * With displayMode 1 the flag passed is always true; otherwise it is the inverse of dark mode.
     * The navigation bar color comes from NavBarColorHelper and is only set when a window exists.
     */
    public void configTheme() {
        if (displayMode == 1) {
            SystemBarUtil.setStatusBarTransparent(this, true);
        } else {
            SystemBarUtil.setStatusBarTransparent(this, !SkinManager.getInstance().isDarkMode());
        }

        int color = NavBarColorHelper.getNavBarColor(this);
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * Called in initViews right after webDelegate is created. An explicit statusBarColor wins;
     * without one, dark mode uses a fixed dark color, and in light mode nothing is set.
     */
    public final void applyStatusBarColor() {
        if (!TextUtils.isEmpty(statusBarColor)) {
            webDelegate.setOrientation(Color.parseColor(statusBarColor));
        } else if (SkinManager.getInstance().isDarkMode()) {
            if (null != webDelegate) {
                webDelegate.setOrientation(Color.parseColor("#1A1A1A"));
            }
        }
    }

    /**
     * With titleBarMode above 0 the toolbar turns transparent and the skin is not applied to the
     * back, close and title views; otherwise it gets the skin color bg_b9_color and the skin is
     * applied to those three views. The inset listener calls this again in the full-screen modes.
     */
    public final void refreshToolbarState() {
        //暗黑适配
        if (null != getToolBar()) {
            setToolbarBackgroundColor(titleBarMode > 0 ? ContextCompat.getColor(this, com.zalvotec.sdk.permission.R.color.transparent)
                    : SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));
            if (titleBarMode <= 0) {
                SkinManager.getInstance().apply(getToolbarLeftAction());
                SkinManager.getInstance().apply(closeButton);
                SkinManager.getInstance().apply(getToolbarTitle());
            }
        }
    }

    /**
     * Uses the same background rule as refreshToolbarState; back clicks are routed to
     * onBackButtonClick.
     */
    @Override
    public void setupActionBarItems() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this::onBackButtonClick);
        setToolbarBackgroundColor(titleBarMode > 0 ? ContextCompat.getColor(this, com.zalvotec.sdk.permission.R.color.transparent)
                : SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));

    }

    /**
     * Swipe back is turned off, so leaving always goes through the back handling above.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onWebPageState(IBridgeWebView view, int progress) {
        progressBar.setProgress(progress);
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        SkinManager.getInstance().unregister(this);
        h5TitleMap = null;
        menuView = null;
        menuPopup = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.webDelegate.onPause();
        this.resumed = false;
        Object object = ARouter.getInstance().build("/barrage/provider").navigation();
        if (object instanceof IGlobalBarrageProvider) {
            ((IGlobalBarrageProvider) object).showBarrage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dismissPermissionWindow();
        PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.webDelegate.onResume();
        this.resumed = true;
        Object object = ARouter.getInstance().build("/barrage/provider").navigation();
        if (object instanceof IGlobalBarrageProvider) {
            ((IGlobalBarrageProvider) object).hideBarrage();
        }
    }

    @Override
    public void evaluateJs(String js) {
        UserAgentStore.getInstance().setDisplayMode(displayMode);
        super.evaluateJs(js);
    }


    @Override
    public void showPermissionWindow() {
        if (PermissionGuideWindow.isActivityAlive(this)) {
            permissionWindow = new PermissionGuideWindow(this);
            permissionWindow.showDelayed(this, 13);
        }
    }

    /**
     * Kept so dismissPermissionWindow can close the same window and clear the reference.
     */
    public PermissionGuideWindow permissionWindow;

    private void dismissPermissionWindow() {
        if (permissionWindow != null) {
            permissionWindow.dismiss();
            permissionWindow = null;
        }
    }

    @Override
    public void onPageEvent(IBridgeWebView view, String url) {
        if (view.canGoBack()) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // The first event for a URL creates its H5TitleBean; later events for that URL reuse it.
        if (h5TitleMap != null && !h5TitleMap.containsKey(url)) {
            h5TitleMap.put(url, new H5TitleBean());
        }

        // The page title is used only when both URL and title are non-empty and the URL does not
        // contain the title; for example title "Home" on a URL ending in /page gives "Home", while
        // a title that is just part of the URL gives the single space.
        boolean shouldDisplayTarget = !TextUtils.isEmpty(url) && !TextUtils.isEmpty(view.getTitle());
        String tempTitle = " ";
        if (shouldDisplayTarget && !url.contains(view.getTitle())) {
            tempTitle = view.getTitle();
        }

        if (null != h5TitleMap) {
            H5TitleBean h5TitleBean = h5TitleMap.get(url);
            if (null != h5TitleBean) {
                h5TitleBean.flushTitle(null, pageTitle, tempTitle, true);
                setTitle(h5TitleBean.getTitle());
            }
        }

        // Whenever a custom status bar color or dark mode applies, a fixed white value is passed
        // to the web delegate after each page event.
        if (!TextUtils.isEmpty(statusBarColor) || SkinManager.getInstance().isDarkMode()) {
            if (null != webDelegate) {
                webDelegate.setOrientation(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Called once in initViews; onDarkMaskEvent can change the visibility afterwards.
     */
    private void updateDarkMask() {
        if (SkinManager.getInstance().isDarkMode()) {
            darkMask.setVisibility(View.VISIBLE);
        } else {
            darkMask.setVisibility(View.GONE);
        }
    }

    /**
     * Only in the normal modes (titleBarMode and displayMode both 0 or below) does the container
     * get a margin: 45dp under the toolbar, or 0 when hideToolbarFlag is "1". The new layout
     * params replace any earlier ones with match-parent in both directions.
     */
    private void updateWebMargin() {
        if (null != webContainer && titleBarMode <= 0 && displayMode <= 0) {
            int topMargin = 0;
            //隐藏title后normal样式的PADDING_TOP
            if (TextUtils.isEmpty(hideToolbarFlag) || !hideToolbarFlag.equals("1")) {
                if (displayMode != 1) {
                    topMargin = DensityUtils.dp2px(this, 45.0F);
                }
            }
            RelativeLayout.LayoutParams warpParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            warpParams.setMargins(0, topMargin, 0, 0);
            webContainer.setLayoutParams(warpParams);
        }
    }

    /**
     * The view and popup are made once and reused; the click listener is set again on each call,
     * and the -90dp x offset moves the popup left of the more icon.
     */
    private void showInteractMenu() {
        if (menuView == null) {
            menuView = LayoutInflater.from(this).inflate(R.layout.interact_msg_menu, null);
        }

        if (menuPopup == null) {
            menuPopup = new InteractMenu((ViewGroup) menuView);
        }

        menuPopup.setOnItemClickListener(new InteractMenu.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                InteractHelper.sendInteractMessage(getCurrentActivity(BaseBrowserActivity.this).toString());
            }
        });
        menuPopup.show(rightButtonImage, -DensityUtils.dp2px(this, 90.0F), 0);
    }

    /**
     * Forwards to webDelegate.onStop as the last step of onCreate, only when a delegate exists.
     */
    private void notifyWebReady() {
        if (null != webDelegate) {
            webDelegate.onStop();
        }
    }

    @Override
    public void onPageError(IBridgeWebView view, int errorCode, String description, String failingUrl) {
        if (-2 == errorCode) {
            // Without a network the offline view with its retry is shown, otherwise the empty
            // view; the web layout is hidden either way and the retry listener shows it again.
            if (!NetworkUtils3.isNetworkAvailable(this)) {
                emptyView.hide();
                offlineView.setVisibility(View.VISIBLE);
            } else {
                emptyView.show();
                offlineView.setVisibility(View.GONE);
            }
            webViewLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_browser);
        this.progressBar = (ProgressBar) this.findViewById(R.id.progress_bar);
        this.shareButton = (TextView) this.findViewById(R.id.share_btn);
        this.functionButton = (TextView) this.findViewById(R.id.function_btn);
        this.rightButtonImage = (ImageView) this.findViewById(R.id.right_btn_img);
        this.closeButton = (TextView) this.findViewById(R.id.close_btn);
        this.emptyView = (WebEmptyView) this.findViewById(R.id.empty_view);
        this.offlineView = this.findViewById(R.id.offline_view);
        this.retryView = this.findViewById(R.id.retry);
        this.rootLayout = (RelativeLayout) this.findViewById(R.id.rl_root);
        this.darkMask = (FrameLayout) this.findViewById(R.id.dark_mask);

        //平板需要预留的点击区域事件
        if (ThemeHelper.Companion.isTablet(this)) {
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            // On tablets the root is narrowed to 60% of the screen width, for example 600px on a
            // 1000px screen, and taps on final_root close the page at most once per 500ms.
            layoutParams.width = (int) (DensityUtils.getScreenWidth(this) * 0.6);
            rootLayout.setLayoutParams(layoutParams);
            View finalRoot = findViewById(R.id.final_root);
            RxView.clicks(finalRoot)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(this::onCloseRequested);
        }

        // Injection runs before initWebContent and before the URL is resolved, so injected values
        // such as presetUrl are seen by both.
        ARouter.getInstance().inject(this);

        this.initWebContent();

        updateDarkMask();

        SkinManager.getInstance().register(this);

        UserAgentStore.getInstance().setDisplayMode(displayMode);
        if (TextUtils.isEmpty(this.presetUrl)) {
            this.url = this.getIntent().getStringExtra(KEY_JMP_URL);
        } else {
            this.url = this.presetUrl;
        }

        if (TextUtils.isEmpty(awardJson)) {
            awardShare = (AwardShare) getIntent().getSerializableExtra("shareAward");
        } else {
            try {
                // If parsing fails, awardShare stays null and the award layout below stays hidden.
                awardShare = GsonProvider.getGson().fromJson(awardJson, AwardShare.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        webContainer = (RelativeLayout) this.findViewById(R.id.rl_wevView);
        ((View) webContainer.getParent()).setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // In the full-screen modes the top inset is not applied, so content extends under
                // the status bar; the insets are consumed so child views do not pad a second time.
                if (displayMode == 1 || titleBarMode == 1) {
                    refreshToolbarState();
                    v.setPadding(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(),
                            insets.getSystemWindowInsetBottom());
                } else {
                    v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                            insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }
                return insets.consumeSystemWindowInsets();
            }
        });
        this.webViewLayout = (FrameLayout) this.findViewById(R.id.web_view_layout);
        this.webDelegate = WebViewBase.createForMode(this, this.url, webViewType);
        this.jsBridge = webDelegate.getCore();
        dispatchWebEvent(this);

        this.webDelegate.setUrlCallback(new WebViewBase.UrlCallback() {
            @Override
            public void onUrl(String url) {
                // Each URL the delegate reports recomputes leaveAlert, which handleBackPress
                // reads.
                leaveAlert = BaseBrowserActivity.this.parseLeaveAlert(url);
            }
        });

        applyStatusBarColor();

        this.webDelegate.getHybridView().setPermissionRequestListener(this);
        // Inserted at index 0 so the other children of webViewLayout are drawn above the web view.
        this.webViewLayout.addView((View) this.webDelegate.getHybridView(), 0);

        updateWebMargin();

        this.awardLayout = (RelativeLayout) this.findViewById(R.id.award_layout);
        if (this.awardShare != null) {
            awardLayout.setVisibility(View.VISIBLE);
            final TextView temp = (TextView) this.awardLayout.findViewById(R.id.award_desc);
            temp.setText(this.awardShare.getShareButtonTitle());
            this.awardLayout.setOnClickListener(this);
        }

        WBLogger.Local.tag("BrowserActivity").d("TEST---weburl:" + url);
        // With no URL, a debug toast and a user message are shown and setup stops here, so the
        // share, close and function buttons get no listeners.
        if (TextUtils.isEmpty(this.url)) {
            if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
                showToast("url == null && jmpUrl == null");
            }
            showToast(R.string.str_error_url_empty);
            WBLogger.Local.tag("BrowserActivity").e("url == null && jmpUrl == null");
            return;
        } else {
            Uri uri = Uri.parse(this.url);
            String functionLabel = null;
            try {
                // A preset sessionId keeps priority over the sid query parameter.
                if (TextUtils.isEmpty(sessionId)) {
                    sessionId = uri.getQueryParameter(KEY_SID);
                }

                uri.getQueryParameter(KEY_SHARE_ID);
                // If reading the query fails, the label and fightUid stay null and the function
                // button stays hidden.
                functionLabel = uri.getQueryParameter(KEY_FUNCTION_BTN);
                fightUid = uri.getQueryParameter(KEY_FIGHT_UID);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The share button shows only when a sessionId exists; onShareEvent can change this
            // later.
            if (!TextUtils.isEmpty(sessionId)) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.GONE);
            }
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a ShareButtonEvent set the text, the tap goes to the page. Otherwise
                    // the dynamic config shares by sessionId.
                    if (hasShareText) {
                        ShareSidTracker.track(getCurrentActivity(BaseBrowserActivity.this).toString(), getShareButton(BaseBrowserActivity.this).getText().toString());
                    } else {
                        HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().doShare(getCurrentActivity(BaseBrowserActivity.this), subscriptions, sessionId);
                    }
                }
            });
            closeButton.setOnClickListener(this);

            showFunctionButton(functionLabel);
        }
    }

    public static TextView getShareButton(BaseBrowserActivity activity) {
        return activity.shareButton;
    }

    public static String getFightUid(BaseBrowserActivity activity) {
        return activity.fightUid;
    }

    public static BaseBrowserActivity getCurrentActivity(BaseBrowserActivity activity) {
        return activity.currentActivity;
    }

    public static View getOfflineView(BaseBrowserActivity activity) {
        return activity.offlineView;
    }

    public static FrameLayout getWebViewLayout(BaseBrowserActivity activity) {
        return activity.webViewLayout;
    }

    public static boolean hasShareText(BaseBrowserActivity activity) {
        return activity.hasShareText;
    }

    public static void showInteractMenu(BaseBrowserActivity activity) {
        activity.showInteractMenu();
    }

    public static void refreshToolbarState(BaseBrowserActivity activity) {
        activity.refreshToolbarState();
    }

    /**
     * 控制是否显示功能按钮
     */
    private void showFunctionButton(String functionLabel) {
        // Visible only for a non-empty label; taps are throttled to one per 500ms and pass the
        // label and fightUid to the dynamic config.
        if (!TextUtils.isEmpty(functionLabel)) {
            functionButton.setVisibility(View.VISIBLE);
            RxView.clicks(functionButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            HybridConfigManager.getInstance().getHybridConfig().getDynamicConfig().onFunctionBtnClick(getCurrentActivity(BaseBrowserActivity.this), functionLabel, getFightUid(BaseBrowserActivity.this));
                        }
                    });
        } else {
            functionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Empty on purpose here; page-start events need no handling in this class.
     */
    public void onPageStarted(IBridgeWebView view, String url) {

    }

    public void onDarkMaskEvent(SetDarkMaskEvent event) {
        // Acts only in dark mode: "1" hides the mask, "0" shows it, and any other value leaves it
        // as it is.
        if (SkinManager.getInstance().isDarkMode() && event != null && darkMask != null) {
            if (TextUtils.equals("1", event.value)) {
                this.darkMask.setVisibility(View.GONE);
            } else if (TextUtils.equals("0", event.value)) {
                this.darkMask.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onMoreButtonEvent(RightNavMoreEvent event) {
        // Events that arrive while paused are dropped, not queued, so the more icon shows only if
        // one arrives while resumed.
        if (resumed) {
            rightButtonImage.setVisibility(View.VISIBLE);
            rightButtonImage.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("native_more_set"));
            rightButtonImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInteractMenu(BaseBrowserActivity.this);
                }
            });
        }
    }

    public void onShareEvent(ShareSidEvent event) {
        if (event != null) {
            // An empty sid hides the button but keeps the previous sessionId; a non-empty one
            // shows the button and replaces it.
            if (TextUtils.isEmpty(event.shareSid)) {
                shareButton.setVisibility(View.GONE);
            } else {
                shareButton.setVisibility(View.VISIBLE);
                sessionId = event.shareSid;
            }
        }
    }

    public void onShareButtonEvent(ShareButtonEvent event) {
        // Needs non-empty text and a resumed activity. A bad color is only logged, and the text is
        // still applied.
        if (!TextUtils.isEmpty(event.text) && resumed) {
            shareButton.setVisibility(View.VISIBLE);
            try {
                this.shareButton.setTextColor(Color.parseColor(event.colorHex));
            } catch (Exception e) {
                e.printStackTrace();
                WBLogger.Local.tag("BrowserActivity").e("Unknown color: " + e);
            }
            shareButton.setText(event.text);
            // The button is enabled only when enabledFlag is exactly 1; hasShareText then sends
            // later taps to ShareSidTracker.
            shareButton.setEnabled(event.enabledFlag == 1);
            hasShareText = true;
        }
    }

}
