package unnamed;

import android.app.Activity;

/**
 * An action run against one activity, such as where to send the user after login.
 */
public abstract class ActivityAction {
    public final Activity activity;
    public final Object extra;

    public ActivityAction(Activity activity, Object extra) {
        this.activity = activity;
        this.extra = extra;
    }

    public abstract void navigateToCompleteInfo();
}
