package unnamed;

import com.zalvotec.core.openplatform.bean.GrantAuthModel;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Open-platform authorization: grants or rejects the auth items of a request (AuthCallbackSender).
 * The path is not in the tree; it sits beside /v3/op/api/app/auth/apis (GameShareApi).
 */
public interface OpenAuthApi {

    /**
     * Looks up the instance in ServiceContainer on every call.
     */
    static OpenAuthApi getService() {
        return ServiceContainer.getInstance().get(OpenAuthApi.class);
    }

    @FormUrlEncoded
    @POST("/v3/op/api/app/auth/grant")
    rx.Observable<HttpResult<List<GrantAuthModel>>> grantAuth(@Field("requestId") String requestId,
                                                             @Field("infoData") String infoData);
}
