/*
 * Bridge handler that reads a routerPath string from the incoming JSON event and opens a
 * navigation URL built from it. The JSON parameters carried in that path are parsed, and their ext
 * object gains invite details from the shared GameInviteSession according to the invite type. The
 * whole object is then Base64-encoded into a single _info query parameter on the path, with the
 * original parameters removed. If parsing fails, url keeps its earlier value and
 * RouteNavigator.open is still called.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInviteNativeRouter implements BridgeModuleHandler {

    public static final String ROUTER_NAME = "GameInviteNativeRouter";

    @Override
    public void handle(Context context, String origin, String handlerName, JsonElement eventJson, Map<String, Object> mapParam, Object callback) {
        if (eventJson == null) {
            return;
        }
        String url = null;
        try {
            JSONObject object = new JSONObject(eventJson.toString());
            // Without routerPath, url stays null, so the rewrite is skipped but the null value
            // still reaches RouteNavigator.open.
            if (object.has("routerPath")) {
                url = object.optString("routerPath");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WBLogger.Local.tag("GameInviteNativeRouterModule").d("jump url~~~~~~:%s", url);

        try {
            if (!TextUtils.isEmpty(url)) {
                String newUrl = UrlBuilder.getJsonParams(url);
                WBLogger.Logcat.tag("GameInviteNativeRouterModule").d("--ee--" + newUrl);

                JSONObject newURLObj = new JSONObject(newUrl);
                JSONObject info = null;
                if (newURLObj.has("ext")) {
                    info = newURLObj.getJSONObject("ext");
                } else {
                    info = new JSONObject();
                }
                int type = GameInviteSession.getInstance().getInviteType();
                // Types 0 and 2 add invite_uid, type 3 writes the group id under both groupId and
                // chId, and any other type leaves ext unchanged.
                switch (type) {
                    case 0:
                    case 2:
                        info.put("invite_uid", GameInviteSession.getInstance().getInviteUid());
                        break;
                    case 3:
                        info.put("groupId", GameInviteSession.getInstance().getGroupId());
                        info.put("chId", GameInviteSession.getInstance().getGroupId());
                        break;
                    default:
                        break;
                }
                newURLObj.put("ext", info);

                String tempUrl = UrlBuilder.removeParams(url);
                Uri uri = Uri.parse(tempUrl);
                String path = uri.getPath();
                String scheme = uri.getScheme();
                url = scheme + ":/" + path + "?_info=" + new String(Base64Encoder.encode(newURLObj.toString().getBytes()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RouteNavigator.open(context, url);
    }
}
