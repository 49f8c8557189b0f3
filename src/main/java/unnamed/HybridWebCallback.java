package unnamed;

public interface HybridWebCallback {
    void onMessageReceived(BridgeWebView2 webView, String message);

    void onStatusChanged(BridgeWebView2 webView, int status);
}
