/*
 * Handles the UploadBackEvent bridge call from an Activity. It reads an optional "where" string
 * from the JSON params, pairs it with the web view id from the host extras, and posts the pair on
 * RxBus. Nothing is posted if the context is not an Activity, or if params, the extras or "where"
 * is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;

public class UploadBackEventHandler implements BridgeModuleHandler {
    public static final String UPLOAD_BACK_EVENT = "UploadBackEvent";

    @Override
    public void handle(Context context, String eventName, String identifier, JsonElement params, Map<String, Object> hostInExtras, Object callback) {
        if (context instanceof Activity) {
            if (params != null) {
                String where = null;
                // getAsJsonObject assumes params is a JSON object; other JSON shapes make Gson
                // throw here.
                if (params.getAsJsonObject().get("where") != null) {
                    where = params.getAsJsonObject().get("where").getAsString();
                }
                if (hostInExtras != null && !TextUtils.isEmpty(where)) {
                    RxBus.get().post(new StringPair((String) hostInExtras.get(BaseNativeHandler.WEB_VIEW_ID_KEY), where));
                }
            }
        }
    }
}
