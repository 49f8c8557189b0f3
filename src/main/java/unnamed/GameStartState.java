package unnamed;

/**
 * State of the open-platform game being started or played.
 */
public class GameStartState {
    /**
     * Start config of the game now playing (the game activity sets it when it starts); null when
     * none.
     */
    public static com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig currentConfig;

    /**
     * The game is over (its controller is destroyed): no config is current.
     */
    public static void reset() {
        currentConfig = null;
        gameType = null;
        id = null;
        authSettingUrl = null;
        apis = null;
        limitedCancelCnt = 0;
    }


    /**
     * The game now playing, as its game type (set when its launch parameters were checked); null
     * when none.
     */
    public static String getState() {
        return gameType;
    }

    /**
     * App key of the current open-platform game, as set into the HTTP headers when it started;
     * empty when none.
     */
    public static String getAppKey() {
        return WbHttpManager.getInstance().getAppKey();
    }

    // Launch parameters of the current Cocos game, set by CocosAuthInfoHelper when it checks them
    // (the game type, its id, the URL of the auth settings page, the apis permissions and how often
    // the player may refuse an authorization); reset() clears them.
    public static String gameType;
    public static String id;
    public static String authSettingUrl;
    public static org.json.JSONObject apis;
    public static int limitedCancelCnt;

    public static void setGameType(String value) {
        gameType = value;
    }

    public static void setId(String value) {
        id = value;
    }

    /**
     * The app key lives in the HTTP headers, where getAppKey() reads it.
     */
    public static void setAppKey(String appKey) {
        WbHttpManager.getInstance().setAppKey(appKey);
    }

    public static void setAuthSettingUrl(String value) {
        authSettingUrl = value;
    }

    public static void setApis(org.json.JSONObject value) {
        apis = value;
    }

    public static void setLimitedCancelCnt(int value) {
        limitedCancelCnt = value;
    }

    /**
     * The game's HTTP requests are checked against its auth list when its launch data gave the apis
     * permissions.
     */
    public static boolean needAuthCheck() {
        return apis != null;
    }

    /**
     * The URLs the game may request (the apis' "sendRequest" list); null when it gave none.
     */
    public static java.util.List<com.zalvotec.core.gamestart.openplatform.bean.OPSendRequestAuthInfo> getAuthInfoList() {
        org.json.JSONArray list = apis == null ? null : apis.optJSONArray("sendRequest");
        if (list == null) {
            return null;
        }
        return GsonHolder.getGson().fromJson(list.toString(),
                new com.google.gson.reflect.TypeToken<java.util.List<com.zalvotec.core.gamestart.openplatform.bean.OPSendRequestAuthInfo>>() {
                }.getType());
    }

    /**
     * The native routes the game may open (the apis' "nativeRouter" list); null when it gave none.
     */
    public static java.util.List<com.zalvotec.core.gamestart.openplatform.bean.OPNativeRouterAuthInfo> getAuthList() {
        org.json.JSONArray list = apis == null ? null : apis.optJSONArray("nativeRouter");
        if (list == null) {
            return null;
        }
        return GsonHolder.getGson().fromJson(list.toString(),
                new com.google.gson.reflect.TypeToken<java.util.List<com.zalvotec.core.gamestart.openplatform.bean.OPNativeRouterAuthInfo>>() {
                }.getType());
    }

    // The open-platform SDK version the running game reports (SdkInfoHandler, on opEngine/sendSdkVersion) and the URL the game
    // was started from (nothing in the tree sets it yet); GameStartImpl passes them to the event reports.
    public static String sdkVersion;
    public static String startUrl;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setSdkVersion(String value) {
        sdkVersion = value;
    }

    public static String getStartUrl() {
        return startUrl;
    }

    // A river launch is under way (StepThree sets it, GameStartTask clears it when it hands the game over).
    public static boolean gameStarting;

    public static void setGameStarting(boolean value) {
        gameStarting = value;
    }
}
