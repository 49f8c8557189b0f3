/*
 * Supplies an ActivityLifecycleListener whose accept ignores every activity it receives.
 */
package unnamed;

import android.app.Activity;

public final class EmptyActivityListener implements ActivityLifecycleListener {

	@Override
	public void accept(Activity activity) {
		// Intentionally does nothing.
	}
}
