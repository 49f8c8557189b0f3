/*
 * Bridge handler that subscribes a web page to a socket topic. It reads host, port and topic from
 * the JSON arguments, stopping at the first one missing or invalid. Then it locates the web view
 * the call came from and passes it to SubscribeManager. The lookup first scans web view dialog
 * fragments for a matching WebViewId, then uses the activity's current web view or, in other
 * activities, the voice room provider's lookup.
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

public class SocketConnectHandler implements BridgeModuleHandler {

    private IBridgeWebView findWebView(final Context context, final Map<String, Object> params) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // Without bridge params there is no fragment search and no voice room fallback; only a
            // BaseWebViewActivity can supply a web view then.
            if (params != null && !params.isEmpty()) {
                List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
                if (!fragmentList.isEmpty()) {
                    // The WebViewId value must be a String or absent; any other type fails this
                    // cast.
                    String webViewId = (String) params.get("WebViewId");
                    // The first matching fragment wins. TextUtils.equals treats null as equal to
                    // null, so with no WebViewId a dialog whose web view has no id also matches.
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof WebViewFragmentDialog) {
                            WebViewFragmentDialog dialog = (WebViewFragmentDialog) fragment;
                            if (dialog.getWebView() != null && TextUtils.equals(dialog.getWebView().getWebViewId(), webViewId)) {
                                return dialog.getWebView();
                            }
                        } else if (fragment instanceof NewWebViewFragmentDialog) {
                            NewWebViewFragmentDialog dialog = (NewWebViewFragmentDialog) fragment;
                            if (dialog.getWebView() != null && TextUtils.equals(dialog.getWebView().getWebViewId(), webViewId)) {
                                return dialog.getWebView();
                            }
                        }
                    }
                }
                // With no matching dialog, a web view activity's current web view is used even if
                // its id differs from WebViewId.
                if (activity instanceof BaseWebViewActivity) {
                    IBridgeWebView webView = ((BaseWebViewActivity) activity).getCurrentWebView();
                    return webView;
                } else { //语音房间
                    // The same WebViewId value is used here as the room id.
                    String roomId = (String) params.get("WebViewId");
                    // If the route yields nothing or an object of another type, the lookup falls
                    // through and returns null.
                    Object provider = ARouter.getInstance().build("/voiceRoom/provider").navigation();
                    if (provider instanceof IVoiceroomProvider) {
                        IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) provider;
                        return voiceroomProvider.getRoomInfo(context, roomId);
                    }
                }
            } else {
                if (activity instanceof BaseWebViewActivity) {
                    IBridgeWebView webView = ((BaseWebViewActivity) activity).getCurrentWebView();
                    return webView;
                }
            }
        }
        return null;
    }

    @Override
    public void handle(Context context, String action, String params, JsonElement jsonObject, Map<String, Object> bridgeParams, Object callBack) {
        // Each missing or malformed field ends the call silently, so no subscription is made.
        if (jsonObject == null || !jsonObject.isJsonObject()) {
            return;
        }

        JsonElement hostElement = jsonObject.getAsJsonObject().get("host");
        if (hostElement == null || !hostElement.isJsonPrimitive()) {
            return;
        }
        String host = hostElement.getAsString();
        if (TextUtils.isEmpty(host)) {
            return;
        }

        JsonElement portElement = jsonObject.getAsJsonObject().get("port");
        if (portElement == null || !portElement.isJsonPrimitive()) {
            return;
        }
        // Gson parses numeric strings too, so "8080" given as a string gives port 8080; a
        // non-numeric value throws.
        int port = portElement.getAsInt();

        JsonElement topicElement = jsonObject.getAsJsonObject().get("topic");
        if (topicElement == null || !topicElement.isJsonPrimitive()) {
            return;
        }
        String topic = topicElement.getAsString();
        if (TextUtils.isEmpty(topic)) {
            return;
        }

        // If no web view is found, nothing is subscribed.
        IBridgeWebView webView = findWebView(context, bridgeParams);
        if (webView != null) {
            SubscribeManager.getInstance().subscribe(webView, host, port, topic, null, null, null);
        }
    }
}
