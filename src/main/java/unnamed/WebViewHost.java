/*
 * Contract for a web view component that a host drives: loading and reloading URLs, running
 * scripts, posting messages and events into the page, toggling visibility, closability and touch
 * handling, and tearing it down with destroy.
 */
package unnamed;

import android.content.Context;
import android.view.ViewParent;

import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import org.json.JSONObject;

public interface WebViewHost extends ViewComponent {
    void handleMessage(WBMessage wbMessage);

    ViewParent getParent();

    void setCanVisible(boolean b);

    void setVisibility(int visibility);

    void evaluateScript(String url);

    void reload();

    void setUrl(String url);

    void loadUrl(String url);

    void setClosable(boolean b);

    void postMessage(String event);

    void attachContext(Context webViewClient);

    void destroy();

    void setCanHandleMotionEvent(boolean b);

    void sendEvent(int code, JSONObject data);

    void playAvatarAnimation(String animationId);

    void resetContainer();

    void onCocosAnimComplete();
}
