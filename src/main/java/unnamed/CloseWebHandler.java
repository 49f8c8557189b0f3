/*
 * Connects close and back actions of a web page to the RxBus event bus. The two static methods
 * each post a FireEventToJSEvent that names a page-side event, tied to the given object id with
 * object checking turned on. handle takes a different path and posts a WebContextEvent instead.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;

import java.util.Map;

public class CloseWebHandler implements BridgeModuleHandler {

    public static final String handlerName = "WebHandleCloseWeb";

    public static void fireCloseWebEvent(String eventId) {
        RxBus.get().post(new FireEventToJSEvent.Builder("ClickCloseWebButton").setObjId(eventId).setCheckObj(true).build());
    }

    public static void fireNativeBackEvent(String eventId) {
        RxBus.get().post(new FireEventToJSEvent.Builder("NativeClickGoBack").setObjId(eventId).setCheckObj(true).build());
    }

    @Override
    public void handle(Context context, String webViewName, String callbackId, JsonElement jsonData, Map<String, Object> optionalMaps, Object bridgeObject) {
        // The event carries only the context's toString text, so subscribers get a description of
        // the context and not the context itself.
        RxBus.get().post(new WebContextEvent(context.toString()));
    }

    public static class WebContextEvent {
        public String message;

        public WebContextEvent(String message) {
            this.message = message;
        }
    }
}
