/*
 * A bridge handler that navigates to the routerPath given in params. When the path needs extra web
 * view arguments, it first stores the header's roomId and caches the jump in the Cocos arguments
 * manager, then sends both to the game process. It needs params, a header with a roomId key and a
 * routerPath field; otherwise it returns without navigating.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.hybrid.CocosWebViewArgumentsManager;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoomRouteHandler implements BridgeModuleHandler {

    @Override
    public void handle(
            @NonNull Context context,
            @NonNull String scene,
            @NonNull String cmd,
            @Nullable JsonElement params,
            @Nullable Map<String, Object> header,
            @NonNull Object callBack
    ) {
        if (params == null || header == null || !header.containsKey("roomId")) {
            return;
        }
        
        // Gson's getAsJsonObject throws IllegalStateException when params is not a JSON object.
        JsonObject jsonObject = params.getAsJsonObject();
        // The cast requires the header value to be a String.
        String roomId = (String) header.get("roomId");
        if (jsonObject == null || !jsonObject.has("routerPath")) {
            return;
        }
        
        String path = jsonObject.get("routerPath").getAsString();
        if (WebViewArgumentsManager.needAddArgs(path)) {
            // An empty roomId skips storing and sending the id, but the jump is still cached
            // below.
            if (!TextUtils.isEmpty(roomId)) {
                WebViewArgumentsManager.getInstance().setWebViewArg("roomId", roomId);
                GameIpcClient.getInstance().sendKeyValue("roomId", roomId);
            }
            CocosWebViewArgumentsManager.getInstance().setCacheUnifyJump(context, path);
            CocosWebViewArgumentsManager.getInstance().setFront(true);
            // Sent only after both setters have run, so the state it sends already carries the
            // path and the front flag.
            GameIpcClient.getInstance().sendObjectKey(CocosWebViewArgumentsManager.getInstance(), "cacheUnifyJump");
        }
        
        // Navigation happens for every path that reaches here, whether or not it needed extra
        // arguments.
        RouteNavigator.navigate(context, path);
    }
}
