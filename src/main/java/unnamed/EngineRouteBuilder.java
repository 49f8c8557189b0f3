package unnamed;

import com.google.gson.JsonObject;

/**
 * Builds the route ProcessMessenger.sendRouterPath hands to an engine process (message 20001,
 * "routerPath", read there by the missing RiverRouter). The tree shows no route format, so the
 * route is a JSON object of the four parts the callers pass.
 */
public class EngineRouteBuilder {

    public static String build(String engineType, String module, String action, String data) {
        JsonObject route = new JsonObject();
        route.addProperty("engine", engineType);
        route.addProperty("module", module);
        route.addProperty("action", action);
        route.addProperty("data", data);
        return route.toString();
    }
}
