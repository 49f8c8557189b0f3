/*
 * Keeps a list of game launch step listeners behind a replaceable static instance. addListener
 * skips a listener that is already present, removeListener drops one, and clear empties the list.
 * getListeners returns the list itself, so callers iterate or change the same storage.
 * Companion.getInstance returns the static instance and builds a new one only when it has been set
 * to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GameLaunchListenerRegistry {
    @NotNull
    public final List<GameLaunchStepListener> listeners = new ArrayList();

    @NotNull
    public static GameLaunchListenerRegistry instance = new GameLaunchListenerRegistry();
    @NotNull
    public static final Companion INSTANCE_HOLDER = new Companion(null);

    public GameLaunchListenerRegistry() {
    }

    public static final GameLaunchListenerRegistry getInstance() {
        return instance;
    }

    public static final void setInstance(GameLaunchListenerRegistry listenerRegistry) {
        instance = listenerRegistry;
    }

    public final void clear() {
        this.listeners.clear();
    }

    @NotNull
    public final List<GameLaunchStepListener> getListeners() {
        return this.listeners;
    }

    public final void addListener(@NotNull GameLaunchStepListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The equals-based check keeps at most one copy of a listener, in first-added order.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(@NotNull GameLaunchStepListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final synchronized GameLaunchListenerRegistry getInstance() {
            // Null only after setInstance(null); the method is synchronized on the companion, so
            // two callers going through the same companion cannot both create a replacement.
            if (GameLaunchListenerRegistry.getInstance() == null) {
                GameLaunchListenerRegistry.setInstance(new GameLaunchListenerRegistry());
            }
            GameLaunchListenerRegistry instance = GameLaunchListenerRegistry.getInstance();
            return instance;
        }
    }
}
