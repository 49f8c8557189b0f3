/*
 * Reads game-launch values from the step's params map, builds a GameStartConfig, hands it to the
 * game launcher component through ComponentRouter and then reports the open to GameStatsReporter.
 * start calls super.start first and then reads everything through getParams(), which must be
 * non-null or Intrinsics throws. Problems are sent to the callback as level-2 StartGameStepInfo
 * errors. A missing or mistyped GameLaunchInfo, or a null engineConf or serverConf, also completes
 * the callback and ends the step; other missing values are reported but the launch continues with
 * null. launchGame fires onStart and complete on the callback before routing.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.gamestart.river.bean.GameLaunchInfo;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class GameStartTask extends LaunchStep {

    @Override
    public void start(@NonNull Map<String, ? extends Object> params) {
        // A null params map throws here, before super.start runs.
        Intrinsics.checkNotNullParameter(params, "params");
        super.start(params);
        // Each read fetches getParams() again and asserts it is non-null, so a null map throws
        // NullPointerException rather than counting as empty.
        Map<String, Object> _params = getParams();
        Intrinsics.checkNotNull(_params);
        String gameType = null;
        // gameType may be an Integer, another Number or a String; numbers become text through
        // String.valueOf, e.g. 3 gives "3" and 2.0 gives "2.0". Any other type reports an error
        // and leaves gameType null, and an absent key leaves it null with no error.
        if (_params.containsKey("gameType")) {
            Map<String, Object> map = getParams();
            Intrinsics.checkNotNull(map);
            if (map.get("gameType") instanceof Integer) {
                Map<String, Object> map2 = getParams();
                Intrinsics.checkNotNull(map2);
                gameType = String.valueOf(map2.get("gameType"));
            } else {
                Map<String, Object> map3 = getParams();
                Intrinsics.checkNotNull(map3);
                if (map3.get("gameType") instanceof Number) {
                    Map<String, Object> map4 = getParams();
                    Intrinsics.checkNotNull(map4);
                    gameType = String.valueOf(map4.get("gameType"));
                } else {
                    Map<String, Object> map5 = getParams();
                    Intrinsics.checkNotNull(map5);
                    if (map5.get("gameType") instanceof String) {
                        Map<String, Object> map6 = getParams();
                        Intrinsics.checkNotNull(map6);
                        gameType = (String) map6.get("gameType");
                    } else {
                        // Errors go out only when a callback is set; with none, the unusable value
                        // is dropped without notice.
                        if (!(getCallback() == null)) {
                            StartGameStepInfo shareError = new StartGameStepInfo.Builder()
                                .setLevel(2)
                                .setMessage("StartGameTask Parameter get gameType is unkonw type").build();
                            GameStepListener callback = getCallback();
                            Intrinsics.checkNotNull(callback);
                            callback.onError(shareError);
                        }
                    }

                }

            }
        }

        Map<String, Object> _params2 = getParams();
        Intrinsics.checkNotNull(_params2);
        String subType = null;
        // subType follows the same Integer, Number or String rules as gameType, with the same null
        // fallback.
        if (_params2.containsKey("subType")) {
            Map<String, Object> map = getParams();
            Intrinsics.checkNotNull(map);
            if (map.get("subType") instanceof Integer) {
                Map<String, Object> map2 = getParams();
                Intrinsics.checkNotNull(map2);
                subType = String.valueOf(map2.get("subType"));
            } else {
                Map<String, Object> map3 = getParams();
                Intrinsics.checkNotNull(map3);
                if (map3.get("subType") instanceof Number) {
                    Map<String, Object> map4 = getParams();
                    Intrinsics.checkNotNull(map4);
                    subType = String.valueOf(map4.get("subType"));
                } else {
                    Map<String, Object> map5 = getParams();
                    Intrinsics.checkNotNull(map5);
                    if (map5.get("subType") instanceof String) {
                        Map<String, Object> map6 = getParams();
                        Intrinsics.checkNotNull(map6);
                        subType = (String) map6.get("subType");
                    } else {
                        if (!(getCallback() == null)) {
                            StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get subType is unkonw type").build();
                            GameStepListener callback = getCallback();
                            Intrinsics.checkNotNull(callback);
                            callback.onError(shareError);
                        }
                    }

                }
            }
        }


        Map<String, Object> _params3 = getParams();
        Intrinsics.checkNotNull(_params3);
        String userThirdTicket = null;

        // The value is cast to String, so a present value of another type throws
        // ClassCastException rather than being reported, and a present key holding null gives null
        // with no error.
        if (_params3.containsKey("userThirdTicket")) {
            Map<String, Object> map = getParams();
            Intrinsics.checkNotNull(map);
            userThirdTicket = (String) map.get("userThirdTicket");
        } else {
            if (!(getCallback() == null)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get userThirdTicket is not found").build();
                GameStepListener callback = getCallback();
                Intrinsics.checkNotNull(callback);
                callback.onError(shareError);
            }
        }

        Map<String, Object> _params4 = getParams();
        Intrinsics.checkNotNull(_params4);

        // First hard stop: because instanceof is false for null, a missing key, a null value or a
        // wrong type all lead to error plus complete(). start then returns before any launch or
        // stats report, and with no callback it returns silently.
        if (!_params4.containsKey("GameLaunchInfo") || !(_params4.get("GameLaunchInfo") instanceof GameLaunchInfo)) {
            if (!(getCallback() == null)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get GameLaunchInfo is not found or not match type").build();
                GameStepListener callback2 = getCallback();
                Intrinsics.checkNotNull(callback2);
                callback2.onError(shareError);
                GameStepListener callback3 = getCallback();
                Intrinsics.checkNotNull(callback3);
                callback3.complete();
            }

            return;
        }

        Map<String, Object> map7 = getParams();
        Intrinsics.checkNotNull(map7);
        GameLaunchInfo info = (GameLaunchInfo) map7.get("GameLaunchInfo");
        Intrinsics.checkNotNull(info);
        // engineConf supplies both the engine type and the direction, so a null one ends the step
        // the same way.
        if (info.engineConf == null) {
            if (!(getCallback() == null)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get EngineConf is null").build();
                GameStepListener callback3 = getCallback();
                Intrinsics.checkNotNull(callback3);
                callback3.onError(shareError);
                GameStepListener callback4 = getCallback();
                Intrinsics.checkNotNull(callback4);
                callback4.complete();
            }

            return;
        }

        GameLaunchInfo.EngineConf engineConf = info.engineConf;
        Intrinsics.checkNotNull(engineConf);
        int engineType = engineConf.engineType;
        GameLaunchInfo.EngineConf engineConf2 = info.engineConf;
        Intrinsics.checkNotNull(engineConf2);
        int direction = engineConf2.get_isHorizontal();

        // Checked only after the engine values are read; a null serverConf ends the step before
        // gameName is taken.
        if (info.serverConf == null) {
            if (!(getCallback() == null)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get ServerConf is null").build();
                GameStepListener callback4 = getCallback();
                Intrinsics.checkNotNull(callback4);
                callback4.onError(shareError);
                GameStepListener callback5 = getCallback();
                Intrinsics.checkNotNull(callback5);
                callback5.complete();
            }

            return;
        }

        GameLaunchInfo.ServerConf serverConf = info.serverConf;
        Intrinsics.checkNotNull(serverConf);
        String gameName = serverConf.gameName;

        Map<String, Object> _params5 = getParams();
        Intrinsics.checkNotNull(_params5);
        String configJsonStr = null;
        // From here on, missing keys are soft: ServerLaunchInfo, jumpLinkParam and appId each
        // report an error when absent, but the config is still built with null for that field.
        if (_params5.containsKey("ServerLaunchInfo")) {
            Map<String, Object> map8 = getParams();
            Intrinsics.checkNotNull(map8);
            configJsonStr = (String) map8.get("ServerLaunchInfo");
        } else {
            if (!(getCallback() == null)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get ServerLaunchInfo is not found").build();
                GameStepListener callback = getCallback();
                Intrinsics.checkNotNull(callback);
                callback.onError(shareError);
            }
        }

        Map<String, Object> _params6 = getParams();
        Intrinsics.checkNotNull(_params6);
        String jumpArgs = null;
        if (_params6.containsKey("jumpLinkParam")) {
            Map<String, Object> map9 = getParams();
            Intrinsics.checkNotNull(map9);
            jumpArgs = (String) map9.get("jumpLinkParam");
        } else {
            if (!(getCallback() == null)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get jumpLinkParam is not found").build();
                GameStepListener callback = getCallback();
                Intrinsics.checkNotNull(callback);
                callback.onError(shareError);
            }
        }

        Map<String, Object> _params7 = getParams();
        Intrinsics.checkNotNull(_params7);
        String appId = null;
        if (_params7.containsKey("appId")) {
            Map<String, Object> map10 = getParams();
            Intrinsics.checkNotNull(map10);
            appId = (String) map10.get("appId");
        } else {
            if (!(getCallback() == null)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage("StartGameTask Parameter get appId is not found").build();
                GameStepListener callback = getCallback();
                Intrinsics.checkNotNull(callback);
                callback.onError(shareError);
            }
        }

        Map<String, Object> _params8 = getParams();
        Intrinsics.checkNotNull(_params8);
        String source = null;
        // source never reports an error. An explicit value wins; otherwise AppEnvironment's room
        // entrance is used and then reset to an empty string, so the next launch without a source
        // will not pick it up again. A null or empty entrance becomes "".
        if (_params8.containsKey("source")) {
            Map<String, Object> map11 = getParams();
            Intrinsics.checkNotNull(map11);
            source = (String) map11.get("source");
        } else {
            source = AppEnvironment.getRoomEntrance();
            if (!TextUtils.isEmpty(source)) {
                AppEnvironment.setRoomEntrance("");
            } else {
                source = "";
            }
        }

        // setIsNewJoinGame is fixed at 0 on this path; every other field takes a value gathered
        // above, and the string ones may be null.
        GameStartConfig gameStartConfig = GameStartConfig.Builder.obtain()
            .setIsNewJoinGame(0)
            .setAppId(appId)
            .setEngineType(
                engineType)
            .setJumpArgs(
                jumpArgs)
            .setConfigJsonStr(configJsonStr)
            .setGameType(gameType)
            .setSubType(subType)
            .setDirection(direction)
            .setUserThirdTicket(userThirdTicket)
            .setGameName(gameName)
            .build();

        // The starting flag is cleared before launchGame runs, whatever the launch result turns
        // out to be.
        GameStartState.setGameStarting(false);

        // A null result, returned when the callback is not ready, skips the failure branch below.
        ComponentResult result = launchGame(gameStartConfig);

        // A failure is passed on only when a callback exists and the message is non-empty; an
        // empty message is dropped.
        if (result != null && !result.isSuccess()) {
            String errorMsg = result.getErrorMessage();

            if (!(getCallback() == null) && !TextUtils.isEmpty(errorMsg)) {
                StartGameStepInfo shareError = new StartGameStepInfo.Builder().setLevel(2).setMessage(errorMsg).build();
                GameStepListener callback = getCallback();
                Intrinsics.checkNotNull(callback);
                callback.onError(shareError);
            }
        }
        // Runs whether the launch succeeded, failed or was skipped, using the values stored in the
        // built config; the last two arguments are always empty strings.
        GameStatsReporter.reportOpenGame(source, gameStartConfig.getGameType(), gameStartConfig.getSubType(), "", "");

    }


    /**
     * With a callback present, onStart and complete are fired before any routing, and isReady then
     * decides whether to go on; a callback that is not ready makes this return null without
     * calling the router. With no callback the launch always proceeds.
     */
    public final ComponentResult launchGame(GameStartConfig gameStartConfig) {
        if (!(getCallback() == null)) {
            GameStepListener callback13 = getCallback();
            Intrinsics.checkNotNull(callback13);
            callback13.onStart();
            GameStepListener callback14 = getCallback();
            Intrinsics.checkNotNull(callback14);
            callback14.complete();
            if (!(getCallback() == null)) {
                GameStepListener callback15 = getCallback();
                Intrinsics.checkNotNull(callback15);
                if (!callback15.isReady()) {
                    return null;
                }
            }
        }
        Intent intent = new Intent();
        // The whole config travels as the single "launchArgs" extra.
        intent.putExtra("launchArgs", gameStartConfig);
        // Hand the launch over to the game launcher component
        ComponentResult errorResult = ComponentRouter.getInstance().invoke(
            "wb_feature_common:GameLauncherComponent",
            "goRiver",
            intent);
        // Whatever the router returns, null included, goes back to start for the failure check.
        return errorResult;
    }

}
