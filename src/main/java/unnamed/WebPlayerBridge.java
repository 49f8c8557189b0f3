/*
 * Exposes static operations that act either on a WebPlayer looked up by id or on per-id settings
 * in WebPlayerSettings, and report the outcome through a WebViewCallback. Lookup goes from
 * findWebPlayer to getWebPlayerView, which reads the view from the current ViewManager's
 * "webplayer" listener. The load operations hand the call to UiThreadRunner and invoke the
 * callback right away, so their success means scheduled, not loaded. The settings operations work
 * without any player existing.
 */
package unnamed;

import android.view.View;

import com.unity3d.splash.services.ads.webplayer.WebPlayer;
import com.unity3d.splash.services.ads.webplayer.WebPlayerError;
import com.unity3d.splash.services.core.log.DeviceLog;
import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebPlayerBridge {

    public static WebPlayer getWebPlayerView() {
        // Returns null when there is no current manager, no "webplayer" listener, or no view. The
        // cast assumes the listener's view is a WebPlayer; any other View type throws
        // ClassCastException.
        if(ViewManager.getCurrent() != null) {
            AdUnitListener listener = ViewManager.getCurrent().getListener("webplayer");
            if (listener != null) {
                View view = listener.getView();
                if (view != null) {
                    return (WebPlayer) view;
                }
            }
        }

        return null;
    }

    public static WebPlayer findWebPlayer(String id) {
        // c starts at 65535, which matches no case below. Only an id equal to "webplayer" moves it
        // to 0, because the hash case only narrows and equals confirms. Every other id, including
        // one with a colliding hash, returns null. A null id throws NullPointerException at
        // hashCode.
        char c = 65535;

        switch (id.hashCode()) {
            case -318269643:
                if (id.equals("webplayer")) {
                    c = 0;
                }
                break;
        }

        switch (c) {
            case 0:
                return getWebPlayerView();
            default:
                return null;
        }
    }

    @WebViewExposed
    public static void applySettings(JSONArray data, String id, WebViewCallback callback) {
        WebPlayer player = findWebPlayer(id);
        if(player != null) {
            player.n(data);
            // Unlike the load methods, player.n is called directly on the calling thread, and the
            // callback fires after it returns.
            callback.invoke();
        } else {
            callback.error(WebPlayerError.WEBPLAYER_NULL);
        }
    }

    @WebViewExposed
    public static void clearStoredData(String id, WebViewCallback callback) {
        // Removes all three kinds of per-id settings without looking up a player, so it reports
        // success for any id.
        WebPlayerSettings.getInstance().removeWebSettings(id);
        WebPlayerSettings.getInstance().removePlayerSettings(id);
        WebPlayerSettings.getInstance().removeEventSettings(id);
        callback.invoke();
    }

    @WebViewExposed
    public static void loadUrl(final String url, String id, WebViewCallback callback) {
        final WebPlayer player = findWebPlayer(id);
        if(player != null) {
            // The load call is handed to UiThreadRunner and not awaited; the callback below
            // reports only that it was scheduled, not that the page loaded.
            UiThreadRunner.run(new Runnable() {
                public void run() {
                    player.loadUrl(url);
                }
            });
            callback.invoke();
        } else {
            callback.error(WebPlayerError.WEBPLAYER_NULL);
        }
    }

    @WebViewExposed
    public static void loadData(final String data, final String mimeType, final String encoding, String id, WebViewCallback callback) {
        final WebPlayer player = findWebPlayer(id);
        if(player != null) {
            UiThreadRunner.run(new Runnable() {
                public void run() {
                    player.loadData(data, mimeType, encoding);
                }
            });
            callback.invoke();
        } else {
            callback.error(WebPlayerError.WEBPLAYER_NULL);
        }
    }

    @WebViewExposed
    public static void loadDataWithBaseUrl(final String baseUrl, final String data, final String mimeType, final String encoding, String id, WebViewCallback callback) {
        final WebPlayer player = findWebPlayer(id);
        if(player != null) {
            UiThreadRunner.run(new Runnable() {
                public void run() {
                    player.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);
                }
            });
            callback.invoke();
        } else {
            callback.error(WebPlayerError.WEBPLAYER_NULL);
        }
    }

    @WebViewExposed
    public static void storeData(JSONObject data, String id, WebViewCallback callback) {
        // Event settings are stored apart from the web and player settings that
        // storeDataAndSettings writes; clearStoredData removes all three.
        WebPlayerSettings.getInstance().putEventSettings(id, data);
        callback.invoke();
    }

    @WebViewExposed
    public static void storeDataAndSettings(JSONObject data, JSONObject settings, String id, WebViewCallback callback) {
        WebPlayerSettings.getInstance().putWebSettings(id, data);
        WebPlayerSettings.getInstance().putPlayerSettings(id, settings);
        callback.invoke();
    }

    @WebViewExposed
    public static void getErroredSettings(String id, WebViewCallback callback) {
        WebPlayer player = findWebPlayer(id);

        if(player != null) {
            // Copies each entry into a JSONObject. A non-String key or a value put rejects ends
            // the copying at that entry, and the callback still receives the entries copied so
            // far.
            Map <String, Object> map = player.getErroredSettings();
            JSONObject settings = new JSONObject();
            try {
                Set set = map.entrySet();
                for (Object aSet : set) {
                    Map.Entry entry = (Map.Entry) aSet;
                    settings.put((String) entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                DeviceLog.h("Error forming JSON object", e);
            }
            callback.invoke(settings);
        } else {
            callback.error(WebPlayerError.WEBPLAYER_NULL);
        }

    }
}
