/*
 * A bridge handler that reads one stored user-info value by the key in params and replies with a
 * JSON object mapping that key to the value. Engine sources get the reply through a
 * ResultCallback9, web sources through BaseNativeHandler, and any other source is only logged
 * remotely.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoBridgeHandler implements BridgeModuleHandler {

    @Override
    public void handle(Context context, String source, String method, JsonElement params,
                       Map<String, Object> header, Object callback) {
        if (params == null) {
            return;
        }
        // Only JSONException is caught below, so params that are not an object, or that lack a key
        // field, make these Gson calls throw to the caller.
        JsonObject jsonObject = params.getAsJsonObject();
        String key = jsonObject.get("key").getAsString();
        Object data = UserInfoSPManager.getInstance().getObjectValue(key);
        JSONObject result = new JSONObject();
        try {
            // For example, key "k" with value "v" gives {"k":"v"}; with org.json, putting a null
            // value removes the key, giving {}.
            result.put(key, data);
            if (SourceType.isEngineType(source)) {
                // An engine source whose callback is not a ResultCallback9 gets no reply, but the
                // method still returns here.
                if (callback instanceof ResultCallback9) {
                    ((ResultCallback9) callback).onResult(method, result.toString());
                }
                return;
            }
            if (SourceType.isWebType(source)) {
                BaseNativeHandler.invokeCallback(callback, result.toString());
                return;
            }

            // A source that is neither engine nor web type gets no reply, only this remote error
            // log.
            WBLogger.Remote.logError("BridgePlatfrom", source + " 未知场景......when excute " + method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
