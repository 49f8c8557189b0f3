package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Opens the page a message links to: params carries the link as "routerPath" (the bridge call's
 * shape: context, scene, command, params, header, callback). Without a link nothing opens.
 */
public class RouteJumper {

    public void jump(Context context, String scene, String cmd, JsonElement params, Map<String, Object> header, Object callBack) {
        if (params == null || !params.isJsonObject()) {
            return;
        }
        JsonElement path = params.getAsJsonObject().get("routerPath");
        if (path != null && path.isJsonPrimitive() && !TextUtils.isEmpty(path.getAsString())) {
            RouteNavigator.navigate(context, path.getAsString());
        }
    }
}
