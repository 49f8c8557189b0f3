/*
 * Turns the outcome of an OkHttp call and of a protobuf network response into a single
 * onResult(code, data, msg) call for subclasses. When the status is successful, the JSON body's
 * int "code" and its "data" and "msg" fields are passed through. Any other HTTP status is passed
 * through as the code with null data. Exceptions, transport errors and unparseable bodies are
 * reported as -7 with null data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.network.Network;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseCallback implements okhttp3.Callback, ResponseCallback {

    @Override
    public void onException(Exception e) {
        reportResult(-7, null, null);
    }

    @Override
    public void onProtoResponse(Network.PBNetworkResponse pbNetworkResponse) {
        int code;
        String data = null;
        String msg = null;
        try {
            if (pbNetworkResponse.getStatus() == 200) {
                // The body is decoded with the platform default charset. A body that is not a JSON
                // object, or has no int "code", lands in the catch and becomes -7.
                String content = new String(pbNetworkResponse.getBody().toByteArray());
                JSONObject json = new JSONObject(content);
                code = json.getInt("code");
                // optString gives an empty string rather than null for a missing key, so data and
                // msg are not null on this path.
                data = json.optString("data");
                msg = json.optString("msg");
            } else {
                code = pbNetworkResponse.getStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = -7;
            data = null;
            msg = null;
        }
        reportResult(code, data, msg);
    }

    public final void reportResult(int code, @Nullable String data, @Nullable String msg) {
        onResult(code, data, msg);
    }
    @Override
    public void onError(String errorMsg) {
        reportResult(-7, null, errorMsg);
    }

    /**
     * 请求结果回调
     *
     * @param status 返回码（json 中的 code、http 状态码，或 -7 表示异常）
     * @param body   json 中的 data 字段
     * @param msg    json 中的 msg 字段或错误信息，可能为空
     */
    public abstract void onResult(int status, @Nullable String body, @Nullable String msg);

    @Override
    public void onFailure(@NonNull okhttp3.Call call,
                          @NonNull IOException e) {
        // Calls onResult directly, bypassing reportResult; every path in onResponse does the same.
        onResult(-7, null, e.toString());
    }

    @Override
    public void onResponse(@NonNull okhttp3.Call call,
                           @NonNull okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            okhttp3.ResponseBody responseBody = response.body();
            if (responseBody != null) {
                String body = responseBody.string();
                try {
                    JSONObject json = new JSONObject(body);
                    onResult(json.getInt("code"), json.optString("data"), json.optString("msg"));

                } catch (JSONException e) {
                    onResult(-7, null, e.toString());
                }
            } else {
                onResult(response.code(), null, response.message());
            }
        } else {
            // The success path reads the body with string(), which also closes it. This branch
            // closes the response explicitly before reporting the status code and message.
            response.close();
            onResult(response.code(), null, response.message());
        }
    }
}
