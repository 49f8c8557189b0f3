package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands messages (FlowParams) to the game engine listening on a flow, e.g. "cyrabexRiverCocos" or
 * "cyrabexRiverUnity". An engine registers its handler while it runs; messages for a flow nobody
 * listens on are dropped.
 */
public class FlowEventDispatcher {
    public interface Handler {
        void onMessage(String message);
    }

    private static final FlowEventDispatcher INSTANCE = new FlowEventDispatcher();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    public static FlowEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(String flowName, Handler handler) {
        if (flowName != null && handler != null) {
            handlers.put(flowName, handler);
        }
    }

    public void unregister(String flowName) {
        if (flowName != null) {
            handlers.remove(flowName);
        }
    }

    public void dispatch(String flowName, String message) {
        Handler handler = flowName == null ? null : handlers.get(flowName);
        if (handler != null) {
            handler.onMessage(message);
        }
    }
}
