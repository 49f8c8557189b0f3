/*
 * Full-screen web page opened through the "/webview/fullsp" route. initViews picks the page URL,
 * preferring the ARouter-injected routeUrl over the jmpUrl extra, then builds the web delegate and
 * mounts its view. While started, the activity listens on RxBus for close requests and for events
 * to pass to the page's JavaScript. It matches events to itself by comparing this.toString() with
 * the event's id. The back key works through a fixed chain of cases, and opening and closing use
 * mirrored bottom-slide animations.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.hybrid.view.dialog.WebViewBackDialogFragment;
import com.zalvotec.core.widget.R;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.IBridgeWebView;
import unnamed.CloseWebHandler;
import unnamed.HybridConfigManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SystemBarUtil;
import unnamed.WebViewBase;

@Route(path = "/webview/fullsp")
public class FullScreenWebViewSPActivity extends BaseWebViewActivity implements WebViewBase.WebEventListener {

    /**
     * Fallback extra key, read only when routeUrl is empty after injection.
     */
    public static final String JMP_URL_KEY = "jmpUrl";

    // 路由传入的url，为空时读取jmpUrl
    @Autowired
    public String routeUrl;

    // 收到关闭页面事件后置为true，之后返回键会通知H5关闭
    public boolean closeRequested = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page slides up from the bottom while the previous screen stays put; finish() plays
        // the reverse pair.
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);

        configTheme();
    }

    @Override
    public void onPause() {
        super.onPause();
        webDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webDelegate.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so close and fire-to-JS events sent
        // while the page is stopped never reach it.
        RxBus.get().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        RxBus.get().unregister(this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initViews() {
        setContentView(com.zalvotec.core.hybrid.R.layout.activity_fullscreen_webview);

        // Injection runs here rather than in onCreate, and it must come before routeUrl is read on
        // the next line.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(routeUrl)) {
            url = getIntent().getStringExtra(JMP_URL_KEY);
        } else {
            url = routeUrl;
        }

        // The delegate is created even for an empty URL; the empty check below only shows toasts
        // and does not finish the page.
        webDelegate = WebViewBase.create(this, url);
        jsBridge = webDelegate.getCore();

        // Hands this activity, as its WebEventListener, to the base class; the page callbacks
        // below are left empty.
        dispatchWebEvent(this);

        FrameLayout viewLayout = findViewById(com.zalvotec.core.hybrid.R.id.layout);
        viewLayout.addView((View) webDelegate.getHybridView());

        WBLogger.Local.tag("FullScreenWebViewActivity").d("TEST---weburl:" + url);

        if (TextUtils.isEmpty(url)){
            // In debuggable builds two toasts appear: the raw diagnostic and then the localized
            // error.
            if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
                showToast("url == null && jmpUrl == null");
            }
            showToast(com.zalvotec.core.hybrid.R.string.str_error_url_empty);
            WBLogger.Local.tag("FullScreenWebViewActivity").e("url == null && jmpUrl == null");
        }
    }

    public void configTheme() {
        SystemBarUtil.setWindowTranslucent(this, false);
        SystemBarUtil.setNavBarVisible(this, false);
    }

    @Override
    public void setupActionBarItems() {

    }

    @Override
    public void initializeToolbar() {

    }

    public void onPageFinished3(IBridgeWebView view, String url) {

    }

    @Override
    public void onPageEvent(IBridgeWebView webView, String url) {

    }

    @Override
    public void onPageError(IBridgeWebView webView, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onWebPageState(IBridgeWebView webView, int state) {

    }

    @Override
    public void onBackPressed() {
        if (!handleBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when the press was consumed. In the last branch the method finishes with
     * RESULT_OK and returns false, so onBackPressed also runs the default back handling.
     */
    private boolean handleBackPress() {
        if (webDelegate != null && webDelegate.canGoBack()) {
            // When the web view has history, the page is told about a native back press, tagged
            // with this instance's id, and the current page is reloaded.
            CloseWebHandler.fireNativeBackEvent(this.toString());
            webDelegate.reload();
            return true;
        } else if (closeRequested) {
            // After a matching close request, each later back press tells the page to close
            // instead of finishing the activity.
            CloseWebHandler.fireCloseWebEvent(this.toString());
            return true;
        } else if (leaveAlert) {
            // leaveAlert comes from the base class; when set, WebViewBackDialogFragment asks for
            // confirmation.
            WebViewBackDialogFragment.newBuilder(this,getSupportFragmentManager()).show();
            return true;
        }else {
            setResult(RESULT_OK);
            finish();
        }
        return false;
    }

    /**
     * 关闭页面
     *
     * @param event 事件
     */
    @Subscribe
    public void handleCloseWeb(CloseWebHandler.WebContextEvent event) {
        // A close event for another page's id is ignored; a match only sets the flag, which takes
        // effect on the next back press.
        if (TextUtils.equals(this.toString(), event.message)) {
            closeRequested = true;
        }
    }

    /**
     * 向JS发送方法
     */
    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent event) {
        // With checkObj false the event goes to every subscribed page; with it true, only the page
        // whose toString equals objId handles it.
        if (event.checkObj && !TextUtils.equals(this.toString(), event.objId)) {
            return;
        }
        if (webDelegate != null && webDelegate.getHybridView() != null) {
            JSONObject js = new JSONObject();
            try {
                // Each map entry becomes a top-level key, so {"type":"refresh"} is sent as that
                // JSON string to the "WebInteractiveWithNative" handler with no response callback.
                for (Map.Entry<String, Object> entry : event.events.entrySet()) {
                    js.put(entry.getKey(), entry.getValue());
                }
                webDelegate.getHybridView().callHandler("WebInteractiveWithNative", js.toString(), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void finish() {
        /* 页面关闭时，按反方向执行动画
         */
        hideKeyboard();
        super.finish();
        // The exit animation is set after super.finish() so that it applies to this close.
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

}
