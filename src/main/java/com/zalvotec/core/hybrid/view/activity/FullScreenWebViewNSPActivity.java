/*
 * Shows a web page full screen with no toolbar, opened through the "/webview/full" route, and
 * slides it in and out from the bottom. initViews injects the route extras, picks the page URL,
 * builds the WebViewBase delegate and JS bridge, and adds the hybrid view to the layout. Between
 * onStart and onStop the activity is on the RxBus and receives chat bubble, close and
 * forward-to-JS events. A matching close event sets closed, which changes what handleBackKey does
 * with the back key.
 */
package com.zalvotec.core.hybrid.view.activity;

import android.app.Activity;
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
import unnamed.NameCount;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SystemBarUtil;
import unnamed.WebViewBase;

@Route(path = "/webview/full")
public class FullScreenWebViewNSPActivity extends BaseWebViewActivity implements WebViewBase.WebEventListener {

    /**
     * Intent extra read for the URL when the route left url4 empty.
     */
    public static final String JMP_URL_KEY = "jmpUrl";
    // 收到关闭事件后，返回键直接关闭页面
    public boolean closed = false;
    @Autowired
    public String url4;

    @Subscribe
    public void chatBubbleShow(NameCount n) {
        onChatBubbleEvent(n);
    }

    /**
     * Called from onCreate after the enter animation is set; it turns window translucency off and
     * hides the navigation bar.
     */
    public void configTheme() {
        SystemBarUtil.setWindowTranslucent(this, false);
        SystemBarUtil.setNavBarVisible(this, false);
    }


    @Override
    public void finish() {

        // The keyboard is hidden before the base finish. The exit animation set right after finish
        // pairs with the slide-in set in onCreate.
        hideKeyboard();
        super.finish();
        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void initializeToolbar() {
        //全屏页面不需要Toolbar
    }

    /**
     * 收到关闭事件时，标记返回键直接关闭
     */
    @Subscribe
    public void handleCloseWeb(CloseWebHandler.WebContextEvent e){
        // Only the instance whose toString matches the event message sets closed; other open pages
        // keep their normal back handling.
        if(TextUtils.equals(this.toString(),e.message)){
            closed=true;
        }
    }

    /**
     * 将事件数据转发给H5
     */
    @Subscribe
    public void handleFireEventToJS(FireEventToJSEvent event) {
        // With checkObj set, only the instance whose toString equals objId forwards the event. The
        // map goes to the page as one JSON string, and a JSONException is printed with nothing
        // sent.
        if (event.checkObj && !TextUtils.equals(this.toString(), event.objId)) {
            return;
        }
        if (null == webDelegate || null == webDelegate.getHybridView()) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : event.events.entrySet()) {
                result.put(e.getKey(), e.getValue());
            }
            webDelegate.getHybridView().callHandler("WebInteractiveWithNative", result.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handleBackKey())
            return;
        super.onBackPressed();
    }

    /**
     * 处理返回键，返回true表示已处理
     */
    public final boolean handleBackKey() {
        // Web history is checked first. If the page can go back, a native back event tagged with
        // this instance is fired, the page is reloaded, and the key counts as handled.
        if (null != webDelegate && webDelegate.canGoBack()) {
            CloseWebHandler.fireNativeBackEvent(this.toString());
            webDelegate.reload();
            return true;
        } else if (closed) {
            CloseWebHandler.fireCloseWebEvent(this.toString());
            return true;
        } else {
            //判断 leaveAlert 是否开启
            if (leaveAlert){
                WebViewBackDialogFragment.newBuilder(this, getSupportFragmentManager()).show();
                return true;
            } else {
                // With no web history, no close flag and no leave alert, the result is RESULT_OK
                // and the activity finishes.
                setResult(Activity.RESULT_OK);
                finish();
                return false;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);

        configTheme();
    }

    @Override
    public void setupActionBarItems() {
    }

    @Override
    public void onPause() {
        super.onPause();
        webDelegate.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        webDelegate.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions last only from onStart to onStop, so bus events fired while the activity
        // is stopped are not received.
        RxBus.get().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        RxBus.get().unregister(this);
    }

    @Override
    public void initViews() {
        setContentView(com.zalvotec.core.hybrid.R.layout.activity_fullscreen_webview);
        // Injection must run before url4 is read below; until it runs, url4 is null.
        ARouter.getInstance().inject(this);

        // 优先使用路由传入的url，否则取jmpUrl
        if (TextUtils.isEmpty(url4)) {
            // A non-empty url4 wins. For example, a null url4 with jmpUrl "/pages/a" loads
            // "/pages/a", and with neither extra present url stays null.
            url = getIntent().getStringExtra(JMP_URL_KEY);
        } else {
            url = url4;
        }
        // The delegate and the bridge are created even when url is empty, so the view is still
        // added and only the toasts report the problem.
        webDelegate = WebViewBase.create(this, url);
        jsBridge = webDelegate.getCore();
        dispatchWebEvent(this);

        FrameLayout container = findViewById(com.zalvotec.core.hybrid.R.id.layout);
        container.addView((View) webDelegate.getHybridView());

        // url为空时提示
        WBLogger.Local.tag("FullScreenWebViewActivity").d("TEST---weburl:"+url);
        if (TextUtils.isEmpty(url)) {
            // Debuggable configurations show an extra raw toast. The localized error toast and the
            // error log appear in every case.
            if (HybridConfigManager.getInstance().getHybridConfig().isDebuggable()) {
                showToast("url == null && jmpUrl == null");
            }
            showToast(com.zalvotec.core.hybrid.R.string.str_error_url_empty);
            WBLogger.Local.tag("FullScreenWebViewActivity").e("url == null && jmpUrl == null");
        }
    }

    @Override
    public void onPageError(IBridgeWebView view, int errorCode, String description, String failingUrl) {
        //不处理Error
    }

    @Override
    public void onWebPageState(IBridgeWebView view, int percent) {

    }

    public void onPageStarted(IBridgeWebView view, String url) {

    }

    @Override
    public void onPageEvent(IBridgeWebView view, String event) {

    }
}
