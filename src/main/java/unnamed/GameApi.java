package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.base.antiaddiction.bean.AntiAddicitionResult;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;

public interface GameApi {
    @ApiRequest
    @RequestPath("/v3/eventCenter/events")
    rx.Observable<HttpResult<JsonElement>> fetchEvents(@FormParam("events") String event);

    @ApiRequest
    @RequestPath("/v3/game/agg/enter/checkAndGetConfig")
    rx.Observable<HttpResult<JsonElement>> checkGameEnterConfig(@FormParam("uid") String uid,//用户uid
                                                       @FormParam("gameInfo") String gameInfo,//游戏基础信息
                                                       @FormParam("bizInfo") String businessInfo,// 业务方信息
                                                       @FormParam("extend") String extendInfo,//拓展信息
                                                       @FormParam("sensorExtends") String sensorExtends);

    @ApiRequest
    @RequestPath("/v3/push/updatePushCount")
    rx.Observable<HttpResult<JsonElement>> updatePushCount(@FormParam("pushCount") int pushCount);

    /**
     * Returns an ApiCall; checkOnlineRx below posts the same form fields to the same path as an
     * rx.c stream. Both return the raw String body rather than an HttpResult.
     */
    @ApiRequest
    @RequestPath("/v3/guide/checkOnline")
    ApiCall<String> checkOnline2(@FormParam("version") String version, @FormParam("versionCode") int versionCode, @FormParam("bundleId") String appBundleId);

    @ApiRequest
    @RequestPath("/v3/guide/checkOnline")
    rx.Observable<String> checkOnlineRx(@FormParam("version") String version, @FormParam("versionCode") int versionCode, @FormParam("bundleId") String appBundleId);


    @ApiRequest
    @RequestPath("/v3/game/gameCheck")
    rx.Observable<HttpResult<AntiAddicitionResult>> checkGameAntiAddiction(@BodyParam Map<String, String> map);
}
