/*
 * Abstract base for hosting an embedded web page. create picks one of two concrete hosts,
 * depending on device support and the hybrid configuration. The base relays bridge messages and
 * status changes to an optional parent callback. Subclasses supply the page lifecycle, navigation
 * and view access declared abstract here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalvotec.core.hybrid.CoreHybridConfigOptions;

public abstract class WebViewBase implements HybridWebCallback {
    public JsBridgeHandler core;
    public Context context;
    public WebEventListener eventListener;
    public HybridWebCallback parentCallback;
    public String url;
    public UrlCallback urlCallback;

    public interface UrlCallback {
        void onUrl(String pageUrl);
    }

    public interface WebEventListener {
        void onPageEvent(IBridgeWebView webView, String str);

        void onPageError(IBridgeWebView webView, int code, String first, String second);
    }

    public abstract boolean canGoBack();

    public abstract JsBridgeHandler getCore();

    public abstract IBridgeWebView getHybridView();

    public abstract void goBack();

    public abstract void loadUrl(String pageUrl);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent intent);

    public abstract void onBackground();

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStop();

    public abstract void reload();

    public abstract void setOrientation(int i);

    public abstract void setScrollBarEnabled(boolean enabled);

    public String getUrl() {
        return this.url;
    }

    @Override
    public void onMessageReceived(IBridgeWebView webView, String str) {
        HybridWebCallback hybridWebCallback = this.parentCallback;
        // Without a parent callback set through setParentCallback, messages are dropped silently;
        // the same holds for status changes below.
        if (hybridWebCallback != null) {
            hybridWebCallback.onMessageReceived(webView, str);
        }
    }

    @Override
    public void onStatusChanged(IBridgeWebView webView, int i) {
        HybridWebCallback hybridWebCallback = this.parentCallback;
        if (hybridWebCallback != null) {
            hybridWebCallback.onStatusChanged(webView, i);
        }
    }

    public static WebViewBase create(Context context, String pageUrl) {
        return createForMode(context, pageUrl, 0);
    }

    public static WebViewBase createForMode(Context context, String pageUrl, int i) {
        // The check runs on every call, so the host type can differ between calls if the
        // configuration changes. i is handed unchanged to either constructor, and create always
        // passes 0.
        if (isX5Enabled()) {
            return new BrowserView(context, pageUrl, i);
        }
        return new BrowserPage(context, pageUrl, i);
    }

    public static boolean isX5Enabled() {
        // Both conditions must hold: device support first, then a configured callback that answers
        // true. A missing callback counts as false, which leaves BrowserPage as the fallback.
        if (!DeviceChecker.isX5Supported()) {
            return false;
        }
        CoreHybridConfigOptions.UseX5Callback useX5Callback = HybridConfigManager.getInstance().getHybridConfig().getUseX5Callback();
        if (useX5Callback == null) {
            return false;
        }
        return useX5Callback.useX5();
    }

    public void setParentCallback(HybridWebCallback hybridWebCallback) {
        this.parentCallback = hybridWebCallback;
    }

    public void setUrlCallback(UrlCallback urlCallback) {
        this.urlCallback = urlCallback;
    }

    public void setEventListener(WebEventListener webEventListener) {
        this.eventListener = webEventListener;
    }
}
