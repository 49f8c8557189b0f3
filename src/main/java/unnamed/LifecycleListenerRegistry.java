/*
 * Bridges an AndroidX Lifecycle to Glide's Lifecycle interface. The constructor registers the
 * registry as an observer, and ON_START, ON_STOP and ON_DESTROY are then passed to every
 * registered LifecycleListener. A newly added listener is told the current state straight away, so
 * it catches up. On destroy it notifies all listeners and removes itself from the owner's
 * lifecycle.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.manager.LifecycleListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LifecycleListenerRegistry implements com.bumptech.glide.manager.Lifecycle, LifecycleObserver {
    @NonNull
    public final Set<LifecycleListener> listeners = new HashSet<>();
    @NonNull
    public final Lifecycle lifecycle;

    public LifecycleListenerRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        // The set drops a duplicate, but adding the same listener again still delivers the
        // catch-up callback again.
        this.listeners.add(listener);
        // The catch-up maps DESTROYED to onDestroy, STARTED or RESUMED to onStart, and INITIALIZED
        // or CREATED to onStop.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The callbacks loop over Glide's snapshot copy of the set, so a listener may add or
        // remove listeners during a callback without breaking the loop.
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener lifecycleListener = (LifecycleListener)iterator.next();
            lifecycleListener.onDestroy();
        }

        // The set is not cleared, and a listener added after this point still gets onDestroy from
        // addListener.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener lifecycleListener = (LifecycleListener)iterator.next();
            lifecycleListener.onStart();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        Iterator iterator = Util.getSnapshot(this.listeners).iterator();

        while(iterator.hasNext()) {
            LifecycleListener lifecycleListener = (LifecycleListener)iterator.next();
            lifecycleListener.onStop();
        }

    }
}
