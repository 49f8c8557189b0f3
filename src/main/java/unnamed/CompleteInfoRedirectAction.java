/*
 * Opens the complete-user-info screen from the given activity, then finishes that activity.
 */
package unnamed;

import android.app.Activity;

import com.zalvotec.who.login.activity.CompleteUserInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteInfoRedirectAction extends ActivityAction {

    public CompleteInfoRedirectAction(Activity activity) {
        // The parent constructor receives the activity before the null check below runs.
        super(activity, null);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void navigateToCompleteInfo() {
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        CompleteUserInfoActivity.Companion.launch(activity);
        activity.finish();
    }
}
