/*
 * Sits between the X5 WebView and its bridge. Each URL load is decoded and then sent either to the
 * return-data handler or to the queue fetch; other URLs load as usual. When a page finishes, the
 * messages held back before it loaded are registered in order and the held list is dropped.
 */
package unnamed;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * X5BridgeWebView 的 WebViewClient（同 BaseWebViewClient）：截获 JS 桥的 yy:// 地址交给桥处理，页面加载完后发出启动前积压的消息
 */
public class BridgeWebViewClient extends WebViewClient {

    public final X5BridgeWebView webView;

    public BridgeWebViewClient(X5BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        try {
            // Before decoding, a % not followed by two hex digits becomes %25 and + becomes %2B,
            // so URLDecoder keeps both as they are instead of throwing or turning + into a space.
            // For example, "a+b%zz" decodes back to "a+b%zz".
            url = URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // "yy://return/..." 是 JS 回传的结果（retToPlatform 按回调 id 分发），其余 "yy://" 表示 JS 有消息排队，取回队列
        if (url.startsWith(CallbackIdUtil.RETURN_DATA)) {
            webView.retToPlatform(url);
            return true;
        } else if (url.startsWith("yy://")) {
            webView.sendStartupMessages();
            // Returning true stops the WebView from trying to load the bridge URL itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        List<BridgeMessage> startupMessages = webView.getStartupMessage();
        if (startupMessages != null) {
            for (BridgeMessage message : startupMessages) {
                webView.registerMessage(message);
            }
            // The held list is dropped after one pass, so its messages are registered only once.
            webView.setStartupMessage(null);
        }
    }
}
