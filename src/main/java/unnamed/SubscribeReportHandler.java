/*
 * Subscribes a web view to a topic on a host and port taken from a JSON request, then reports the
 * outcome through the bridge callback. handle checks the JSON fields first. resolveWebView then
 * picks the target web view from the activity, its dialog fragments or the voice room provider.
 * Finally, SubscribeManager performs the subscription, and its MqttCallback answers with result 1
 * or 0.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.hybrid.view.activity.BaseWebViewActivity;
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;

import java.util.List;
import java.util.Map;

public class SubscribeReportHandler implements BridgeModuleHandler {
    /**
     * Lookup order: null or empty params means the activity's current web view. Otherwise it tries
     * a WebViewFragmentDialog or NewWebViewFragmentDialog whose web view id equals
     * params["WebViewId"], then the activity's current web view, then the voice room provider. A
     * context that is not a FragmentActivity yields null.
     */
    private IBridgeWebView resolveWebView(Context context, Map<String, Object> params) {
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (params == null || params.isEmpty()) {
            return activity instanceof BaseWebViewActivity
                    ? ((BaseWebViewActivity) activity).getCurrentWebView()
                    : null;
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            String webViewId = (String) params.get("WebViewId");
            for (Fragment fragment : fragments) {
                if (fragment instanceof WebViewFragmentDialog) {
                    WebViewFragmentDialog dialog = (WebViewFragmentDialog) fragment;
                    if (dialog.getWebView() != null
                            && TextUtils.equals(dialog.getWebView().getWebViewId(), webViewId)) {
                        return dialog.getWebView();
                    }
                } else if (fragment instanceof NewWebViewFragmentDialog) {
                    NewWebViewFragmentDialog dialog = (NewWebViewFragmentDialog) fragment;
                    if (dialog.getWebView() != null
                            && TextUtils.equals(dialog.getWebView().getWebViewId(), webViewId)) {
                        return dialog.getWebView();
                    }
                }
            }
        }
        if (activity instanceof BaseWebViewActivity) {
            return ((BaseWebViewActivity) activity).getCurrentWebView();
        }
        // Reached only with non-empty params when no dialog matched and the activity is not a
        // BaseWebViewActivity; a provider of any other type gives null.
        String webViewId = (String) params.get("WebViewId");
        Object provider = ARouter.getInstance()
                .build("/voiceRoom/provider")
                .navigation();
        if (provider instanceof IVoiceroomProvider) {
            return ((IVoiceroomProvider) provider).getRoomInfo(context, webViewId);
        }
        return null;
    }

    @Override
    public void handle(Context context, String action, String param,
                                       JsonElement jsonElement, Map<String, Object> params,
                                       Object callbackId) {
        // A missing or invalid required field (host, port or topic) ends the call with no
        // callback, and an empty host or topic counts as missing.
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            return;
        }

        JsonElement hostEl = jsonElement.getAsJsonObject().get("host");
        if (hostEl == null || !hostEl.isJsonPrimitive()) return;
        String host = hostEl.getAsString();

        if (TextUtils.isEmpty(host)) return;

        JsonElement portEl = jsonElement.getAsJsonObject().get("port");
        if (portEl == null || !portEl.isJsonPrimitive()) return;
        // getAsInt also parses a numeric string, so "port": "1883" and "port": 1883 both give
        // 1883.
        int port = portEl.getAsInt();

        JsonElement topicEl = jsonElement.getAsJsonObject().get("topic");
        if (topicEl == null || !topicEl.isJsonPrimitive()) return;
        String topic = topicEl.getAsString();

        if (TextUtils.isEmpty(topic)) return;

        // cmd is optional, but if present it must be a primitive or the request is dropped.
        JsonElement cmdEl = jsonElement.getAsJsonObject().get("cmd");
        String cmd = null;
        if (cmdEl != null) {
            if (!cmdEl.isJsonPrimitive()) return;
            cmd = cmdEl.getAsString();
        }

        JsonElement messageEl = jsonElement.getAsJsonObject().get("message");
        // toString serializes the element as JSON, so a string value hi arrives with its quote
        // characters and an object as its JSON text; an absent field gives null.
        String message = messageEl != null ? messageEl.toString() : null;

        IBridgeWebView webView = resolveWebView(context, params);

        // Without a resolved web view nothing is subscribed and no callback is sent.
        if (webView != null) {
            if (cmd != null && cmd.contains("reportUrl")) {

            }
            // On failure the same callbackId receives {"result":0}, and on success {"result":1}.
            SubscribeManager.getInstance().subscribe(webView, host, port, topic, cmd, message, new MqttCallback() {
                @Override
                public void onFailure() {
                    BaseNativeHandler.invokeCallback(callbackId, "{\"result\":0}");
                }

                @Override
                public void onSuccess() {
                    BaseNativeHandler.invokeCallback(callbackId, "{\"result\":1}");
                }
            });
        }
    }
}
