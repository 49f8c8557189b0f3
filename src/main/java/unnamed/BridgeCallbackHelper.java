/*
 * Stores the given timeout in ListenerRegistry, then invokes the web-view callback with no
 * arguments.
 */
package unnamed;

import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

public class BridgeCallbackHelper {

    @BridgeExposed
    public static void notifyCallback(Integer timeout, WebViewCallback callback) {
        ListenerRegistry.setTimeoutMs(timeout);
        callback.invoke();
    }
}
