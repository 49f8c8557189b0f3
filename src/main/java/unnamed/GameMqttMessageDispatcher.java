/*
 * Sends each received MQTT parcel message to the registered game-state listeners. Registration and
 * dispatch share the instance's lock: add and remove edit the list while holding it, and dispatch
 * holds it only while copying the list, then calls the listeners without it. INSTANCE is built
 * when the class loads, and getInstance, get and Companion.getInstance all return that one object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.zalvotec.core.base.polaris.bean.MqttRevParcelMessage;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;

public final class GameMqttMessageDispatcher {
    @NonNull
    public static final GameMqttMessageDispatcher.Companion Companion = new GameMqttMessageDispatcher.Companion(null);
    @NonNull
    public List<GameStateListener> listeners = (List) (new ArrayList());

    public final synchronized void addListener(@NonNull GameStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The contains check keeps each listener, compared by equals, in the list at most once, so
        // a second add of the same listener does nothing.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    public final synchronized void removeListener(@NonNull GameStateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removing a listener that is not registered does nothing; remove drops only the first
        // equal entry, and addListener keeps that entry the only one.
        if (this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }

    }

    public final void dispatch(@NonNull MqttRevParcelMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Iterates over a copy taken under the same lock as add and remove, so the listeners
        // may change during a dispatch.
        List<GameStateListener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<GameStateListener>(this.listeners);
        }
        for(GameStateListener listener:snapshot){
            // Listeners run on the caller's thread in registration order; if one throws, the
            // listeners after it do not get this message.
            listener.onMqttMessageReceiver(msg);
        }

    }

    @NonNull
    public static final GameMqttMessageDispatcher INSTANCE = new GameMqttMessageDispatcher();

    public static final GameMqttMessageDispatcher getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static final synchronized GameMqttMessageDispatcher get() {
        return GameMqttMessageDispatcher.Companion.getInstance();
    }

    public static final class Companion {
        @NonNull
        public final synchronized GameMqttMessageDispatcher getInstance() {
            return GameMqttMessageDispatcher.getInstance();
        }

        public Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public static void warmUp() {
        }
    }
}
