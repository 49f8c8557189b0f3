/*
 * Exposes a method that JavaScript can call to forward web player event strings, tagged with this
 * bridge's placement id, to the current WebViewHost app.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.unity3d.splash.services.ads.webplayer.WebPlayerEvent;
import com.unity3d.splash.services.core.webview.WebViewEventCategory;

/**
 * WebPlayer 桥接环境。
 */
public class WebPlayerBridge2 {

    public final String placementId;

    public WebPlayerBridge2(String placementId) {
        this.placementId = placementId;
    }

    /*
    事件处理
     */
    @JavascriptInterface
    public void handleEvent(String eventString) {
        // Events that arrive while no current app exists are discarded.
        if (WebViewHost.getCurrentApp() != null) {
            WebViewHost.getCurrentApp().sendEvent(WebViewEventCategory.WEBPLAYER, WebPlayerEvent.WEBPLAYER_EVENT, eventString, placementId);
        }
    }
}
