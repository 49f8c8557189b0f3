/*
 * Turns a JSON request description from the bridge into an asynchronous form-encoded POST with
 * OkHttp and reports the outcome to the caller's callback. The action name selects both the client
 * and the host: the open-platform action uses its own client and a /wb/open prefix, while any
 * other action uses the default client and the API host. On success, the response body is sent
 * back together with the request's sign. Every failure of a sent request (network error,
 * unsuccessful status, or an error while reading or building JSON) sends a code -1 payload with
 * the same sign through the same dispatch path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.hybrid.bean.IntertactiveSendHttpBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SendHttpHandler implements BridgeModuleHandler {
    @Override
    public void handle(Context context, String bridgeName, String actionName, JsonElement jsonElement, Map<String, Object> param, Object callback) {
        if (jsonElement == null) {
            return;
        }

        IntertactiveSendHttpBean bean = GsonHolder.getGson().fromJson(jsonElement, IntertactiveSendHttpBean.class);
        // If param or path is missing, no request is sent and the callback is never called.
        if (bean != null && bean.param != null && !TextUtils.isEmpty(bean.path)) {
            // param is parsed again as a map of form fields. Entries with a null key or value are
            // skipped, and a null map gives an empty form body.
            Map<String, String> userSign = GsonHolder.getGson().fromJson(bean.param, new TypeToken<Map<String, String>>() {
            }.getType());
            FormBody.Builder builder = new FormBody.Builder();
            if (userSign != null) {
                for (Map.Entry<String, String> entry : userSign.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        builder.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            String url;
            Call.Factory client;
            if (TextUtils.equals("OpenPlatformSendHTTP", actionName)) {
                client = ServiceContainer.getInstance().getOpenPlatformClient();
                url = "https://" + EnvChecker.WEB_HOST + "/wb/open" + bean.path;
            } else {
                client = ServiceContainer.getInstance().getClient();
                url = "https://" + EnvChecker.getApiHost() + "/" + bean.path;
            }
            Request.Builder request = new Request.Builder()
                    .url(url)
                    .post(builder.build());
            // A non-empty tid is sent as the traceId header.
            if (!TextUtils.isEmpty(bean.tid)) {
                request.addHeader("traceId", bean.tid);
            }

            // OkHttp runs these callbacks on its own worker thread, so dispatchResult moves
            // open-platform results to the UI thread.
            client.newCall(request.build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(
                            SendHttpHandler.this,
                            context,
                            actionName,
                            bean.sign,
                            callback);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Open-platform callers get the raw body under resp and all others
                            // under data; in both cases sign is echoed back unchanged.
                            if (TextUtils.equals(actionName, "OpenPlatformSendHTTP")) {
                                jsonObject.put("resp",
                                        response.body().string());
                            } else {
                                jsonObject.put("data",
                                        response.body().string());
                            }
                            jsonObject.put("sign", bean.sign);
                            notifySuccess(
                                    SendHttpHandler.this,
                                    context,
                                    actionName,
                                    jsonObject.toString(),
                                    callback);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            notifyFailure(SendHttpHandler.this, context, actionName, bean.sign, callback);
                        }
                    } else {
                        // A failed response's body is never read, so it is closed here.
                        response.close();
                        notifyFailure(
                                SendHttpHandler.this,
                                context,
                                actionName,
                                bean.sign,
                                callback);
                    }
                }
            });
        }
    }

    /**
     * Delivers a payload according to the action. For the open-platform action, the payload goes
     * through BaseNativeHandler on the UI thread, and only if the context is an Activity. For any
     * other action, the payload goes straight to the callback together with the action name, but
     * only if the callback is a ResultCallback9. In all other cases it is dropped.
     */
    public final void dispatchResult(Context context, String origin, String data, Object callback) {
        if (TextUtils.equals("OpenPlatformSendHTTP", origin)) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseNativeHandler.invokeCallback(callback, data);
                    }
                });
            }
        } else {

            if (callback instanceof ResultCallback9) {
                ((ResultCallback9) callback).onResult(origin, data);
            }
        }
    }

    /**
     * Builds the failure payload: data holds the JSON text {"code":"-1"} as a string, next to
     * sign. For example, sign s1 gives sign=s1 and data="{\"code\":\"-1\"}".
     */
    public final void dispatchError(Context context, String name, String sign, Object callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", "-1");
            JSONObject resultObject = new JSONObject();
            resultObject.put("sign", sign);
            resultObject.put("data", jsonObject.toString());
            dispatchResult(context, name, resultObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static forwarders that let the anonymous OkHttp callback reach this handler's dispatch
     * methods.
     */
    public static void notifySuccess(SendHttpHandler handler, Context context, String origin, String data, Object callback) {
        handler.dispatchResult(context, origin, data, callback);
    }

    public static void notifyFailure(SendHttpHandler handler, Context context, String origin, String sign, Object callback) {
        handler.dispatchError(context, origin, sign, callback);
    }
}
