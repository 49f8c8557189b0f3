/*
 * Builds a DefaultTouchHandler for the context and attaches the callback before returning it.
 */
package unnamed;

import android.content.Context;

public final class ViewerFactory {
    public static TouchHandler create(Context context, GestureCallback callback) {
        TouchHandler viewer = new DefaultTouchHandler(context);
        viewer.setListener(callback);
        return viewer;
    }
}
