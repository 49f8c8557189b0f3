/*
 * Finishes an open-id route once the ids resolve to uids. It writes the uids into the route's JSON
 * parameters, rebuilds the route with those parameters as a single _info query value, navigates,
 * and answers the bridge with an empty success. Failures and errors send one error response
 * instead.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UidListCallback implements UidResolver.UidCallback {
    public final String $url;
    public final ResponseCallback2 $bridgeCallback;
    public final Context $context;

    public UidListCallback(String url, ResponseCallback2 bridgeCallback, Context context) {
        this.$url = url;
        this.$bridgeCallback = bridgeCallback;
        this.$context = context;
    }

    @Override
    public void onFailure() {
        ResponseHelper.sendBusinessError("parameter wrong", this.$bridgeCallback);
    }

    @Override
    public void onSuccess(@NonNull List<String> data) {
        String uidValue;
        Intrinsics.checkNotNullParameter(data, "data");
        String extractInfo = UrlBuilder.getJsonParams(this.$url);
        // One uid is used as is and several are joined by commas, so [1, 2] becomes 1,2; an empty
        // list becomes an empty string.
        if (data.size() == 1) {
            uidValue = data.get(0);
        } else {
            uidValue = String.join(",", data);
        }
        JSONObject infoJson = null;
        try {
            JSONObject parsed = new JSONObject(extractInfo);
            // Only an existing key is overwritten, checking uid before uids; if neither key
            // exists, the parameters go out unchanged. Unparsable JSON ends with an
            // illegal-argument response and no navigation.
            if (parsed.has("uid")) {
                parsed.put("uid", uidValue);
            } else if (parsed.has("uids")) {
                parsed.put("uids", uidValue);
            }
            infoJson = parsed;
        } catch (JSONException e) {
            ResponseHelper.sendIllegalArgument("parameter wrong", this.$bridgeCallback);
            e.printStackTrace();
            return;
        }
        Uri uri = Uri.parse(UrlBuilder.toFullUrl(this.$url));
        String path = uri.getPath();
        // Only the scheme and path of the parsed route are kept; its own query is replaced by the
        // encoded UTF-8 JSON.
        StringBuilder sb = new StringBuilder();
        sb.append(uri.getScheme());
        sb.append(":/");
        sb.append(path);
        String infoText = infoJson.toString();
        Intrinsics.checkNotNullExpressionValue(infoText, "toString(...)");
        byte[] bytes = infoText.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        sb.append("?_info=" + Base64Encoder.encode(bytes));
        RouteNavigator.navigate(this.$context, sb.toString());
        ResponseHelper.sendEmptySuccess(this.$bridgeCallback);
    }

    @Override
    public void onError(int code, @Nullable String message) {
        ResponseHelper.sendCodedError(code, message, this.$bridgeCallback);
    }
}
