package unnamed;

import com.zalvotec.core.soofun.h5game.H5GameWebviewContainer;

/**
 * Holds the SooFun game's WebView and the container strategy showing it while the game fragment
 * is being taken down; the fragment itself destroys the WebView.
 */
public final class GameViewRegistry {
    private static IBridgeWebView webView;
    private static WebViewBase strategy;

    private GameViewRegistry() {
    }

    public static void setWebView(IBridgeWebView view) {
        webView = view;
    }

    public static void setStrategy(WebViewBase base) {
        strategy = base;
    }

    /**
     * Drops the strategy's callbacks to the screen, as for the cached H5 game strategy.
     */
    public static void reset() {
        H5GameWebviewContainer.INSTANCE.releaseStrategy(strategy);
    }

    /**
     * Removes the "NativeBridge" interface from the game WebView and forgets both.
     */
    public static void release() {
        H5GameWebviewContainer.INSTANCE.removeBridgeInterface(webView);
        webView = null;
        strategy = null;
    }
}
