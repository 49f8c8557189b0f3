package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.common.psm.game.bean.GameTaskRewardBean;
import com.zalvotec.common.psm.game.bean.NoviceRewardBean;
import com.zalvotec.common.psm.game.bean.SendRoseInfo;
import com.zalvotec.common.psm.game.bean.ShareEntity;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.bean.DrawToolConfig;
import com.zalvotec.who.nativegame.bean.FriendRoom;
import com.zalvotec.who.nativegame.bean.GameCenterList;
import com.zalvotec.who.nativegame.bean.GameCenterMoreBean;
import com.zalvotec.who.nativegame.bean.MiniGameNotice;
import com.zalvotec.who.nativegame.bean.MiniSexMatchBean;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.bean.PaintPath;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.bean.RealRoomId;
import com.zalvotec.who.nativegame.bean.SecondHomePageMission;
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declarative HTTP endpoints for game center, rankings, rooms, gifts, reports and drawing; each
 * call returns an rx.c that emits the wrapped HttpResult.
 */
public interface GameCenterApi {
    @ApiRequest
    @RequestPath("/v3/game/getGameCenterList")
    rx.Observable<HttpResult<GameCenterList>> getGameCenterList(@FieldParam("gameCenterType") int gameCenterType, @FieldParam("showAdv") int showAdv);

    @ApiRequest
    @RequestPath("/v3/gamecenter/onExit")
    rx.Observable<HttpResult<Void>> exitGameCenter(@FieldParam("gameCenterType") int gameCenterType);

    @ApiRequest
    @RequestPath("/v3/gamecenter/liveRoomInfo")
    rx.Observable<HttpResult<NewVersionHomeGameBean.GameListBean>> getLiveRoomInfo(@FieldParam("gameTypeId") String gameTypeId);

    @ApiRequest
    @RequestPath("/v3/gamecenter/choseGameScene")
    rx.Observable<HttpResult<JsonElement>> chooseGameScene(@FieldParam("gameCenterType") String gameCenterType, @FieldParam("gameSceneValue") String gameSceneValue, @FieldParam("hintOption") String hintOption);

    @ApiRequest
    @RequestPath("/v3/game/getMiniMatchButtonInfo")
    rx.Observable<HttpResult<MiniSexMatchBean>> getMiniMatchButtonInfo(@FieldParam("gameType") String gameType, @FieldParam("ext") String ext);

    @ApiRequest
    @RequestPath("/v3/game/getMiniGameInfo")
    rx.Observable<HttpResult<BattleGameBean>> getMiniGameInfo(@FieldParam("gameType") String gameType, @FieldParam("ext") String ext);

    @ApiRequest
    @RequestPath("/v3/game/getMiniGameCollectionInfo")
    rx.Observable<HttpResult<BattleGameBean.GameList>> getMiniGameCollectionInfo(@FieldParam("collectionName") String collectionName);

    @ApiRequest
    @RequestPath("/v3/mission/gameTask")
    rx.Observable<HttpResult<NoviceRewardBean>> getGameTask(@FieldParam("uid") String uid, @FieldParam("gameType") int gameType);

    @RequestPath("/v3/recommend/getUserFriendNowPlayGameNoPage")
    rx.Observable<HttpResult<UserFriendNowPlayGameBean>> getNowPlayingFriendGame();

