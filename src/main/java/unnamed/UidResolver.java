package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Open ids -> uids on the server (the open-platform config's open-id conversion URL, WebConfig).
 * The answer is a JSON object open id -> uid; the uids come back in the order of the open ids.
 */
public final class UidResolver {

    public interface UidCallback {
        void onFailure();

        void onSuccess(List<String> uids);

        void onError(int code, @Nullable String msg);
    }

    private UidResolver() {
    }

    public static void resolveUids(List<String> openIds, UidCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appKey", WbHttpManager.getInstance().getAppKey());
        params.put("openIds", android.text.TextUtils.join(",", openIds));
        HttpBaseApiServiceProvider.apiService().invokeHttpApi(WebConfig.getOpenIdConvertUrl(), params)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String msg) {
                        if (data == null || !data.isJsonObject()) {
                            callback.onFailure();
                            return;
                        }
                        JsonObject map = data.getAsJsonObject();
                        List<String> uids = new ArrayList<>();
                        for (String openId : openIds) {
                            if (map.has(openId) && !map.get(openId).isJsonNull()) {
                                uids.add(map.get(openId).getAsString());
                            }
                        }
                        callback.onSuccess(uids);
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {
                        callback.onError(code, msg);
                    }

                    @Override
                    public void onException(@NonNull Throwable ex) {
                        callback.onFailure();
                    }
                });
    }
}
