/*
 * Reads the integer "isShow" from the JSON payload and the "WebViewId" entry from the map, then
 * posts both as a NameCount event on RxBus.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;
import androidx.annotation.Nullable;

public final class WebViewShowHandler implements BridgeModuleHandler {

    @Override
    public void handle(@Nullable Context context, @Nullable String s, @Nullable String s2, @Nullable JsonElement jsonElement, @Nullable Map<String, Object> map, @Nullable Object obj) {
        // getAsJsonObject throws when the payload is an array or a primitive. A missing WebViewId
        // posts a null id.
        if (jsonElement == null || jsonElement.isJsonNull() || map == null || map.isEmpty() || !jsonElement.getAsJsonObject().has("isShow")) {
            return;
        }
        int nameCount = jsonElement.getAsJsonObject().get("isShow").getAsInt();
        String webViewId = (String) (map.get("WebViewId") );
        RxBus.get().post(new NameCount(webViewId, nameCount));
    }

}
