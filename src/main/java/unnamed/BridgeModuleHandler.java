package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Handles one call from a web page or a game through the bridge: the module and method the page
 * named, its parameters, extra values, and the callback the answer goes to.
 */
public interface BridgeModuleHandler {
    void handle(Context context, String module, String method, JsonElement params, Map<String, Object> ext, Object callback);
}
