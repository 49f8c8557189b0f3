/*
 * Keeps one process-wide GoRoomLogger, reached through either getInstance, holding the registered
 * GoRoomListeners. Each report method walks the current listeners in registration order and calls
 * one listener method. succeedStep and logStep both arrive as onFinished and are told apart only
 * by a null or non-null message.
 */
package unnamed;

import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the go-room steps' reports to the listening launcher pages: a passed step
 * (completeStep), a failure report (failStep), the launch started (succeedStep) or stopped with a
 * message (logStep).
 */
public final class GoRoomLogger {
    public static final Companion Companion = new Companion();
    /**
     * Created when the class loads, so both getInstance paths return this same object.
     */
    static final GoRoomLogger instance = new GoRoomLogger();

    /**
     * With copy-on-write, a listener can add or remove itself during a dispatch without breaking
     * the loop. A dispatch in progress keeps the snapshot it started with.
     */
    final CopyOnWriteArrayList<GoRoomListener> listeners = new CopyOnWriteArrayList<>();

    public static final class Companion {
        public GoRoomLogger getInstance() {
            return instance;
        }
    }

    public static GoRoomLogger getInstance() {
        return instance;
    }

    public void addListener(GoRoomListener listener) {
        // addIfAbsent stops a listener that registers twice from being called twice.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(GoRoomListener listener) {
        listeners.remove(listener);
    }

    public void completeStep(OPGoRoomStep step) {
        for (GoRoomListener listener : listeners) {
            listener.onStepChanged(step);
        }
    }

    public void succeedStep(OPGoRoomStep step) {
        for (GoRoomListener listener : listeners) {
            listener.onFinished(step, null);
        }
    }

    public void failStep(OPGoRoomStep step, String reason) {
        for (GoRoomListener listener : listeners) {
            listener.onError(step, reason);
        }
    }

    public void logStep(OPGoRoomStep step, GoRoomLogMessage message) {
        for (GoRoomListener listener : listeners) {
            listener.onFinished(step, message);
        }
    }
}
