package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the message a game engine receives on its flow: the flow (engine) name, the module, the
 * method and the method's data, as one JSON string.
 */
public final class FlowParams {
    private FlowParams() {
    }

    public static String of(String flowName, String module, String method, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("flow", flowName);
            json.put("module", module);
            json.put("method", method);
            json.put("data", data == null ? "" : data);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
