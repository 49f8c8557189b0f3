package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ListenerRegistry3 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static ListenerRegistry3 instance = new ListenerRegistry3();
    /**
     * getListeners returns this list itself, so changes made through it change the registry.
     */
    @NotNull
    public final List<PopupFragment> listeners = new ArrayList();

    public ListenerRegistry3() {
    }

    @NotNull
    public final List<PopupFragment> getListeners() {
        return this.listeners;
    }

    public final void addListener(@NotNull PopupFragment listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicates by equals are ignored, so each listener is stored once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(@NotNull PopupFragment listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    public static final ListenerRegistry3 access() {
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

        @NotNull
        public final synchronized ListenerRegistry3 getSharedInstance() {
            return ListenerRegistry3.access();
        }
    }
}
