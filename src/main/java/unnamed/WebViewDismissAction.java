/*
 * Handles a dismiss action and always reports a tracking event first. With a FragmentActivity
 * context it sends success at once and then closes the web-view dialog whose id matches the page's
 * "#WebViewId" extra. If no dialog matches and the activity is an OPBaseThirdWebGameActivity, it
 * finishes the activity. Any other context gets a business error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.psm.hybrid.OPBaseThirdWebGameActivity;
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.util.List;

public class WebViewDismissAction implements ActionHandler<GatewayMessage.PBNull> {

    /**
     * Scans fragments in manager order and checks two dialog types, dismissing only the first
     * dialog whose web view id equals webViewId. It returns true on a dismissal and false on an
     * empty list or no match.
     */
    public final boolean dismissWebViewDialog(FragmentActivity fragmentActivity, String webViewId) {
        List<Fragment> fragments = fragmentActivity.getSupportFragmentManager().getFragments();
        if (fragments.size() == 0) {
            return false;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof WebViewFragmentDialog) {
                WebViewFragmentDialog webViewFragmentDialog = (WebViewFragmentDialog) fragment;
                if (webViewFragmentDialog.getWebView() != null) {
                    if (TextUtils.equals(webViewFragmentDialog.getWebView().getWebViewId(), webViewId)) {
                        // dismissAllowingStateLoss lets the dismissal proceed even after the
                        // activity has saved its state.
                        webViewFragmentDialog.dismissAllowingStateLoss();
                        return true;
                    }
                }
            } else if (fragment instanceof NewWebViewFragmentDialog) {
                NewWebViewFragmentDialog newWebViewFragmentDialog = (NewWebViewFragmentDialog) fragment;
                if (newWebViewFragmentDialog.getWebView() != null) {
                    if (TextUtils.equals(newWebViewFragmentDialog.getWebView().getWebViewId(), webViewId)) {
                        newWebViewFragmentDialog.dismissAllowingStateLoss();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void handle(
            @Nullable Context context,
            @Nullable GatewayMessage.PBNull input,
            @Nullable GatewayMessage.OPPageInfo opPageInfo,
            @NonNull ResponseCallback2 callback
    ) {
        // The event is sent before the context check, so it is reported even when the context is
        // rejected.
        TrackEventReporter.reportGameStartInterface(GameStartState.getAppKey(), "api", "client_side", "dismiss_api");

        if (context instanceof FragmentActivity) {
            // Success is sent before any dismissal is attempted, so the caller sees success even
            // when nothing closes.
            ResponseHelper.sendEmptySuccess(callback);

            FragmentActivity activity = (FragmentActivity) context;
            // With a null opPageInfo the id is "", so only a dialog whose web view id equals ""
            // matches; otherwise the fallback below applies.
            if (!dismissWebViewDialog(activity, opPageInfo != null ? opPageInfo.getExtOrDefault("#WebViewId", "") : "")) {
                if (activity instanceof OPBaseThirdWebGameActivity) {
                    activity.finish();
                }
            }
        } else {
            ResponseHelper.sendBusinessError("context is null", callback);
        }
    }
}
