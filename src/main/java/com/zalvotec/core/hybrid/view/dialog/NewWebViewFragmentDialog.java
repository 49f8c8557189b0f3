/*
 * Shows a web page in a dialog fragment reached at the route /webview/popup. The window's size,
 * position, corners, toolbar and close behaviour are driven by String route arguments. onCreate
 * injects those arguments and registers for RxBus events, getLayoutId sizes the window from them,
 * onViewCreated binds views and applies window styling, and onActivityCreated builds the
 * WebViewBase container, attaches its web view and starts the load. While the dialog is shown, bus
 * events and keyboard height changes are sent to the page as JSON through the
 * WebInteractiveWithNative handler. onPause and onResume report app state to the open-platform
 * handler, and onDestroy detaches the listeners, observers and bus registration.
 */
package com.zalvotec.core.hybrid.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.hybrid.bean.H5TitleBean;
import com.zalvotec.core.hybrid.bridge.jscallnative.provider.IPVPGameFunctionProvider;
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.CloseWebHandler;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.JsonValueWrapper;
import unnamed.SetWebTitleEvent;
import unnamed.DismissListenerRegistry;
import unnamed.IBridgeWebView;
import unnamed.GameStatusHelper;
import unnamed.HybridWebCallback;
import unnamed.RedPacketStatusEvent;
import unnamed.NetworkUtils3;
import unnamed.RedPacketEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider;
import unnamed.UserAgentStore;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.WebViewBase;
import unnamed.CodeAndMessage;
import unnamed.TeamInfoWebObserver;

@Route(path = "/webview/popup")
public class NewWebViewFragmentDialog extends BaseHybridDialogFragment {
    /**
     * Created in onActivityCreated and null before that, which is why most callbacks check it
     * first.
     */
    private WebViewBase webContainer;

    @Autowired
    public String url;
    @Autowired
    public String title;
    @Autowired(name = "width")
    public String width;
    @Autowired(name = "height")
    public String height;
    /**
     * The flag fields below are compared as text, mostly against "1" or "0". Each initial value is
     * what a route without that key gets.
     */
    @Autowired(name = "noNavi")
    String noNavi = "1";
    @Autowired(name = "hwRatio")
    String hwRatio;
    @Autowired(name = "modalClose")
    String modalClose = "1";
    @Autowired(name = "opaque")
    String opaque = "1";
    @Autowired(name = "windowAlpha")
    String windowAlpha = "1";
    @Autowired(name = "fullScreen")
    String fullScreen = "0";
    /**
     * Computed once in onCreate from fullScreen, after layoutFullScreen has had its effect on
     * fullScreen.
     */
    boolean isFullScreen;
    @Autowired(name = "h5Protection")
    String h5Protection = "0";
    @Autowired(name = "screenOrientation")
    String screenOrientation = "0";
    @Autowired
    String layoutFullScreen = "0";
    @Autowired
    String showProgress = "0";
    @Autowired
    String pvpGameModule = "0";
    @Autowired(name = "webFullScreen")
    String webFullScreen;
    @Autowired(name = "isStatusBarHidden")
    String isStatusBarHidden = "0";

    @Autowired(name = "borderRadius")
    String borderRadius = "1";
    @Autowired(name = "appearancePosition")
    String appearancePosition = "0";
    @Autowired(name = "showCloseButton")
    String showCloseButton = "";

    private ProgressBar progressBar;
    private FrameLayout webViewLayout;
    private WebEmptyView emptyView;
    private View offlineView;
    private View retryView;
    private TextView titleView;

    /**
     * Maps each page URL to its title state. Created in onCreate and set to null in onDestroy.
     */
    private HashMap<String, H5TitleBean> titleCache;

    /**
     * Set on the first onPause. onResume reads it so the resume state is sent to the page only
     * after a pause has happened.
     */
    private boolean paused;

    private ImageView closeTimeoutView;
    /**
     * Set by the first page event. The h5Protection timer reads it to decide whether to show the
     * close button.
     */
    private boolean pageLoaded = false;
    private TeamInfoWebObserver inviteCallback;

