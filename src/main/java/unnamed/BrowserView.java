/*
 * Wraps an X5BridgeWebView as a WebViewBase. The constructor builds the view and keeps its JS
 * bridge handler as core, and onResume wires settings, listeners and a page client onto it. The
 * other overrides each forward to a single web-view call. Two teardown paths, setScrollBarEnabled
 * and onBackground, destroy the view and null the field; after that, only those two and onStop
 * tolerate a missing view. Navigations pass through the inner client, which reports pages and
 * errors to the event listener and hands non-web schemes to other apps.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class BrowserView extends WebViewBase {
    /**
     * The wrapped view. It is set in the constructor and nulled by either teardown path, so
     * methods that use it without a null check must run before teardown.
     */
    public X5BridgeWebView webView;

    public BrowserView(Context context, String url, int openDomain) {
        this.context = context;
        this.url = url;
        if (!TextUtils.isEmpty(url) && !this.url.startsWith("http")) {
            this.url = "";
        }
        webView = new X5BridgeWebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // core keeps the bridge handler for app-state callbacks and for getCore.
        core = webView.getOpenPlatformHandler();
        // Only openDomain 1 registers the custom host list as allowed, and a null list registers
        // nothing.
        if (openDomain == 1) {
            JsBridgeHandler handler = webView.getOpenPlatformHandler();
            String[] hosts = WebConfig.getCustomUrls();
            if (hosts != null) {
                handler.registerAllowedHandler(Arrays.asList(hosts));
            }
        }
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void setScrollBarEnabled(boolean isFullScreen) {
        // In full-screen mode, a fixed app-state JSON is sent through core before teardown, while
        // the view still exists.
        if (isFullScreen) {
            if (core != null) {
                core.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"3\"}");
            }
        }
        // The listener is cleared and the view detached from its parent before destroy, which
        // requires the parent to be a ViewGroup. The field is then nulled, so a second call does
        // nothing.
        if (webView != null) {
            webView.setDownloadListener(null);
            webView.release();
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onBackground() {
        if (webView != null) {
            webView.setListener(null);
            webView.release();
            // The current page is replaced with a blank HTML document before history is cleared
            // and the view destroyed. This path clears the bridge listener, where the other
            // teardown clears the download listener.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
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

    @Override
    public void reload() {
        // Steps back one history entry.
        webView.goBack();
    }

    @Override
    public void loadUrl(String topic) {
        // Passes the argument to setCookiesWithTicket; nothing is loaded here.
        webView.setCookiesWithTicket(topic);
    }

    @Override
    public void goBack() {
        // Launches the URL kept by the constructor.
        webView.launch(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate() {
        webView.onPause();
    }

    @Override
    public void onPause() {
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        // Reloads the current page.
        webView.reload();
    }

    @Override
    public void setOrientation(int color) {
        // The int argument is applied as the background color.
        webView.setBackgroundColor(color);
    }

    @Override
    public void onResume() {
        // This is the wiring step: settings are applied, this object becomes the view's listener,
        // downloads go to DownloadStarter and the page client is installed. Page events reach the
        // event listener only after this runs.
        WebSettingsConfigurator.apply(webView.getSettings());

        webView.setListener(this);
        webView.setDownloadListener(new DownloadStarter(context));
        webView.bindContext(context);
        webView.updateHostname(url);

        webView.setWebViewClient(new BridgeWebViewClient(webView));
    }

    public static class DownloadStarter implements DownloadListener {

        /**
         * Held weakly so a pending listener does not keep the Context alive; once the Context is
         * collected, downloads are ignored.
         */
        public final WeakReference<Context> contextRef;

        public DownloadStarter(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            Uri uri = Uri.parse(url);
            // Hands the download URL to whatever app handles ACTION_VIEW. If none is installed,
            // the exception is printed and nothing else happens.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop() {
        if (webView == null) {
            return;
        }

        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }

        String userAgent = settings.getUserAgentString();
        // Only a user agent that differs from the stored one is saved and logged remotely, so
        // repeated calls with the same agent log once.
        if (TextUtils.equals(userAgent, UserAgentStore.getInstance().getUserAgent())) {
            return;
        }
        UserAgentStore.getInstance().setUserAgent(userAgent);
        WBLogger.Remote.logImmediately(2, "BrowserActivity", "WebViewVersion", "UserAgent: " + userAgent);
    }

    /**
     * Shares its simple name with the unnamed.BridgeWebViewClient it extends, so the superclass is
     * named in full.
     */
    public class BridgeWebViewClient extends unnamed.BridgeWebViewClient {

        public BridgeWebViewClient(X5BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The superclass handles the page first. The listener then gets it, but only for
            // X5BridgeWebView instances.
            if (eventListener != null && webView instanceof X5BridgeWebView) {
                eventListener.onPageEvent((X5BridgeWebView) webView, url);
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            if (eventListener != null && webView instanceof X5BridgeWebView) {
                eventListener.onPageError((X5BridgeWebView) webView, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
            if (webView.getHitTestResult() != null && !TextUtils.isEmpty(url)) {
                if (!url.startsWith("yy://return/") && !url.startsWith("yy://")) {
                    loadUrl(url);
                    if (urlCallback != null) urlCallback.onUrl(url);

                    BrowserView.this.webView.updateHostname(url);
                }
            }
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("yy://return/") || url.startsWith("yy://")) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }

                // Other schemes, for example tel:123, open in an external app. Clearing the
                // component and selector leaves resolution to the action and data alone. True is
                // returned even when no app matches, so the web view never loads these URLs.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setComponent(null);
                    intent.setSelector(null);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // An empty URL falls back to the superclass.
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
