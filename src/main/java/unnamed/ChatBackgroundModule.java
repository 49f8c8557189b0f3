/*
 * Bridge handler that reads the stored chat background and returns it to the caller as a JSON
 * string with a single chatBackground key.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatBackgroundModule implements BridgeModuleHandler {

    public static final String MODULE_NAME = "GetChatBackground";

    @Override
    public void handle(Context context, String module, String method, JsonElement data, Map<String, Object> extras, Object callback) {
        JSONObject result = new JSONObject();
        String background = UserInfoSPManager.getInstance().getChatBackground();
        // A missing value becomes an empty string, so the caller gets {"chatBackground":""} rather
        // than no key.
        if (background == null) {
            background = "";
        }

        try {
            result.put("chatBackground", background);
        } catch (JSONException e) {
            e.printStackTrace();
            WBLogger.Local.tag("ChatBackgroundModule").d("js调用异常: " + e.getMessage());
        }

        BaseNativeHandler.invokeCallback(callback, result.toString());
    }
}
