/*
 * Activity listener and component callbacks whose handlers all do nothing, except that a
 * low-memory event is forwarded to onTrimMemory at the UI-hidden level; the class requires API 26.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class MemoryTrimCallbacks implements ActivityLifecycleListener, ComponentCallbacks2 {
    @Override
    public void accept(Activity activity) {
    }

    @Override
    public void onTrimMemory(int i) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
        this.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
    }
}
