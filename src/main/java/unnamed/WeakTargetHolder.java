/*
 * Holds a display target through a weak reference, together with an optional request. The target
 * can be garbage collected, and it counts as gone once it is collected or, when a request is set,
 * once it is bound to a different request.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class WeakTargetHolder {
    @Nullable
    public com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.DisplayRequest request;
    @NonNull
    public WeakReference<DisplayTarget> targetRef;

    public WeakTargetHolder(@NonNull DisplayTarget target) {
        this.targetRef = new WeakReference<>(target);
    }

    // The target counts as gone once it is bound to a different request than this one.
    @Nullable
    public DisplayTarget getTarget() {
        DisplayTarget target = this.targetRef.get();
        // With no request set, only garbage collection can make the target disappear.
        if (this.request != null) {
            com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.DisplayRequest callbackRequest = DrawableUtils.findDisplayRequest(target);
            // Compares by identity, so a distinct request object counts as different even if it is
            // equal.
            if (callbackRequest != this.request) {
                return null;
            }
            return target;
        }
        return target;
    }

    public boolean isTargetGone() {
        return getTarget() == null;
    }

    public void setRequest(@Nullable com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.DisplayRequest request) {
        this.request = request;
    }
}
