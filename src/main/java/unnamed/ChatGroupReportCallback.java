/*
 * Carries a chat group report from a native screen back to a web page: handle stores the page's
 * callback and navigates to the payload's routerPath, and a later sendReport serializes the report
 * with the shared Gson and answers that stored callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.hybrid.bean.ChatReportBean;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;

import java.util.Map;

public class ChatGroupReportCallback implements BridgeModuleHandler {
    public static final String callbackName = "ChatGroupReportCallBack";

    /**
     * One static slot shared by every instance, so a second handle call before sendReport replaces
     * the stored callback.
     */
    public static Object pendingCallback;

    public static void sendReport(ChatReportBean bean) {
        if (pendingCallback != null) {
            String json = GsonHolder.getGson().toJson(bean);
            BaseNativeHandler.invokeCallback(pendingCallback, json);
            // Clearing after invoking means a stored callback is answered at most once, and a
            // report sent while nothing is pending is dropped.
            clearPending();
        }
    }

    public static void clearPending() {
        pendingCallback = null;
    }

    public static void openInteractive(Context activity, H5InteractiveWithNativeBean bean, Object call) {

    }

    @Override
    public void handle(Context context, String url, String action, JsonElement data, Map<String, Object> m, Object call) {
        if (data != null && data.isJsonObject()) {
            JsonElement routerPathEle = data.getAsJsonObject().get("routerPath");
            if (routerPathEle != null && routerPathEle.isJsonPrimitive()) {
                String routerPath = routerPathEle.getAsString();
                if (!TextUtils.isEmpty(routerPath)) {
                    pendingCallback = call;
                    RouteNavigator.navigate(context, routerPath);
                }
            }
        }
    }
}
