/*
 * Checks a JSON launch payload and passes its auth setup to the game launcher component through
 * ComponentRouter. startAuthSetInfo converts the Gson element to an org.json object and calls
 * GameStartState.reset(). It then copies baseInfo, ext and apis values into GameStartState's
 * static setters and sets the log session's app key. Next it builds an Intent with baseInfo and a
 * reshaped apis object and invokes the authSetInfo action. handleAuthSetInfoResult turns the reply
 * into a code and message for the caller's callback: 0 with an empty message on success, the
 * result's own code on failure, 1 for a null result.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.functions.Function2;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.proto.FfiMessage;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.annotation.NonNull;

public final class CocosAuthInfoHelper {
    @NonNull
    public static final String TAG = "OldCocosGameController";
    @NonNull
    public static final CocosAuthInfoHelper INSTANCE = new CocosAuthInfoHelper();

    /**
     * The callback receives 1 with a message when baseInfo is missing; otherwise the launcher
     * result decides it. Exceptions, including JSON errors, are logged and the callback receives 1
     * with the exception text.
     */
    public final void startAuthSetInfo(@NonNull JsonElement jsonElement, int gameType, int id, @NonNull Function2<? super Integer, ? super String, ? extends Object> authSetInfoCallBack) {
        try {

            String s = jsonElement.toString();
            // The Gson element is parsed again by org.json; a payload that is not a JSON object
            // makes the constructor throw, which the catch below reports as code 1.
            final JSONObject jsonObject = new JSONObject(s);
            // Runs before the baseInfo check, so the reset also happens when the payload is
            // rejected.
            GameStartState.reset();
            // optJSONObject gives null both when baseInfo is absent and when it is not an object,
            // for example a string; both cases take the early-return branch.
            final JSONObject baseInfo = jsonObject.optJSONObject("baseInfo");
            if (baseInfo != null) {
                // Stored as decimal strings, so gameType 3 and id 42 become "3" and "42".
                GameStartState.setGameType(String.valueOf(gameType));
                GameStartState.setId(String.valueOf(id));
                final String appKey = baseInfo.optString("appKey");
                GameStartState.setAppKey(appKey);
                LogSessionManager.configAppKey(appKey);
            } else {
                final Function2<? super Integer, ? super String, ? extends Object> callBack = authSetInfoCallBack;
                callBack.invoke(1, "base info = null");
                GameLog.logDebug(TAG, "校验启动参数：base info 解析错误，原因可能两种：1.非Object而是String;2.没有这个字段");
                return;


            }
            final JSONObject ext = jsonObject.optJSONObject("ext");
            if (ext == null) {
                GameLog.logDebug(TAG, "唉！没有 EXT ");
            } else {
                // Only a non-empty authSettingUrl is stored; a missing ext or an empty value is
                // just logged and the launch continues.
                final String authSettingUrl = ext.optString("authSettingUrl");
                if (TextUtils.isEmpty(authSettingUrl)) {
                    GameLog.logDebug(TAG, "唉！没有 authSettingUrl 或者 它是个null 又或者 它是个空字符串");
                } else {
                    GameStartState.setAuthSettingUrl(authSettingUrl);
                }
            }
            // Defaults for when apis is missing or not an object: with both arrays null and had
            // empty, tmpApi below ends up as {}.
            JSONArray deniedPermission = null;
            JSONArray permission = null;
            String had = "";
            final Object innerObj = jsonObject.opt("apis");
            if (innerObj != null) {
                if (innerObj instanceof JSONObject) {
                    final JSONObject innerObject = (JSONObject) innerObj;
                    had = innerObject.optString("had");
                    deniedPermission = innerObject.optJSONArray("authTips");
                    permission = innerObject.optJSONArray("common");
                    final JSONArray serverRoute = innerObject.optJSONArray("nativeRouter");
                    final JSONArray sendRequest = innerObject.optJSONArray("sendRequest");
                    // The object kept in GameStartState always holds had, plus nativeRouter,
                    // sendRequest and authTips only when each is a JSON array; common is not
                    // copied here.
                    final JSONObject apis = new JSONObject();
                    apis.put("had", had);
                    if (serverRoute != null) {
                        apis.put("nativeRouter", serverRoute);
                    }
                    if (sendRequest != null) {
                        apis.put("sendRequest", sendRequest);
                    }
                    if (deniedPermission != null) {
                        apis.put("authTips", deniedPermission);
                    }

                    GameStartState.setApis(apis);
                    // Falls back to 10 when limitedCancelCnt is absent or not convertible to an
                    // int, and is set only when apis is an object.
                    int num = innerObject.optInt("limitedCancelCnt", 10);
                    GameStartState.setLimitedCancelCnt(num);
                } else {
                    GameLog.logDebug(TAG, "唉！apis[key] 的value不是JSONObject,让我怎么办？ ");
                }
            } else {
                GameLog.logDebug(TAG, "唉！apis[key] not found ");
            }

            // Builds the launcher's apis extra separately: common is renamed items, authTips is
            // kept and had is added only when non-empty. Example: {"had":"x","common":[...]}
            // becomes {"items":[...],"had":"x"}.
            final JSONObject tmpApi = new JSONObject();
            if (permission != null) {
                tmpApi.put("items", permission);
            }
            if (deniedPermission != null) {
                tmpApi.put("authTips", deniedPermission);
            }
            if (!TextUtils.isEmpty(had)) {
                tmpApi.put("had", had);
            }

            // baseInfo cannot be null here because the null case returned earlier.
            String baseInfoStr = baseInfo.toString();
            Intent intent = new Intent();
            intent.putExtra("baseInfo", baseInfoStr);
            intent.putExtra("apis", tmpApi.toString());
            intent.putExtra("tx", FfiMessage.ALPCLXType.COCOS.getNumber());
            intent.putExtra("localType", 1);
            // The reply lambda hands the caller's callback to handleAuthSetInfoResult, so on this
            // path the callback runs from the router's reply rather than from this method.
            ComponentRouter.getInstance().invokeWithCallback(
                    "wb_feature_common:GameLauncherComponent",
                    "authSetInfo",
                    intent,
                    (callName, result) -> handleAuthSetInfoResult(authSetInfoCallBack, callName, result)
            );
        } catch (Exception e) {
            GameLog.logDebug(TAG, String.format("校验启动参数发生了异常 %s", new Object[]{e}));
            // String.valueOf(e) gives the exception's class name and message, the same text logged
            // above.
            authSetInfoCallBack.invoke(1, String.valueOf(e));
        }
    }

    /**
     * Maps the router result to a callback pair: null gives 1 with a fixed text, success gives 0
     * and an empty string, failure gives the result's code and errorMessage. In every branch the
     * callback runs before logging, so a callback that throws skips the log line.
     */
    public static final void handleAuthSetInfoResult(
            Function2<? super Integer, ? super String, ? extends Object> authSetInfoCallBack,
            ComponentRouter callName,
            ComponentResult result
    ) {
        if (result == null) {
            authSetInfoCallBack.invoke(1, "WBCC action[authSetInfo] faild. result: null");
            GameLog.logDebug(TAG, "WBCC action[authSetInfo] faild--->unknown");
        } else if (result.isSuccess()) {
            authSetInfoCallBack.invoke(0, "");
        } else {
            int errorCode = result.getCode();
            String errorMessage = result.errorMessage;
            authSetInfoCallBack.invoke(errorCode, errorMessage);
            // A null errorMessage is formatted as the text null.
            String message = String.format("WBCC action[authSetInfo] faild： %s", Arrays.copyOf(new Object[]{result.errorMessage}, 1));

            GameLog.logError(TAG, message);
        }
    }
}
