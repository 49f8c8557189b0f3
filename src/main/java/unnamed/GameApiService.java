/*
 * Declares Retrofit endpoints for the game backend: checking a game's resource version, listing
 * games to download automatically, looking up a page name, sending roses inside a game, handling a
 * judge activity and choosing music. Each method is a form-encoded POST. Its @Field parameters
 * become body fields, or for handleJudgeActivity every map entry does. Each call returns an rx
 * Observable that emits the parsed HttpResult.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.game.bean.ChoseMusicBean;
import com.zalvotec.common.psm.game.download.bean.CocosDownloadBean;
import com.zalvotec.common.psm.game.download.bean.GameInfoBean;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Game endpoints. Each call returns an rx.Observable of HttpResult; parameters are sent as query strings,
 * except handleJudgeActivity, which sends a map body.
 */
public interface GameApiService {

    /**
     * Java names differ from the wire names here: id is sent as uid and subType as subGameType.
     */
    @FormUrlEncoded
    @POST("/v3/game/agg/gameSource/checkVersion")
    rx.Observable<HttpResult<GameInfoBean>> checkGameVersion(@Field("uid") String id, @Field("gameType") String gameType,
                                                    @Field("subGameType") int subType, @Field("version") String version,
                                                    @Field("allVersion") String allVersion, @Field("engineVersion") String engineVersion);

    @FormUrlEncoded
    @POST("/v3/game/agg/gameSource/autoDownloadGames")
    rx.Observable<HttpResult<CocosDownloadBean>> autoDownloadGames(@Field("uid") String uid, @Field("downloadType") int downloadType);

    /**
     * The argument is sent under the field pageName, and the reply is kept as a raw JsonObject
     * rather than a bean.
     */
    @FormUrlEncoded
    @POST("/v3/game/getPageName")
    rx.Observable<HttpResult<JsonObject>> getPageName(@Field("pageName") String gameInfo);

    /**
     * roseCount is sent as a string, while subType goes out as gameSubType and bizType as an int.
     */
    @FormUrlEncoded
    @POST("/v3/gift/sendRoseInGame")
    rx.Observable<HttpResult<JsonElement>> sendRoseInGame(@Field("toUid") String toUid, @Field("roseCount") String roseCount,
                                                 @Field("roomId") String roomId, @Field("gameTypeId") String gameTypeId,
                                                 @Field("gameSubType") int subType, @Field("channelId") String channelId,
                                                 @Field("bizType") int bizType, @Field("entry") String entry);

    @FormUrlEncoded
    @POST("/v3/judge/activity/handle")
    rx.Observable<HttpResult<JsonElement>> handleJudgeActivity(@FieldMap Map<String, Object> data);

    /**
     * subType is sent as subTypeId here, whereas sendRoseInGame uses gameSubType and
     * checkGameVersion uses subGameType.
     */
    @FormUrlEncoded
    @POST("/v3/music/chooseMusic")
    rx.Observable<HttpResult<ChoseMusicBean>> chooseMusic(@Field("musicId") String musicId, @Field("roomId") String roomId, @Field("gameTypeId") String gameTypeId,
                                                 @Field("subTypeId") int subType, @Field("channelId") String channelId, @Field("bizType") int bizType);

}
