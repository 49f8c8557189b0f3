package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.http.response.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Push service calls. readPush is the read receipt PushMessageHandler sends when a push is opened.
 */
public interface PushApiService {

    @FormUrlEncoded
    @POST(value = "/v3/push/read")
    Observable<HttpResult<JsonElement>> readPush(@Field("pushId") String pushId, @Field("messageId") String messageId,
                                                 @Field("platform") String platform);
}
