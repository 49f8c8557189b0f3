package unnamed;

import android.app.Activity;

/**
 * Releases what ActivityHelper.setup holds for the game activity, if it is still that one.
 */
public final class ActivityResourceHelper {

    private ActivityResourceHelper() {
    }

    public static void release(Activity activity) {
        if (ActivityHelper.getActivity() == activity) {
            ActivityHelper.current = null;
        }
    }
}
