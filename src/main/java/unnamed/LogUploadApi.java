/*
 * Retrofit service with two multipart POSTs to the same log-upload path. One returns an RxJava
 * Observable of HttpResult; the other returns a raw Call and sends caller-given headers.
 */
package unnamed;

import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface LogUploadApi {
    @POST("/v3/userlog/upload")
    rx.Observable<HttpResult<Object>> uploadLog(@Body okhttp3.MultipartBody body);

    @POST("/v3/userlog/upload")
    Call<okhttp3.ResponseBody> uploadLogWithHeaders(@HeaderMap Map<String, String> headers, @Body okhttp3.MultipartBody body);
}
