package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.game.bean.ChoseMusicBean;
import com.zalvotec.common.psm.game.download.bean.CocosDownloadBean;
import com.zalvotec.common.psm.game.download.bean.GameInfoBean;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;

/**
 * Game endpoints. Each call returns an rx.c of HttpResult; parameters are sent as query strings,
 * except handleJudgeActivity, which sends a map body.
 */
public interface GameApiService {

    @ApiRequest
    @RequestPath("/v3/game/agg/gameSource/checkVersion")
    rx.Observable<HttpResult<GameInfoBean>> checkGameVersion(@QueryParam("uid") String id, @QueryParam("gameType") String gameType,
                                                    @QueryParam("subGameType") int subType, @QueryParam("version") String version,
                                                    @QueryParam("allVersion") String allVersion, @QueryParam("engineVersion") String engineVersion);

    @ApiRequest
    @RequestPath("/v3/game/agg/gameSource/autoDownloadGames")
    rx.Observable<HttpResult<CocosDownloadBean>> autoDownloadGames(@QueryParam("uid") String uid, @QueryParam("downloadType") int downloadType);

    @ApiRequest
    @RequestPath("/v3/game/getPageName")
    rx.Observable<HttpResult<JsonObject>> getPageName(@QueryParam("pageName") String gameInfo);

    @ApiRequest
    @RequestPath("/v3/gift/sendRoseInGame")
    rx.Observable<HttpResult<JsonElement>> sendRoseInGame(@QueryParam("toUid") String toUid, @QueryParam("roseCount") String roseCount,
                                                 @QueryParam("roomId") String roomId, @QueryParam("gameTypeId") String gameTypeId,
                                                 @QueryParam("gameSubType") int subType, @QueryParam("channelId") String channelId,
                                                 @QueryParam("bizType") int bizType, @QueryParam("entry") String entry);

    @ApiRequest
    @RequestPath("/v3/judge/activity/handle")
    rx.Observable<HttpResult<JsonElement>> handleJudgeActivity(@BodyParam Map<String, Object> data);

    @ApiRequest
    @RequestPath("/v3/music/chooseMusic")
    rx.Observable<HttpResult<ChoseMusicBean>> chooseMusic(@QueryParam("musicId") String musicId, @QueryParam("roomId") String roomId, @QueryParam("gameTypeId") String gameTypeId,
                                                 @QueryParam("subTypeId") int subType, @QueryParam("channelId") String channelId, @QueryParam("bizType") int bizType);

}
