/*
 * Hands out a new EditorBoundsInfo builder on each call.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsFactory {

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }

}
