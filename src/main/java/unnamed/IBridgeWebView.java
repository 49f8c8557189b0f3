package unnamed;

import android.content.Context;
import android.content.Intent;

import rx.subscriptions.CompositeSubscription;

/**
 * The bridge web view as the hybrid pages see it; the system web view and the X5 web view both
 * implement it.
 */
public interface IBridgeWebView {

    void bindContext(Context context);

    String getWebViewId();

    void loadUrl(String url);

    void onPause();

    void onResume();

    void clearHistory();

    void destroy();

    String getUrl();

    String getTitle();

    boolean canGoBack();

    void addBridgeHandler(String handlerName, VerifyCallback verifyCallback);

    void launch(String url);

    void platformCall(String jsFunctionName, String message, BridgeCallback callback);

    void retToPlatform(String fromJsMessage);

    boolean hasBridgeHandler(String handlerName);

    JsBridgeHandler getOpenPlatformHandler();

    String getHostname();

    void updateHostname(String hostname);

    /** Runs script in the page (both web views take android's ValueCallback). */
    void evaluateJavascript(String script, android.webkit.ValueCallback<String> resultCallback);

    Context getContextWrapper();

    boolean isAcceptTeamData();

    void setAcceptTeamData(boolean acceptTeamData);

    void setCookiesAfterTransformTicket(String url, String ticket, String payload);

    void setCookiesWithTicket(String url);

    void setCookiesWithoutTicket(String url);

    CompositeSubscription getCompositeSubscription();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setPermissionRequestListener(PermissionRequestListener permissionListener);

    /**
     * The gateway finds the page that serves its requests by the page's activity (PandaBridge,
     * ResponseHelper.findActivityByIdentify), so the view keeps no listener.
     */
    default void setGatewayListener(GatewayListener listener) {
    }

    /**
     * Calls a JS handler by name; same as platformCall.
     */
    default void callHandler(String handlerName, String data, BridgeCallback callback) {
        platformCall(handlerName, data, callback);
    }

    /**
     * Whether a native handler is registered for this interactive id.
     */
    default boolean hasInteractive(String interactiveId) {
        return hasBridgeHandler(interactiveId);
    }
}
