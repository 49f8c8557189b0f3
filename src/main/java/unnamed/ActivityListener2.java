package unnamed;

import android.app.Activity;

/**
 * Called once an activity is ready for use.
 */
public interface ActivityListener2 {
    void onActivityReady(Activity activity);
}
