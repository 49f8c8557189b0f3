/*
 * Declares the basic remote config call as a form-encoded POST of the device id and parameters,
 * answered as an Rx Observable of a JSON object in HttpResult; getInstance builds it through
 * ServiceContainer.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.zalvotec.sdk.http.response.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The basic remote config the splash page loads before anything else.
 */
public interface RemoteConfigApi {

    @FormUrlEncoded
    @POST("/api/v2/remoteConfigBasic")
    Observable<HttpResult<JsonObject>> getRemoteConfigBasic(@Field("deviceId") String deviceId,
                                                            @Field("deviceParams") String deviceParams);

    static RemoteConfigApi getInstance() {
        return ServiceContainer.getInstance().create(RemoteConfigApi.class);
    }
}
