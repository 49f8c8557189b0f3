/*
 * Lifecycle contract: a priority, an activity-created hook, begin and end hooks taking listeners,
 * and destroy.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface OneClickLoginSdk {
    int getPriority();

    void onActivityCreated(Activity activity);

    void onBegin(@NonNull ShareActionListener shareActionListener);

    void onEnd(@NonNull LoginSdkInitCallback resultCallback);

    void onDestroy();
}
