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
    rx.Observable<HttpResult<GameCenterList>> getGameCenterList(@FormField("gameCenterType") int gameCenterType, @FormField("showAdv") int showAdv);

    @ApiRequest
    @RequestPath("/v3/gamecenter/onExit")
    rx.Observable<HttpResult<Void>> exitGameCenter(@FormField("gameCenterType") int gameCenterType);

    @ApiRequest
    @RequestPath("/v3/gamecenter/liveRoomInfo")
    rx.Observable<HttpResult<NewVersionHomeGameBean.GameListBean>> getLiveRoomInfo(@FormField("gameTypeId") String gameTypeId);

    @ApiRequest
    @RequestPath("/v3/gamecenter/choseGameScene")
    rx.Observable<HttpResult<JsonElement>> chooseGameScene(@FormField("gameCenterType") String gameCenterType, @FormField("gameSceneValue") String gameSceneValue, @FormField("hintOption") String hintOption);

    @ApiRequest
    @RequestPath("/v3/game/getMiniMatchButtonInfo")
    rx.Observable<HttpResult<MiniSexMatchBean>> getMiniMatchButtonInfo(@FormField("gameType") String gameType, @FormField("ext") String ext);

    @ApiRequest
    @RequestPath("/v3/game/getMiniGameInfo")
    rx.Observable<HttpResult<BattleGameBean>> getMiniGameInfo(@FormField("gameType") String gameType, @FormField("ext") String ext);

    @ApiRequest
    @RequestPath("/v3/game/getMiniGameCollectionInfo")
    rx.Observable<HttpResult<BattleGameBean.GameList>> getMiniGameCollectionInfo(@FormField("collectionName") String collectionName);

    @ApiRequest
    @RequestPath("/v3/mission/gameTask")
    rx.Observable<HttpResult<NoviceRewardBean>> getGameTask(@FormField("uid") String uid, @FormField("gameType") int gameType);

    @RequestPath("/v3/recommend/getUserFriendNowPlayGameNoPage")
    rx.Observable<HttpResult<UserFriendNowPlayGameBean>> getNowPlayingFriendGame();

    /**
     * The billboard endpoints below share one path pattern: ranking kind (intimacy, wealth, rose),
     * then period (day or week), then window (realtime, yesterday, lastweek or history).
     */
    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getLastWeekIntimacyWeekRank(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getIntimacyDayRealtime(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getIntimacyWeekRealtime(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthDayRealtime(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthWeekRealtime(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayRealtime(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekRealtime(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/intimacy/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getYesterdayIntimacyDayRank(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthWeekLastWeek(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/wealth/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthDayYesterday(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekLastWeek(@FormField("uid") String uid);

    /**
     * History endpoints page with minId, so callers pass the last id they received to get the next
     * page.
     */
    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/week/history")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekHistory(@FormField("uid") String uid, @FormField("minId") int minId);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/day/history")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayHistory(@FormField("uid") String uid, @FormField("minId") int minId);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/rose/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayYesterday(@FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/liveroom/switchRoomCheck")
    rx.Observable<HttpResult<JsonElement>> checkSwitchRoom(@FormField("toRoomId") String toRoomId, @FormField("fromRoomId") String fromRoomId);

    @RequestPath("/v3/room/getMyVipRooms")
    rx.Observable<HttpResult<JsonElement>> getMyVipRooms();

    @ApiRequest
    @RequestPath("/v3/user/basic/canSendRose")
    rx.Observable<HttpResult<SendRoseInfo>> canSendRose(@FormField("fromUid") String fromUid, @FormField("count") String count, @FormField("gameTypeId") String gameTypeId);

    @ApiRequest
    @RequestPath("/v3/room/getRoomInfo")
    rx.Observable<HttpResult<RoomInfo>> getRoomInfoV2(@FormField("roomId") String roomId);

    /**
     * houseType is an int here but a String in buyHouseV2, so callers must convert it between the
     * two calls.
     */
    @RequestPath("/v3/room/canBuyHouse")
    @ApiRequest
    rx.Observable<HttpResult<JsonElement>> canBuyHouse(@FormField("uid") String uid, @FormField("houseType") int houseType);

    @ApiRequest
    @RequestPath("/v3/room/buyHouse")
    rx.Observable<HttpResult<JsonElement>> buyHouseV2(@FormField("uid") String uid, @FormField("houseType") String houseType, @FormField("claim") String claim, @FormField("isRenew") String isRenew, @FormField("roomId") String roomId, @FormField("source") String source);

    @ApiRequest
    @RequestPath("/v3/liveroom/niceRoomId/getRealRoomId")
    rx.Observable<HttpResult<RealRoomId>> getRealRoomId(@FormField("roomId") String roomId);

    @ApiRequest
    @RequestPath("/v3/room/getRoomJumpUrl")
    rx.Observable<HttpResult<RealRoomId>> getRoomJumpUrl(@FormField("roomId") String roomId);

    @ApiRequest
    @RequestPath("/v3/room/vipRoomConsumeConf")
    rx.Observable<HttpResult<JsonElement>> getVipRoomConsumeConf(@FormField("consumeType") String consumeType, @FormField("roomId") String roomId);

    @RequestPath("/v3/room/getRoomList")
    rx.Observable<HttpResult<JsonElement>> getRoomList();

    @ApiRequest
    @RequestPath("/v3/user/basic/getChangePrice")
    rx.Observable<HttpResult<JsonElement>> getChangePrice(@FormField("key") String key, @FormField("uid") String uid);

    /**
     * The is* flags are ints, not booleans, so they are sent as numeric form fields.
     */
    @ApiRequest
    @RequestPath("/v3/share/inGameInviteGetJumpUrl")
    rx.Observable<HttpResult<JsonElement>> inGameInviteJumpUrl(@FormField("code") int code, @FormField("roomId") String roomId, @FormField("gameType") String gameType, @FormField("gameSubType") String gameSubType, @FormField("isRoomOwner") int isRoomOwner, @FormField("isCalling") int isCalling, @FormField("isFollower") int isFollower, @FormField("isHorizontal") int isHorizontal);

    @ApiRequest
    @RequestPath("/v3/game/createRoomTypeList")
    rx.Observable<HttpResult<JsonObject>> getCreateRoomTypeList(@FormField("position") int position);

    @ApiRequest
    @RequestPath("/v3/recommend/friendRoom")
    rx.Observable<HttpResult<List<FriendRoom>>> getFriendRoom(@FormField("gameType") String gameType);

    @ApiRequest
    @RequestPath("/v3/user/basic/priceInfo")
    rx.Observable<HttpResult<PriceInfo>> getPriceInfo(@FormField("uidStr") String uidStr);

    @ApiRequest
    @RequestPath("/v3/gift/sendRoseInGame")
    rx.Observable<HttpResult<JsonElement>> sendRoseInGame(@FormField("toUid") String toUid, @FormField("roseCount") String roseCount, @FormField("roomId") String roomId, @FormField("gameTypeId") String gameTypeId, @FormField("gameSubType") int gameSubType, @FormField("channelId") String channelId, @FormField("bizType") int bizType, @FormField("entry") String entry);

    @ApiRequest
    @RequestPath("/v3/mission/gameTaskReward")
    rx.Observable<HttpResult<GameTaskRewardBean>> gameTaskReward(@FormField("uid") String uid, @FormField("gameType") String gameType, @FormField("rewardId") int rewardId, @FormField("group") String group, @FormField("gameSubType") String gameSubType);

    @ApiRequest
    @RequestPath("/v3/redPacket/getRoomRedPacketList")
    rx.Observable<HttpResult<RedPackageBean>> getRoomRedPacketList(@FormField("uid") String uid, @FormField("roomId") String roomId);

    @RequestPath("/v3/game/drawApi/getPackageInfo")
    rx.Observable<HttpResult<PaintPackageBean>> getPaintPackageInfo();

    @ApiRequest
    @RequestPath("/v3/game/getGameCenterMoreOP")
    rx.Observable<HttpResult<GameCenterMoreBean>> getGameCenterMoreInfo(@FormField("gameCenterType") int gameCenterType);

    /**
     * Form fields come from the map, so the caller decides every key sent.
     */
    @ApiRequest
    @RequestPath("/v3/report/reportUserNew")
    rx.Observable<HttpResult<JsonElement>> reportUser(@BodyParam Map<String, String> params);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/report")
    rx.Observable<HttpResult<JsonElement>> reportAbuse(@FormField("reportReq") String reportReq);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/acquireQualification")
    rx.Observable<HttpResult<JsonElement>> acquireReportQualification(@FormField("bizSign") String bizSign);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/concern")
    rx.Observable<HttpResult<JsonElement>> reportConcern(@FormField("bizSign") String bizSign, @FormField("reportAccusedToken") String reportAccusedToken, @FormField("repeatReportId") String repeatReportId);

    @ApiRequest
    @RequestPath("/v3/api/safety/report/isRepeat")
    rx.Observable<HttpResult<JsonElement>> isRepeatReport(@FormField("bizSign") String bizSign, @FormField("reportAccusedToken") String reportAccusedToken);

    @ApiRequest
    @RequestPath("/v3/minigame/notice/red")
    rx.Observable<HttpResult<MiniGameNotice>> getMiniGameRedNotice(@FormField("gameType") String gameType, @FormField("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/share/getShareUrlNew")
    rx.Observable<HttpResult<ShareEntity>> getShareUrl(@BodyParam Map<String, String> map);

    @RequestPath("/v3/game/getPageName")
    @ApiRequest
    rx.Observable<HttpResult<JsonObject>> getPageName(@FormField("pageName") String pageName);

    /**
     * Coordinates are sent as doubles together with a page number, which suggests results are
     * location-based and paged.
     */
    @ApiRequest
    @RequestPath("/v3/gamecenter/suggestUserList")
    rx.Observable<HttpResult<SecondHomeRecommentUser>> suggestUserList(@FormField("type") String type, @FormField("longitude") double longitude, @FormField("latitude") double latitude, @FormField("pageNum") int pageNum);

    @ApiRequest
    @RequestPath("/v3/billboard/rank/config")
    rx.Observable<HttpResult<RankTabBean>> getRankConfig(@FormField("uid") String uid);

    /**
     * The empty path means the full URL comes from the url argument at runtime instead of a fixed
     * path.
     */
    @ApiRequest
    @RequestPath()
    rx.Observable<HttpResult<SecondHomePageMission>> getSecondHomePageMission(@UrlParam String url, @BodyParam HashMap<String, String> hashMap);

    @ApiRequest
    @RequestPath("/v3/share/getGameUI")
    rx.Observable<HttpResult<JsonElement>> getGameUI(@FormField("gameType") String gameType);

    @RequestPath("/v3/game/drawApi/getPaintingToolsConfig")
    @ApiRequest
    rx.Observable<HttpResult<DrawToolConfig>> getPaintingToolsConfig(@FormField("scene") String scene);

    @RequestPath("/v3/game/drawApi/paintShare")
    @ApiRequest
    rx.Observable<HttpResult<JsonElement>> paintShare(@FormField("source") String source, @FormField("img") String img, @FormField("thumbnailUrl") String thumbnailUrl, @FormField("paintId") String paintId, @FormField("hdImage") String hdImage, @FormField("feedModel") String feedModel);

    @ApiRequest
    @RequestPath("/v3/feed/getPaintById")
    rx.Observable<HttpResult<PaintPath>> getPaintById(@FormField("paintId") String paintId, @FormField("paintUid") String paintUid, @FormField("saveUid") String saveUid);

    @ApiRequest
    @RequestPath("/v3/game/drawApi/paintRecordAuditInfo")
    rx.Observable<HttpResult<JsonElement>> paintRecordAuditInfo(@FormField("paintId") String paintId, @FormField("authorUid") String authorUid, @FormField("answerId") String answerId, @FormField("ext") String ext);

    /**
     * These field names use snake_case (page_num, page_size), unlike the camelCase names used
     * elsewhere in this interface.
     */
    @ApiRequest
    @RequestPath("/v3/recommend/getUserTwoFightLog")
    rx.Observable<HttpResult<BattleGameBean>> getTwoFightLog(@FormField("page_num") int pageNum, @FormField("page_size") int pageSize);
}
