/*
 * Shows a web page inside a dialog fragment reached through the "/webview/sheet" route, configured
 * entirely by string arguments. onCreate injects those arguments and registers with the event bus,
 * and getLayoutId turns the size and transition options into width, height and gravity.
 * onViewCreated binds the views and sets the window flags, animation and card shape;
 * onActivityCreated then builds the web manager, wires its callbacks and adds the web view. Bus
 * events, keyboard height changes and red packet results are forwarded to the page through the
 * "WebInteractiveWithNative" handler as JSON messages with an identifier and a parameter. onPause
 * and onResume report app state to the open platform handler, and onDestroy unregisters the bus
 * subscriber and the team observer.
 */
package com.zalvotec.core.hybrid.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.zalvotec.core.hybrid.view.widget.WebEmptyView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.JsonValueWrapper;
import unnamed.WebTitleEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.GameStatusHelper;
import unnamed.SchedulerProvider;
import unnamed.DismissListenerRegistry;
import unnamed.CloseWebHandler;
import rx.functions.Action1;
import unnamed.CodeAndMessage;
import unnamed.RedPacketEvent;
import unnamed.NetworkUtils3;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.WebViewBase;
import unnamed.HybridWebCallback;
import unnamed.RedPacketStatusEvent;
import unnamed.DensityUtils;
import unnamed.IBridgeWebView;
import unnamed.UserAgentStore;
import unnamed.TeamInfoWebObserver;

/**
 * Every option is a string. Numeric options are parsed where they are used and fall back to a
 * default when parsing fails, so a malformed value changes the layout instead of throwing.
 */
@Route(path = "/webview/sheet")
public class WebViewFragmentDialog extends BaseHybridDialogFragment {
    /**
     * 网页url
     */
    @Autowired
    public String url;
    /**
     * 标题
     */
    @Autowired
    public String title;
    /**
     * 网页宽度
     */
    @Autowired(name = "width")
    public String width3;
    /**
     * 网页高度
     */
    @Autowired(name = "height")
    public String height3;
    /**
     * 高宽比
     */
    @Autowired(name = "hwRatio")
    public String hwRatio;
    /**
     * 是否显示标题栏
     */
    @Autowired(name = "noNavi")
    public String noNavi = "1";
    /**
     * 转场样式
     */
    @Autowired(name = "transitionStyle")
    public String transitionStyle = "0";
    /**
     * 是否点击空白处可关闭
     */
    @Autowired(name = "modalClose")
    public String modalClose = "1";
    /**
     * 是否不透明
     */
    @Autowired(name = "opaque")
    public String opaque = "1";
    /**
     * 为0时背景不变暗
     */
    @Autowired(name = "windowAlpha")
    public String windowAlpha = "1";
    /**
     * 是否全屏
     */
    @Autowired(name = "fullScreen")
    public String fullScreen3 = "0";
    /**
     * h5加载超时保护时间（毫秒），超时后显示关闭按钮
     */
    @Autowired(name = "h5Protection")
    public String h5Protection = "0";
    /**
     * 屏幕方向
     */
    @Autowired(name = "screenOrientation")
    public String screenOrientation = "0";
    /**
     * 是否全屏布局
     */
    @Autowired
    public String layoutFullScreen = "0";
    /**
     * 是否显示进度条
     */
    @Autowired
    public String showProgress = "0";
    /**
     * webview全屏模式
     */
    @Autowired(name = "webFullScreen")
    public String webFullScreen;
    /**
     * 为0时不自动关闭
     */
    @Autowired(name = "autoDismiss")
    public String autoDismiss = "";
    /**
     * 是否显示关闭按钮
     */
    @Autowired(name = "showCloseButton")
    public String showCloseButton = "";

    /********************内部值*********************/
    public ProgressBar progressBar;
    /**
     * The view fields here are bound in onViewCreated and are null before it. webViewLayout
     * receives the web view as its first child.
     */
    public FrameLayout webViewLayout;
    /**
     * Holds title state keyed by page URL. It is created in onCreate and set to null in onDestroy.
     */
    public HashMap<String, H5TitleBean> titleCache;
    public WebEmptyView emptyView;
    /**
     * Null until onActivityCreated, and stays null when the URL is empty. Each method that
     * forwards messages to the page checks it first.
     */
    public WebViewBase webManager;
    public View offlineView;
    public View retryButton;
    public ViewStub titleStub;
    public View titleLine;
    public TextView titleView;
    /**
     * Close icon that is shown either because showCloseButton is "1" or because the load timeout
     * fired. Taps on it dismiss the dialog.
     */
    public ImageView loadTimeoutCloseView;

