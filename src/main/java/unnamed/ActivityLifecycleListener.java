/*
 * Callback with one method that receives an Activity, usable as a lambda target.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {

	void accept(Activity activity);
}
