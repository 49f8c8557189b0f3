/*
 * Bridge handler that ignores the URL, action and payload and at once answers the given callback
 * with a fixed JSON result message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.Map;

public class BioAssayOfflineHandler implements BridgeModuleHandler {

    public static final String featureName = "OpenBioAssay";

    @Override
    public void handle(Context context, String url, String action, JsonElement jsonElement, Map<String, Object> params, Object callbackId) {
        BaseNativeHandler.invokeCallback(callbackId, "{\"result\":\"功能已下线\"}");
    }
}