    /**
     * Lowercases the text and strips every "x" before parsing, so "x0.5" and "X0.5" both give 0.5.
     * Text that still fails to parse yields 0.
     */
    private float parseSizeValue(String sizeStr) {
        String formatSizeStr = sizeStr.toLowerCase(Locale.CHINA).replace("x", "");
        try {
            return Float.parseFloat(formatSizeStr);
        } catch (Exception e) {
        }
        return 0f;
    }

    private void initToolbar() {
        // The toolbar is inflated only when noNavi parses to 0; text that is not a number counts
        // as no toolbar. The parent check stops a second inflate on a later onResume, because a
        // ViewStub loses its parent after it inflates.
        if (isValidText(noNavi) && JsonValueWrapper.parseIntOr(noNavi, 1) == 0
                && titleStub.getParent() != null) {
            View toolbar = titleStub.inflate();
            TextView backBtn = toolbar.findViewById(R.id.wb_toolbar_back);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            titleLine.setVisibility(View.VISIBLE);
            titleView = toolbar.findViewById(R.id.wb_toolbar_title);
        }
    }

    /**
     * Width starts at 80% of the screen width and height starts at 0. hwRatio takes priority;
     * otherwise both width3 and height3 must be set for either one to matter.
     */
    private void updateDialogSize() {
        /**
         * 屏幕宽度，用来计算dialog的宽度
         */
        if (getContext() == null) {
            return;
        }

        final int screenSizeWidth = DensityUtils.getScreenWidth(getContext());
        /**
         * 屏幕高度
         */
        final int screenSizeHeight = DensityUtils.getScreenHeight(getContext());

        // For example, a 1080 px wide screen gives a maxWidth of 864.
        final int maxWidth = (int) (0.8f * screenSizeWidth);
        int dialogWidth = maxWidth;
        int dialogHeight = 0;

        /**
         * hwRatio高宽比优先级高
         */
        if (isValidText(this.hwRatio)) {
            float hwRatioValue = 0;
            try {
                hwRatioValue = Float.parseFloat(hwRatio);
            } catch (Exception e) {
            }
            // Any screenOrientation other than "1" sizes from the width. With width "x0.9" and
            // hwRatio "1.2" on a 1080x1920 screen, the width is 972 and the height is 1166. A
            // width that doesn't start with "x" is never parsed: the width stays maxWidth and the
            // height is maxWidth times the ratio.
            if (TextUtils.isEmpty(screenOrientation) ||
                    !TextUtils.equals(screenOrientation, "1")) {
                //如果设置了宽度，依据宽度参考,如果宽度未设置，依据 maxWidth
                if (isValidText(this.width3)) {
                    if (this.width3.startsWith("x")) {
                        float formatSize = parseSizeValue(width3);
                        if (formatSize > 0 && hwRatioValue > 0) {
                            dialogWidth = (int) (screenSizeWidth * formatSize);
                            dialogHeight = (int) (dialogWidth * hwRatioValue);
                        }
                    } else {
                        if (hwRatioValue > 0) {
                            dialogHeight = (int) (maxWidth * hwRatioValue);
                        }
                    }
                } else {
                    if (hwRatioValue > 0) {
                        dialogHeight = (int) (maxWidth * hwRatioValue);
                    }
                }
            } else {
                //如果设置了高度，依据高度参考
                if (isValidText(height3) && height3.startsWith("x")) {
                    float formatSize = parseSizeValue(height3);
                    dialogHeight = (int) (screenSizeHeight * formatSize);
                    dialogWidth = (int) (dialogHeight * hwRatioValue);
                }
            }

        } else if (isValidText(width3) && isValidText(this.height3)) {
            // Both values are read as screen fractions: "x0.5" and "x0.4" on a 1080x1920 screen
            // give 540 by 768.
            if (this.width3.startsWith("x") && this.height3.startsWith("x")) {
                float formatWidthSize = parseSizeValue(width3);
                float formatHeightSize = parseSizeValue(height3);
                if (formatWidthSize > 0 && formatHeightSize > 0) {
                    dialogWidth = (int) (formatWidthSize * screenSizeWidth);
                    dialogHeight = (int) (formatHeightSize * screenSizeHeight);
                }
                // In landscape, the width becomes the shorter screen side and the height becomes
                // the height fraction of that width. This replaces the values above even when a
                // fraction was 0.
                if (isLandscape()) {
                    dialogWidth = Math.min(screenSizeWidth, screenSizeHeight);
                    dialogHeight = (int) (formatHeightSize * dialogWidth);
                }
            } else {
                // Plain numbers only set an aspect ratio. Width "300" and height "400" give a
                // ratio of 1.333 and a height of 1152 against a maxWidth of 864. A parse failure
                // leaves the ratio at 0 and so the height at 0.
                float ratio = 0;
                try {
                    ratio = Float.parseFloat(this.height3) / Float.parseFloat(this.width3);
                } catch (Exception e) {
                }
                dialogHeight = (int) (maxWidth * ratio);
            }
        }

        // The width never exceeds the screen width, and the height is capped at 90% of the screen
        // height, for example 1728 on a 1920 px screen.
        if (dialogWidth > screenSizeWidth) {
            dialogWidth = screenSizeWidth;
        }

        int maxHeight = (int) (0.9f * screenSizeHeight);
        if (dialogHeight > maxHeight) {
            dialogHeight = maxHeight;
        }

        // A height of 0 leaves the base class height untouched; the width is always set.
        if (dialogHeight > 0) {
            this.setHeight(dialogHeight);
        }
        this.setWidth(dialogWidth);

        // transitionStyle "1" anchors the dialog at the bottom. Other values, including unparsable
        // ones, leave the gravity as the base class set it. onViewCreated later chooses the
        // animation and corner radius from this gravity.
        int style = 0;
        try {
            style = Integer.parseInt(transitionStyle);
        } catch (Exception e) {
        }
        if (style == 1) {
            this.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * The last keyboard height sent to the page and the largest visible-frame bottom seen so far.
     * onPause resets both to 0, so the baseline is learned again after a pause.
     */
    public int keyboardHeight;
    public int maxBottom;

    /**
     * 是否横屏
     */
    public final boolean isLandscape() {
        // Returns false when the fragment is detached from an activity, so the landscape override
        // in updateDialogSize is then skipped.
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        int orientation = activity.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 是否允许自动关闭当前webview
     */
    public boolean isAutoDismissEnabled() {
        // Any value other than exactly "0" enables auto-dismiss, including the empty default and
        // null.
        return !TextUtils.equals(autoDismiss, "0");
    }

    /**
     * 获取url
     */
    public String getUrl() {
        return url;
    }

    public IBridgeWebView getWebView() {
        // Returns null until onActivityCreated has built the web manager, and always returns null
        // when the URL was empty.
        if (webManager == null) {
            return null;
        }
        return webManager.getHybridView();
    }

    /**
     * 注册键盘弹起回调
     */
    public void registerKeyboardListener() {
        // Does nothing if the dialog or its window is not available yet.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        final Window window = getDialog().getWindow();
        window.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = DensityUtils.getVisibleFrame(window);
                // maxBottom keeps the largest visible bottom seen, which serves as the
                // keyboard-closed baseline; the keyboard height is the gap below it. For example,
                // a baseline of 2000 and a visible bottom of 1200 give 800, which is sent to the
                // page. Returning to 2000 gives 0, and the hide message is sent instead.
                if (rect.bottom > maxBottom) {
                    maxBottom = rect.bottom;
                }
                int tmpKeyboardHeight = maxBottom - rect.bottom;
                // When the height is unchanged, the listener returns early, so repeated layout
                // passes don't resend the same message.
                if (tmpKeyboardHeight == keyboardHeight) {
                    return;
                }
                keyboardHeight = tmpKeyboardHeight;
                if (keyboardHeight > 0) {
                    notifyKeyboardHeightChanged(keyboardHeight);
                } else {
                    hideNativeKeyboard();
                }
            }
        });
    }

