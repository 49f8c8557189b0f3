/*
 * Builds replies for a ResponseCallback2. Successes are JSON strings shaped
 * {"code":0,"msg":"success","data":{...}}; the send methods wrap them in a GatewayMessage.PBJson
 * through sendJsonString and pass that to onMessage. Failures go to onError with a numeric code
 * and a message, and a default text replaces an empty message. The reject methods are guards: each
 * sends an error and returns true when its check fails, so callers stop on true. Activity lookups
 * go through ActivityChecker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.proto.gateway.GatewayMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHelper {

    /**
     * 返回一个普通的成功的 Json string
     */
    public static String successJsonFromMap(ArrayMap<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            // Map entries become the data object, e.g. {a=1} gives
            // {"code":0,"msg":"success","data":{"a":1}}.
            JSONObject dataJson = new JSONObject(map);
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 返回一个普通的成功的 Json string
     */
    public static String successJsonFromString(String dataJson) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            // Null or empty input gives an empty data object; unparsable text throws after code
            // and msg were set, so the returned string has no data key.
            JSONObject dataObject = TextUtils.isEmpty(dataJson) ? new JSONObject() : new JSONObject(dataJson);
            jsonObject.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 返回一个普通的成功的 Json string
     */
    public static String successJsonWithData(JSONObject dataJson) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String successJsonEmpty() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            JSONObject dataObject = new JSONObject();
            jsonObject.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static boolean rejectNullMessage(@Nullable com.google.protobuf.AbstractMessageLite message, @NonNull ResponseCallback2 response) {
        if (message == null) {
            // Reports ErrorCode2.NULL_ARGUMENT, whereas rejectMissingMessage reports code 2001 for
            // the same null case.
            response.onError(ErrorCode2.NULL_ARGUMENT, "args is null");
            return true;
        }
        return false;
    }

    public static boolean rejectNullMessageOrPageInfo(@Nullable com.google.protobuf.AbstractMessageLite message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 response) {
        if (message == null || pageInfo == null) {
            response.onError(ErrorCode2.NULL_ARGUMENT, "args or pageInfo is null");
            return true;
        }
        return false;
    }

    public static boolean rejectNullPageInfo(@Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 response) {
        if (pageInfo == null) {
            response.onError(ErrorCode2.NULL_ARGUMENT, "pageInfo is null");
            return true;

        }
        return false;
    }

    public static boolean rejectNullContext(Context context, @NonNull ResponseCallback2 response) {
        if (context == null) {
            response.onError(ErrorCode2.NULL_ARGUMENT, "Target Activity = null");
            return true;

        }
        return false;
    }

    public static void sendErrorMessage(@NonNull ResponseCallback2 response, String msg) {
        // Always uses ErrorCode2.NULL_ARGUMENT, whatever the message says.
        response.onError(ErrorCode2.NULL_ARGUMENT, msg);
    }

    public static void sendNullTargetError(@NonNull ResponseCallback2 response) {
        sendErrorMessage(response, "Target Activity = null");
    }

    @Nullable
    public static Activity getTopActivity() {
        return ActivityChecker.getInstance().getCurrentActivity();
    }

    public static String nullToEmpty(@Nullable String s) {
        return s == null ? "" : s;
    }

    @Nullable
    public static Activity findActivityByIdentify(GatewayMessage.OPPageInfo pageInfo) {
        Activity pageActivity = null;
        // Identify is compared with the decimal hashCode string of each tracked activity, e.g.
        // "123456" matches an activity whose hashCode() is 123456; null or empty identify, or no
        // match, gives null.
        if (pageInfo != null && !TextUtils.isEmpty(pageInfo.getIdentify())) {
            for (Activity activity : ActivityChecker.getInstance().getActivities()) {
                int activityHashCode = activity.hashCode();
                if (TextUtils.equals(pageInfo.getIdentify(), String.valueOf(activityHashCode))) {
                    pageActivity = activity;
                    break;
                }
            }
        }
        return pageActivity;
    }

    public static void sendNullResult(@NonNull ResponseCallback2 response) {
        // Delivers a null message through onMessage rather than reporting an error.
        response.onMessage(null);
    }

    public static void sendUnauthorized(@Nullable String msg, @NonNull ResponseCallback2 response) {
        if (TextUtils.isEmpty(msg)) {
            msg = "授权不足";
        }

        // Code 1001, with a default message when none is given.
        response.onError(1001, msg);
    }

    public static void sendBusinessError(@Nullable String msg, @NonNull ResponseCallback2 response) {
        if (TextUtils.isEmpty(msg)) {
            msg = "业务错误失败";
        }
        // Code 3001, with a default message when none is given.
        response.onError(3001, msg);
    }

    public static boolean rejectNullContextBusiness(@Nullable Context context, @NonNull ResponseCallback2 response) {
        if (context == null) {
            // Reports code 3001 through the business error path, not NULL_ARGUMENT as
            // rejectNullContext does.
            sendBusinessError("业务错误失败", response);
            return true;
        }
        return false;
    }

    public static boolean rejectMissingMessage(@Nullable com.google.protobuf.AbstractMessageLite message, @NonNull ResponseCallback2 response) {
        if (message == null) {
            sendMissingArgument("缺少必选参数", response);
            return true;
        }
        return false;
    }

    public static boolean rejectMissingString(@Nullable String value, @NonNull ResponseCallback2 response) {
        // Only null is rejected; an empty string passes, while rejectMissingStringOrPageInfo also
        // rejects "".
        if (value == null) {
            sendMissingArgument("缺少必选参数", response);
            return true;
        }
        return false;
    }

    public static boolean rejectMissingMessageOrPageInfo(@Nullable com.google.protobuf.AbstractMessageLite message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 response) {
        if (message == null || pageInfo == null) {
            sendMissingArgument("缺少必选参数", response);
            return true;
        }
        return false;
    }

    public static boolean rejectMissingStringOrPageInfo(@Nullable String value, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 response) {
        if (TextUtils.isEmpty(value) || pageInfo == null) {
            sendMissingArgument("缺少必选参数", response);
            return true;
        }
        return false;
    }

    public static boolean rejectNonFragmentActivity(@Nullable Context context, @NonNull ResponseCallback2 response) {
        // instanceof is false for null, so a null context also ends here as a business error.
        if (!(context instanceof FragmentActivity)) {
            sendBusinessError("Activity 非 FragmentActivity", response);
            return true;
        }
        return false;
    }

    public static boolean rejectMissingPageInfo(@Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 response) {
        if (pageInfo == null) {
            sendMissingArgument("缺少必选参数", response);
            return true;
        }
        return false;
    }

    public static void sendCodedError(int code, String msg, ResponseCallback2 response) {
        response.onError(code, msg);
    }

    public static void sendIllegalArgument(@Nullable String msg, @NonNull ResponseCallback2 response) {
        if (TextUtils.isEmpty(msg)) {
            msg = "非法参数";
        }
        // Code 2002; sendSuccessJsonString uses this when its data fails to parse.
        sendCodedError(2002, msg, response);
    }

    public static void sendMissingArgument(@Nullable String msg, @NonNull ResponseCallback2 response) {
        if (TextUtils.isEmpty(msg)) {
            msg = "缺少必选参数";
        }
        // Code 2001, shared by all rejectMissing guards.
        sendCodedError(2001, msg, response);
    }

    public static void sendNetworkError(int statusCode, @Nullable String msg, @NonNull ResponseCallback2 response) {
        if (TextUtils.isEmpty(msg)) {
            msg = "网络请求失败";
        }
        // Status -1 leaves the message alone; any other status is prefixed, so 404 and "timeout"
        // give "404 timeout".
        String fullMsg = statusCode == -1 ? msg : statusCode + " " + msg;
        // Both network error methods report code -1004.
        sendCodedError(-1004, fullMsg, response);
    }

    public static void sendDefaultNetworkError(@Nullable String msg, @NonNull ResponseCallback2 response) {
        if (TextUtils.isEmpty(msg)) {
            msg = "网络请求失败";
        }
        sendCodedError(-1004, msg, response);
    }

    public static void sendJsonString(@NonNull String jsonString, @NonNull ResponseCallback2 response) {
        // The JSON text travels unchanged as the val field of a PBJson message.
        response.onMessage(GatewayMessage.PBJson.newBuilder().setVal(jsonString).build());
    }

    public static void sendJsonObject(@NonNull JSONObject jsonObject, @NonNull ResponseCallback2 response) {
        sendJsonString(jsonObject.toString(), response);
    }

    /**
     * 快速同步返回格式为 0 的 Json
     */
    public static void sendEmptySuccess(@Nullable ResponseCallback2 response) {
        // With no callback nothing is built or sent.
        if (response == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            JSONObject dataObject = new JSONObject();
            jsonObject.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendJsonString(jsonObject.toString(), response);
    }

    /**
     * 快速同步返回格式为 0 的 Json
     */
    public static void sendSuccessMap(@NonNull ArrayMap<String, Object> map, @NonNull ResponseCallback2 response) {
        // Returns without sending when response is null.
        if (response == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            JSONObject dataObject = new JSONObject(map);
            jsonObject.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendJsonString(jsonObject.toString(), response);
    }

    public static void sendSuccessJsonString(@NonNull String jsonString, @NonNull ResponseCallback2 response) {
        if (response == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            // Invalid JSON sends an illegal argument error instead of a success reply.
            JSONObject dataObject = new JSONObject(jsonString);
            jsonObject.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
            // Sends code 2002 with its default message, then returns so no success reply follows.
            sendIllegalArgument(null, response);
            return;
        }
        sendJsonString(jsonObject.toString(), response);
    }

    public static void sendSuccessJsonObject(@NonNull JSONObject dataJson, @Nullable ResponseCallback2 response) {
        if (response == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendJsonString(jsonObject.toString(), response);
    }
}
