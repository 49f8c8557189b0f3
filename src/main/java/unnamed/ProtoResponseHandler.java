/*
 * Turns both plain OkHttp responses and protobuf network responses into one onResult(code, data,
 * message) callback for subclasses. Successful bodies are parsed as JSON holding code, data and
 * msg. Transport failures and unparsable OkHttp bodies report -1, while errors, exceptions and
 * unreadable protobuf responses report -7.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.network.Network;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.ResponseBody;

public abstract class ProtoResponseHandler implements okhttp3.Callback, ResponseCallback {
    private void dispatchResult(int code, @Nullable String data, @Nullable String error) {
        this.onResult(code, data, error);
    }

    public abstract void onResult(int code, @Nullable String data, @Nullable String message);

    @Override
    public void onError(String error) {
        this.dispatchResult(-7, null, error);
    }

    @Override
    public void onException(Exception e) {
        // The exception itself is not passed on: subclasses get -7 with null data and a null
        // message, unlike onError, which forwards its text.
        this.dispatchResult(-7, null, null);
    }

    @Override
    public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException exception) {
        this.onResult(-1, null, exception.toString());
    }

    @Override
    public void onProtoResponse(Network.PBNetworkResponse response) {
        JSONObject object;
        int code;
        try {
            // A non-200 status is passed through as the code with no data or message, so
            // subclasses see both status codes and JSON codes in the same parameter.
            if (response.getStatus() != 200) {
                this.dispatchResult(response.getStatus(), null, null);
                return;
            }
            object = new JSONObject(new String(response.getBody().toByteArray()));
            code = object.getInt("code");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.dispatchResult(-7, null, null);
            return;
        }
        // optString gives "" for a missing data or msg key, so only code is required; without it
        // getInt throws and the result is -7.
        this.onResult(code, object.optString("data"), object.optString("msg"));
    }

    @Override
    public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                // body.string() reads the whole body in one go, so it cannot be read again. A
                // parse error or a missing code reports -1 with the exception text.
                String resultData = body.string();
                try {
                    JSONObject object = new JSONObject(resultData);
                    this.onResult(object.getInt("code"), object.optString("data"), object.optString("msg"));
                }
                catch (JSONException e) {
                    this.onResult(-1, null, e.toString());
                }
            } else {
                this.onResult(response.code(), null, response.message());
            }
            return;
        }
        // A failed response is closed here because its body is never read; then its HTTP code and
        // message are reported.
        response.close();
        this.onResult(response.code(), null, response.message());
    }
}
