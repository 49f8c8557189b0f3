/*
 * Handles a bridge event that carries connection settings from a web page. handle reads the data
 * as an IPConfig and needs a non-empty host; it then finds the web view that sent the event and
 * asks SubscribeManager to connect it with that config. findTargetWebView looks first among
 * fragment dialogs by the sender's WebViewId, then at a web view activity, and last asks the voice
 * room provider.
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
import com.zalvotec.sdk.mqtt.bean.IPConfig;

import java.util.List;
import java.util.Map;

public class WebViewDispatchHandler implements BridgeModuleHandler {
    @Override
    public void handle(Context context, String callbackName, String eventName, JsonElement data, Map<String, Object> senderInfo, Object param) {
        // Only JSON objects are read; null, arrays and primitives are ignored without a reply.
        if (data != null && data.isJsonObject()) {
            IPConfig config = GsonHolder.getGson().fromJson(data.toString(), IPConfig.class);
            if (config != null && !TextUtils.isEmpty(config.host)) {
                IBridgeWebView view = this.findTargetWebView(context, senderInfo);
                if (view != null) {
                    // Nothing happens when no web view matches.
                    SubscribeManager.getInstance().connect(view, config, true);
                }
            }

        }
    }

    /**
     * 找到当前的webView
     */
    public final IBridgeWebView findTargetWebView(Context context, Map<String, Object> senderInfo) {
        // Only a FragmentActivity is searched; any other context gives null.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // With sender info the fragments are searched by id; without it only a web view
            // activity can match.
            if (senderInfo != null && !senderInfo.isEmpty()) {
                List<Fragment> allFrag = activity.getSupportFragmentManager().getFragments();
                if (!allFrag.isEmpty()) {
                    // The value is cast to String, so a WebViewId of another type throws
                    // ClassCastException.
                    String targetId = (String) senderInfo.get("WebViewId");

                    for(int i = 0; i < allFrag.size(); ++i) {
                        Fragment fragment = allFrag.get(i);
                        if (fragment instanceof WebViewFragmentDialog) {
                            WebViewFragmentDialog webViewFragmentDialog = (WebViewFragmentDialog)fragment;
                            // TextUtils.equals treats two nulls as equal, so with no WebViewId a
                            // dialog whose web view has a null id still matches.
                            if (webViewFragmentDialog.getWebView() != null && TextUtils.equals(webViewFragmentDialog.getWebView().getWebViewId(), targetId)) {
                                return webViewFragmentDialog.getWebView();
                            }
                        } else if (fragment instanceof NewWebViewFragmentDialog) {
                            NewWebViewFragmentDialog newWebViewFragmentDialog = (NewWebViewFragmentDialog)fragment;
                            if (newWebViewFragmentDialog.getWebView() != null && TextUtils.equals(newWebViewFragmentDialog.getWebView().getWebViewId(), targetId)) {
                                return newWebViewFragmentDialog.getWebView();
                            }
                        }
                    }
                }

                // If no dialog matches, the activity's current web view is used, without checking
                // the id.
                if (activity instanceof BaseWebViewActivity) {
                    return ((BaseWebViewActivity)activity).getCurrentWebView();
                }

                String targetId = (String)senderInfo.get("WebViewId");
                // Last resort: the voice room provider is fetched by route and asked for the web
                // view with that id; its answer, even null, is returned.
                Object roomInfo = ARouter.getInstance().build("/voiceRoom/provider").navigation();
                if (roomInfo instanceof IVoiceroomProvider) {
                    IBridgeWebView webView = ((IVoiceroomProvider)roomInfo).getRoomInfo(context, targetId);
                    return webView;
                }
            } else if (activity instanceof BaseWebViewActivity) {
                return ((BaseWebViewActivity)activity).getCurrentWebView();
            }
        }

        return null;
    }
}
