/*
 * Serves WebView requests from offline packages when OfflinePackageManager has a response for the
 * URL, and otherwise lets the WebView load the URL from the network. The request overload turns
 * the request into its URL string and delegates to the string overload, so both entry points share
 * one path.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvotec.sdk.log.WBLogger;

public class OfflineWebViewClient extends WebViewClient {

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse webResourceResponse = getOfflineResponse(url);
        if (webResourceResponse == null) {//如果本地没获取到，则使用网络的
            WBLogger.Local.tag("WBPackageManager").d("  request from remote , " + url);
            return super.shouldInterceptRequest(view, url);
        }
        return webResourceResponse;
    }

    /**
     * Any exception from the lookup is logged and swallowed, giving null. A failing offline lookup
     * therefore falls back to the remote load instead of breaking the page.
     */
    public final WebResourceResponse getOfflineResponse(String url) {
        WebResourceResponse webResourceResponse = null;
        try {
            webResourceResponse = OfflinePackageManager.getInstance().interceptRequest(url);
        } catch (Exception e) {
            WBLogger.logCustom(2, "error", "WBOfflineWebViewClient", e.toString());
            e.printStackTrace();
        }
        return webResourceResponse;
    }
}
