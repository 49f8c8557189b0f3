/*
 * Tears down a bridge web view in a fixed order: optional state notification, release of the
 * concrete view type, detach from the parent, tag clearing, history clearing, child removal and
 * finally destroy. Each step sits in its own try/catch that records a failure as a Kotlin Result
 * failure. Each step's ok flag is ANDed with the previous one, so any earlier failure is carried
 * forward.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class WebViewReleaseKt {
    /**
     * Runs every release step even if an earlier one fails; returns true only if all steps succeeded.
     */
    public static final boolean releaseWebView(IBridgeWebView webView, boolean notifyState) {
        boolean released = true;
        // A null view has nothing to release and counts as success.
        if (webView == null) {
            return true;
        }
        boolean stateNotified;
        if (notifyState) {
            Object notifyResult;
            try {
                // reports the app state through the open platform handler, looked up by reflection
                Object handler = webView.getClass().getMethod("getOpenPlatformHandler").invoke(webView);
                if (handler != null) {
                    // If either method is missing, the reflective lookup throws and only this step
                    // is marked failed; a null handler skips the call.
                    handler.getClass().getMethod("callAppStateCallBack", String.class)
                            .invoke(handler, "{\"code\":\"0\", \"state\":\"3\"}");
                }
                notifyResult = Unit.INSTANCE;
            } catch (Throwable e) {
                notifyResult = ResultKt.createFailure(e);
            }
            stateNotified = !(notifyResult instanceof Result.Failure);
        } else {
            // Skipping notification counts as success for the chain.
            stateNotified = true;
        }
        Unit cleared = null;
        Object releaseResult;
        try {
            // Implementations of other types skip this step, and it still counts as success.
            if (webView instanceof BridgeWebView) {
                ((BridgeWebView) webView).setDownloadListener(null);
                ((BridgeWebView) webView).release();
            } else if (webView instanceof X5BridgeWebView) {
                ((X5BridgeWebView) webView).setDownloadListener(null);
                ((X5BridgeWebView) webView).release();
            }
            releaseResult = Unit.INSTANCE;
        } catch (Throwable e) {
            releaseResult = ResultKt.createFailure(e);
        }
        // For example, if notification failed, stateNotified is false, so releaseOk and every
        // later flag are false and the method returns false, although the later steps still run.
        boolean releaseOk = !(releaseResult instanceof Result.Failure) && stateNotified;
        View view;
        // When the web view is not a View, the detach, tag and child-removal steps do nothing.
        if (webView instanceof View) {
            view = (View) webView;
        } else {
            view = null;
        }
        Object detachResult;
        try {
            ViewParent parent;
            if (view != null) {
                parent = view.getParent();
            } else {
                parent = null;
            }
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            Unit removed;
            if (group != null) {
                group.removeView(view);
                removed = Unit.INSTANCE;
            } else {
                removed = null;
            }
            // With no parent this is null, which does not count as a failure.
            detachResult = removed;
        } catch (Throwable e) {
            detachResult = ResultKt.createFailure(e);
        }
        boolean detachOk = !(detachResult instanceof Result.Failure) && releaseOk;
        Object tagResult;
        try {
            if (view != null) {
                view.setTag(null);
            }
            tagResult = Unit.INSTANCE;
        } catch (Throwable e) {
            tagResult = ResultKt.createFailure(e);
        }
        boolean tagOk = !(tagResult instanceof Result.Failure) && detachOk;
        Object historyResult;
        try {
            webView.clearHistory();
            historyResult = Unit.INSTANCE;
        } catch (Throwable e) {
            historyResult = ResultKt.createFailure(e);
        }
        boolean historyOk = !(historyResult instanceof Result.Failure) && tagOk;
        Object childrenResult;
        try {
            ViewGroup group;
            if (view instanceof ViewGroup) {
                group = (ViewGroup) view;
            } else {
                group = null;
            }
            if (group != null) {
                group.removeAllViews();
                cleared = Unit.INSTANCE;
            }
            childrenResult = cleared;
        } catch (Throwable e) {
            childrenResult = ResultKt.createFailure(e);
        }
        boolean childrenOk = !(childrenResult instanceof Result.Failure) && historyOk;
        Object destroyResult;
        try {
            // Destroy runs last, after the view has been detached and emptied.
            webView.destroy();
            destroyResult = Unit.INSTANCE;
        } catch (Throwable e) {
            destroyResult = ResultKt.createFailure(e);
        }
        // released is only ever set to true, so the result is true exactly when destroy and every
        // earlier step succeeded.
        return (destroyResult instanceof Result.Failure) || !childrenOk ? false : released;
    }
}
