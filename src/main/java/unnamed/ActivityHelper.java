package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity a Cocos game runs in, set when its controller is created (OldCocosGameController)
 * and released with ActivityResourceHelper when it is destroyed. Weakly held.
 */
public final class ActivityHelper {

    static WeakReference<Activity> current;

    private ActivityHelper() {
    }

    public static void setup(Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }

    public static Activity getActivity() {
        return current == null ? null : current.get();
    }
}
