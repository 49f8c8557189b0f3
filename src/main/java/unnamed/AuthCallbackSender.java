/*
 * Reports the outcome of an authorization flow over OpauthBridge as a JSON object with code, msg
 * and data, where data is always a JSON array. The fixed-code helpers all go through sendResult.
 * The grant path builds an array of auth id and value pairs with fillAuthArray, posts it through
 * grantAuth, and maps the HTTP outcome onto those same helpers. Every method is static and keeps
 * no state.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.AuthBean;
import com.zalvotec.core.openplatform.bean.GrantAuthModel;
import com.zalvotec.sdk.log.WBLogger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class AuthCallbackSender {
    public static void sendFailure3001(String errMsg) {
        sendResult(3001, errMsg, "");
    }
    public static void sendFailure9999(String errMsg) {
        sendResult(9999, errMsg, "");
    }

    public static void sendFailure1002(String errMsg) {
        sendResult(1002, errMsg, "");
    }

    public static void sendFailure2002(String errMsg) {
        sendResult(2002, errMsg, "");
    }

    public static void sendFailure1001(String errMsg) {
        sendResult(1001, errMsg, "");
    }

    public static void sendFailure2001(String errMsg) {
        sendResult(2001, errMsg, "");
    }

    public static void sendFailureWithCode(int code, String errMsg) {
        sendResult(code, errMsg, "");
    }

    /**
     * Sends -1004, not 1004; the grant callback also uses it for non-HTTP exceptions and for
     * success replies without data.
     */
    public static void sendFailure1004(String errMsg) {
        sendResult(-1004, errMsg, "");
    }

    public static void sendSuccess() {
        sendResult(0, "success", "");
    }

    public static void sendSuccessWithData(String data) {
        sendResult(0, "success", data);
    }

    /**
     * Uses code -1 with the message user reject, while still carrying the server's data array.
     */
    public static void sendUserReject(String data) {
        sendResult(-1, "user reject", data);
    }

    /**
     * Every non-silent entry gets authVal, and a successful reply is reported as success with the
     * server data.
     */
    public static void sendAuthInfosWithValue(String requestId, List<AuthBean.AuthInfo> authInfoList, int authVal) {
        JSONArray array = new JSONArray();
        fillAuthArray(array, authVal, authInfoList);
        requestGrantAuth(requestId, array.toString(), false);
    }

    /**
     * Same as sendAuthInfosWithValue with authVal fixed at 1.
     */
    public static void sendAuthInfos(String requestId, List<AuthBean.AuthInfo> authInfoList) {
        JSONArray array = new JSONArray();
        fillAuthArray(array, 1, authInfoList);
        requestGrantAuth(requestId, array.toString(), false);
    }

    /**
     * Builds the values like sendAuthInfosWithValue, but a successful server reply is reported as
     * user reject (-1) instead of success.
     */
    public static void sendAuthInfosAndReject(String requestId, List<AuthBean.AuthInfo> authInfoList, int authVal) {
        JSONArray array = new JSONArray();
        fillAuthArray(array, authVal, authInfoList);
        requestGrantAuth(requestId, array.toString(), true);

    }

    /**
     * infoData is the JSON array text from fillAuthArray; each outcome of the request is turned
     * into a sendResult call.
     */
    public static void requestGrantAuth(String requestId, String infoData, boolean isReject) {
        OpenAuthApi.getService().grantAuth(requestId, infoData).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<List<GrantAuthModel>>() {
            @Override
            public void onException(@NonNull Throwable e) {
                // HTTP errors forward their status code and message; any other throwable is
                // reported as -1004 with its text.
                if (e instanceof HttpException) {
                    int code = ((HttpException) e).code();
                    String msg = ((HttpException) e).message();
                    sendFailureWithCode(code, msg);
                } else {
                    sendFailure1004(e.toString());
                }
            }

            @Override
            public void onFail(int code, @Nullable String result, @Nullable List<GrantAuthModel> data) {
                // Server-side failures pass the server's code and text through unchanged.
                sendFailureWithCode(code, result);
            }

            @Override
            public void onSuccess(@Nullable List<GrantAuthModel> data, @Nullable String message) {
                // A non-null list is serialized with Gson into JSON array text, which sendResult
                // parses back into the data field.
                if (data == null) {
                    sendFailure1004("成功，但是 data is null");
                    return;
                }
                if (isReject) {
                    sendUserReject(GsonHolder.getGson().toJson(data));
                } else {
                    sendSuccessWithData(GsonHolder.getGson().toJson(data));
                }
            }
        });
    }

    /**
     * Appends one object per item in list order, and silent items (is_silent 1) always get 1.
     * Example: authVal 0 with silent item a and non-silent item b gives
     * [{authId:a,authVal:1},{authId:b,authVal:0}]. authInfoList must be non-null.
     */
    public static void fillAuthArray(JSONArray array, int authVal, List<AuthBean.AuthInfo> authInfoList) {
        try {
            for (AuthBean.AuthInfo authInfo : authInfoList) {
                JSONObject obj = new JSONObject();
                obj.put("authId", authInfo.getAuth_id());
                if (authInfo.getIs_silent() == 1) {
                    // 静默的时候都传1
                    obj.put("authVal", 1);
                } else {
                    obj.put("authVal", authVal);
                }

                array.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error while building the array is reported as 3001.
            sendFailure3001(e.toString());
        }
    }

    /**
     * Null or empty data becomes an empty array; otherwise data must be JSON array text, since new
     * JSONArray throws on an object or a plain string.
     */
    public static void sendResult(int code, String msg, String data) {
        try {
            JSONObject root = new JSONObject();
            root.put("code", code);
            root.put("msg", msg);
            if (TextUtils.isEmpty(data)) {
                root.put("data", new JSONArray());
            } else {
                root.put("data", new JSONArray(data));
            }
            OpauthBridge.update(root.toString(), new OpauthBridge.ResultCallback() {
                @Override
                public void onSuccess(byte[] dataInfo) {

                }

                // Bridge failures are only logged remotely under RustAuthUpdate, and nothing is
                // retried.
                @Override
                public void onError(String errorInfo) {
                    WBLogger.Remote.logError("RustAuthUpdate", errorInfo);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // The 3001 report passes empty data, so it takes the empty-array branch and does not
            // parse any text again.
            sendFailure3001(e.toString());
        }

    }


}
