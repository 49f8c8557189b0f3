/*
 * Bridge handler that opens the protect-selection page for a result and returns the chosen item as
 * JSON to a NativeHandler. handle starts the navigation with REQUEST_CODE, and handleSelectResult
 * takes the result arguments that come back to the activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.common.psm.hybrid.bean.H5SelectProtectBean;

import java.util.Map;

/**
 * ProtectSelectorInterceptor
 * 打开守护选择页并回传选择结果
 */
public class ProtectSelectorInterceptor implements BridgeModuleHandler {

    public static final String SELECTOR_TAG = "CallProtectSelector";
    public static final int REQUEST_CODE = 9100;
    public static final String RESULT_KEY = "select_protect_result";

    public static void handleSelectResult(int requestCode, int resultCode, Intent data, final NativeHandler callback) {
        // Only an OK result for REQUEST_CODE that carries data is used. A missing extra gives a
        // null bean, which Gson writes as the string null.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            H5SelectProtectBean bean = (H5SelectProtectBean) data.getSerializableExtra(RESULT_KEY);
            Gson gson = GsonHolder.getGson();
            if (callback != null) {
                callback.onPair(null,gson.toJson(bean));
            }
        }
    }

    @Override
    public void handle(Context context, String group, String tag, JsonElement query, Map<String, Object> headers, Object parent) {
        if (context instanceof Activity){
            // A context that is not an Activity opens nothing, because a result can only come back
            // to an Activity.
            ARouter.getInstance().build("/select/protect").withBoolean("isFromH5", true).navigation((Activity) context, REQUEST_CODE);
        }
    }
}
