package unnamed;

import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;

public interface LogUploadApi {
    @RequestPath("/v3/userlog/upload")
    rx.Observable<HttpResult<Object>> uploadLog(@BodyParam okhttp3.j body);

    /**
     * Same path as uploadLog; this variant also sends the given header map.
     */
    @RequestPath("/v3/userlog/upload")
    ApiCall<c42> uploadLogWithHeaders(@ParamMarker Map<String, String> headers, @BodyParam okhttp3.j body);
}
