/*
 * Answers a gateway request with a JSON launch-argument string built from the game config stored
 * in GameStartState.currentConfig. handle rejects a null context, reports a business error when no
 * config is stored, and otherwise picks a builder by the config's isNewJoinGame value: 1 selects
 * buildNewLaunchArgs and any other value selects buildCocosLaunchArgs. Both builders start from
 * the config's own JSON string and add the bridge version, an SDK host object and a nested
 * gameArgs object. On a JSONException each prints the error and returns "{}".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.log.WBLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class GameLaunchHandler implements ActionHandler<GatewayMessage.PBNull> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull content, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Nothing more is sent when the helper rejects the context.
        if (ResponseHelper.rejectNullContextBusiness(context, callback)) {
            return;
        }

        // Shared static state read at request time; null means no game start config has been
        // stored.
        GameStartConfig gameStartConfig = GameStartState.currentConfig;
        if (gameStartConfig == null) {
            ResponseHelper.sendBusinessError("进房数据丢失", callback);
            return;
        }

        String launchArgs = buildLaunchArgs(context, gameStartConfig);

        // A new-join (open-platform) game gets the string through sendSuccessJsonString, as the
        // Unity page answers it. Otherwise it is sent as a raw PBJson value.
        if (isNewJoinGame(gameStartConfig.isNewJoinGame())) {
            ResponseHelper.sendSuccessJsonString(launchArgs, callback);
        } else {
            callback.onMessage(GatewayMessage.PBJson.newBuilder().setVal(launchArgs).build());
        }
    }

    public final String buildLaunchArgs(Context context, GameStartConfig startConfig) {
        if (isNewJoinGame(startConfig.isNewJoinGame())) {
            return buildNewLaunchArgs(context, startConfig);
        }

        return buildCocosLaunchArgs(context, startConfig);

    }

    public final boolean isNewJoinGame(int isNewJoinGame) {
        // Only exactly 1 counts as a new-join game; 0, 2 or any other value takes the cocos route.
        return isNewJoinGame == 1;
    }

    public final String buildNewLaunchArgs(Context context, GameStartConfig startConfig) {
        try {
            String appName = AppInfoSpManager.getInstance().getH5ApiName();

            JSONObject sdkHost = new JSONObject();
            sdkHost.put("h5", appName);

            // The config's JSON text must parse to an object, or the catch below returns "{}".
            // Because a new object is parsed, removing safeDomain does not change the stored
            // config string.
            JSONObject launchArgs = new JSONObject(startConfig.getConfigJsonStr());
            launchArgs.remove("safeDomain");
            launchArgs.put("isNewJoinGame", startConfig.isNewJoinGame());
            // The bridge version constant is a string parsed to an int here.
            launchArgs.put("nativeBridgeVersion", Integer.parseInt(AppBuildInfo.NATIVE_BRIDGE_VERSION));
            launchArgs.put("sdkHost", sdkHost);
            launchArgs.put("gameName", startConfig.getGameName());
            launchArgs.put("gameType", startConfig.getGameType());
            // gameSubType is written only for a non-empty subtype; null or "" leaves the key out.
            if (!TextUtils.isEmpty(startConfig.getSubType())) {
                launchArgs.put("gameSubType", startConfig.getSubType());
            }

            JSONObject gameArgs = new JSONObject();
            // This builder stores isTest as the string "0" or "1", while the cocos builder stores
            // it as an int.
            gameArgs.put("isTest", EnvChecker.isTestEnvironment() ? "0" : "1");
            gameArgs.put("isNewGameLoading", (AppInfoSpManager.getInstance().isNewGameLoading()) ? 1 : 0);
            gameArgs.put("notch", SystemBarUtil.hasNotch(context) ? 1 : 0);
            gameArgs.put("appKey", GameStartState.getAppKey());
            gameArgs.put("gameType", startConfig.getGameType());
            if (!TextUtils.isEmpty(startConfig.getSubType())) {
                gameArgs.put("subType", startConfig.getSubType());
            }
            launchArgs.put("gameArgs", gameArgs);

            JSONObject engineConfig = new JSONObject();
            engineConfig.put("engineType", startConfig.getEngineType());
            // The config's direction value goes into engineConf under the key "_isHorizontal".
            engineConfig.put("_isHorizontal", startConfig.getDirection());
            launchArgs.put("engineConf", engineConfig);

            WBLogger.Local.tag("launchArgs").d("unity new launchArgs : " + launchArgs.toString());

            return launchArgs.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException, so the caller still gets an empty JSON object.
        return "{}";
    }

    public final String buildCocosLaunchArgs(Context context, GameStartConfig startConfig) {
        try {
            JSONObject launchArgs = new JSONObject(startConfig.getConfigJsonStr());
            String appName = AppInfoSpManager.getInstance().getH5ApiName();

            JSONObject sdkHost = new JSONObject();
            sdkHost.put("h5", appName);

            launchArgs.put("nativeBridgeVersion", Integer.parseInt(AppBuildInfo.NATIVE_BRIDGE_VERSION));
            launchArgs.put("sdkHost", sdkHost);

            // gameArgs starts from the config's jump arguments, so their keys are kept, and the
            // keys written below replace any with the same name.
            JSONObject gameArgs = new JSONObject(startConfig.getJumpArgs());
            gameArgs.put("appId", startConfig.getAppId());
            gameArgs.put("userThirdTicket", startConfig.getUserThirdTicket());
            gameArgs.put("isTest", EnvChecker.isTestEnvironment() ? 0 : 1);
            gameArgs.put("isNewGameLoading", (AppInfoSpManager.getInstance().isNewGameLoading()) ? 1 : 0);
            gameArgs.put("notch", SystemBarUtil.hasNotch(context) ? 1 : 0);
            launchArgs.put("gameArgs", gameArgs);

            // A direction of exactly 1 asks for the horizontal loading resources.
            launchArgs.put("gameLocalLoadingResource", buildLoadingResources(startConfig.getGameType(), startConfig.getDirection()));

            WBLogger.Local.tag("launchArgs").d("cocos river launchArgs : " + launchArgs.toString());

            return launchArgs.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "{}";
    }

    public final JSONObject buildLoadingResources(String gameType, int horizontal) throws JSONException {
        // Both image keys are always present: each holds a local path when the bean has a
        // non-empty value, else "". For example, a bean with an empty engineStartImg and a set
        // resourceDownloadImg yields "" for the first key and the local path for the second, and a
        // missing bean gives "" for both.
        JSONObject resourceObj = new JSONObject();
        GameLoadingResBean gameLoadingResBean = GameLoadingResManager.INSTANCE.getBean(gameType, horizontal == 1);
        if (gameLoadingResBean != null) {
            if (TextUtils.isEmpty(gameLoadingResBean.engineStartImg)) {
                resourceObj.put("engineStartImg", "");
            } else {
                resourceObj.put("engineStartImg", GameLoadingResManager.INSTANCE.getLocalPath(gameLoadingResBean.engineStartImg));
            }

            if (TextUtils.isEmpty(gameLoadingResBean.resourceDownloadImg)) {
                resourceObj.put("resourceDownloadImg", "");
            } else {
                resourceObj.put("resourceDownloadImg", GameLoadingResManager.INSTANCE.getLocalPath(gameLoadingResBean.resourceDownloadImg));
            }

        } else {
            resourceObj.put("engineStartImg", "");
            resourceObj.put("resourceDownloadImg", "");
        }
        return resourceObj;
    }
}
