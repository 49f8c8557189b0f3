/*
 * Asks the web view bridge to run "show" for an id and ad unit, then blocks the calling thread
 * until the bridge reports OK through the static callback b or a timeout passes. The static
 * openSignal links showAndAwait and b, and showAndAwait is synchronized so only one wait runs at a
 * time.
 */
package unnamed;

import android.os.ConditionVariable;

import com.unity3d.splash.services.core.webview.bridge.CallbackStatus;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class WebViewCallbackWaiter {

    public static volatile ConditionVariable openSignal;

    public static synchronized boolean showAndAwait(String id, JSONObject adUnit) throws NoSuchMethodException {
        // getMethod finds only public methods, so renaming b or making it non-public makes this
        // throw NoSuchMethodException.
        Method shutdownCallback = WebViewCallbackWaiter.class.getMethod("b", CallbackStatus.class);
        // The signal is created before the invoke, so a callback that arrives during invokeMethod
        // is not lost.
        openSignal = new ConditionVariable();
        AdManager.getInstance().invokeMethod("webview", "show", shutdownCallback, id, adUnit);
        // block returns true once the signal is opened and false on timeout.
        boolean opened = openSignal.block(ListenerRegistry.getTimeoutMs());
        // It is cleared so that a callback arriving after the timeout finds null and does nothing.
        openSignal = null;
        return opened;
    }

    // Looked up by name via reflection in showAndAwait.
    public static void b(CallbackStatus callbackStatus) {
        // The field is read once into a local because showAndAwait may set it to null meanwhile.
        ConditionVariable signal = openSignal;
        // Any status other than OK leaves the waiter blocked until the timeout.
        if (signal != null && callbackStatus.equals(CallbackStatus.OK)) {
            signal.open();
        }
    }

}