    /**
     * Set by onPause and read by onResume, so the first resume after creation doesn't send the
     * foreground state.
     */
    public boolean paused;

    @Override
    public int getLayoutId() {
        // Sizing is computed when the base class asks for the layout, using the injected argument
        // fields.
        updateDialogSize();
        return R.layout.show_js_webview_layout;
    }

    /**
     * 事件内容与当前activity一致时，禁止取消弹窗
     */
    @Subscribe
    public void handleCloseWeb(CloseWebHandler.WebContextEvent event) {
        // The event is matched against the host activity's toString. A match makes the dialog
        // uncancellable and sets the base class flag interceptBack.
        if (getActivity() != null && TextUtils.equals(getActivity().toString(), event.message)) {
            setCancelable(false);
            interceptBack = true;
        }
    }

    /**
     * 游戏内部向h5传递消息
     */
    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent event) {

        // With checkObj false, every open dialog forwards the event. Otherwise, only the dialog
        // whose activity or own fragment toString equals objId forwards it.
        if (!event.checkObj
                || (getActivity() != null
                && (TextUtils.equals(getActivity().toString(), event.objId) || TextUtils.equals(toString(), event.objId)))) {
            if (webManager == null || webManager.getHybridView() == null) {
                return;
            }
            JSONObject params = new JSONObject();
            try {
                // Each entry of the event map becomes a top-level key of the message. If org.json
                // rejects a value, the JSONException is printed and nothing is sent.
                Set<Map.Entry<String, Object>> entries = event.events.entrySet();
                Iterator<Map.Entry<String, Object>> iter = entries.iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, Object> entry = iter.next();
                    params.put(entry.getKey(), entry.getValue());
                }
                webManager.getHybridView().callHandler("WebInteractiveWithNative", params.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 支持h5更新标题
     */
    @Subscribe
    public void handleSetWebTitle(WebTitleEvent event) {
        // Only a visible dialog with an inflated toolbar updates its title. Title state is keyed
        // by the web view's current URL; this call passes the event URL and true to flushTitle.
        if (isVisible() && titleView != null && webManager != null && webManager.getHybridView() != null) {
            IBridgeWebView webView = webManager.getHybridView();
            if (!titleCache.containsKey(webView.getUrl())) {
                titleCache.put(webView.getUrl(), new H5TitleBean());
            }
            H5TitleBean titleBean = titleCache.get(webView.getUrl());
            if (titleBean != null) {
                titleBean.flushTitle(event.url, title, webView.getTitle(), true);
                setTitle(titleBean.getTitle());
            }
        }
    }

    /**
     * 键盘收起，通知h5
     */
    public void hideNativeKeyboard() {
        if (webManager == null || webManager.getHybridView() == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // Here and in notifyKeyboardHeightChanged, the parameter is sent as a JSON string. The
            // red packet messages nest an object instead.
            params.put("identifier", "NATIVE_HIDE_KEYBOARD");
            params.put("parameter", "{}");
            webManager.getHybridView().callHandler("WebInteractiveWithNative", params.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 键盘高度变化，通知h5
     */
    public void notifyKeyboardHeightChanged(int keyboardHeight) {
        if (webManager == null || webManager.getHybridView() == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("identifier", "COCOS_KEYBOARD_HEIGHT_CHANGED");
            JSONObject parameter = new JSONObject();
            // For example, an 800 px keyboard produces the parameter string {"height":800}.
            parameter.put("height", keyboardHeight);
            params.put("parameter", parameter.toString());
            webManager.getHybridView().callHandler("WebInteractiveWithNative", params.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // dismiss() does not return, so with an empty url setup stops here explicitly and no web
        // manager is built.
        if (TextUtils.isEmpty(url)) {
            WBLogger.Local.tag("WebViewFragmentDialog").e("url == null");
            showToast(getString(R.string.str_error_url_empty));
            dismiss();
            return;
        }

        webManager = WebViewBase.create(getActivity(), url);

        registerKeyboardListener();

        webManager.setParentCallback(new HybridWebCallback() {

            @Override
            public void onMessageReceived(IBridgeWebView view, String url) {
            }

            @Override
            public void onStatusChanged(IBridgeWebView view, int newProgress) {
                // Progress updates reach the bar even when showProgress has hidden it. At 100 the
                // bar is hidden.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webManager.onResume();
        webManager.setEventListener(new WebViewBase.WebEventListener() {
            @Override
            public void onPageEvent(final IBridgeWebView view, String url) {
                //判断是否显示关闭按钮
                if (shouldShowCloseButton()) {
                    if (loadTimeoutCloseView != null) {
                        loadTimeoutCloseView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadTimeoutCloseView != null) {
                        loadTimeoutCloseView.setVisibility(View.GONE);
                    }
                }
                pageFinished = true;
                // titleCache is null only after onDestroy, so page events arriving after
                // destruction skip title handling.
                if (titleCache != null) {
                    if (!titleCache.containsKey(url)) {
                        titleCache.put(url, new H5TitleBean());
                    }
                    H5TitleBean titleBean = titleCache.get(url);
                    if (titleBean != null) {
                        titleBean.flushTitle(null, title, view.getTitle(), false);
                        setTitle(titleBean.getTitle());
                    }
                }
            }

            @Override
            public void onPageError(IBridgeWebView view, int errorCode, String description, String failingUrl) {
                WBLogger.Local.tag("WebViewFragmentDialog").d("onReceivedError" + errorCode);
                // Only error code -2 changes the views. Without a network the offline view shows;
                // otherwise the empty view shows. In both cases the web layout is hidden, and
                // other error codes are only logged.
                if (errorCode == -2) {
                    if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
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
        // Index 0 puts the web view first among the layout's children, so the later children draw
        // over it.
        webViewLayout.addView((View) webManager.getHybridView(), 0);
        WBLogger.Local.tag("WebViewFragmentDialog").d("url:" + url);
        webManager.setOrientation(Color.parseColor("#00000000"));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry acts only when the network is available. It hides the empty and offline
                // views and makes the web layout visible again.
                if (NetworkUtils3.isNetworkAvailable(getActivity())) {
                    webManager.onDestroy();
                    emptyView.hide();
                    webViewLayout.setVisibility(View.VISIBLE);
                    offlineView.setVisibility(View.GONE);
                }
            }
        });
        // The offline view is shown up front when there is no network at creation time.
        if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
            offlineView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(url)) {
            webManager.goBack();
        }
        // throttleFirst drops taps within 500 ms of an accepted tap, so a double tap dismisses the
        // dialog only once.
        RxView.clicks(loadTimeoutCloseView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();
                    }
                });
        // The observer wraps the current web view and stays registered with the shared team
        // manager until onDestroy removes it. With an empty URL it is never created.
        inviteListener = new TeamInfoWebObserver(webManager.getHybridView());
        GameInviteTeamManager.INSTANCE.addTeamInfoObserver(inviteListener);
    }

    public TeamInfoWebObserver inviteListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because each argument field read below still holds its
        // declared default until it runs.
        ARouter.getInstance().inject(this);
        int webFullScreenMode;
        try {
            if (!TextUtils.isEmpty(webFullScreen)) {
                webFullScreenMode = Integer.parseInt(webFullScreen);
            } else {
                webFullScreenMode = 0;
            }
        } catch (Exception e) {
            webFullScreenMode = 0;
        }
        // A missing or non-numeric webFullScreen stores mode 0 in the user agent store.
        UserAgentStore.getInstance().setWebFullScreen(webFullScreenMode);
        // layoutFullScreen "1" forces fullScreen3 to "1" before the base class fullScreen flag is
        // derived from it.
        if (TextUtils.equals(layoutFullScreen, "1")) {
            fullScreen3 = "1";
        }
        RxBus.get().register(this);
        // Created here because the page event callback and the title subscriber expect it to exist
        // until onDestroy clears it.
        titleCache = new HashMap<>(4);
        fullScreen = !TextUtils.isEmpty(fullScreen3) && TextUtils.equals("1", fullScreen3);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back or escape is checked. When the web manager reports that
                // it can go back, the key is consumed after reload. Otherwise, returning false
                // lets the dialog handle the key normally.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                    if (webManager.canGoBack()) {
                        webManager.reload();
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
        super.onDestroy();
        // Unregistering from the bus stops the subscriber methods from running after destruction.
        // The team observer is then removed and cleared.
        RxBus.get().unregister(this);
        if (inviteListener != null){
            GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(inviteListener);
            inviteListener = null;
        }
        if (webManager != null) {
            webManager.onBackground();
        }
        titleCache = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Each dismissal reports the context and the page URL to the dismiss registry.
        DismissListenerRegistry.notifyDismissed(getContext(), getUrl());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the keyboard baseline makes the layout listener learn it again after the next
        // resume.
        maxBottom = 0;
        keyboardHeight = 0;
        if (webManager != null && webManager.getHybridView() != null
                && webManager.getHybridView().getOpenPlatformHandler() != null) {
            // A pause sends the state "2" message, and onResume sends the "0" message only after a
            // pause has happened. While a game is loading, code 4 is also posted on the bus.
            webManager.getHybridView().getOpenPlatformHandler().sendOpenPlatformAppState("{\"code\":\"0\", \"state\":\"2\"}");
            if (GameStatusHelper.isGameLoading()) {
                RxBus.get().post(new CodeAndMessage(4, "webview即将出现在屏幕上"));
            }
        }
        paused = true;
    }

    /**
     * 获取红包的领取结果
     */
    @Subscribe
    public void onReceiveRedPkgResult(RedPacketEvent event) {
        if (webManager == null || webManager.getHybridView() == null || event == null) {
            return;
        }

        String resultJson = event.getValue();
        JSONObject parameter = new JSONObject();
        JSONObject interactiveMsgBean = new JSONObject();
        try {
            // The result value is parsed as a JSON object. Invalid JSON throws a JSONException,
            // which is printed, and nothing is sent.
            parameter.put("redPkgResult", new JSONObject(resultJson));
            interactiveMsgBean.put("identifier", "GrabRedPkgResult");
            interactiveMsgBean.put("parameter", parameter);
            webManager.getHybridView().callHandler("WebInteractiveWithNative", interactiveMsgBean.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 红包状态变化，通知h5
     */
    @Subscribe
    public void onRedPkgStatusChanged(RedPacketStatusEvent event) {
        if (webManager == null || webManager.getHybridView() == null || event == null) {
            return;
        }

        int status = event.status;
        String redPkgId = event.redPacketCode;

        JSONObject parameter = new JSONObject();
        JSONObject interactiveMsgBean = new JSONObject();
        try {
            // Status and id travel in a nested object, not a string.
            parameter.put("redPkgStatus", status);
            parameter.put("redPkgId", redPkgId);
            interactiveMsgBean.put("identifier", "RecvRedPkgStatus");
            interactiveMsgBean.put("parameter", parameter);
            webManager.getHybridView().callHandler("WebInteractiveWithNative", interactiveMsgBean.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Results go straight to PermissionManager; the superclass handler is not called.
        PermissionManager.onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        initToolbar();
        if (webManager != null && webManager.getHybridView() != null
                && webManager.getHybridView().getOpenPlatformHandler() != null && paused) {
            webManager.getHybridView().getOpenPlatformHandler().sendOpenPlatformAppState("{\"code\":\"0\", \"state\":\"0\"}");

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CardView webRootView = view.findViewById(R.id.web_root);
        progressBar = view.findViewById(R.id.progress_bar);
        webViewLayout = view.findViewById(R.id.web_view_layout);
        emptyView = view.findViewById(R.id.empty_view);
        offlineView = view.findViewById(R.id.offline_view);
        retryButton = view.findViewById(R.id.retry);
        titleStub = view.findViewById(R.id.stub_title);
        titleLine = view.findViewById(R.id.stub_title_line);
        loadTimeoutCloseView = view.findViewById(R.id.close_load_out_time_iv);
        if (getDialog() != null) {
            // Touches outside the dialog cancel it when modalClose is empty or "1", which is the
            // declared default.
            getDialog().setCanceledOnTouchOutside(TextUtils.isEmpty(modalClose) || TextUtils.equals("1", modalClose));
            // layoutFullScreen "1" lets the content extend under the system bars and lets the
            // window draw the bar backgrounds.
            if (TextUtils.equals(layoutFullScreen, "1") && getDialog().getWindow() != null) {
                View decorView = getDialog().getWindow().getDecorView();
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // A bottom dialog whose window height is at least half the screen height uses the
                // long slide animation, and a shorter one uses the regular bottom animation. Any
                // other gravity gets no animation.
                if (this.gravity == Gravity.BOTTOM) {
                    if (params.height >= DensityUtils.getScreenHeight(getActivity()) / 2) {
                        params.windowAnimations = com.zalvotec.core.base.R.style.ui_long_dialog_anim_bottom;
                    } else {
                        params.windowAnimations = com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
                    }
                } else {
                    params.windowAnimations = com.zalvotec.sdk.ui.R.style.NoAnimationDialog;
                }
                window.setAttributes(params);
                // windowAlpha "0" removes the dimming behind the dialog; any other value keeps the
                // default dim.
                if (!TextUtils.isEmpty(windowAlpha) && TextUtils.equals("0", windowAlpha)) {
                    window.setDimAmount(0f);
                }
            }
        }
        if (this.gravity == Gravity.BOTTOM) {
            // Bottom dialogs get 18 dp corners on a card that fills its parent. One device model
            // also gets a bottom margin equal to the radius.
            int radius = DensityUtils.dp2px(view.getContext(), 18);
            FrameLayout.LayoutParams fl =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            if (TextUtils.equals("Redmi Note 8 Pro", android.os.Build.MODEL)) {
                fl.setMargins(0, 0, 0, radius);
            } else {
                fl.setMargins(0, 0, 0, 0);
            }
            webRootView.setLayoutParams(fl);
            webRootView.setRadius(radius);
        } else if (this.gravity == Gravity.CENTER) {
            // Centered dialogs keep their card radius, except that transitionStyle "2" squares the
            // corners.
            if (TextUtils.equals(transitionStyle, "2")) {
                webRootView.setRadius(0f);
            }
        }

        // opaque "0" gives the card a transparent background so the page shows through; any other
        // value gives a white one.
        if (TextUtils.equals(opaque, "0")) {
            webRootView.setCardBackgroundColor(Color.parseColor("#00000000"));
        } else {
            webRootView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The progress bar stays visible only for showProgress "1".
        if (!TextUtils.equals(showProgress, "1")) {
            progressBar.setVisibility(View.GONE);
        }
        // The timeout check starts here, before onActivityCreated loads the page, so the timer
        // counts from view creation.
        startLoadTimeoutCloseCheck();
    }

    /**
     * 是否显示关闭按钮
     */
    private boolean shouldShowCloseButton() {
        // Only exactly "1" counts; the empty default hides the button.
        return TextUtils.equals("1", showCloseButton);
    }

    /**
     * 如果设置了超时保护，倒计时
     */
    private void startLoadTimeoutCloseCheck() {
        // A forced close button skips the timeout entirely.
        if (shouldShowCloseButton()) {
            if (loadTimeoutCloseView != null) {
                loadTimeoutCloseView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // An empty or "0" value disables the protection. Negative numbers parse, but the timeout >
        // 0 check drops them.
        if (TextUtils.isEmpty(h5Protection)
                || TextUtils.equals("0", h5Protection)) {
            WBLogger.Local.tag("WebViewFragmentDialog").d("h5不需要暂时时间保护");
            return;
        }

        try {
            int timeout = Integer.parseInt(h5Protection);
            if (timeout > 0) {
                // For example, "3000" waits 3 seconds and then, on the main thread, shows the
                // close icon if no page event has arrived yet.
                Observable.timer(timeout, TimeUnit.MILLISECONDS)
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (!pageFinished && loadTimeoutCloseView != null) {
                                    loadTimeoutCloseView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        } catch (NumberFormatException e) {
            // A non-numeric value is logged and no timer starts.
            WBLogger.Local.tag("WebViewFragmentDialog").e(e);
        }
    }

    /**
     * Set by the page event callback and read by the load timeout to decide whether to show the
     * close icon.
     */
    public boolean pageFinished = false;

    private void setTitle(String title) {
        // Empty titles are ignored, so an existing title is kept. titleView is null unless the
        // toolbar was inflated.
        if (!TextUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }
}
