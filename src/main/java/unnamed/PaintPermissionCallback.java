/*
 * Handles a confirm dialog about storage access for a PaintListActivity that it holds only weakly.
 * On cancel it tells the activity that storage was denied; on proceed it asks the system for the
 * storage permissions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.feed.activity.PaintListActivity;

import java.lang.ref.WeakReference;
import androidx.annotation.NonNull;

public final class PaintPermissionCallback implements ConfirmCallback {
    @NonNull
    public final WeakReference<PaintListActivity> activityRef;

    public PaintPermissionCallback(@NonNull PaintListActivity target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // The weak reference lets the activity be collected once it is gone; after that, each
        // callback returns without doing anything.
        WeakReference<PaintListActivity> weakReference = new WeakReference<PaintListActivity>(target);
        this.activityRef = weakReference;
    }

    @Override
    public void cancel() {
        PaintListActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        activity.onStorageDenied();
    }

    @Override
    public void proceed() {
        PaintListActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        // The outcome reaches the activity's permission-result callback tagged with request code
        // 3.
        ActivityCompat.requestPermissions(activity, PaintListPermissions.storagePermissions(), 3);
    }
}
