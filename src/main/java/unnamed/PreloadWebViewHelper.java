/*
 * Keeps one lazily created helper that owns a BridgeWebView and a main-looper Handler for loading
 * an h5 page ahead of time. initWebView creates or reuses the view and applies settings and a
 * client, and preloadUrl posts the load to the main thread. destroyPreloadWebView posts the
 * teardown that destroys the view, clears the handler and drops the shared instance. preloadUrl
 * does nothing if initWebView has not yet given the helper a view, and after destruction
 * getInstance builds a fresh helper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.sdk.log.WBLogger;

/**
 * 预加载 h5 页面的 WebView 帮助类
 */
public class PreloadWebViewHelper {

    public final static String TAG =  "PreLoadh5Help--";
    public BridgeWebView webView;
    public Handler handler;

    /**
     * Shared instance read by getInstance and peekInstance; setInstance(null) in the teardown lets
     * the next getInstance create a new helper.
     */
    public static volatile PreloadWebViewHelper  instance;

    public static PreloadWebViewHelper peekInstance() {
        return instance;
    }

    public static void setInstance(PreloadWebViewHelper instance) {
        PreloadWebViewHelper.instance = instance;
    }

    public static PreloadWebViewHelper getInstance() {
        if (instance == null) {
            synchronized (PreloadWebViewHelper.class) {
                if (instance == null) {
                    instance = new PreloadWebViewHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化本地预加载web
     */
    public void initWebView(final Context context){
        if (context != null) {
            WBLogger.Logcat.tag(TAG).d("initWebView 开始   preloadWebView = " + webView);
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            if (webView == null){
                webView = new BridgeWebView(context);
            }
            // Settings, background and client are reapplied on every call, even when an existing
            // view is reused; background 0 is a fully transparent color.
            webView.setBackgroundColor(0);
            WebSettingsConfigurator.applyDefaults(webView.getSettings());
            webView.setWebViewClient(new BaseWebViewClient(webView));
            WBLogger.Logcat.tag(TAG).d("initWebView 以后   preloadWebView = " + webView);
        }
    }

    /**
     * 在主线程开始预加载h5
     * @param url 预加载的地址
     */
    public void preloadUrl(final String url, final FragmentActivity activity){
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Both checks run inside the posted runnable, so the state of the view when it executes
        // decides the outcome. With an empty url the view is still bound to the activity and given
        // the hostname, but nothing loads.
        handler.post(new Runnable() {
            @Override
            public void run() {
                WBLogger.Logcat.tag(TAG).d("===========preloadWebView handler.postDelayed   activity == null :  " + (activity == null));
                if (webView != null && activity != null) {
                    WBLogger.Logcat.tag(TAG).d("preloadWebView 开始 overrideUrlHost 和 loadUrlWithTicket  curent = " + Thread.currentThread());
                    webView.bindContext(activity);
                    webView.updateHostname(url);
                    if (!TextUtils.isEmpty(url)) {
                        webView.setCookiesWithTicket(url);
                        webView.loadUrl(url);
                        WBLogger.Logcat.tag(TAG).d("开始，URL= " + url);
                    }
                }
            }
        });
    }


    /**
     * Without a url there is no page to load; the view made by initWebView is kept ready.
     */
    public void preloadDefault() {
        WBLogger.Logcat.tag(TAG).d("preloadDefault, no url, preloadWebView = " + webView);
    }

    public void destroyPreloadWebView(){
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                WBLogger.Logcat.tag(TAG).d("js交互，开始销毁 preloadWebViewDestroy 前 curent = " + Thread.currentThread() + "  preloadWebView = " + webView);
                if (webView != null) {
                    webView.destroy();
                    webView = null;
                }
                if (handler != null){
                    // Removing all callbacks drops runnables still queued on this handler, such as
                    // a preload posted after this teardown; a later call on this helper creates a
                    // new handler.
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (PreloadWebViewHelper.peekInstance() != null){
                    PreloadWebViewHelper.setInstance(null);
                }
                WBLogger.Logcat.tag(TAG).d("js交互，开始销毁 preloadWebViewDestroy 后 curent = " + Thread.currentThread() + "  preloadWebView = " + webView);
            }
        });
    }

}
