/*
 * Declares a callback for activity lifecycle steps plus app-wide background, front and quit
 * events, narrowing each inherited method so the activity and saved state may be null. A nested
 * Defaults class gives one static no-op per callback that takes the implementing instance as self.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppStateLifecycleListener extends AppStateManager.LifecycleCallback {

	@Override
	void onActivityCreated(@Nullable Activity bindingActivity, @Nullable Bundle savedInstanceState);

	@Override
	void onActivityDestroyed(@Nullable Activity bindingActivity);

	@Override
	void onActivityPause(@Nullable Activity bindingActivity);

	@Override
	void onActivityResume(@Nullable Activity bindingActivity);

	@Override
	void onActivityStarted(@Nullable Activity bindingActivity);

	@Override
	void onActivityStopped(@Nullable Activity bindingActivity);

	/**
	 * These three app-wide events take no activity, unlike the six activity-scoped callbacks
	 * above.
	 */
	@Override
	void onBackground();

	@Override
	void onFront();

	@Override
	void onAppQuit();

	/**
	 * Every method here has an empty body and ignores self, so an implementation can delegate any
	 * callback it wants to leave as a no-op.
	 */
	final class Defaults {
		// AppStateManager.LifecycleCallback
		public static void onActivityCreated2(@NonNull AppStateLifecycleListener self,
				@Nullable Activity bindingActivity, @Nullable Bundle savedInstanceState) {}
		public static void onActivityDestroyed2(@NonNull AppStateLifecycleListener self,
				@Nullable Activity bindingActivity) {}
		public static void onActivityPause2(@NonNull AppStateLifecycleListener self,
				@Nullable Activity bindingActivity) {}
		public static void onActivityResume2(@NonNull AppStateLifecycleListener self,
				@Nullable Activity bindingActivity) {}
		public static void onActivityStarted2(@NonNull AppStateLifecycleListener self,
				@Nullable Activity bindingActivity) {}
		public static void onActivityStopped2(@NonNull AppStateLifecycleListener self,
				@Nullable Activity bindingActivity) {}
		public static void onBackground2(@NonNull AppStateLifecycleListener self) {}
		public static void onFront2(@NonNull AppStateLifecycleListener self) {}
		public static void onAppQuit2(@NonNull AppStateLifecycleListener self) {}
	}

}
