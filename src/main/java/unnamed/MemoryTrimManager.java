/*
 * Connects system memory-trim callbacks to MemoryTrimCallback objects and answers whether the
 * system is low on memory. Registration wraps a callback in a ComponentCallbacks2 and keeps the
 * wrapper in a static map keyed by the callback, so it can be unregistered later. Trim levels are
 * routed to the callback through dispatchTrimMemory.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MemoryTrimManager {
    /**
     * Holds the registered wrapper for each callback; unregisterTrimCallback removes it from here
     * before unregistering it from the context.
     */
    public static final Map<MemoryTrimCallback, ComponentCallbacks2> callbacks = new HashMap<>(4);

    public static boolean isLowMemory(@NonNull Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager the answer defaults to not low.
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }

    public static void registerTrimCallback(@NonNull Context context, @NonNull final MemoryTrimCallback callback) {
        ComponentCallbacks2 trimCallback = new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                dispatchTrimMemory(level, callback);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onLowMemory() {
            }
        };
        // Keyed by callback, so registering the same callback again unregisters and replaces the stored wrapper.
        unregisterTrimCallback(context, callback);
        callbacks.put(callback, trimCallback);
        context.registerComponentCallbacks(trimCallback);
    }

    public static void dispatchTrimMemory(int level, @NonNull MemoryTrimCallback callback) {
        // Only three levels are mapped: 15 to trimMemoryRunning, 20 to trimMemoryUIHidden and 40
        // to trimMemoryBackground; any other level, such as 60, is ignored.
        if (level != 15) {
            switch (level) {
                case 20:
                    callback.trimMemoryUIHidden();
                    return;
                case 40:
                    callback.trimMemoryBackground();
                    return;
                default:
                    return;
            }
        } else {
            callback.trimMemoryRunning();
        }
    }

    public static void unregisterTrimCallback(@NonNull Context context, @NonNull MemoryTrimCallback callback) {
        ComponentCallbacks2 trimCallback = callbacks.remove(callback);
        // A callback that was never registered leaves the context untouched.
        if (trimCallback != null) {
            context.unregisterComponentCallbacks(trimCallback);
        }
    }
}
