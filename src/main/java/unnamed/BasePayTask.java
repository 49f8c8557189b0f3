/*
 * Base for payment tasks: it holds the activity weakly along with a log tag, and its final helpers
 * pass the tag and a message to static PayManager calls for subclasses to use from startPay.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public abstract class BasePayTask {
    /**
     * Weak, so a pending payment does not keep a closed activity alive.
     */
    public final WeakReference<FragmentActivity> activityRef;
    public final String tag;

    public abstract void startPay();

    public BasePayTask(FragmentActivity activity, String tag) {
        this.activityRef = new WeakReference<>(activity);
        this.tag = tag;
    }

    public FragmentActivity getActivity() {
        FragmentActivity activity = this.activityRef.get();
        // Returns null both when the activity was collected and when it is finishing, so callers
        // must check before using it.
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return null;
    }

    public final void logDebug(String message) {
        PayManager.fail(this.tag, message);
    }

    /**
     * PayManager.succeed is the failure report (the pay fragments pass it their "pay failed"
     * texts; fail carries "pay canceled").
     */
    public final void onPayFailed(String message) {
        PayManager.succeed(this.tag, message);
    }

    public final void logNull() {
        PayManager.succeedHuawei(this.tag, null);
    }
}
