/*
 * Receives messages and integer status changes, each tagged with its bridge web view.
 */
package unnamed;

public interface HybridWebCallback {
    void onMessageReceived(IBridgeWebView webView, String message);

    void onStatusChanged(IBridgeWebView webView, int status);
}
