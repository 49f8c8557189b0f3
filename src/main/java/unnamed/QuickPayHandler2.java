/*
 * Handles a quick-pay bridge call from a page: it checks the inputs, parses the JSON into a
 * RequestQuickPayBean, adjusts its cost type and source, and starts the pay flow through
 * QuickPayHelper. Every path ends in exactly one call to invokeCallback, either with an error JSON
 * or with the pay result.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;

import java.util.Map;

public class QuickPayHandler2 implements BridgeModuleHandler {

    /**
     * Passed to every quick-pay request this handler starts.
     */
    public final CompositeSubscription payBridge = new CompositeSubscription();

    @Override
    public void handle(final Context context, final String action, final String input, JsonElement jsonObject, final Map<String, Object> resultMap, final Object callbackId) {
        // With no context the page gets a code 0 failure reply at once and no payment starts.
        if (context == null) {
            BaseNativeHandler.invokeCallback(callbackId, "{\"code\":0,\"msg\":\"支付失败.\"}");
            return;
        }
        // Both a missing element and a JSON null count as bad parameters.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            BaseNativeHandler.invokeCallback(callbackId, "{\"code\":0,\"msg\":\"参数错误\"}");
            return;
        }
        try {
            RequestQuickPayBean bean = GsonHolder.getGson().fromJson(jsonObject.toString(), RequestQuickPayBean.class);
            // Cost type is set to the current mode first; when it then matches, the page's source
            // becomes the order source and source is fixed to "game_room".
            bean.setCostType(RoomGiftConstants.currentMode);
            if (bean.getCostType() == RoomGiftConstants.currentMode) {
                bean.setOrderSource(bean.getSource());
                bean.setSource("game_room");
            }
            QuickPayHelper.startQuickPayWithCallback(payBridge, context, bean, new QuickPayResult() {
                @Override
                public void onResult(String result) {
                    // The pay result is forwarded to the page unchanged.
                    BaseNativeHandler.invokeCallback(callbackId, result);
                }
            });
        } catch (JsonSyntaxException e) {
            // Malformed JSON gets a code 0 parse error reply; no payment starts.
            e.printStackTrace();
            BaseNativeHandler.invokeCallback(callbackId, "{\"code\":0,\"msg\":\"参数解析错误.\"}");
            return;
        }
    }


}
