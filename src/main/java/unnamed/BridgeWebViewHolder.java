/*
 * Keeps a single BridgeWebView for the process, created on first request from the caller's
 * application context and reused after that; the shared holder lives in the nested Holder class,
 * built when Holder is first loaded.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;

public class BridgeWebViewHolder {
    public BridgeWebView webView;
    public static boolean initialized = false;

    public BridgeWebViewHolder() {
    }

    public static BridgeWebViewHolder getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final BridgeWebViewHolder INSTANCE = new BridgeWebViewHolder();

        public static BridgeWebViewHolder getInstance() {
            return INSTANCE;
        }
    }

    public BridgeWebView getWebView(Context context) {
        // Once a view exists, later calls ignore their context argument and return that same view.
        if (!hasWebView()) {
            // 修复内存泄漏, 加载webView改成全局单例，传递applicationcontext
            webView = new BridgeWebView(context.getApplicationContext());
        }
        return webView;
    }

    public boolean hasWebView() {
        return (webView != null);
    }
}
