/*
 * Closes a web view dialog on a bridge request. handle casts the context to a fragment activity
 * and passes the bridge map to dismissDialog. dismissDialog scans the activity's fragments for the
 * first web view dialog, of either supported type, whose web view id equals the map's WebViewId,
 * and dismisses it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenPlatformDismissHandler implements BridgeModuleHandler {
    public static final String dismissName = "OpenPlatformDismiss";

    /**
     * Returns true only when a dialog was dismissed. A null activity, a null or empty map, no
     * fragments or no id match all give false, and at most one dialog closes per call because the
     * loop returns on the first match.
     */
    public static boolean dismissDialog(FragmentActivity activity, Map<String, Object> m) {
        if (activity == null || m == null || m.isEmpty()) {
            return false;
        }

        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments.size() == 0) {
            return false;
        }

        String webviewId = (String) m.get("WebViewId");
        String instanceId = (String) m.get("InstanceId");
        for (Fragment fragment : fragments) {
            if (fragment instanceof WebViewFragmentDialog) {
                WebViewFragmentDialog fragmentDialog = (WebViewFragmentDialog) fragment;
                if (fragmentDialog.getWebView() != null && TextUtils.equals(fragmentDialog.getWebView().getWebViewId(), webviewId)) {
                    // Allowing state loss lets the dismissal run even after the activity has saved
                    // its state, where a plain dismiss would throw.
                    fragmentDialog.dismissAllowingStateLoss();
                    return true;
                }
            } else if (fragment instanceof NewWebViewFragmentDialog) {
                NewWebViewFragmentDialog fragmentDialog = (NewWebViewFragmentDialog) fragment;
                if (fragmentDialog.getWebView() != null && TextUtils.equals(fragmentDialog.getWebView().getWebViewId(), webviewId)) {
                    fragmentDialog.dismissAllowingStateLoss();
                    return true;
                }
            }
        }

        return false;
    }

    public static void showPlaceholder(FragmentActivity activity, HashMap<String, String> m) {

    }

    @Override
    public void handle(Context context, String url, String action, JsonElement data, Map<String, Object> m, Object call) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (activity != null) {
                // 关闭与 WebViewId 匹配的 WebView 弹窗
                dismissDialog(activity, m);
            }
        }
    }
}
