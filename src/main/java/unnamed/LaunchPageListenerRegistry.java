/*
 * Keeps one process-wide list of PopupFragment listeners with no duplicates. The shared instance
 * sits in a static field and is reached through access() or Companion.getSharedInstance(). Callers
 * add and remove listeners on that instance and can read or change the list directly through
 * getListeners.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class LaunchPageListenerRegistry {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The field is public and not final, so assigning a new registry changes what both access and
     * getSharedInstance return from then on.
     */
    @NotNull
    public static LaunchPageListenerRegistry instance = new LaunchPageListenerRegistry();
    /**
     * getListeners returns this list itself, so changes made through it change the registry.
     */
    @NotNull
    public final List<PopupFragment> listeners = new ArrayList();

    public LaunchPageListenerRegistry() {
    }

    @NotNull
    public final List<PopupFragment> getListeners() {
        return this.listeners;
    }

    public final void addListener(@NotNull PopupFragment listener) {
        // A null listener throws here, before the list is checked or changed.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicates by equals are ignored, so each listener is stored once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(@NotNull PopupFragment listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removal matches by equals; a listener that is not in the list leaves it unchanged.
        this.listeners.remove(listener);
    }

    public static final LaunchPageListenerRegistry access() {
        return instance;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Synchronized on the Companion object, but the lock covers only reading the static field,
         * not later changes to the list.
         */
        @NotNull
        public final synchronized LaunchPageListenerRegistry getSharedInstance() {
            return LaunchPageListenerRegistry.access();
        }
    }
}
