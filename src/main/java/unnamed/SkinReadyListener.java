/*
 * A single-method callback that receives an Activity.
 */
package unnamed;

import android.app.Activity;

public interface SkinReadyListener {
    void onActivityReady(Activity activity);
}
