/*
 * Exposes methods that a WebView page calls through the JavaScript interface, turning each call
 * into work on the shared SooFunManager singleton and, for most calls, an HTTP request.
 * sendGameAction, gameRecharge and gameLoaded each forward the raw page payload to the same
 * sendAction endpoint along with the app key and room-params JSON; they differ only by action
 * code, reply callback and side effects. getConfig runs a two-step chain: it requests an
 * open-platform login for the app key, then builds a GetConfigData answer and hands it to the page
 * callback named in the payload. A missing app key, a failed login, a missing auth code or missing
 * game info each make the game visible instead of answering the page.
 */
package com.zalvotec.core.soofun.bridge;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.soofun.SooFunManager;
import com.zalvotec.core.soofun.bean.ThirdGameInfoBean;
import com.zalvotec.core.soofun.service.ApiServiceProvider;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpResultCallback;
import androidx.annotation.Nullable;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.gamestart.openplatform.bean.OpenPlatformLogin;
import unnamed.GsonHolder;
import unnamed.SchedulerProvider2;
import unnamed.SooFunLogger;
import unnamed.StringNumberParser;

@Keep
public final class NativeBridge {

    @JavascriptInterface
    public final void getConfig(@Nullable String payload) {
        SooFunLogger.logDebugRemote("\u6e38\u620f\u8c03\u2f64getConfig: " + payload, "NativeBridge");
        // A null or empty payload is dropped, because the second step parses it as JSON to find
        // the page callback to answer.
        if (payload != null && payload.length() != 0) {
            getWbGameConfig(payload);
        }
    }

    @JavascriptInterface
    public final void sendGameAction(@Nullable String payload) {
        SooFunLogger.logDebugRemote("\u6e38\u620f\u8c03\u2f64sendGameAction: " + payload, "NativeBridge");
        SooFunManager soofun = SooFunManager.INSTANCE;
        String appKey = soofun.getAppKey();
        String gameInfoStr = soofun.buildRoomParamsJson();
        // The room-params JSON identifies the game for the server, so without it the action is
        // logged and not sent.
        if (gameInfoStr == null || gameInfoStr.length() == 0) {
            SooFunLogger.logError("sendGameAction ERROR: gameInfoStr is null", "NativeBridge");
            return;
        }
        // Action code SF026 is the only thing that separates this request from gameRecharge
        // (SF023) and gameLoaded (SF024). The request runs on the schedulers from
        // SchedulerProvider2, and its reply goes to SendGameActionCallback.
        ApiServiceProvider.INSTANCE.getApiService()
                .sendAction(appKey, gameInfoStr, "SF026", payload)
                .compose(SchedulerProvider2.scheduler())
                .subscribe(new SendGameActionCallback());
    }

    @JavascriptInterface
    public final void gameRecharge(@Nullable String payload) {
        SooFunLogger.logDebugRemote("\u6e38\u620f\u8c03\u2f64gameRecharge: " + payload, "NativeBridge");
        SooFunManager soofun = SooFunManager.INSTANCE;
        String appKey = soofun.getAppKey();
        String gameInfoStr = soofun.buildRoomParamsJson();
        if (gameInfoStr == null || gameInfoStr.length() == 0) {
            SooFunLogger.logError("gameRecharge ERROR: gameInfoStr is null", "NativeBridge");
            return;
        }
        ApiServiceProvider.INSTANCE.getApiService()
                .sendAction(appKey, gameInfoStr, "SF023", payload)
                .compose(SchedulerProvider2.scheduler())
                .subscribe(new GameRechargeCallback());
    }

    @JavascriptInterface
    public final void gameLoaded(@Nullable String payload) {
        SooFunLogger.logDebugRemote("\u6e38\u620f\u8c03\u2f64gameLoaded: " + payload, "NativeBridge");
        SooFunManager soofun = SooFunManager.INSTANCE;
        // Volumes are synced before the room-params check, so the sync runs even when no request
        // is sent.
        soofun.syncVolumes();
        String appKey = soofun.getAppKey();
        String gameInfoStr = soofun.buildRoomParamsJson();
        if (gameInfoStr == null || gameInfoStr.length() == 0) {
            // Unlike the other actions, a missing room JSON returns silently here, and the view
            // refresh below is skipped as well.
            return;
        }
        ApiServiceProvider.INSTANCE.getApiService()
                .sendAction(appKey, gameInfoStr, "SF024", payload)
                .compose(SchedulerProvider2.scheduler())
                .subscribe(new GameLoadedCallback());
        // The view is refreshed right after subscribing, without waiting for the server reply.
        soofun.refreshSooFunView();
    }

    @JavascriptInterface
    public final void destroy(@Nullable String payload) {
        SooFunLogger.logDebugRemote("\u6e38\u620f\u8c03\u2f64destroy: " + payload, "NativeBridge");
        SooFunManager soofun = SooFunManager.INSTANCE;
        // Closing is reported for whichever scene is current when the page calls; the payload is
        // only logged.
        soofun.sendCloseEventForScene(soofun.getCurrentScene());
    }

