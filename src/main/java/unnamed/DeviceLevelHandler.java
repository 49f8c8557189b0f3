/*
 * Answers a bridge command by reading the device level from AppInfoSpManager's shared instance and
 * passing {"deviceLevel": value} as a JSON string to the bridge callback; all arguments other than
 * jsBridge are ignored.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceLevelHandler implements BridgeModuleHandler {

    public static final String COMMAND_NAME = "GetDeviceLevel";

    public static void noop(Object jsBridge) {}

    @Override
    public void handle(Context context, String commandName, String callbackId, JsonElement data, Map<String, Object> exts, Object jsBridge) {
        if (jsBridge != null) {
            try {
                JSONObject deviceLevelObj = new JSONObject();
                deviceLevelObj.put("deviceLevel", AppInfoSpManager.getInstance().getDeviceLevel());
                BaseNativeHandler.invokeCallback(jsBridge, deviceLevelObj.toString());
            } catch (JSONException e) {
                // On a JSON failure the trace is only printed and no callback is sent.
                e.printStackTrace();
            }
        }
    }

}