    /**
     * The billboard endpoints below share one path pattern: ranking kind (intimacy, wealth, rose),
     * then period (day or week), then window (realtime, yesterday, lastweek or history).
     */
    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getLastWeekIntimacyWeekRank(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getIntimacyDayRealtime(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getIntimacyWeekRealtime(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthDayRealtime(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthWeekRealtime(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayRealtime(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekRealtime(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getYesterdayIntimacyDayRank(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthWeekLastWeek(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthDayYesterday(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekLastWeek(@FieldParam("uid") String uid);

    /**
     * History endpoints page with minId, so callers pass the last id they received to get the next
     * page.
     */
    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/week/history")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekHistory(@FieldParam("uid") String uid, @FieldParam("minId") int minId);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/day/history")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayHistory(@FieldParam("uid") String uid, @FieldParam("minId") int minId);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayYesterday(@FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/liveroom/switchRoomCheck")
    rx.Observable<HttpResult<JsonElement>> checkSwitchRoom(@FieldParam("toRoomId") String toRoomId, @FieldParam("fromRoomId") String fromRoomId);

    @RequestPath("/v3/room/getMyVipRooms")
    rx.Observable<HttpResult<JsonElement>> getMyVipRooms();

    @ApiRequest
    @RequestPath("/v3/user/basic/canSendRose")
    rx.Observable<HttpResult<SendRoseInfo>> canSendRose(@FieldParam("fromUid") String fromUid, @FieldParam("count") String count, @FieldParam("gameTypeId") String gameTypeId);

    @ApiRequest
    @RequestPath("/v3/room/getRoomInfo")
    rx.Observable<HttpResult<RoomInfo>> getRoomInfoV2(@FieldParam("roomId") String roomId);

    /**
     * houseType is an int here but a String in buyHouseV2, so callers must convert it between the
     * two calls.
     */
    @RequestPath("/v3/room/canBuyHouse")
    @ApiRequest
    rx.Observable<HttpResult<JsonElement>> canBuyHouse(@FieldParam("uid") String uid, @FieldParam("houseType") int houseType);

    @ApiRequest
    @RequestPath("/v3/room/buyHouse")
    rx.Observable<HttpResult<JsonElement>> buyHouseV2(@FieldParam("uid") String uid, @FieldParam("houseType") String houseType, @FieldParam("claim") String claim, @FieldParam("isRenew") String isRenew, @FieldParam("roomId") String roomId, @FieldParam("source") String source);

    @ApiRequest
    @RequestPath("/v3/liveroom/niceRoomId/getRealRoomId")
    rx.Observable<HttpResult<RealRoomId>> getRealRoomId(@FieldParam("roomId") String roomId);

    @ApiRequest
    @RequestPath("/v3/room/getRoomJumpUrl")
    rx.Observable<HttpResult<RealRoomId>> getRoomJumpUrl(@FieldParam("roomId") String roomId);

    @ApiRequest
    @RequestPath("/v3/room/vipRoomConsumeConf")
    rx.Observable<HttpResult<JsonElement>> getVipRoomConsumeConf(@FieldParam("consumeType") String consumeType, @FieldParam("roomId") String roomId);

    @RequestPath("/v3/room/getRoomList")
    rx.Observable<HttpResult<JsonElement>> getRoomList();

    @ApiRequest
    @RequestPath("/v3/user/basic/getChangePrice")
    rx.Observable<HttpResult<JsonElement>> getChangePrice(@FieldParam("key") String key, @FieldParam("uid") String uid);

    /**
     * The is* flags are ints, not booleans, so they are sent as numeric form fields.
     */
    @ApiRequest
    @RequestPath("/v3/share/inGameInviteGetJumpUrl")
    rx.Observable<HttpResult<JsonElement>> inGameInviteJumpUrl(@FieldParam("code") int code, @FieldParam("roomId") String roomId, @FieldParam("gameType") String gameType, @FieldParam("gameSubType") String gameSubType, @FieldParam("isRoomOwner") int isRoomOwner, @FieldParam("isCalling") int isCalling, @FieldParam("isFollower") int isFollower, @FieldParam("isHorizontal") int isHorizontal);

    @ApiRequest
    @RequestPath("/v3/game/createRoomTypeList")
    rx.Observable<HttpResult<JsonObject>> getCreateRoomTypeList(@FieldParam("position") int position);

    @ApiRequest
    @RequestPath("/v3/recommend/friendRoom")
    rx.Observable<HttpResult<List<FriendRoom>>> getFriendRoom(@FieldParam("gameType") String gameType);

    @ApiRequest
    @RequestPath("/v3/user/basic/priceInfo")
    rx.Observable<HttpResult<PriceInfo>> getPriceInfo(@FieldParam("uidStr") String uidStr);

    @ApiRequest
    @RequestPath("/v3/gift/sendRoseInGame")
    rx.Observable<HttpResult<JsonElement>> sendRoseInGame(@FieldParam("toUid") String toUid, @FieldParam("roseCount") String roseCount, @FieldParam("roomId") String roomId, @FieldParam("gameTypeId") String gameTypeId, @FieldParam("gameSubType") int gameSubType, @FieldParam("channelId") String channelId, @FieldParam("bizType") int bizType, @FieldParam("entry") String entry);

    @ApiRequest
    @RequestPath("/v3/mission/gameTaskReward")
    rx.Observable<HttpResult<GameTaskRewardBean>> gameTaskReward(@FieldParam("uid") String uid, @FieldParam("gameType") String gameType, @FieldParam("rewardId") int rewardId, @FieldParam("group") String group, @FieldParam("gameSubType") String gameSubType);

    @ApiRequest
    @RequestPath("/v3/redPacket/getRoomRedPacketList")
    rx.Observable<HttpResult<RedPackageBean>> getRoomRedPacketList(@FieldParam("uid") String uid, @FieldParam("roomId") String roomId);

    @RequestPath("/v3/game/drawApi/getPackageInfo")
    rx.Observable<HttpResult<PaintPackageBean>> getPaintPackageInfo();

    @ApiRequest
    @RequestPath("/v3/game/getGameCenterMoreOP")
    rx.Observable<HttpResult<GameCenterMoreBean>> getGameCenterMoreInfo(@FieldParam("gameCenterType") int gameCenterType);

    /**
     * Form fields come from the map, so the caller decides every key sent.
     */
    @ApiRequest
    @RequestPath("/v3/report/reportUserNew")
    rx.Observable<HttpResult<JsonElement>> reportUser(@BodyParam Map<String, String> params);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/report")
    rx.Observable<HttpResult<JsonElement>> reportAbuse(@FieldParam("reportReq") String reportReq);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/acquireQualification")
    rx.Observable<HttpResult<JsonElement>> acquireReportQualification(@FieldParam("bizSign") String bizSign);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/concern")
    rx.Observable<HttpResult<JsonElement>> reportConcern(@FieldParam("bizSign") String bizSign, @FieldParam("reportAccusedToken") String reportAccusedToken, @FieldParam("repeatReportId") String repeatReportId);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/isRepeat")
    rx.Observable<HttpResult<JsonElement>> isRepeatReport(@FieldParam("bizSign") String bizSign, @FieldParam("reportAccusedToken") String reportAccusedToken);

    @ApiRequest
    @RequestPath("/v3/minigame/notice/red")
    rx.Observable<HttpResult<MiniGameNotice>> getMiniGameRedNotice(@FieldParam("gameType") String gameType, @FieldParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/share/getShareUrlNew")
    rx.Observable<HttpResult<ShareEntity>> getShareUrl(@BodyParam Map<String, String> map);

    @RequestPath("/v3/game/getPageName")
    @ApiRequest
    rx.Observable<HttpResult<JsonObject>> getPageName(@FieldParam("pageName") String pageName);

    /**
     * Coordinates are sent as doubles together with a page number, which suggests results are
     * location-based and paged.
     */
    @ApiRequest
    @RequestPath("/v3/gamecenter/suggestUserList")
    rx.Observable<HttpResult<SecondHomeRecommentUser>> suggestUserList(@FieldParam("type") String type, @FieldParam("longitude") double longitude, @FieldParam("latitude") double latitude, @FieldParam("pageNum") int pageNum);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/config")
    rx.Observable<HttpResult<RankTabBean>> getRankConfig(@FieldParam("uid") String uid);

    /**
     * The empty path means the full URL comes from the url argument at runtime instead of a fixed
     * path.
     */
    @ApiRequest
    @RequestPath()
    rx.Observable<HttpResult<SecondHomePageMission>> getSecondHomePageMission(@UrlParam String url, @BodyParam HashMap<String, String> hashMap);

    @ApiRequest
    @RequestPath("/v3/share/getGameUI")
    rx.Observable<HttpResult<JsonElement>> getGameUI(@FieldParam("gameType") String gameType);

    @RequestPath("/v3/game/drawApi/getPaintingToolsConfig")
    @ApiRequest
    rx.Observable<HttpResult<DrawToolConfig>> getPaintingToolsConfig(@FieldParam("scene") String scene);

    @RequestPath("/v3/game/drawApi/paintShare")
    @ApiRequest
    rx.Observable<HttpResult<JsonElement>> paintShare(@FieldParam("source") String source, @FieldParam("img") String img, @FieldParam("thumbnailUrl") String thumbnailUrl, @FieldParam("paintId") String paintId, @FieldParam("hdImage") String hdImage, @FieldParam("feedModel") String feedModel);

    @ApiRequest
    @RequestPath("/v3/feed/getPaintById")
    rx.Observable<HttpResult<PaintPath>> getPaintById(@FieldParam("paintId") String paintId, @FieldParam("paintUid") String paintUid, @FieldParam("saveUid") String saveUid);

    @ApiRequest
    @RequestPath("/v3/game/drawApi/paintRecordAuditInfo")
    rx.Observable<HttpResult<JsonElement>> paintRecordAuditInfo(@FieldParam("paintId") String paintId, @FieldParam("authorUid") String authorUid, @FieldParam("answerId") String answerId, @FieldParam("ext") String ext);

    /**
     * These field names use snake_case (page_num, page_size), unlike the camelCase names used
     * elsewhere in this interface.
     */
    @ApiRequest
    @RequestPath("/v3/recommend/getUserTwoFightLog")
    rx.Observable<HttpResult<BattleGameBean>> getTwoFightLog(@FieldParam("page_num") int pageNum, @FieldParam("page_size") int pageSize);
}
