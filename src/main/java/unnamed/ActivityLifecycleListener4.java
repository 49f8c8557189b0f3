package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle callbacks for one activity. The activity is never null; the bundles may be.
 */
public interface ActivityLifecycleListener4 {
    void onCreated(@NonNull2 Activity activity, @Nullable2 Bundle savedInstanceState);

    void onResumed(@NonNull2 Activity activity);

    void onStarted(@NonNull2 Activity activity);

    void onSaveInstanceState(@NonNull2 Activity activity, @Nullable2 Bundle outState);

    void onPaused(@NonNull2 Activity activity);

    void onStopped(@NonNull2 Activity activity);

    void onDestroyed(@NonNull2 Activity activity);
}
