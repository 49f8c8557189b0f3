/*
 * Handles the "SetDarkMask" bridge action by reading the setDarkMaskShow value from the JSON input
 * and posting it on RxBus as a SetDarkMaskEvent wrapped in a CommonJsEvent named
 * "SetDarkMaskEvent"; the other parameters are not used.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;

/**
 * 暗黑蒙层 消息处理
 */
public class DarkMaskMessageHandler implements BridgeModuleHandler {
    public static final String actionName = "SetDarkMask";

    @Override
    public void handle(Context context, String cmd, String version, JsonElement inputParam, Map<String, Object> params, Object handler) {
        if (inputParam != null) {
            // getAsJsonObject throws if the input is not a JSON object; a null input or an object
            // without the key posts nothing.
            JsonObject jsonObj = inputParam.getAsJsonObject();
            String argName = "setDarkMaskShow";
            if (jsonObj.has(argName)) {
                // The value is forwarded as text, so "true" reaches the event as "true".
                String setDark = jsonObj.get(argName).getAsString();
                RxBus.get().post(new CommonJsEvent("SetDarkMaskEvent", new SetDarkMaskEvent(setDark)));
            }
        }
    }
}
