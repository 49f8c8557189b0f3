/*
 * Keeps two registries, callbacks by key and listeners by name, each guarded by its own lock
 * object and created lazily on the first add. Registering stores the object under its key,
 * replacing any earlier one. Forwarding merges a newcomer into the already registered object with
 * the same key and reports whether one existed. Removing drops the entry and then clears the
 * removed object's children. Callbacks are gated by isEligible and listeners by isBound, and every
 * operation ignores objects that fail those checks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class FreeRideManager {

    public static final String TAG = "FreeRideManager";

    @NonNull
    public final Object callbackLock = new Object();
    /**
     * Backed by a WeakHashMap, so an entry can disappear once its key string is no longer strongly
     * referenced elsewhere. Forward and remove then behave as if that callback had never been
     * added.
     */
    @Nullable
    public Map<String, Callback2> callbacks;

    @NonNull
    public final Object listenerLock = new Object();
    @Nullable
    public Map<String, Listener> listeners;

    /**
     * Returns true only when an eligible callback finds a registered one under the same key and is
     * merged into it. A null map, a missing key or an ineligible callback all give false.
     */
    public boolean forwardCallback(@NonNull final Callback2 callback) {
        if (!callback.isEligible()) {
            return false;
        }
        synchronized (callbackLock) {
            final Callback2 existingCallback = (callbacks != null) ? callbacks.get(callback.getKey()) : null;
            if (existingCallback != null) {
                existingCallback.mergeFrom(callback);
                return true;
            }
        }
        return false;
    }

    public boolean forwardListener(@NonNull final Listener listener) {
        if (!listener.isBound()) {
            return false;
        }
        synchronized (listenerLock) {
            final Listener existingListener = (listeners != null) ? listeners.get(listener.getName()) : null;
            if (existingListener != null) {
                existingListener.mergeFrom(listener);
                return true;
            }
        }
        return false;
    }

    public void addCallback(@NonNull final Callback2 callback) {
        if (!callback.isEligible()) {
            return;
        }
        synchronized (callbackLock) {
            if (callbacks == null) {
                synchronized (this) {
                    if (callbacks == null) {
                        callbacks = new WeakHashMap<String, Callback2>();
                    }
                }
            }
            callbacks.put(callback.getKey(), callback);
        }
    }

    public void addListener(@NonNull final Listener listener) {
        if (!listener.isBound()) {
            return;
        }
        synchronized (listenerLock) {
            if (listeners == null) {
                synchronized (this) {
                    if (listeners == null) {
                        listeners = new WeakHashMap<String, Listener>();
                    }
                }
            }
            // put replaces a listener already registered under the same name without merging;
            // forwardListener is the path that merges.
            listeners.put(listener.getName(), listener);
        }
    }

    public void removeCallback(@NonNull final Callback2 callback) {
        if (!callback.isEligible()) {
            return;
        }
        Callback2 existingCallback = null;
        synchronized (callbackLock) {
            if (callbacks != null) {
                existingCallback = callbacks.remove(callback.getKey());
            }
        }
        if (existingCallback != null) {
            // The children are cleared after the lock is released, so other registry calls are not
            // blocked while the removed object's set is emptied.
            final Set<Callback2> children = existingCallback.getChildren();
            if (children != null && children.size() != 0) {
                children.clear();
            }
        }
    }

    public void removeListener(@NonNull final Listener listener) {
        if (!listener.isBound()) {
            return;
        }
        Listener existingListener = null;
        synchronized (listenerLock) {
            if (listeners != null) {
                existingListener = listeners.remove(listener.getName());
            }
        }
        if (existingListener != null) {
            final Set<Listener> children = existingListener.getChildren();
            if (children != null && children.size() != 0) {
                children.clear();
            }
        }
    }

    @Override
    @NonNull
    public String toString() {
        return TAG;
    }

    /**
     * Callback2
     */
    public interface Callback2 {

        @NonNull
        String getKey();

        @NonNull
        String getName();

        boolean isActive();

        boolean isBound();

        boolean isEligible();

        @Nullable
        Set<Callback2> getChildren();

        void mergeFrom(final Callback2 callback);
    }

    /**
     * Listener
     */
    public interface Listener {

        @NonNull
        String getKey();

        @NonNull
        String getName();

        boolean isActive();

        boolean isBound();

        boolean isEligible();

        @Nullable
        Set<Listener> getChildren();

        void mergeFrom(final Listener listener);
    }
}
