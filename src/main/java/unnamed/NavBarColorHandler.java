/*
 * Bridge handler for the SetNavBarBackgroundColor action. The color string is passed on unparsed,
 * and if the key is missing the event is still posted with a null color.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;

/**
 * Handles SetNavBarBackgroundColor: posts the "AndroidBackgroundColor" value on the bus.
 */
public class NavBarColorHandler implements BridgeModuleHandler {

    public static final String ACTION_NAME = "SetNavBarBackgroundColor";

    @Override
    public void handle(Context context, String bridgeName, String actionName, JsonElement jsonElement, Map<String, Object> params, Object callback) {
        // A null payload posts nothing.
        if (jsonElement == null) {
            return;
        }
        try {
            JsonObject paramObj = null;
            String colorStr = null;
            if (jsonElement != null) {
                // getAsJsonObject throws for a payload that is not an object; the catch below logs
                // that, and a non-string color value, without posting any event.
                paramObj = jsonElement.getAsJsonObject();
                if(paramObj.has("AndroidBackgroundColor")){
                    colorStr = paramObj.get("AndroidBackgroundColor").getAsString();
                }
            }
            RxBus.get().post(new SetNavigationBarEvent(colorStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
