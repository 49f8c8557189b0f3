/*
 * Seven activity lifecycle callbacks. The activity argument is marked non-null in each, while the
 * Bundle in onCreated and onSaveInstanceState may be null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NonNullActivityCallbacks {
    void onCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState);

    void onResumed(@NonNull Activity activity);

    void onStarted(@NonNull Activity activity);

    void onSaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState);

    void onPaused(@NonNull Activity activity);

    void onStopped(@NonNull Activity activity);

    void onDestroyed(@NonNull Activity activity);
}
