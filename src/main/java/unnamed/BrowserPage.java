/*
 * Wraps a BridgeWebView as a WebViewBase. The constructor builds the view and keeps its bridge
 * handler as core, onResume wires up settings, listeners and the page client, and goBack then
 * loads the stored url. There are two teardown paths, setScrollBarEnabled and onBackground, and
 * both set webView to null. After either one runs, the methods that use webView without a null
 * check (reload, loadUrl, goBack, onCreate, onPause, onDestroy, setOrientation and
 * onActivityResult) must not be called. BridgeWebViewClient forwards page events and sends non-web
 * schemes to outside activities, while FileDownloadListener hands downloads to the system.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * 系统 WebView 实现。方法名按 WebViewBase 的槽位（调用方与 BrowserView 同一套）：onResume 初始化，goBack 加载初始地址，
 * reload 网页回退，onDestroy 重新加载，onCreate/onPause 暂停/恢复 WebView。
 */
public class BrowserPage extends WebViewBase {
    public BridgeWebView webView;

    /**
     * 构造方法
     *
     * @param context 上下文环境
     * @param url     地址，非 http 开头时置空
     * @param type    为 1 时注册允许的标识
     */
    public BrowserPage(Context context, String url, int type) {
        this.context = context;
        this.url = url;
        if (!TextUtils.isEmpty(url)
                && !this.url.startsWith("http")) {
            this.url = "";
        }
        webView = new BridgeWebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // core keeps the view's open-platform handler, which is used for app-state callbacks and
        // returned by getCore.
        core = webView.getOpenPlatformHandler();
        if (type == 1) {
            JsBridgeHandler openPlatformHandler = webView.getOpenPlatformHandler();
            // The configured custom urls are registered as allowed identifiers only when type is
            // 1, and a null array skips registration.
            String[] allowedIdentifiers = WebConfig.getCustomUrls();
            if (allowedIdentifiers != null) {
                openPlatformHandler.registerAllowedHandler(Arrays.<String>asList(allowedIdentifiers));
            }
        }
    }

    /**
     * 能否返回
     *
     * @return 如果能后退，返回true，否则返回false
     */
    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * 释放并销毁 WebView
     *
     * @param scrollBarEnabled 为 true 时先通知 h5 中止游戏
     */
    @Override
    public void setScrollBarEnabled(boolean scrollBarEnabled) {
        // The app-state message is sent only when the flag is true and core is set, and it goes
        // out before teardown so the page can still receive it.
        if (scrollBarEnabled && core != null) {
            // 通知h5中止游戏
            core.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"3\"}");
        }
        // The view must still have a ViewGroup parent at this point, because the parent is cast
        // and used without a check.
        if (null != webView) {
            webView.setDownloadListener(null);
            webView.release();
            webView.removeAllViews();
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            // Once the field is null, a second call to either teardown method does nothing.
            webView = null;
        }
    }

    /**
     * 清空内容并销毁 WebView
     */
    @Override
    public void onBackground() {
        if (null != webView) {
            webView.setListener(null);
            webView.release();
            // Loading an empty HTML document blanks the visible content before history is cleared.
            // Unlike setScrollBarEnabled, this path clears the bridge listener instead of the
            // download listener and sends no app-state message.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 网页回退
     */
    @Override
    public void reload() {
        webView.goBack();
    }

    /**
     * 为地址设置带票据的 Cookie
     *
     * @param url 请求地址
     */
    @Override
    public void loadUrl(String url) {
        // This only sets ticket cookies for the given url and does not navigate.
        // shouldOverrideUrlLoading calls it for each intercepted link.
        webView.setCookiesWithTicket(url);
    }

    /**
     * 加载初始地址
     */
    @Override
    public void goBack() {
        // Loads the url kept by the constructor, which may be empty after the http prefix check.
        webView.loadUrl(url);
    }


    /**
     * activity响应
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        webView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 暂停 WebView
     */
    @Override
    public void onCreate() {
        webView.onPause();
    }


    /**
     * 恢复 WebView
     */
    @Override
    public void onPause() {
        webView.onResume();
    }

    /**
     * 重新加载（网络恢复后重试）
     */
    @Override
    public void onDestroy() {
        webView.reload();
    }

    @Override
    public void setOrientation(int color) {
        webView.setBackgroundColor(color);
    }

    /**
     * 初始化 WebView 的设置与回调
     */
    @Override
    public void onResume() {
        // Applies the settings, bridge listener, download handler, bound context, hostname and
        // page client here rather than in the constructor.
        WebSettingsConfigurator.configure(webView.getSettings());
        webView.setListener(this);
        webView.setDownloadListener(new FileDownloadListener(context));
        webView.bindContext(context);
        webView.updateHostname(url);
        webView.setWebViewClient(new BridgeWebViewClient(webView));
    }

    /**
     * UserAgent 变化时保存并上报
     */
    @Override
    public void onStop() {
        // The user agent is saved and logged only when it differs from the stored one, so repeated
        // calls with the same agent do nothing.
        if (webView != null && webView.getSettings() != null) {
            String ua = webView.getSettings().getUserAgentString();
            if (!TextUtils.equals(ua, UserAgentStore.getInstance().getUserAgent())) {
                UserAgentStore.getInstance().saveUserAgent(ua);
                WBLogger.Remote.logImmediately(2, "BrowserActivity", "WebViewVersion", "UserAgent: " + ua);
            }

        }
    }

    /**
     * This is an inner class so it can reach BrowserPage's loadUrl, webView and context. The
     * page-finished and error callbacks run the base behaviour first, then notify eventListener
     * when it is set and the view is a BridgeWebView.
     */
    public class BridgeWebViewClient extends BaseWebViewClient {


        public BridgeWebViewClient(BridgeWebView bridgeWebView) {
            super(bridgeWebView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (eventListener != null && view instanceof BridgeWebView) {
                eventListener.onPageEvent(((BridgeWebView) view), url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (eventListener != null && view instanceof BridgeWebView){
                eventListener.onPageError((BridgeWebView) view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlTemp) {

            if (view.getHitTestResult() != null) {
                if (!TextUtils.isEmpty(urlTemp) && !urlTemp.startsWith("yy://return/")
                        && !urlTemp.startsWith("yy://")) {
                    BrowserPage.this.loadUrl(urlTemp);
                    if (urlCallback != null) {
                        urlCallback.onUrl(urlTemp);
                    }
                    BrowserPage.this.webView.updateHostname(urlTemp);
                }
            }

            if (!TextUtils.isEmpty(urlTemp) && urlTemp.startsWith("file://")) {
                return false;
            }
            if (!TextUtils.isEmpty(urlTemp) && (!urlTemp.startsWith("http:") && !urlTemp.startsWith("https:")) &&
                    (!urlTemp.startsWith("yy://return/") && !urlTemp.startsWith("yy://"))) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlTemp));
                    // Clearing the component and selector leaves the system to resolve the intent
                    // by its action and data alone.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    BrowserPage.this.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else
                return super.shouldOverrideUrlLoading(view, urlTemp);
        }


    }

    public static class FileDownloadListener implements DownloadListener {
        public final WeakReference<Context> contextRef;

        public FileDownloadListener(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            // Through the weak reference, the listener does not keep the context alive, and once
            // the context has been collected, downloads are ignored.
            Context context = contextRef.get();
            if (context == null) {
                return;
            }

            // Only the url is used; the user agent, content disposition, mime type and length are
            // ignored. If no activity can open the url, the stack trace is printed.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public JsBridgeHandler getCore() {
        return core;
    }

    @Override
    public IBridgeWebView getHybridView() {
        return webView;
    }
}
