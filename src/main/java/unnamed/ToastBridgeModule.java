/*
 * Web-bridge module that, when started, takes the interactiveModule entry from its params and
 * shows the "text" field of its JSON parameter as a toast on the UI thread of the attached
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;

import com.zalvotec.core.bridge.bean.InteractiveModule;

import java.util.Map;

/**
 * js桥接 吐司
 *
 */
public class ToastBridgeModule extends WebBridgeComponent {
    public ToastBridgeModule(Context context) {
        attachContext(context);
    }

    @Override
    public void start(Map<String, Object> params) {
        super.start(params);
        final InteractiveModule interactiveModule = (InteractiveModule) this.params.get("interactiveModule");
        if (interactiveModule != null) {
            if (interactiveModule.parameter == null) return;
            // Nothing is shown when the context reference is cleared or is not an Activity,
            // because runOnUiThread needs an Activity.
            if (contextRef.get() != null && contextRef.get() instanceof Activity) {
                ((Activity) contextRef.get()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The parameter is checked again inside the runnable, which runs later on
                        // the UI thread; it must be a JSON object whose text field is a primitive.
                        if (interactiveModule.parameter == null || !interactiveModule.parameter.isJsonObject()) return;
                        JsonElement textElement = interactiveModule.parameter.getAsJsonObject().get("text");
                        if (textElement == null || !textElement.isJsonPrimitive()) return;
                        String text = textElement.getAsString();
                        // Empty or null text shows no toast.
                        if (!TextUtils.isEmpty(text)) {
                            ToastUtil.showToast(text);
                        }
                    }
                });
            }
        }
    }
}
