/*
 * Bridge handler that opens a full-screen image browser for a list of URLs sent from a web page.
 * handle reads the "urlList" array from the JSON payload and parses it with the shared Gson into
 * strings. It then shows the browser with no share button, bars or indicator, tagged with the
 * current process name. A call with a non-Activity context or a null payload is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class PreviewImageModule implements BridgeModuleHandler {

    public final static String PREVIEW_MODULE = "PreviewImage";

    @Override
    public void handle(Context context, String module, String method, JsonElement jo, Map<String, Object> resultMap, Object callbackParams) {
        if (context instanceof Activity) {
            if (jo != null) {
                Activity activity = (Activity) context;
                // Throws IllegalStateException if the payload is not a JSON object.
                JsonObject jsonObject = jo.getAsJsonObject();
                JsonElement urlList = jsonObject.get("urlList");
                // The anonymous TypeToken subclass keeps the generic List<String> type available
                // to Gson at runtime.
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> list = GsonProvider.getGson().fromJson(urlList, type);
                // A missing or null urlList makes Gson return null, which is logged and ends the
                // call; an empty array still opens the browser.
                if (list == null) {
                    WBLogger.Local.tag("PreviewImageModule").d("PreviewImageModule -------- 预览图片为空！！");
                    return;
                }
                PhotoBrowserBuilder.create(activity).setImageUrls(list).showShare(false)
                        .hideBar(true)
                        .showIndicator(false)
                        .processName(AppProcessUtils.getCurrentProcessName(activity))
                        .show();
            }
        }
    }

    public static void openPreview(Activity activity, H5InteractiveWithNativeBean task) {
    }
}
