/*
 * Declares the Retrofit service in which each method maps to one POST endpoint. Because every
 * fixed path starts with a slash, it resolves against the host of the base URL and replaces any
 * path part of that URL. Methods marked @FormUrlEncoded send their @Field and @FieldMap arguments
 * as a form body, with ints and doubles written as decimal text. Methods with no arguments send a
 * bare POST. Each result is wrapped in HttpResult inside an rx.Observable; JsonElement and
 * JsonObject payloads are left unparsed for the caller. No state is kept, so calls can go in any
 * order.
 */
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
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Declarative HTTP endpoints for game center, rankings, rooms, gifts, reports and drawing; each
 * call returns an rx.Observable that emits the wrapped HttpResult.
 */
public interface GameCenterApi {
    /**
     * Both ints travel as decimal text, so gameCenterType 2 and showAdv 0 become the form pairs
     * gameCenterType=2 and showAdv=0.
     */
    @FormUrlEncoded
    @POST("/v3/game/getGameCenterList")
    rx.Observable<HttpResult<GameCenterList>> getGameCenterList(@Field("gameCenterType") int gameCenterType, @Field("showAdv") int showAdv);

    /**
     * The Void data type gives callers no payload to read; only the HttpResult wrapper carries
     * information.
     */
    @FormUrlEncoded
    @POST("/v3/gamecenter/onExit")
    rx.Observable<HttpResult<Void>> exitGameCenter(@Field("gameCenterType") int gameCenterType);

    /**
     * gameTypeId is sent as given. If it is null, Retrofit leaves the field out of the body rather
     * than sending the text null.
     */
    @FormUrlEncoded
    @POST("/v3/gamecenter/liveRoomInfo")
    rx.Observable<HttpResult<NewVersionHomeGameBean.GameListBean>> getLiveRoomInfo(@Field("gameTypeId") String gameTypeId);

    /**
     * gameCenterType is a String here but an int in getGameCenterList and exitGameCenter. The form
     * key is the same, so the server gets identical text either way, such as gameCenterType=2.
     */
    @FormUrlEncoded
    @POST("/v3/gamecenter/choseGameScene")
    rx.Observable<HttpResult<JsonElement>> chooseGameScene(@Field("gameCenterType") String gameCenterType, @Field("gameSceneValue") String gameSceneValue, @Field("hintOption") String hintOption);

    /**
     * getMiniMatchButtonInfo and getMiniGameInfo post the same two keys, gameType and ext, but
     * decode different result types.
     */
    @FormUrlEncoded
    @POST("/v3/game/getMiniMatchButtonInfo")
    rx.Observable<HttpResult<MiniSexMatchBean>> getMiniMatchButtonInfo(@Field("gameType") String gameType, @Field("ext") String ext);

    @FormUrlEncoded
    @POST("/v3/game/getMiniGameInfo")
    rx.Observable<HttpResult<BattleGameBean>> getMiniGameInfo(@Field("gameType") String gameType, @Field("ext") String ext);

    /**
     * The result is decoded as the nested GameList type of BattleGameBean, not the whole bean that
     * getMiniGameInfo returns.
     */
    @FormUrlEncoded
    @POST("/v3/game/getMiniGameCollectionInfo")
    rx.Observable<HttpResult<BattleGameBean.GameList>> getMiniGameCollectionInfo(@Field("collectionName") String collectionName);

    /**
     * gameType is an int here, while gameTaskReward posts the same key as a String; both reach the
     * form as text.
     */
    @FormUrlEncoded
    @POST("/v3/mission/gameTask")
    rx.Observable<HttpResult<NoviceRewardBean>> getGameTask(@Field("uid") String uid, @Field("gameType") int gameType);

    @POST("/v3/recommend/getUserFriendNowPlayGameNoPage")
    rx.Observable<HttpResult<UserFriendNowPlayGameBean>> getNowPlayingFriendGame();

