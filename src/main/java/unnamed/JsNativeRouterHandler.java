/*
 * Handles a web-bridge call carrying a router path. It reads routerPath from the JSON argument
 * and, for join-game links, stores a room-entrance value in user preferences. It then picks one
 * navigation: feed links go through the current foreground activity, inner-webview links open for
 * a result with REQUEST_CODE_BUBBLE, join-game and single-game create-sheet links open the game
 * activity, and all others use basic navigation. onBubbleResult later matches that request code
 * and posts a JS event. Publish links also get an immediate success callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.activity.SwitchGameActivity;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsNativeRouterHandler implements BridgeModuleHandler {
    public static final String TAG = "NativeRouter";
    /**
     * Shared by navigateForResult in handle and the check in onBubbleResult; both must use the
     * same value.
     */
    public static final int REQUEST_CODE_BUBBLE = 20;

    /**
     * True only outside the main process, when the first path segment is "gamecenter", the last is
     * "creategamesheet", and _info decodes to JSON whose gamelist holds exactly one entry. A list
     * of two entries, a missing or empty _info, or any decode or parse error gives false.
     */
    public static boolean isGameCenterCreateSheet(String url) {
        if (AppProcessUtils.isMainProcess(WBContext.getContext())) return false;
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            List<String> strings = uri.getPathSegments();
            // A URL with no path gives an empty list; returning here keeps get(0) from throwing.
            if (strings.isEmpty()) {
                return false;
            }
            String appPathSegment = strings.get(0);
            String gamePathSegment = uri.getLastPathSegment();
            if ("gamecenter".equals(appPathSegment) && "creategamesheet".equals(gamePathSegment)) {
                try {
                    String _info = uri.getQueryParameter("_info");
                    if (!TextUtils.isEmpty(_info)) {
                        // _info holds Base64-encoded JSON; '+' may arrive decoded as a space
                        String infoStr = new String(Base64.decode(_info.replace(" ", "+"), Base64.DEFAULT));
                        JSONObject jsonObject = new JSONObject(infoStr);
                        if (jsonObject.has("gamelist")) {
                            JSONArray jsonArray = jsonObject.optJSONArray("gamelist");
                            if (jsonArray != null && jsonArray.length() == 1) {
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Plain substring test, so "joingame" anywhere in the URL, query included, matches. It is
     * always false in the main process and for a null or empty URL.
     */
    public static boolean isJoinGameUrl(String url) {
        if (AppProcessUtils.isMainProcess(WBContext.getContext())) return false;
        return !TextUtils.isEmpty(url) && url.contains("joingame");
    }

    public static void openGameActivity(Activity activity, String routerUrl) {
        SwitchGameActivity.launch(activity, routerUrl);
    }

    /**
     * Must be fed from the activity's result callback; only RESULT_OK with request code 20 posts
     * "buyBubbleCallBack" to JS.
     */
    public static void onBubbleResult(int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_BUBBLE) {
                FireEventToJSEvent event2JS = new FireEventToJSEvent.Builder("buyBubbleCallBack").build();
                RxBus.get().post(event2JS);
            }
        }
    }

    @Override
    public void handle(Context context, String s, String callbackId, JsonElement jsonElement, Map<String, Object> options, Object callback) {
        // A non-Activity context or a missing argument ends the call silently, with no navigation
        // and no callback.
        if (!(context instanceof Activity) || jsonElement == null) {
            return;
        }
        Activity activity = (Activity) context;
        String routerPath = null;
        try {
            // routerPath stays null when the key is absent or parsing fails; the later isEmpty
            // checks treat null like an empty path.
            JSONObject jsonObject = new JSONObject(jsonElement.toString());
            if (jsonObject.has("routerPath")) {
                routerPath = jsonObject.optString("routerPath");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WBLogger.Local.tag("WebNativeRouterModule").d("jump url~~~~~~:%s", routerPath);
        // This exact sentinel path stops all handling, so it gets neither navigation nor a publish
        // callback.
        if (TextUtils.equals(routerPath, "cyrabex://nojump/nojump")) {
            return;
        }
        // For join-by-info links, gameName is read from the top level first, otherwise from a
        // nested gameinfo/gameInfo object. The name "nurture" from the user-detail screen records
        // "profile_pet" as the room entrance.
        if (!TextUtils.isEmpty(routerPath) && routerPath.contains("joingame/byinfo")) {
            Uri srcUri = Uri.parse(routerPath);
            String infoJson = UrlBuilder.getJsonParam(srcUri);
            String gameName = "";
            try {
                JSONObject jsonObject = new JSONObject(infoJson);
                if (jsonObject.has("gameName")) {
                    gameName = jsonObject.getString("gameName");
                } else {
                    JSONObject gameInfoObj = null;
                    if (jsonObject.has("gameinfo")) {
                        gameInfoObj = jsonObject.getJSONObject("gameinfo");
                    }
                    // Checked after "gameinfo", so when both keys exist the "gameInfo" object
                    // wins.
                    if (jsonObject.has("gameInfo")) {
                        gameInfoObj = jsonObject.getJSONObject("gameInfo");
                    }
                    if (gameInfoObj != null) {
                        if (gameInfoObj.has("gameName")) {
                            gameName = gameInfoObj.getString("gameName");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(gameName) && TextUtils.equals(gameName, "nurture")) {
                if (TextUtils.equals("com.zalvotec.who.user.activity.UserDetailActivity", activity.getComponentName().getClassName())) {
                    UserInfoSPManager.getInstance().setRoomEntrance("profile_pet");
                }
            }
        }
        // Also matches every joingame/byinfo link, so a non-empty roomentrance in the JSON
        // overwrites the "profile_pet" value set just above.
        if (!TextUtils.isEmpty(routerPath) && routerPath.contains("joingame")) {
            try {
                Uri srcUri = Uri.parse(routerPath);
                String infoJson = UrlBuilder.getJsonParam(srcUri);
                if (!TextUtils.isEmpty(infoJson)) {
                    JSONObject jsonObject = new JSONObject(infoJson);
                    String roomEntrance = "";
                    if (jsonObject.has("roomentrance")) {
                        roomEntrance = jsonObject.getString("roomentrance");
                    }
                    WBLogger.Local.tag("WebNativeRouterModule").d("TEST-----roomentrance:" + roomEntrance);
                    if (!TextUtils.isEmpty(roomEntrance)) {
                        UserInfoSPManager.getInstance().setRoomEntrance(roomEntrance);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Tested first, so a path containing both "feed/feed" and another marker always goes here,
        // through the current foreground activity rather than the caller.
        if (!TextUtils.isEmpty(routerPath) && routerPath.contains("feed/feed")) {
            RouteNavigator.navigateProvided(ActivityUtils.getCurrentActivity(), routerPath, 131072, DefaultJumpNavigator.getDefaultOptions());
        } else if (!TextUtils.isEmpty(routerPath) && routerPath.contains("/webview/inner")) {
            RouteNavigator.navigateForResult(activity, routerPath, REQUEST_CODE_BUBBLE);
        } else {
            // Reached also for a null or empty path, which neither predicate accepts, so that path
            // goes to navigateBasic.
            if (isJoinGameUrl(routerPath) || isGameCenterCreateSheet(routerPath)) {
                openGameActivity(activity, routerPath);
            } else {
                RouteNavigator.navigateBasic(activity, routerPath, DefaultJumpNavigator.getDefaultOptions());
            }

            // Only in this branch, so publish paths matched earlier by the feed or inner-webview
            // tests get no callback. Result 1 is sent right after navigation starts, without
            // waiting for the publish screen.
            if (!TextUtils.isEmpty(routerPath) && routerPath != null && routerPath.contains("/feed/publish")) {
                sendPublishResult(callback);
            }
        }
    }

    /**
     * Sends {"result":1} to the observer; the catch only covers put failing.
     */
    public final void sendPublishResult(Object observer) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", 1);
            BaseNativeHandler.invokeCallback(observer, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
