package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Uids -> open ids of one app on the server (the open-platform config's open-id conversion URL,
 * WebConfig), for a share result sent back to a third-party game. The answer is a JSON object
 * uid -> open id.
 */
public final class ShareUrlRepository {

    private static final ShareUrlRepository INSTANCE = new ShareUrlRepository();

    public static ShareUrlRepository getInstance() {
        return INSTANCE;
    }

    public Observable<HttpResult<JsonElement>> getShareUrls(String appKey, String uids) {
        Map<String, String> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("uids", uids);
        return HttpBaseApiServiceProvider.apiService().invokeHttpApi(WebConfig.getOpenIdConvertUrl(), params);
    }
}