    /**
     * From here through getRoseDayYesterday, the ranking calls differ in path only. Each path
     * combines a kind (intimacy, wealth or rose), a period (day or week) and a window (realtime,
     * yesterday, lastweek or history). All of them post uid, and the two history calls also post
     * minId. Every result decodes into SortPeopleInfoList.
     */
    @FormUrlEncoded
    @POST("/v3/billboard/rank/intimacy/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getLastWeekIntimacyWeekRank(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/intimacy/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getIntimacyDayRealtime(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/intimacy/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getIntimacyWeekRealtime(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/wealth/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthDayRealtime(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/wealth/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthWeekRealtime(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/rose/day/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayRealtime(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/rose/week/realtime")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekRealtime(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/intimacy/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getYesterdayIntimacyDayRank(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/wealth/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthWeekLastWeek(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/wealth/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getWealthDayYesterday(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/rose/week/lastweek")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekLastWeek(@Field("uid") String uid);

    /**
     * minId is the one extra field of the history calls; as an int it is sent as decimal text, for
     * example minId=40.
     */
    @FormUrlEncoded
    @POST("/v3/billboard/rank/rose/week/history")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseWeekHistory(@Field("uid") String uid, @Field("minId") int minId);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/rose/day/history")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayHistory(@Field("uid") String uid, @Field("minId") int minId);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/rose/day/yesterday")
    rx.Observable<HttpResult<SortPeopleInfoList>> getRoseDayYesterday(@Field("uid") String uid);

    /**
     * The two room ids go under separate keys. Swapping the arguments at a call site would swap
     * them on the server with no error here.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/switchRoomCheck")
    rx.Observable<HttpResult<JsonElement>> checkSwitchRoom(@Field("toRoomId") String toRoomId, @Field("fromRoomId") String fromRoomId);

    /**
     * Like getRoomList and getOwnRoomList, this takes no arguments and returns raw JSON that
     * callers must parse themselves.
     */
    @POST("/v3/room/getMyVipRooms")
    rx.Observable<HttpResult<JsonElement>> getMyVipRooms();

    /**
     * count is declared as a String, so the caller's text is sent unchanged. The int fields
     * elsewhere, by contrast, are formatted by Retrofit.
     */
    @FormUrlEncoded
    @POST("/v3/user/basic/canSendRose")
    rx.Observable<HttpResult<SendRoseInfo>> canSendRose(@Field("fromUid") String fromUid, @Field("count") String count, @Field("gameTypeId") String gameTypeId);

    @FormUrlEncoded
    @POST("/v3/room/getRoomInfo")
    rx.Observable<HttpResult<RoomInfo>> getRoomInfoV2(@Field("roomId") String roomId);

    /**
     * houseType is an int here but a String in buyHouseV2. Both post under the key houseType, so
     * the same value yields the same text.
     */
    @POST("/v3/room/canBuyHouse")
    @FormUrlEncoded
    rx.Observable<HttpResult<JsonElement>> canBuyHouse(@Field("uid") String uid, @Field("houseType") int houseType);

    /**
     * All six fields are Strings, including claim and isRenew, so their format is up to the
     * caller. Any argument passed as null is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/v3/room/buyHouse")
    rx.Observable<HttpResult<JsonElement>> buyHouseV2(@Field("uid") String uid, @Field("houseType") String houseType, @Field("claim") String claim, @Field("isRenew") String isRenew, @Field("roomId") String roomId, @Field("source") String source);

    @FormUrlEncoded
    @POST("/v3/liveroom/niceRoomId/getRealRoomId")
    rx.Observable<HttpResult<RealRoomId>> getRealRoomId(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v3/room/getRoomJumpUrl")
    rx.Observable<HttpResult<RealRoomId>> getRoomJumpUrl(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/v3/room/vipRoomConsumeConf")
    rx.Observable<HttpResult<JsonElement>> getVipRoomConsumeConf(@Field("consumeType") String consumeType, @Field("roomId") String roomId);

    @POST("/v3/room/getRoomList")
    rx.Observable<HttpResult<JsonElement>> getRoomList();

    @FormUrlEncoded
    @POST("/v3/user/basic/getChangePrice")
    rx.Observable<HttpResult<JsonElement>> getChangePrice(@Field("key") String key, @Field("uid") String uid);

    /**
     * code and the four is* values are ints, so they go as numeric text such as isHorizontal=1,
     * not true or false. Several of the eight positional arguments share a type, so an order slip
     * at a call site still compiles.
     */
    @FormUrlEncoded
    @POST("/v3/share/inGameInviteGetJumpUrl")
    rx.Observable<HttpResult<JsonElement>> inGameInviteJumpUrl(@Field("code") int code, @Field("roomId") String roomId, @Field("gameType") String gameType, @Field("gameSubType") String gameSubType, @Field("isRoomOwner") int isRoomOwner, @Field("isCalling") int isCalling, @Field("isFollower") int isFollower, @Field("isHorizontal") int isHorizontal);

    /**
     * The payload is decoded as JsonObject, unlike most raw-JSON calls here, which use
     * JsonElement.
     */
    @FormUrlEncoded
    @POST("/v3/game/createRoomTypeList")
    rx.Observable<HttpResult<JsonObject>> getCreateRoomTypeList(@Field("position") int position);

    /**
     * The payload is decoded directly into a List of FriendRoom, the only collection-typed result
     * in this interface.
     */
    @FormUrlEncoded
    @POST("/v3/recommend/friendRoom")
    rx.Observable<HttpResult<List<FriendRoom>>> getFriendRoom(@Field("gameType") String gameType);

    /**
     * The key is uidStr, not the uid key used by the other user calls here.
     */
    @FormUrlEncoded
    @POST("/v3/user/basic/priceInfo")
    rx.Observable<HttpResult<PriceInfo>> getPriceInfo(@Field("uidStr") String uidStr);

    /**
     * gameSubType and bizType are ints while roseCount and the ids are Strings. gameTaskReward
     * posts gameSubType as a String, so callers must convert to whichever type each method
     * declares.
     */
    @FormUrlEncoded
    @POST("/v3/gift/sendRoseInGame")
    rx.Observable<HttpResult<JsonElement>> sendRoseInGame(@Field("toUid") String toUid, @Field("roseCount") String roseCount, @Field("roomId") String roomId, @Field("gameTypeId") String gameTypeId, @Field("gameSubType") int gameSubType, @Field("channelId") String channelId, @Field("bizType") int bizType, @Field("entry") String entry);

    @FormUrlEncoded
    @POST("/v3/mission/gameTaskReward")
    rx.Observable<HttpResult<GameTaskRewardBean>> gameTaskReward(@Field("uid") String uid, @Field("gameType") String gameType, @Field("rewardId") int rewardId, @Field("group") String group, @Field("gameSubType") String gameSubType);

    @FormUrlEncoded
    @POST("/v3/redPacket/getRoomRedPacketList")
    rx.Observable<HttpResult<RedPackageBean>> getRoomRedPacketList(@Field("uid") String uid, @Field("roomId") String roomId);

    @POST("/v3/game/drawApi/getPackageInfo")
    rx.Observable<HttpResult<PaintPackageBean>> getPaintPackageInfo();

    @FormUrlEncoded
    @POST("/v3/game/getGameCenterMoreOP")
    rx.Observable<HttpResult<GameCenterMoreBean>> getGameCenterMoreInfo(@Field("gameCenterType") int gameCenterType);

    /**
     * Each map entry becomes one form pair, so the map alone decides the keys. Retrofit throws if
     * the map is null or holds a null key or value.
     */
    @FormUrlEncoded
    @POST("/v3/report/reportUserNew")
    rx.Observable<HttpResult<JsonElement>> reportUser(@FieldMap Map<String, String> params);

    /**
     * reportReq is a single String field, so any structured report must already be encoded into
     * that text by the caller.
     */
    @FormUrlEncoded
    @POST("/v3/api/safety/report/report")
    rx.Observable<HttpResult<JsonElement>> reportAbuse(@Field("reportReq") String reportReq);

    /**
     * acquireReportQualification needs bizSign alone, and isRepeatReport adds reportAccusedToken.
     * reportConcern posts those two keys plus repeatReportId.
     */
    @FormUrlEncoded
    @POST("/v3/api/safety/report/acquireQualification")
    rx.Observable<HttpResult<JsonElement>> acquireReportQualification(@Field("bizSign") String bizSign);

    @FormUrlEncoded
    @POST("/v3/api/safety/report/concern")
    rx.Observable<HttpResult<JsonElement>> reportConcern(@Field("bizSign") String bizSign, @Field("reportAccusedToken") String reportAccusedToken, @Field("repeatReportId") String repeatReportId);

    @FormUrlEncoded
    @POST("/v3/api/safety/report/isRepeat")
    rx.Observable<HttpResult<JsonElement>> isRepeatReport(@Field("bizSign") String bizSign, @Field("reportAccusedToken") String reportAccusedToken);

    @FormUrlEncoded
    @POST("/v3/minigame/notice/red")
    rx.Observable<HttpResult<MiniGameNotice>> getMiniGameRedNotice(@Field("gameType") String gameType, @Field("uid") String uid);

    /**
     * As in reportUser, the map supplies the whole body, so this endpoint's keys are set only at
     * the call sites.
     */
    @FormUrlEncoded
    @POST("/v3/share/getShareUrlNew")
    rx.Observable<HttpResult<ShareEntity>> getShareUrl(@FieldMap Map<String, String> map);

    @POST("/v3/game/getPageName")
    @FormUrlEncoded
    rx.Observable<HttpResult<JsonObject>> getPageName(@Field("pageName") String pageName);

    /**
     * Coordinates are doubles sent as their decimal text: 116.4 becomes longitude=116.4, but
     * 0.0001 is written as 1.0E-4.
     */
    @FormUrlEncoded
    @POST("/v3/gamecenter/suggestUserList")
    rx.Observable<HttpResult<SecondHomeRecommentUser>> suggestUserList(@Field("type") String type, @Field("longitude") double longitude, @Field("latitude") double latitude, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("/v3/billboard/rank/config")
    rx.Observable<HttpResult<RankTabBean>> getRankConfig(@Field("uid") String uid);

    @FormUrlEncoded
    @POST()
    rx.Observable<HttpResult<SecondHomePageMission>> getSecondHomePageMission(@Url String url, @FieldMap HashMap<String, String> hashMap);

    @FormUrlEncoded
    @POST("/v3/share/getGameUI")
    rx.Observable<HttpResult<JsonElement>> getGameUI(@Field("gameType") String gameType);

    @POST("/v3/game/drawApi/getPaintingToolsConfig")
    @FormUrlEncoded
    rx.Observable<HttpResult<DrawToolConfig>> getPaintingToolsConfig(@Field("scene") String scene);

    /**
     * The six String fields are positional, and any left null is omitted from the form rather than
     * posted empty.
     */
    @POST("/v3/game/drawApi/paintShare")
    @FormUrlEncoded
    rx.Observable<HttpResult<JsonElement>> paintShare(@Field("source") String source, @Field("img") String img, @Field("thumbnailUrl") String thumbnailUrl, @Field("paintId") String paintId, @Field("hdImage") String hdImage, @Field("feedModel") String feedModel);

    @FormUrlEncoded
    @POST("/v3/feed/getPaintById")
    rx.Observable<HttpResult<PaintPath>> getPaintById(@Field("paintId") String paintId, @Field("paintUid") String paintUid, @Field("saveUid") String saveUid);

    @FormUrlEncoded
    @POST("/v3/game/drawApi/paintRecordAuditInfo")
    rx.Observable<HttpResult<JsonElement>> paintRecordAuditInfo(@Field("paintId") String paintId, @Field("authorUid") String authorUid, @Field("answerId") String answerId, @Field("ext") String ext);

    /**
     * These keys are snake_case (page_num, page_size), unlike the camelCase pageNum of
     * suggestUserList. Page 1 of size 20 posts page_num=1 and page_size=20.
     */
    @FormUrlEncoded
    @POST("/v3/recommend/getUserTwoFightLog")
    rx.Observable<HttpResult<BattleGameBean>> getTwoFightLog(@Field("page_num") int pageNum, @Field("page_size") int pageSize);

    // ---- The room list (RoomRepository) and the room type panel. CHOICE: paths and field names
    // written from the callers (no such endpoint in the tree)
    @FormUrlEncoded
    @POST("/v3/game/getGameTypeList")
    rx.Observable<HttpResult<JsonObject>> getGameTypeList(@Field("type") int type);

    @FormUrlEncoded
    @POST("/v3/config/getJumpConfig")
    rx.Observable<HttpResult<JsonObject>> getJumpConfig(@Field("key") String key);

    @POST("/v3/room/getOwnRoomList")
    rx.Observable<HttpResult<JsonElement>> getOwnRoomList();
}
