/*
 * Answers a bridge call by collecting device and screen facts into a JSON object. It wraps that
 * object as data, with code 0 and an empty message, and passes the serialized text to the callback
 * identified by sid. The service, method, params and headers arguments are not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class DeviceInfoBridge implements BridgeModuleHandler {
    public static final String DEVICE_INFO_NAME = "OpenPlatformDeviceInfo";

    @Override
    public void handle(Context context,String service,String method,JsonElement params,Map<String, Object> headers,Object sid) {
        JsonObject result = new JsonObject();
        result.addProperty("deviceModel", FontScaleUtils.getDeviceModel());
        result.addProperty("screenWidth",String.valueOf(DensityUtils.getScreenWidth(context)));
        result.addProperty("skinId",AppInfoSpManager.getInstance().getSkinId());
        result.addProperty("screenHeight",String.valueOf(DensityUtils.getScreenHeight(context)));
        // notch is reported as 1 or 0, and the height is added only on the notch branch.
        int notch = 1;
        if (SystemBarUtil.hasNotch(context)) {
            result.addProperty("notch",notch);
            // The notch height needs an Activity: the given context if it is one, else the top
            // activity. Any exception is printed, and notchHeight is then left out while notch
            // stays 1.
            try {
                if (context instanceof Activity) {
                    result.addProperty("notchHeight",DisplayUtil.getNotchHeight((Activity) context));
                } else {
                    result.addProperty("notchHeight",DisplayUtil.getNotchHeight(ActivityChecker.getInstance().getTopActivity()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            notch = 0;
            result.addProperty("notch",notch);
        }
        result.addProperty("platform", "1");
        result.addProperty("osVersion",String.valueOf(Build.VERSION.SDK_INT));
        JsonObject json = new JsonObject();
        json.add("data",result);
        json.addProperty("code", 0);
        json.addProperty("msg","");
        BaseNativeHandler.invokeCallback(sid, GsonHolder.getGson().toJson(json));
    }
}
