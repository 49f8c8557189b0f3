/*
 * Answers a page's request to call an open-platform endpoint through native code. handle decodes
 * the bridge data into a bean, form-encodes its param map, and posts it asynchronously with the
 * shared OkHttp client. The URL is HTTPS on EnvChecker.WEB_HOST plus a fixed open-platform segment
 * plus bean.path. Every reply goes through BaseNativeHandler.invokeCallback on the activity's UI
 * thread. Success carries the response text and the request's sign. Network failures and
 * non-success statuses go through replyError instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.hybrid.bean.IntertactiveSendHttpBean;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenPlatformHttpHandler implements BridgeModuleHandler {
    public static final String SEND_HTTP_TYPE = "OpenPlatformSendHTTP";

    /**
     * Sends the page's form parameters to the open platform path natively and passes the
     * response, together with the request's sign, to the page's callback on the UI thread.
     */
    @Override
    public void handle(Context context, String method, String type, JsonElement data, Map<String, Object> extras,
                       Object callbackId) {

        // An Activity is needed to post the reply on its UI thread. Without one, or without data,
        // the call ends with no callback to the page.
        if (!(context instanceof Activity && data != null)) {
            return;
        }

        Activity activity = (Activity) context;

        IntertactiveSendHttpBean bean = GsonHolder.getGson().fromJson(data, IntertactiveSendHttpBean.class);
        if (bean == null) {
            return;
        }
        // A missing param or path also returns with no callback at all, unlike network failures,
        // which do reply.
        if (null == bean.param || TextUtils.isEmpty(bean.path)) {
            return;
        }
        // param is decoded as a flat string-to-string map. Entries with a null key or value are
        // skipped below, and a null map sends an empty form.
        Map<String, String> paramMap = GsonHolder.getGson().fromJson(bean.param, new TypeToken<Map<String, String>>() {
        }.getType());
        FormBody.Builder builder = new FormBody.Builder();
        if (null != paramMap) {
            for (Map.Entry<String, String> param : paramMap.entrySet()) {
                if (null != param.getKey() && null != param.getValue()) {
                    builder.add(param.getKey(), param.getValue());
                }
            }
        }
        // path is appended as is, so it carries its own leading separator. For example, "/x/y"
        // ends the URL with "/open/x/y".
        String url = "https://" + EnvChecker.WEB_HOST + "/wb/open" + bean.path;
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        Call call = ServiceContainer.getInstance().getHttpClient().newCall(request);
        // OkHttp calls these callbacks on a background thread, which is why both reply paths hop
        // to the UI thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                replyError(activity, bean.sign, callbackId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // For a non-success status, the response is closed before the error reply because
                // its body is never read.
                if (!response.isSuccessful() || activity == null) {
                    response.close();
                    replyError(activity, bean.sign, callbackId);
                    return;
                }

                // If reading the body or building the JSON fails, the exception is only printed.
                // The page is still called back with whatever fields were set.
                final JSONObject json = new JSONObject();
                try {
                    // string() reads the whole body and closes it.
                    json.put("resp", response.body().string());
                    json.put("sign", bean.sign);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BaseNativeHandler.invokeCallback(callbackId, json.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }


    /**
     * Tells the page its request failed, in SendHttpHandler's error form: the sign and data {"code":"-1"}.
     */
    public static void replyError(final Activity activity, String sign, final Object callbackId) {
        // With no activity, the page gets no reply.
        if (activity == null) {
            return;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put("sign", sign);
            // data holds JSON text, not a nested object, so the page receives
            // {"sign":…,"data":"{\"code\":\"-1\"}"}.
            json.put("data", new JSONObject().put("code", "-1").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNativeHandler.invokeCallback(callbackId, json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void handleInteractive(Activity activity, H5InteractiveWithNativeBean bean, Object callbackId) {
    }
}