    private final void getWbGameConfig(String str) {
        SooFunManager soofun = SooFunManager.INSTANCE;
        String appKey = soofun.getAppKey();
        // With no app key, no login can be requested, so the game is shown without configuring the
        // page.
        if (appKey == null || appKey.length() == 0) {
            soofun.setGameVisible(true);
            return;
        }
        // The login reply arrives asynchronously in the callback below, which still holds the page
        // payload str for the second step.
        HttpBaseApiServiceProvider.apiService().openPlatformLogin(appKey, "code")
                .compose(SchedulerProvider2.scheduler())
                .subscribe(new HttpResultCallback<OpenPlatformLogin>() {
                    @Override
                    public void onSuccess(OpenPlatformLogin login, String message) {
                        // The login bean is converted to a Gson tree so that authCode and openId
                        // can be read by JSON key. A null login leaves both values null, and
                        // innerSendToWebConfig then treats the result as a missing auth code.
                        JsonElement jsonElement = login != null ? GsonHolder.getGson().toJsonTree(login) : null;
                        String authCode = null;
                        JsonElement authCodeElement;
                        if (jsonElement != null) {
                            JsonObject json = jsonElement.getAsJsonObject();
                            if (json != null && (authCodeElement = json.get("authCode")) != null) {
                                authCode = authCodeElement.getAsString();
                            }
                        }
                        // openId is read the same way but is optional: a null openId is still
                        // passed on to the page.
                        String openId = null;
                        if (jsonElement != null) {
                            JsonObject json = jsonElement.getAsJsonObject();
                            if (json != null) {
                                JsonElement openIdElement = json.get("openId");
                                if (openIdElement != null) {
                                    openId = openIdElement.getAsString();
                                }
                            }
                        }
                        innerSendToWebConfig(str, authCode, openId);
                    }

                    @Override
                    public void onFail(int code, String message, OpenPlatformLogin data) {
                        SooFunLogger.logError("getConfig Code: " + code + ", ERROR: " + message, "NativeBridge");
                        // A failed login response falls back to showing the game, and the page
                        // callback is never invoked.
                        soofun.setGameVisible(true);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        SooFunLogger.logError("getConfig Api ERROR: " + throwable.getMessage(), "NativeBridge");
                        // An exception from the request is handled the same way as a failed
                        // response: the error is logged and the game is shown.
                        soofun.setGameVisible(true);
                    }
                });
    }

    /**
     * payload is the original page payload, authCode the auth code and openId the open id. A missing auth
     * code or game info ends with the visible fallback and no callback to the page.
     */
    private final void innerSendToWebConfig(String payload, String authCode, String openId) {
        SooFunManager soofun = SooFunManager.INSTANCE;
        if (authCode == null || authCode.length() == 0) {
            soofun.setGameVisible(true);
            return;
        }
        ThirdGameInfoBean info = soofun.getThirdGameInfo();
        if (info == null) {
            soofun.setGameVisible(true);
            return;
        }

        JSONObject payloadJson;
        try {
            // The payload must be a JSON object. A parse error is rethrown unchecked from inside
            // the login callback, and unlike the other failures it does not make the game visible.
            payloadJson = new JSONObject(payload);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        // optString returns an empty string when jsCallback is absent, and that value is still
        // passed to evaluateGameCallback.
        String string = payloadJson.optString("jsCallback");
        Integer sceneMode = info.getSceneMode();
        String currencyIcon = info.getCurrencyIcon();
        GameConfig gameConfig = new GameConfig(sceneMode, currencyIcon);
        String appChannel = info.getAppChannel();
        String appId = info.getAppId();
        // The app id string is parsed into a long. A null id, or a null result from toLongOrNull,
        // becomes 0L.
        Long parsedAppId = appId != null ? StringNumberParser.toLongOrNull(appId) : null;
        long appIdValue = parsedAppId != null ? parsedAppId : 0L;
        String gameRoomId = info.getGameRoomId();
        String gameMode = String.valueOf(info.getGameMode());
        String language = info.getLanguage();
        Integer gsp = info.getGsp();
        Integer role = info.getRole();
        // The page callback named by jsCallback receives GetConfigData. It combines fields from
        // the game info, the openId and authCode from the login, and a nested GameConfig holding
        // the scene mode and currency icon.
        soofun.evaluateGameCallback(
                string,
                new GetConfigData(appChannel, appIdValue, openId, authCode, gameRoomId, gameMode, language, gameConfig, gsp, role)
        );
    }

    // Rethrows a checked exception unchanged, since the callers cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does not change the exception, and the original
        // JSONException propagates. The RuntimeException return type exists only so that callers
        // can write throw.
        throw (T) thrown;
    }
}
