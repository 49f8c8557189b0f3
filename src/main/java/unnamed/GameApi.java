package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.base.antiaddiction.bean.AntiAddicitionResult;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GameApi {
    @FormUrlEncoded
    @POST("/v3/eventCenter/events")
    rx.Observable<HttpResult<JsonElement>> fetchEvents(@Field("events") String event);

    @FormUrlEncoded
    @POST("/v3/game/agg/enter/checkAndGetConfig")
    rx.Observable<HttpResult<JsonElement>> checkGameEnterConfig(@Field("uid") String uid,//用户uid
                                                       @Field("gameInfo") String gameInfo,//游戏基础信息
                                                       @Field("bizInfo") String businessInfo,// 业务方信息
                                                       @Field("extend") String extendInfo,//拓展信息
                                                       @Field("sensorExtends") String sensorExtends);

    @FormUrlEncoded
    @POST("/v3/push/updatePushCount")
    rx.Observable<HttpResult<JsonElement>> updatePushCount(@Field("pushCount") int pushCount);

    /**
     * Returns an ApiCall; checkOnlineRx below posts the same form fields to the same path as an
     * rx.Observable stream. Both return the raw String body rather than an HttpResult.
     */
    @FormUrlEncoded
    @POST("/v3/guide/checkOnline")
    Call<String> checkOnline2(@Field("version") String version, @Field("versionCode") int versionCode, @Field("bundleId") String appBundleId);

    @FormUrlEncoded
    @POST("/v3/guide/checkOnline")
    rx.Observable<String> checkOnlineRx(@Field("version") String version, @Field("versionCode") int versionCode, @Field("bundleId") String appBundleId);


    @FormUrlEncoded
    @POST("/v3/game/gameCheck")
    rx.Observable<HttpResult<AntiAddicitionResult>> checkGameAntiAddiction(@FieldMap Map<String, String> map);

    /**
     * The join config of a live room (state, roomUid, passwordEnable, mqtt conf, ...), as
     * LiveRoomConnectionProcessTask reads it.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/getJoinRoomConfig")
    rx.Observable<HttpResult<JsonElement>> getRoomConfig(@Field("roomId") String roomId, @Field("recommendId") String recommendId);

    /**
     * Checks the password of a locked room; any failure means a wrong password.
     */
    @FormUrlEncoded
    @POST("/v3/room/checkRoomPassword")
    rx.Observable<HttpResult<JsonElement>> verifyRoomPassword(@Field("roomId") String roomId, @Field("password") String password);

    /**
     * The jump URL of the game panel's "more" button, from the address the web config gives
     * (WebConfig.getUrl).
     */
    @POST
    rx.Observable<HttpResult<JsonElement>> fetchJumpUrl(@Url String url);
}
