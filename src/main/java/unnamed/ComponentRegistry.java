package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Component handlers by name (getName, for example "wb_feature_common:GameLauncherComponent").
 * A later handler with the same name replaces the earlier one.
 */
public class ComponentRegistry {

    public static final Map<String, ComponentHandler> handlers = new ConcurrentHashMap<>();

    public static void register(ComponentHandler handler) {
        if (handler == null || handler.getName() == null) {
            return;
        }
        handlers.put(handler.getName(), handler);
    }

    /**
     * Null when no handler has that name.
     */
    public static ComponentHandler getHandler(String name) {
        if (name == null) {
            return null;
        }
        return handlers.get(name);
    }
}