    /**
     * A subclass returning false gets its web view initialised without the container resume and
     * load calls.
     */
    protected boolean shouldAutoLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // Width and height are computed from the injected size arguments each time the layout id
        // is requested, so inject in onCreate must already have run.
        updateLayoutSize();
        return R.layout.show_js_webview_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty url shows a toast and requests dismissal, but the rest of this method still
        // runs; only the load call further down is skipped.
        if (TextUtils.isEmpty(url)) {
            WBLogger.Local.tag("WebViewFragmentDialog")
                    .e("url == null");
            showToast(getString(R.string.str_error_url_empty));
            dismiss();
        }
        webContainer = createWebContainer();
        // This needs the dialog's window. registerLayoutListener returns without effect when the
        // dialog or its window is missing.
        registerLayoutListener();
        webContainer.setParentCallback(new HybridWebCallback() {
            @Override
            public void onMessageReceived(IBridgeWebView webView, String url) {

            }

            @Override
            public void onStatusChanged(IBridgeWebView webView, int progress) {
                // Reaching 100 hides the bar, and nothing in this class shows it again on a later
                // load.
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // With autoload, the container is resumed here and loaded further down. Otherwise only the
        // concrete web view type is initialised, and the load call is skipped.
        if (shouldAutoLoad()) {
            webContainer.onResume();
        } else {
            final IBridgeWebView bridgeWebView = getWebView();
            if (bridgeWebView instanceof BridgeWebView) {
                ((BridgeWebView) bridgeWebView).initWebView(getContext());
            } else if (bridgeWebView instanceof X5BridgeWebView) {
                ((X5BridgeWebView) bridgeWebView).initWebView(getContext());
            }
        }
        webContainer.setEventListener(new WebViewBase.WebEventListener() {
            @Override
            public void onPageEvent(IBridgeWebView webView, String url) {
                // The close button's visibility is settled on each page event: shown when
                // showCloseButton is "1", hidden otherwise, even if the timeout had already shown
                // it.
                if (shouldShowCloseButton()) {
                    if (closeTimeoutView != null) {
                        closeTimeoutView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (closeTimeoutView != null) {
                        closeTimeoutView.setVisibility(View.GONE);
                    }
                }
                pageLoaded = true;
                // The cache entry for this URL is created the first time the URL is seen. It is
                // then updated with the route title and the page's own title; an empty result
                // leaves the toolbar text unchanged.
                if (titleCache != null) {
                    if (!titleCache.containsKey(url)) {
                        titleCache.put(url, new H5TitleBean());
                    }
                    H5TitleBean bean = titleCache.get(url);
                    if (bean != null) {
                        bean.flushTitle(null, title, webView.getTitle(), false);
                        setTitle(bean.getTitle());
                    }
                }
                if (isPvpGameModule()) {
                    notifyPvpGameVisible();
                }
            }

            @Override
            public void onPageError(IBridgeWebView webView, int errorCode, String description, String failingUrl) {
                WBLogger.Local.tag("WebViewFragmentDialog").d("onReceivedError" + errorCode);
                // In the PvP game module, errors go to the game provider and no error views are
                // changed.
                if (isPvpGameModule()) {
                    callPvpGameFunction(errorCode, description, failingUrl);
                    return;
                }
                // Only error code -2 swaps the web view for a placeholder: the offline view when
                // there is no network, the empty view otherwise. Other codes leave the layout as
                // it is.
                if (errorCode == -2) {
                    if (!NetworkUtils3.isNetworkConnected(getActivity())) {
                        emptyView.hide();
                        offlineView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.show();
                        offlineView.setVisibility(View.GONE);
                    }
                    webViewLayout.setVisibility(View.GONE);
                }
            }
        });
        final IBridgeWebView webView = webContainer.getHybridView();

        // A View can have only one parent, so the web view is detached from any previous parent
        // first. It is then added at index 0, beneath the other children of webViewLayout.
        if (webView instanceof View) {
            final ViewParent parent = ((View) webView).getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView((View) webView);
            }
            webViewLayout.addView((View) webView, 0);
        }
        WBLogger.Local.tag("WebViewFragmentDialog").d("url:" + url);
        webContainer.setOrientation(Color.parseColor("#00000000"));
        // A retry tap does something only when the network is connected. With no connection the
        // tap does nothing, and the offline view stays.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils3.isNetworkConnected(getActivity())) {
                    webContainer.onDestroy();
                    emptyView.hide();
                    webViewLayout.setVisibility(View.VISIBLE);
                    offlineView.setVisibility(View.GONE);
                }
            }
        });
        // Being offline when the dialog opens shows the offline view, except in the PvP game
        // module, where errors go to the game provider instead.
        if (!NetworkUtils3.isNetworkConnected(getActivity()) && !isPvpGameModule()) {
            offlineView.setVisibility(View.VISIBLE);
        }
        // The initial load starts here, and only with a non-empty url and autoload enabled.
        if (!TextUtils.isEmpty(url)) {
            if (shouldAutoLoad()) {
                webContainer.goBack();
            }
        }
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap does not
        // call dismiss twice.
        RxView.clicks(closeTimeoutView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();
                    }
                });
        // Registered with the shared team manager singleton; onDestroy removes it again.
        inviteCallback = new TeamInfoWebObserver(webView);
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(inviteCallback);
    }

    protected WebViewBase createWebContainer() {
        return WebViewBase.create(getActivity(), url);
    }

    public WebViewBase getWebContainer() {
        return webContainer;
    }

    public String getUrl() {
        return url;
    }
    /**
     * Returns null until onActivityCreated has created the container.
     */
    public IBridgeWebView getWebView() {
        if (webContainer == null) return null;
        return webContainer.getHybridView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the fields are read below. After it, every key present in the
        // arguments has replaced its field's default.
        ARouter.getInstance().inject(this);
        // Example: webFullScreen "1" stores 1, while null, empty or "yes" store 0. The value goes
        // to the shared UserAgentStore, not to this dialog.
        int webFull = 0;
        try {

            if (!TextUtils.isEmpty(webFullScreen)) {
                webFull = Integer.parseInt(webFullScreen);
            }
        } catch (Exception e) {
            // invalid value: keep 0
        }
        UserAgentStore.getInstance().setWebFullScreen(webFull);
        // layoutFullScreen "1" implies fullScreen "1". This must run before the isFullScreen
        // computation below to have any effect there.
        if (TextUtils.equals(layoutFullScreen, "1")) {
            fullScreen = "1";
        }
        RxBus.get().register(this);
        // Starts with capacity 4; the map grows as more URLs are seen.
        this.titleCache = new HashMap<>(4);
        this.isFullScreen = !TextUtils.isEmpty(fullScreen)
                && TextUtils.equals("1", fullScreen);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog =  super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up event is handled, so one back press acts once rather than on
                // both the down and the up event.
                if (event.getAction() != KeyEvent.ACTION_UP) return false;
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    // When the page has history, the key is consumed and the page steps back.
                    // Otherwise, returning false lets the dialog's default back handling run.
                    if (webContainer.canGoBack()) {
                        // WebViewBase.reload steps back in history; its goBack reloads the start url.
                        webContainer.reload();
                        return true;
                    }
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        // The layout listener is removed first. unregisterLayoutListener touches only an observer
        // that is still alive.
        unregisterLayoutListener();
        super.onDestroy();
        if (this.inviteCallback != null) {
            GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(inviteCallback);
            this.inviteCallback = null;
        }
        RxBus.get().unregister(this);
        // In the PvP game module, the container is not sent to the background on destroy.
        if (this.webContainer != null && !isPvpGameModule()) {
            this.webContainer.onBackground();
        }
        this.titleCache = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismiss listeners are told which URL closed, using the injected url.
        DismissListenerRegistry.notifyDismissed(getContext(), getUrl());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting both values makes the keyboard listener learn the full height again after
        // resume, for example after the visible frame has changed size.
        fullHeight = 0;
        keyboardHeight = 0;
        if (webContainer != null && webContainer.getHybridView() != null) {
            if (webContainer.getHybridView().getOpenPlatformHandler() != null) {
                // Sends state "2" on pause; onResume sends state "0" in the same JSON shape.
                webContainer.getHybridView().getOpenPlatformHandler().sendOpenPlatformAppState("{\"code\":\"0\", \"state\":\"2\"}");
                if (GameStatusHelper.isGameLoading()) {
                    RxBus.get().post(new CodeAndMessage(4, "webview即将出现在屏幕上"));
                }
            }
        }

        paused = true;
    }

    @Subscribe
    public void handleCloseWeb(CloseWebHandler.WebContextEvent event) {
        // Only an event whose message equals this dialog's activity toString applies. It makes the
        // dialog non-cancelable and sets interceptBack.
        if (this.getActivity() != null && TextUtils.equals(this.getActivity().toString(), event.message)) {
            setCancelable(false);
            interceptBack = true;
        }
    }

    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent eventToJSEvent) {
        // With checkObj false, the event reaches every registered dialog. With checkObj true, only
        // a dialog whose activity or own toString equals objId handles it. Example: events {a=1}
        // become {"a":1}, passed to WebInteractiveWithNative.
        if (!eventToJSEvent.checkObj
                || (getActivity() != null && (TextUtils.equals(getActivity().toString(),eventToJSEvent.objId) || TextUtils.equals(this.toString(),eventToJSEvent.objId)))) {
            if (webContainer != null && webContainer.getHybridView() != null) {
                JSONObject jsonObject = new JSONObject();
                try {

                    for (Map.Entry<String, Object> entry : eventToJSEvent.events.entrySet()) {
                        jsonObject.put(entry.getKey(),entry.getValue());
                    }
                    webContainer.getHybridView().callHandler("WebInteractiveWithNative",jsonObject.toString(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe
    public void handleSetWebTitle(SetWebTitleEvent event) {
        // Ignored unless the dialog is visible and a title view exists, which requires noNavi 0
        // and the toolbar inflated in onResume.
        if (!isVisible() || titleView == null || webContainer == null || webContainer.getHybridView() == null) {
            return;
        }
        final IBridgeWebView bridgeWebView = webContainer.getHybridView();
        if (!titleCache.containsKey(bridgeWebView.getUrl())) {
            titleCache.put(bridgeWebView.getUrl(), new H5TitleBean());
        }
        final H5TitleBean bean = titleCache.get(bridgeWebView.getUrl());
        if (bean != null) {
            // Unlike the page-event path, this passes the event's own title and true to
            // flushTitle.
            bean.flushTitle(event.title, title, bridgeWebView.getTitle(), true);
            setTitle(bean.getTitle());
        }
    }

    /**
     * Empty titles are dropped, so a page without a title keeps the text already shown.
     */
    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Subscribe
    public void onReceiveRedPkgResult(RedPacketEvent redPacketEvent) {
        if (webContainer == null || webContainer.getHybridView() == null) return;
        if (redPacketEvent == null) return;
        String resultJson = redPacketEvent.getValue();

        JSONObject jsonObject = new JSONObject();
        JSONObject mObject = new JSONObject();
        try {

            // The result string must parse as a JSON object; if it does not, the JSONException is
            // caught and nothing is sent. The message has the form
            // {"identifier":"GrabRedPkgResult","parameter":{"redPkgResult":{...}}}.
            jsonObject.put("redPkgResult", new JSONObject(resultJson));
            mObject.put("identifier", "GrabRedPkgResult");
            mObject.put("parameter", jsonObject);
            webContainer.getHybridView().callHandler("WebInteractiveWithNative", mObject.toString(), null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onRedPkgStatusChanged(RedPacketStatusEvent event) {
        if (webContainer == null || webContainer.getHybridView() == null) return;
        if (event == null) return;

        int redPkgStatus = event.status;
        String redPkgId = event.redPacketCode;

        JSONObject jsonObject = new JSONObject();
        JSONObject mObject = new JSONObject();
        try {
            // Example: status 1 and id "abc" give
            // {"identifier":"RecvRedPkgStatus","parameter":{"redPkgStatus":1,"redPkgId":"abc"}}.
            jsonObject.put("redPkgStatus", redPkgStatus);
            jsonObject.put("redPkgId", redPkgId);
            mObject.put("identifier", "RecvRedPkgStatus");
            mObject.put("parameter", jsonObject);
            webContainer.getHybridView().callHandler("WebInteractiveWithNative", mObject.toString(), null);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to PermissionManager together with the hosting activity.
        PermissionManager.onRequestPermissionsResult(getActivity(),requestCode,grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inflates the toolbar on the first resume when noNavi is 0. Later calls return early
        // because the stub has already been replaced.
        ensureTitleToolbar();
        if (webContainer != null && webContainer.getHybridView() != null) {
            // paused stays false until the first onPause, so the very first resume sends no state.
            if (webContainer.getHybridView().getOpenPlatformHandler() != null && paused) {
                webContainer.getHybridView().getOpenPlatformHandler().sendOpenPlatformAppState("{\"code\":\"0\", \"state\":\"0\"}");
            }
        }
        // The hidden status bar is applied again on every resume while isStatusBarHidden is "1".
        if (TextUtils.equals(isStatusBarHidden, "1") && getDialog() != null
                && getDialog().getWindow() != null
                && getDialog().getWindow().getDecorView() != null) {
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In the PvP game module, the root view ignores system window insets, so content can
        // extend under the system bars.
        if (isPvpGameModule()) {
            view.setFitsSystemWindows(false);
        }
        CardView cardView = (CardView) view.findViewById(R.id.web_root);
        progressBar = view.findViewById(R.id.progress_bar);
        webViewLayout = view.findViewById(R.id.web_view_layout);
        emptyView = view.findViewById(R.id.empty_view);
        offlineView = view.findViewById(R.id.offline_view);
        retryView = view.findViewById(R.id.retry);
        titleStub = view.findViewById(R.id.stub_title);
        stubTitleLine = view.findViewById(R.id.stub_title_line);
        closeTimeoutView = view.findViewById(R.id.close_load_out_time_iv);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps close the dialog when modalClose is empty or "1". Any other value, such
            // as "0", keeps it open.
            dialog.setCanceledOnTouchOutside(TextUtils.isEmpty(modalClose)
                    || TextUtils.equals("1", modalClose));
            if (TextUtils.equals(layoutFullScreen, "1")) {
                if (dialog.getWindow() != null) {
                    // Keeps the existing flags and adds layout-fullscreen and layout-stable, so
                    // content is laid out behind the status bar while the window draws the system
                    // bar backgrounds.
                    dialog.getWindow().getDecorView()
                            .setSystemUiVisibility(dialog.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
            }
            if (TextUtils.equals(this.isStatusBarHidden, "1")) {
                if (dialog.getWindow() != null) {
                    final View decorView = dialog.getWindow().getDecorView();
                    // 4 is the value of View.SYSTEM_UI_FLAG_FULLSCREEN. Setting it here replaces
                    // any other visibility flags on the decor view.
                    decorView.setSystemUiVisibility(4);
                    // Hide the status bar again shortly after the system shows it
                    decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(final int visibility) {
                            // When the status bar reappears while the dialog is resumed, it is
                            // hidden again 1500 ms later, keeping the other flags reported in
                            // visibility. If the dialog is no longer resumed by then, nothing
                            // changes.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != View.SYSTEM_UI_FLAG_FULLSCREEN && isResumed()) {
                                decorView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isResumed()) {
                                            decorView.setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_FULLSCREEN);
                                        }
                                    }
                                }, 1500);
                            }
                        }
                    });
                }
            }
            final Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                int contentAlign = 0;
                try {

                    // Example: "3" gives bottom gravity with the bottom slide animation. "x" fails
                    // to parse and stays 0, which centres the dialog. Values outside 0 to 4 leave
                    // the window's gravity and animation as they were.
                    contentAlign = Integer.parseInt(appearancePosition);
                } catch (Exception e) {
                    // invalid value: keep 0
                }
                switch (contentAlign) {
                    case 1:
                        params.gravity = Gravity.TOP;
                        params.windowAnimations = R.style.WebViewDialogTopInTopOut;
                        break;
                    case 2:
                        params.gravity = Gravity.END;
                        params.windowAnimations = R.style.WebViewDialogEndInEndOut;
                        break;
                    case 3:
                        params.gravity = Gravity.BOTTOM;
                        params.windowAnimations = R.style.WebViewDialogBottomInBottomOut;
                        break;
                    case 4:
                        params.gravity = Gravity.START;
                        params.windowAnimations = R.style.WebViewDialogStartInStartOut;
                        break;
                    case 0:
                        params.gravity = Gravity.CENTER;
                        params.windowAnimations = com.zalvotec.sdk.ui.R.style.NoAnimationDialog;
                        break;
                }
                window.setAttributes(params);
                // Only a windowAlpha of exactly "0" removes the background dim; any other value
                // keeps the default dim.
                if (!TextUtils.isEmpty(this.windowAlpha) && TextUtils.equals("0", this.windowAlpha)) {
                    window.setDimAmount(0.0f);
                }
            }
        }
        // This local variable shadows the field. A parse failure keeps 1, which gives rounded
        // corners.
        int borderRadius = 1;

        try {

            borderRadius = Integer.parseInt(this.borderRadius);
        } catch (Exception e) {
            // invalid value: keep 1
        }
        switch (borderRadius) {
            case 1:
                // The radius is 18 dp, for example 54 px at density 3. On one specific device
                // model the card also gets a bottom margin equal to the radius; other devices get
                // no margins. Values other than 0 and 1 leave the radius set by the layout.
                int radius = DensityUtils.dp2px(view.getContext(), 18);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (TextUtils.equals("Redmi Note 8 Pro", Build.MODEL)) {
                    params.setMargins(0, 0, 0, radius);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
                cardView.setLayoutParams(params);
                cardView.setRadius(radius);
                break;
            case 0:
                cardView.setRadius(0);
                break;
        }
        // Only opaque "0" makes the card transparent; any other value gives a white card.
        if (TextUtils.equals(opaque, "0")) {
            cardView.setCardBackgroundColor(Color.parseColor("#00000000"));
        } else {
            cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The progress bar stays visible only when showProgress is "1".
        if (!TextUtils.equals(showProgress, "1")) {
            progressBar.setVisibility(View.GONE);
        }
        // Must run after closeTimeoutView is bound, because the check may show the button at once
        // or after the timeout.
        startLoadTimeoutCheck();
    }

    private boolean isPvpGameModule() {
        return TextUtils.equals("1", pvpGameModule);
    }

    /**
     * Width starts at 80% of the screen. With hwRatio, height is width times hwRatio, except when
     * screenOrientation is "1" and height starts with "x": height is then a screen-height fraction
     * and width is height times hwRatio. Without hwRatio, a width and height that both start with
     * "x" are screen fractions; otherwise their quotient sets the height against the default
     * width.
     */
    private void updateLayoutSize() {
        if (getContext() == null) {
            return;
        }
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        int screenHeight = DensityUtils.getScreenHeight(getContext());

        int realWidth = 0;
        int realHeight = 0;
        float widthRatio = 0.8f;

        // Example: on a 1080×2340 screen the width starts at 864. hwRatio "1.5" with width "x0.9"
        // gives 972×1458, below the cap of 2106 (90% of the height).
        realWidth = (int) (screenWidth * widthRatio);
        if (isValidText(hwRatio)) {
            float ratio = 0;
            try {
                ratio = Float.parseFloat(hwRatio);
            } catch (Exception e) {
                // invalid value: keep 0
            }
            if (!TextUtils.isEmpty(screenOrientation) && TextUtils.equals(screenOrientation, "1")) {
                // With screenOrientation "1", the window is sized only when height is an "x"
                // fraction. Otherwise width stays at 80% and height stays 0. A full-height "x1"
                // with the status bar hidden turns the height into -1.
                if (height != null && height.startsWith("x")) {
                    final float heightRatio = parseRatio(height);
                    realHeight = (int) (screenHeight * heightRatio);
                    realWidth = (int) (realHeight * ratio);
                    if (heightRatio == 1.0f && TextUtils.equals(this.isStatusBarHidden, "1")) {
                        realHeight = -1;
                    }
                }
            } else if (isValidText(width)) {
                if (width.startsWith("x")) {
                    final float parsedWidthRatio = parseRatio(width);
                    if (parsedWidthRatio > 0 && ratio > 0) {
                        realWidth = (int) (screenWidth * parsedWidthRatio);
                        realHeight = (int) (realWidth * ratio);
                    }
                } else {
                    float realRatio = ratio;
                    if (realRatio > 0) {
                        realHeight = (int) (realWidth * realRatio);
                    }
                }
            } else {
                float realRatio = ratio;
                if (realRatio > 0) {
                    realHeight = (int) (realWidth * realRatio);
                }
            }
        } else if (isValidText(width) && isValidText(this.height)) {
            if (width.startsWith("x") && this.height.startsWith("x")) {
                float parsedWidthRatio = parseRatio(width);
                float heightRatio = parseRatio(height);
                if (parsedWidthRatio > 0 && heightRatio > 0) {
                    realWidth = (int) (screenWidth * parsedWidthRatio);
                    realHeight = (int) (screenHeight * heightRatio);
                }
            } else {
                try {
                    float wind = Float.parseFloat(width);
                    final float hint = Float.parseFloat(height);
                    // Example: width "300" and height "400" give 864 × (400/300) = 1152 on a
                    // 1080-wide screen; only the quotient matters. A width of "0" yields infinity,
                    // which casts to Integer.MAX_VALUE and is then capped.
                    realHeight = (int) (realWidth * (hint / wind));
                } catch (Exception e) {
                    // invalid size: keep the default height
                }
            }
        }
        realWidth = realWidth > screenWidth ? screenWidth : realWidth;
        if (TextUtils.equals(this.isStatusBarHidden, "1")) {
            realHeight = realHeight > screenHeight ? screenHeight : realHeight;
        } else {
            final float maxHeight = screenHeight * 0.9f;

            realHeight = realHeight > maxHeight ? (int) maxHeight : realHeight;
        }
        // -1 passes both caps unchanged and goes to setHeight as is. A height of 0, from any
        // branch that set nothing, leaves the dialog height untouched.
        if (realHeight > 0 || realHeight == -1) {
            setHeight(realHeight);
        }
        setWidth(realWidth);
    }

    private float parseRatio(String width) {
        // Example: "X0.75" is lowercased, every x is stripped, and 0.75 is returned. "xabc"
        // returns 0, which the width branches reject as no size.
        width = width.toLowerCase(Locale.CHINA);
        width = width.replace("x", "");
        try {
            return Float.parseFloat(width);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Both references are cleared even when the observer is no longer alive, so the next
     * registration starts fresh.
     */
    private void unregisterLayoutListener() {
        if (layoutObserver != null
                && layoutObserver.isAlive()
                && layoutListener != null) {
            layoutObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        layoutObserver = null;
        layoutListener = null;
    }

    public void refreshWebContainer() {
        if(webContainer != null){
            webContainer.onDestroy();
        }
    }

    /**
     * fullHeight is the tallest visible-frame bottom seen so far, and keyboardHeight is the last
     * reported height. onPause resets both to 0.
     */
    private int fullHeight;
    private int keyboardHeight;
    private ViewTreeObserver layoutObserver;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    protected void registerLayoutListener() {
        if (getDialog() == null || getDialog().getWindow() == null) return;
        // Any earlier listener is removed first, so repeated calls leave exactly one listener
        // attached.
        unregisterLayoutListener();
        final Window window =  getDialog().getWindow();
        layoutObserver = window.getDecorView()
                .getRootView()
                .getViewTreeObserver();
        // The keyboard height is the gap between the tallest visible frame seen and the current one
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = DensityUtils.getVisibleDisplayFrame(window);
                // Example: a full frame bottom of 2340 that a keyboard raises to 1500 gives 840,
                // reported as a height change. Returning to 2340 gives 0 and a hide event. A value
                // equal to the previous one is not sent again.
                if (r.bottom > fullHeight) {
                    fullHeight = r.bottom;
                }
                int newKeyboardHeight = fullHeight - r.bottom;
                if (newKeyboardHeight == keyboardHeight) {
                    return;
                }
                keyboardHeight = newKeyboardHeight;
                if (keyboardHeight > 0) {
                    notifyKeyboardHeightChanged(keyboardHeight);
                } else {
                    notifyKeyboardHidden();
                }
            }
        };
        layoutObserver.addOnGlobalLayoutListener(layoutListener);
    }

    protected void notifyKeyboardHidden() {
        if (webContainer == null || webContainer.getHybridView() == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("identifier", "NATIVE_HIDE_KEYBOARD");
            // The parameter is the string "{}", not a nested object, so the page receives it as
            // text.
            jsonObject.put("parameter", "{}");
            webContainer.getHybridView().callHandler("WebInteractiveWithNative", jsonObject.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void notifyKeyboardHeightChanged(int height) {
        if (webContainer == null || webContainer.getHybridView() == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("identifier", "COCOS_KEYBOARD_HEIGHT_CHANGED");
            JSONObject hObject = new JSONObject();
            hObject.put("height", height);
            // The height object is also serialised to a string, so the parameter holds the text
            // {"height":840}.
            jsonObject.put("parameter", hObject.toString());
            webContainer.getHybridView().callHandler("WebInteractiveWithNative", jsonObject.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ensureTitleToolbar() {
        // The toolbar is shown only when noNavi is exactly 0. Non-numeric text counts as no
        // toolbar.
        if (!isValidText(noNavi)
                || JsonValueWrapper.parseIntOr(noNavi, 1) != 0 || titleStub.getParent() == null) {
            return;
        }
        // ViewStub.inflate replaces the stub in its parent. The getParent check above therefore
        // stops a second inflation on later resumes.
        final View titleToolbar = titleStub.inflate();
        titleToolbar.findViewById(R.id.wb_toolbar_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        stubTitleLine.setVisibility(View.VISIBLE);
        titleView = titleToolbar.findViewById(R.id.wb_toolbar_title);
    }

    private boolean shouldShowCloseButton() {
        return TextUtils.equals("1", showCloseButton);
    }

    private void startLoadTimeoutCheck() {
        // With showCloseButton "1", the button is shown at once and no timeout is started.
        if (shouldShowCloseButton()) {
            if (closeTimeoutView != null) {
                closeTimeoutView.setVisibility(View.VISIBLE);
            }
            return;
        }
        if(TextUtils.isEmpty(h5Protection) || TextUtils.equals("0",h5Protection)){
            WBLogger.Local.tag("WebViewFragmentDialog").d("h5不需要暂时时间保护");
            return;
        }
        try {
            // h5Protection is a delay in milliseconds. For example, "3000" shows the close button
            // after 3 s if no page event has arrived; negative values do nothing, and non-numbers
            // are logged.
            int timeout = Integer.parseInt(h5Protection);
            if(timeout > 0){
                // The timer result is observed on the main thread so that the view can be changed.
                Observable.timer(timeout, TimeUnit.MILLISECONDS)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (!pageLoaded && closeTimeoutView != null) {
                                    closeTimeoutView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        } catch (NumberFormatException e) {
            WBLogger.Local.tag("WebViewFragmentDialog").e(e);
        }
    }

    private void callPvpGameFunction(int errorCode, final String description, String url) {
        // The provider is looked up through ARouter on every call. If the route yields no
        // IPVPGameFunctionProvider, the error is dropped.
        final Object module = ARouter.getInstance().build("/voiceRoom/PVPGameFunction").navigation();
        if (module instanceof IPVPGameFunctionProvider) {
            ((IPVPGameFunctionProvider) module).sendPvpGameResult(errorCode, description, url);
        }
    }

    private void notifyPvpGameVisible() {
        // Looked up the same way on each page event; the game is reset only when a provider is
        // found.
        final Object module = ARouter.getInstance().build("/voiceRoom/PVPGameFunction").navigation();
        if (module instanceof IPVPGameFunctionProvider) {
            ((IPVPGameFunctionProvider) module).resetPvpGame();
        }
    }


    /**
     * Both are bound in onViewCreated. The title line is made visible together with the inflated
     * toolbar.
     */
    private View stubTitleLine;
    private ViewStub titleStub;

}
