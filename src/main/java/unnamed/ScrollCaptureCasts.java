/*
 * Casts an object to ScrollCaptureCallback; null passes through, and any other type throws
 * ClassCastException.
 */
package unnamed;

import android.view.ScrollCaptureCallback;

public final class ScrollCaptureCasts {
    public static ScrollCaptureCallback asScrollCaptureCallback(Object $this$asScrollCaptureCallback) {
        return (ScrollCaptureCallback) $this$asScrollCaptureCallback;
    }
}
