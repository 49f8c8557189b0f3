/*
 * Declares, as a Retrofit interface, the HTTP calls the live-room client makes: room setup and
 * closing, admins and blacklist, follows and fan clubs, music, emoji, topic cards, cross-room PK,
 * auctions, video links and searches. Every method is a POST that Retrofit builds from its
 * annotations. Arguments become form fields, or the request gets an empty body when a method takes
 * none. Each method returns an RxJava 1 Observable of HttpResult holding either a typed bean or a
 * raw JsonElement that the caller parses itself. The methods share no state and the interface
 * fixes no call order; the request is only made when the returned Observable is subscribed.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.game.bean.FansClubInfo;
import com.zalvotec.common.psm.game.bean.JoinClubBean;
import com.zalvotec.common.psm.music.bean.MusicAddBean;
import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.core.gift.core.bean.UserAssetsInfo;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.voiceroom.bean.AddAdminResult;
import com.zalvotec.who.voiceroom.bean.AudioBgBean;
import com.zalvotec.who.voiceroom.bean.AudioClubFansList;
import com.zalvotec.who.voiceroom.bean.AudioClubInfo;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.AudioEffectBean;
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;
import com.zalvotec.who.voiceroom.bean.AudioFollowAndFansInfo;
import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomFunctionList;
import com.zalvotec.who.voiceroom.bean.AudioRoomSearchBean;
import com.zalvotec.who.voiceroom.bean.BeautyDefaultConfig;
import com.zalvotec.who.voiceroom.bean.BlackListBean;
import com.zalvotec.who.voiceroom.bean.CloseRoomBean;
import com.zalvotec.who.voiceroom.bean.ClubTaskNoticeBean;
import com.zalvotec.who.voiceroom.bean.ContributeRankBean;
import com.zalvotec.who.voiceroom.bean.CreateActBean;
import com.zalvotec.who.voiceroom.bean.CustomMatchBean;
import com.zalvotec.who.voiceroom.bean.FansClubBean;
import com.zalvotec.who.voiceroom.bean.FansClubSettingBean;
import com.zalvotec.who.voiceroom.bean.FeedRoomInfo;
import com.zalvotec.who.voiceroom.bean.FloatRecommendList;
import com.zalvotec.who.voiceroom.bean.GiftUpdateModel;
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.bean.HallSubTabsBean;
import com.zalvotec.who.voiceroom.bean.HighLevelPlateBean;
import com.zalvotec.who.voiceroom.bean.HomeSearchWord;
import com.zalvotec.who.voiceroom.bean.InFansClubBean;
import com.zalvotec.who.voiceroom.bean.LiveEndBean;
import com.zalvotec.who.voiceroom.bean.LiveReadyConfig;
import com.zalvotec.who.voiceroom.bean.LiveReadyInfoBean;
import com.zalvotec.who.voiceroom.bean.LiveRoomBottomMoreData;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.bean.LiveRoomRecommendFriendAddResult;
import com.zalvotec.who.voiceroom.bean.LiveRoomUserEffectSwitchBean;
import com.zalvotec.who.voiceroom.bean.LiveStateBean;
import com.zalvotec.who.voiceroom.bean.PartyFloatInfoBean;
import com.zalvotec.who.voiceroom.bean.PartyTag;
import com.zalvotec.who.voiceroom.bean.PlacardBean;
import com.zalvotec.who.voiceroom.bean.RankList;
import com.zalvotec.who.voiceroom.bean.ResourceStatue;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.bean.RoomList;
import com.zalvotec.who.voiceroom.bean.RoomPkSearchBean;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;
import com.zalvotec.who.voiceroom.bean.SignUpCount;
import com.zalvotec.who.voiceroom.bean.SignUpPageInfo;
import com.zalvotec.who.voiceroom.bean.SlideRoom;
import com.zalvotec.who.voiceroom.bean.TanDelayInfo;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.bean.ViewUserBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomFolloerCountBean;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionTypesList;
import com.zalvotec.who.voiceroom.bean.auction.ToggleAuctionResult;
import com.zalvotec.who.voiceroom.bean.auction.VerificationResult;
import com.zalvotec.who.voiceroom.bean.check.CheckResult;
import com.zalvotec.who.voiceroom.bean.special_role.RoomAdminBean;
import com.zalvotec.who.voiceroom.bean.special_role.RoomHostBean;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftBean;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftDetailBean;
import com.zalvotec.who.voiceroom.feature.resource.DrawerResource;
import com.zalvotec.who.voiceroom.feature.video.interact.bean.ApplyVideo;
import com.zalvotec.who.voiceroom.fragment.PasteDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface LiveRoomApi {


    /**
     * Whatever is passed as myUid goes out under the field name roomUid. The reply reuses
     * AudioRoomFunctionList, the same type getFunctionList returns from its own path, so one
     * parser handles both answers.
     */
    @POST("/v3/liveroomPlay/decorateAndBeautify/list")
    @FormUrlEncoded
    Observable<HttpResult<AudioRoomFunctionList>> getDecorateList(@Field("roomUid") String myUid,
                                                                @Field("roomId") String roomId);


    /**
     * Sends roomUid and playId and returns a raw JsonElement. If playId is null it is dropped from
     * the body rather than sent as an empty field, so the server then receives roomUid alone.
     */
    @POST("/v3/liveroom/music/leavePlayList")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> leavePlayList(@Field("roomUid") String roomUid, @Field("playId") String playId);


    /**
     * Sends roomId alone. Every auction call in this interface carries roomId; the calls tied to a
     * round add gameId and roundId as Strings, and only this one and toggleAuction send nothing
     * else.
     */
    @POST("/v3/liveroomPlay/auction/getAuctionItemTypes")
    @FormUrlEncoded
    Observable<HttpResult<AuctionTypesList>> getAuctionItemTypes(@Field("roomId") String roomId);


    /**
     * Fetches the NamingGiftBean for the roomId and roomUid pair. getNamingGiftRanksInfo sends the
     * same pair and adds an int giftId.
     */
    @POST("/v3/liveroomPlay/namingGift/getGiftInfo")
    @FormUrlEncoded
    Observable<HttpResult<NamingGiftBean>> getNamingGiftInfo(@Field("roomId") String roomId, @Field("roomUid") String roomUid);


    /**
     * Sends a single url field and reads the reply into LiveRoomUserEffectSwitchBean. Both setters
     * on the setUserEffectSwitch path also send a url field, beside their int statuses.
     */
    @POST("/v3/item/effect/getUserEffectSwitch")
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomUserEffectSwitchBean>> getUserEffectSwitch(@Field("url") String url);


    // 红包
    @POST("/v3/redPacket/getRoomRedPacketList")
    @FormUrlEncoded
    Observable<HttpResult<RedPackageBean>> getRoomRedPacketList(@Field("uid") String uid,
                                                              @Field("roomId") String roomId);

    // 拍卖
    @POST("/v3/liveroomPlay/auction/setAuctionItem")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> setAuctionItem(@Field("roomId") String roomId,
                                                     @Field("gameId") String gameId,
                                                     @Field("roundId") String roundId,
                                                     @Field("auctionItemType") int auctionItemType,
                                                     @Field("giftId") int giftId,
                                                     @Field("price") int price,
                                                     @Field("auctionItem") String auctionItem);


    // 拍卖
    @POST("/v3/liveroomPlay/auction/getAuctionItem")
    @FormUrlEncoded
    Observable<HttpResult<AuctionItemInfo>> getAuctionItem(@Field("roomId") String roomId,
                                                    @Field("auctionItemType") int auctionItemType);

    // 拍卖
    @POST("/v3/liveroomPlay/auction/bid")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> placeAuctionBid(@Field("roomId") String roomId,
                                               @Field("gameId") String gameId,
                                               @Field("roundId") String roundId,
                                               @Field("price") int price);


    // 拍卖
    @POST("/v3/liveroomPlay/auction/sold")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> markAuctionSold(@Field("roomId") String roomId,
                                               @Field("gameId") String gameId,
                                               @Field("roundId") String roundId,
                                               @Field("uid") String uid);


    // 拍卖
    @POST("/v3/liveroomPlay/auction/unSold")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> markAuctionUnSold(@Field("roomId") String roomId,
                                                 @Field("gameId") String gameId,
                                                 @Field("roundId") String roundId,
                                                 @Field("uid") String uid,
                                                 @Field("source") int source);

    // 拍卖
    @POST("/v3/liveroomPlay/auction/toggleAuction")
    @FormUrlEncoded
    Observable<HttpResult<ToggleAuctionResult>> toggleAuction(@Field("roomId") String roomId);

    // 拍卖
    @POST("/v3/liveroomPlay/auction/actionVerification")
    @FormUrlEncoded
    Observable<HttpResult<VerificationResult>> actionVerification(@Field("roomId") String roomId,
                                                         @Field("gameId") String gameId,
                                                         @Field("roundId") String roundId,
                                                         @Field("actionType") String actionType,
                                                         @Field("extendParam") String extendParam);

    /**
     * 开关切换
     */
    @POST("/v3/liveroom/blindDate/toggleBlindDateFunction")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> toggleBlindDateFunction(@Field("roomId") String roomId);

    // 视频直播
    @POST("/v3/liveroom/liveVideo/closeAccess")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> closeLiveVideoAccess(@Field("roomUid") String roomUid,
                                                    @Field("roomId") String roomId);


    // 视频直播
    @POST("/v3/liveroom/liveVideo/startVideoLive")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> startVideoLive(@Field("roomUid") String uid,
                                              @Field("roomId") String roomId,
                                              @Field("sid") int sid);


    // 视频直播
    @POST("/v3/liveroom/liveVideo/stopVideoLive")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> stopVideoLive(@Field("roomUid") String uid,
                                             @Field("roomId") String roomId,
                                             @Field("liveUid") String liveUidList,
                                             @Field("sid") int sid);

    // 视频直播
    @POST("/v3/liveroom/liveVideo/openAccess")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> openLiveVideoAccess(@Field("roomUid") String roomUid,
                                                   @Field("roomId") String roomId,
                                                   @Field("sids") JSONArray sids);

    // 视频直播
    @POST("/v3/liveroom/liveVideo/sendVideoMsg")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> sendVideoMsg(@Field("uid") String uid,
                                            @Field("roomId") String roomId,
                                            @Field("roomUid") String roomUid,

                                            @Field("sid") int sid);

    // 视频直播
    @POST("/v3/liveroom/liveVideo/dealVideoRequest")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> dealVideoRequest(@Field("applyUid") String applyUid,
                                                @Field("roomId") String roomId,
                                                @Field("result") int result);

    // 房间背景图
    @POST("/v3/liveroom/background/setBackground")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> setBackground(@Field("roomId") String roomId,
                                             @Field("roomUid") String roomUid,
                                             @Field("id") String id,
                                             @Field("imageLarge") String imageLarge,
                                             @Field("imageSmall") String imageSmall);


    /**
     * Keyed by roomId and roomUid. The reply is TanDelayInfo, the same bean getTeamWarConfig
     * yields from its uid-only request, so one parsing path serves both answers.
     */
    @POST("/v3/liveroomPlay/teamWar/delayInfo")
    @FormUrlEncoded
    Observable<HttpResult<TanDelayInfo>> getTeamWarDelayInfo(@Field("roomId") String roomId, @Field("roomUid") String roomUid);


    /**
     * Posts both status ints together with url. Ints cannot be null, so both statuses reach the
     * server on every call; unlike a String field, neither can be left out to mean "unchanged".
     * The path is shared with setUsernameEffectSwitch.
     */
    @POST("/v3/item/effect/setUserEffectSwitch")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> setUserEffectSwitch(@Field("usernameBgStatus") int usernameBgStatus,
                                                   @Field("cardEffectStatus") int cardEffectStatus,
                                                   @Field("url") String url);

    /**
     * Uses the same path as setUserEffectSwitch but a different field set: usernameStatus replaces
     * usernameBgStatus and cardEffectStatus, and url is sent as before. The two requests therefore
     * differ only in which fields arrive.
     */
    @POST("/v3/item/effect/setUserEffectSwitch")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> setUsernameEffectSwitch(@Field("usernameStatus") int usernameStatus,
                                                       @Field("url") String url);


    /**
     * Reads the announcement using uid, roomUid and roomId. editAnnouncement writes it using the
     * same three ids plus the content text and an int state.
     */
    @POST("/v3/liveroom/getAnnouncement")
    @FormUrlEncoded
    Observable<HttpResult<PlacardBean>> getAnnouncement(@Field("uid") String uid,
                                               @Field("roomUid") String roomUid,
                                               @Field("roomId") String roomId);

    //编辑公告
    @POST("/v3/liveroom/editAnnouncement")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> editAnnouncement(@Field("uid") String uid,
                                                @Field("roomUid") String roomUid,
                                                @Field("roomId") String roomId,
                                                @Field("content") String content,
                                                @Field("state") int state);

    /**
     * Sends only uid. The answer is SignUpCount, the same type signUpPk returns, so signing up and
     * cancelling both hand back a count bean rather than a bare status.
     */
    @POST("/v3/liveroom/crossRoomPk/cancelSignUpPk")
    @FormUrlEncoded
    Observable<HttpResult<SignUpCount>> cancelSignUpPk(@Field("uid") String uid);

    //设置铭牌
    @POST("/v3/liveroom/fansClub/setNamePlateConfig")
    @FormUrlEncoded
    Observable<HttpResult<HighLevelPlateBean>> setNamePlateConfig(@Field("roomUid") String roomUid,
                                                         @Field("configId") String configId,
                                                         @Field("clubId") String clubId);

    /**
     * reserveUid names the other party and dealResult is an int sent as decimal text. reservePk,
     * the call that creates such a reservation, sends the other uid under the field name
     * reservedUid, not reserveUid, so the two names must not be swapped.
     */
    @POST("/v3/liveroom/crossRoomPk/dealReservePk")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> dealReservePk(@Field("uid") String uid,

                                             @Field("reserveUid") String reserveUid,

                                             @Field("dealResult") int dealResult);

    /**
     * Sends only uid, whereas getTeamWarDelayInfo is keyed by roomId and roomUid. Both parse into
     * TanDelayInfo.
     */
    @POST("/v3/liveroomPlay/teamWar/getTeamWarConfig")
    @FormUrlEncoded
    Observable<HttpResult<TanDelayInfo>> getTeamWarConfig(@Field("uid") String uid);

    /**
     * Sends roomId and roomUid and parses into RoomAdminBean. getRoomAdminUidList has the same
     * fields and result type and differs only in its path.
     */
    @POST("/v3/liveroom/admin/getRoomAdminList")
    @FormUrlEncoded
    Observable<HttpResult<RoomAdminBean>> getRoomAdminList(@Field("roomId") String roomId,

                                                  @Field("roomUid") String roomUid);

    /**
     * Shares its request shape and bean with getRoomAdminList. A caller can switch between the two
     * without changing arguments; which parts of RoomAdminBean get filled depends on the reply
     * from this path.
     */
    @POST("/v3/liveroom/admin/getRoomAdminUidList")
    @FormUrlEncoded
    Observable<HttpResult<RoomAdminBean>> getRoomAdminUidList(@Field("roomId") String roomId,

                                                     @Field("roomUid") String roomUid);


    /**
     * The uid argument is sent under the field name roomUid, and r under recordId as decimal text.
     * For example, r = 42 goes into the body as recordId=42.
     */
    @POST("/v3/liveroom/record/addAlbumRecordPlayNum")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> addAlbumRecordPlayNum(@Field("roomUid") String uid,
                                                     @Field("recordId") int r);


    //设置铭牌
    @POST("/v3/liveroom/fansClub/getHighLevelPlate")
    Observable<HttpResult<List<HighLevelPlateBean>>> getHighLevelPlate();


    @POST("/v3/liveroomShow/getHallParentTabs")
    Observable<HttpResult<HallParentTabsBean>> getHallParentTabs();


    /**
     * Sends only the int parentTabId, as decimal text, and parses the reply into HallSubTabsBean.
     */
    @FormUrlEncoded
    @POST("/v3/liveroomShow/getHallSubTabs")
    Observable<HttpResult<HallSubTabsBean>> getHallSubTabs(@Field("parentTabId") int parentTabId);


    //添加管理
    @POST("/v3/liveroom/admin/addRoomAdmin")
    @FormUrlEncoded
    Observable<HttpResult<AddAdminResult>> addRoomAdmin(@Field("roomId") String roomId,

                                               @Field("adminUid") String uid,

                                               @Field("source") String source);

    //取消管理
    @POST("/v3/liveroom/admin/deleteRoomAdmin")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> deleteRoomAdmin(@Field("roomId") String roomId,

                                               @Field("adminUid") String uid,

                                               @Field("source") String source);

    // 房主提醒管理
    @POST("/v3/liveroom/admin/callRoomAdmin")
    @FormUrlEncoded
    Observable<HttpResult<AddAdminResult>> callRoomAdmin(@Field("roomId") String roomId,

                                                @Field("adminUid") String uid);

    /**
     * Sends the same roomId and targetUid fields as addBlacklist, on a different path, and gets a
     * raw JsonElement back. getBlacklist lists the entries by roomId alone.
     */
    @POST("/v3/liveroom/blacklist/remove")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> removeBlacklist(@Field("roomId") String roomId,

                                               @Field("targetUid") String targetUid);

    /**
     * Keyed by uid and roomUid. The reply parses into DrawerResource, which comes from the
     * resource feature package rather than the voiceroom bean package.
     */
    @POST("/v3/liveroomShow/drawer/getPosition")
    @FormUrlEncoded
    Observable<HttpResult<DrawerResource>> getDrawerPosition(@Field("uid") String uid,

                                                    @Field("roomUid") String roomUid);


    // 副房主列表
    @POST("/v3/liveroom/anchor/assistant/list")
    @FormUrlEncoded
    Observable<HttpResult<RoomHostBean>> getAssistantList(@Field("roomId") String roomId,

                                                 @Field("roomUid") String s);


    // 声音
    @POST("/v3/liveroom/sound/getSoundList")
    @FormUrlEncoded
    Observable<HttpResult<AudioEffectBean>> getSoundList(@Field("roomId") String s,

                                                @Field("roomUid") String myUid,

                                                @Field("page") int page);

    // 使用音效
    @POST("/v3/liveroom/sound/useSound")
    @FormUrlEncoded
    Observable<HttpResult<AudioEffectBean>> useSound(@Field("roomId") String roomId,

                                            @Field("roomUid") String roomUid,

                                            @Field("id") int id);

    //删除背景图
    @POST("/v3/liveroom/background/delUserBackground")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> deleteUserBackground(@Field("roomId") String roomId,

                                                    @Field("id") String id);

    /**
     * followerUid names the follower to remove, alongside the room pair. position is a String
     * field here, as it is in setUserFollowRoom and deleteUserFollowRoom, so callers must pass it
     * as text.
     */
    @POST("/v3/liveroom/follow/removeRoomFollower")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> removeRoomFollower(@Field("followerUid") String followerUid,

                                                  @Field("roomId") String roomId,

                                                  @Field("roomUid") String roomUid,

                                                  @Field("position") String position);

    /**
     * Sends only uid and no roomId. The end page and the settlement data come from separate calls,
     * getLiveEndPage and getSettleInfo.
     */
    @POST("/v3/liveroom/closeLiveRoom")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> closeLiveRoom(@Field("uid") String uid);

    //关闭
    @POST("/v3/liveroom/getLiveEndPage2")
    @FormUrlEncoded
    Observable<HttpResult<CloseRoomBean>> getLiveEndPage(@Field("roomId") String roomId, @Field("recommendSize") int recommendSize);

    /**
     * Takes roomUid before roomId, the reverse of getLiveEndPage's roomId-first order. Callers
     * passing arguments by position must follow each signature separately.
     */
    @POST("/v3/liveroom/settle/getSettleInfo")
    @FormUrlEncoded
    Observable<HttpResult<LiveEndBean>> getSettleInfo(@Field("roomUid") String roomUid, @Field("roomId") String roomId);

    //Feed房间
    @POST("/v3/liveroom/getFeedRoomInfo")
    @FormUrlEncoded
    Observable<HttpResult<FeedRoomInfo>> getFeedRoomInfo(@Field("uid") String uid, @Field("roomId") String roomId);

    //Feed房间
    @POST("/v3/liveroom/getFeedRoomList")
    @FormUrlEncoded
    Observable<HttpResult<RoomList>> getFeedRoomList(@Field("uid") String uid, @Field("page") int page);

    //Feed房间
    @POST("/v3/liveroom/checkClickFeed")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> checkClickFeed(@Field("uid") String uid);

    //生成房间菜单
    @POST("/v3/liveroom/plusSign/getFunctionList")
    @FormUrlEncoded
    Observable<HttpResult<AudioRoomFunctionList>> getFunctionList(@Field("roomUid") String roomUid,
                                                                @Field("roomId") String roomId);


    //生成房间菜单
    @POST("/v3/liveroom/plusSign/getFunctionListWithType")
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomBottomMoreData>> getFunctionListWithType(@Field("roomUid") String roomUid,
                                                                  @Field("roomId") String roomId);

    //黑名单添加
    @POST("/v3/liveroom/blacklist/add")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> addBlacklist(@Field("roomId") String roomId,
                                            @Field("targetUid") String targetUid);

    //黑名单列表
    @POST("/v3/liveroom/blacklist/list")
    @FormUrlEncoded
    Observable<HttpResult<BlackListBean>> getBlacklist(@Field("roomId") String roomId);

    /**
     * Every field is a String except sysVer, an int that is always sent. funcId and gType go to
     * the server exactly as given.
     */
    @POST("/v3/liveroomPlay/pvp/toggleFunction")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> togglePvpFunction(@Field("funcId") String funcId,
                                                 @Field("gType") String gType,
                                                 @Field("uid") String uid,
                                                 @Field("roomId") String roomId,
                                                 @Field("sysVer") int sysVer);

    /**
     * Keyed by roomUid only. It returns the same LiveRoomListBean shape as the hall list calls, so
     * the same list handling can display it.
     */
    @POST("/v3/liveroom/getRecommendRoomsBeforeExit")
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomListBean>> getRecommendRoomsBeforeExit(@Field("roomUid") String roomUid);

    /**
     * Only toUid travels in the form body. The reply parses into LiveRoomRecommendFriendAddResult.
     */
    @POST("/v3/liveroomPlay/friendRecommend/addFriend")
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomRecommendFriendAddResult>> addFriendRecommend(@Field("toUid") String toUid);

    /**
     * Sends roomId as well as roomUid, and returns RoomTheme.
     */
    @POST("/v3/liveroom/roomTheme/getRoomThemeByRoomUid")
    @FormUrlEncoded
    Observable<HttpResult<RoomTheme>> getRoomThemeByRoomUid( @Field("roomUid") String roomUid,  @Field("roomId") String roomId);

    /**
     * A POST with no fields, so no form encoding, sent with an empty body. It returns
     * LiveReadyConfig.
     */
    @POST("/v3/liveroom/room/getLiveReadyConfig")
    Observable<HttpResult<LiveReadyConfig>> getLiveReadyConfig();

    /**
     * The timeType argument is sent under the field name tabType, the same field name
     * getLiveStartActEnter uses for its own tabType.
     */
    @POST("/v3/liveroom/room/getLiveReadyPageInfo")
    @FormUrlEncoded
    Observable<HttpResult<LiveReadyInfoBean>> getLiveReadyPageInfo(@Field("tabType") int timeType);

    /**
     * Both flags are ints and are always sent together. With this signature, one flag cannot be
     * changed without restating the other.
     */
    @POST("/v3/push/setting/control")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> setPushControl( @Field("openIm") int openIm,@Field("openAll") int openAll);

    /**
     * Sends fromRoomId and then toRoomId. switchRoomCheck takes the same two ids in the opposite
     * Java parameter order, so moving a caller from one call to the other also means swapping its
     * arguments.
     */
    @POST("/v3/liveroom/roomJumpCheck")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> checkRoomJump( @Field("fromRoomId") String fromRoomId, @Field("toRoomId") String toRoomId);

    /**
     * toRoomId comes first in this signature. In the form body the fields are identified by name,
     * so only the Java argument order differs from checkRoomJump.
     */
    @POST("/v3/liveroom/switchRoomCheck")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> switchRoomCheck(@Field("toRoomId") String toRoomId, @Field("fromRoomId") String fromRoomId);

    // 开播接口
    @POST("/v3/liveroom/readyLiveRoom")
    @FormUrlEncoded
    Observable<HttpResult<AudioCreateInfo.CreatRoomInfo>> readyLiveRoom( @Field("roomId") String roomId,
                                                                @Field("title") String title,
                                                                @Field("liveType") int liveType,
                                                                @Field("tagId") int tagId,
                                                                @Field("subject") String subject,
                                                                @Field("coverImageSmall") String coverImageSmall,
                                                                @Field("coverImageLarge") String coverImageLarge,
                                                                @Field("partyId") int partyId,
                                                                @Field("passwordEnable") int passwordEnable,
                                                                @Field("pwd") String pwd,
                                                                @Field("recordIdStr") String recordIdStr,
                                                                @Field("pushFriend") int pushFriend,
                                                                @Field("pushFollower") int pushFollower,
                                                                @Field("roomType") int roomType,
                                                                @Field("loopPlay") int loopPlay,
                                                                @Field("source") String source,
                                                                @Field("groupId") String groupId,
                                                                @Field("levelLimit") String levelLimit,
                                                                @Field("shareFeed") String shareFeed,
                                                                @Field("destination") String destination);

    /**
     * Paged by page only, with no page size sent. getUserFollowRooms, by contrast, sends pageSize
     * explicitly.
     */
    @POST("/v3/liveroom/hall/getUserJoinRooms")
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomListBean>> getUserJoinRooms(@Field("page") int page);

    /**
     * Recommended rooms merged under a jump room list, paged by page only. This path is not in the
     * tree: it follows the /v3/liveroom/hall/ module of getUserJoinRooms.
     */
    @POST("/v3/liveroom/hall/getRecommendRoomList")
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomListBean>> getRecommendRoomList(@Field("page") int page);

    /**
     * Sends uid, roomUid and roomId. The reply stays a raw JsonElement, so the caller extracts the
     * function ids itself.
     */
    @POST("/v3/liveroom/plusSign/reddot/getFunctionIds")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> getReddotFunctionIds(@Field("uid") String uid,
                                                    @Field("roomUid") String roomUid,
                                                    @Field("roomId") String roomId);

    //用户关注
    @POST("/v3/liveroom/hall/getUserFollowRooms")
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomListBean>> getUserFollowRooms(@Field("page") int page,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("filterClub") int filterClub);


    //关注

    @POST("/v3/liveroom/follow/setUserFollowRoom")
    @FormUrlEncoded
    Observable<HttpResult<ResultData>> setUserFollowRoom(@Field("roomUid") String roomUid,
                                                @Field("roomId") String roomId,

                                                @Field("callLocation") int callLocation,
                                                @Field("position") String position);

    /**
     * Sends the same roomUid and roomId pair as setUserFollowRoom, but without callLocation or
     * position. The path ends in followNotic, spelled exactly as written here.
     */
    @POST("/v3/liveroom/follow/followNotic")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> followNotice(@Field("roomUid") String roomUid,
                                            @Field("roomId") String roomId);

    //取消关注
    @POST("/v3/liveroom/follow/deleteUserFollowRoom")
    @FormUrlEncoded
    Observable<HttpResult<ResultData>> deleteUserFollowRoom(@Field("roomUid") String roomUid,
                                                   @Field("roomId") String roomId,
                                                   @Field("position") String position);

    /**
     * Looks up one resource by its int id, sent as decimal text. The reply parses into
     * ResourceStatue.
     */
    @POST("/v3/liveroom/resourceShow/getStatus")
    @FormUrlEncoded
    Observable<HttpResult<ResourceStatue>> getResourceStatus(@Field("id") int id);

    // 获取房间标签
    @POST("/v3/liveroom/getTagList")
    @FormUrlEncoded
    Observable<HttpResult<AudioCreateInfo>> getTagList(@Field("uid") String uid,
                                              @Field("roomType") int roomType,
                                              @Field("liveType") int liveType);

    //关注用户列表
    @POST("/v3/liveroom/follow/getFollowerList")
    @FormUrlEncoded
    Observable<HttpResult<AudioClubFansList>> getFollowerList(@Field("roomUid") String roomUid,
                                                     @Field("roomId") String roomId,

                                                     @Field("page") int page);

    //关注人数
    @POST("/v3/liveroom/follow/getFollowerCount")
    @FormUrlEncoded
    Observable<HttpResult<VoiceRoomFolloerCountBean>> getFollowerCount(@Field("roomUid") String roomUid,
                                                              @Field("roomId") String roomId);

    //用户背景记录
    @POST("/v3/liveroom/background/getLiveRoomBackgroundRecord")
    @FormUrlEncoded
    Observable<HttpResult<AudioBgBean>> getLiveRoomBackgroundRecord(@Field("roomUid") String roomUid);

    //关注
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/getFollowAndClubInfo")
    Observable<HttpResult<AudioFollowAndFansInfo>> getFollowAndClubInfo(@Field("uid") String uid,
                                                               @Field("roomUid") String roomUid,
                                                               @Field("roomId") String roomId);

    /**
     * tabType is sent as decimal text, under the same field name getLiveReadyPageInfo uses.
     */
    @POST("/v3/liveroom/act/getLiveStartActEnter")
    @FormUrlEncoded
    Observable<HttpResult<CreateActBean>> getLiveStartActEnter(@Field("tabType") int tabType);

    /**
     * Returns a SelectedRecordFileModel for the room pair. addAlbumRecordPlayNum reports plays
     * against an int recordId under roomUid.
     */
    @POST("/v3/liveroom/record/getRoomRecordInfo")
    @FormUrlEncoded
    Observable<HttpResult<SelectedRecordFileModel>> getRoomRecordInfo(@Field("roomUid") String roomUid,
                                                             @Field("roomId") String roomId);

    /**
     * A bodiless POST with no form encoding. It returns RankList.
     */
    @POST("/v3/liveroom/hall/getRankList")
    Observable<HttpResult<RankList>> getRankList();

    /**
     * Each map entry becomes one form field, named by its key and valued by the value's toString,
     * so the caller chooses which room fields to send. A null map, null key or null value makes
     * Retrofit fail the request with an exception instead of skipping that entry.
     */
    @POST("/v3/liveroom/updateLiveRoom")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> updateLiveRoom(@FieldMap Map<String,Object> params);

    /**
     * Queried by roomUid alone. It returns LiveStateBean.
     */
    @POST("/v3/liveroom/room/getLiveState")
    @FormUrlEncoded
    Observable<HttpResult<LiveStateBean>> getLiveState(@Field("roomUid") String roomUid);

    /**
     * A bodiless POST that returns HomeSearchWord.
     */
    @POST("/v3/liveroom/search/getSearchHotwordList")
    Observable<HttpResult<HomeSearchWord>> getSearchHotwordList();

    /**
     * A bodiless POST returning AudioRoomSearchBean, the same type searchRooms returns for a
     * keyword.
     */
    @POST("/v3/liveroom/search/initNew")
    Observable<HttpResult<AudioRoomSearchBean>> initSearch();

    /**
     * keywordSource is an int sent beside the keyword. An empty keyword is still sent, as an empty
     * field, while a null keyword is left out of the body.
     */
    @POST("/v3/liveroom/search/searchNew")
    @FormUrlEncoded
    Observable<HttpResult<AudioRoomSearchBean>> searchRooms(@Field("keyword") String keyword,
                                                   @Field("keywordSource") int keywordSource);

    @POST
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> postDynamicHashMap(@Url String url, @FieldMap HashMap<String, Object> params);


    /**
     * Behaves like postDynamicHashMap but accepts any Map, so callers holding a plain Map do not
     * need to copy it into a HashMap first.
     */
    @POST
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> postDynamicMap(@Url String url, @FieldMap Map<String, Object> params);


    /**
     * The fromUid argument is sent as uid. The answer parses into UserAssetsInfo from the gift
     * module.
     */
    @POST("/v3/gift/getUserCurrency")
    @FormUrlEncoded
    Observable<HttpResult<UserAssetsInfo>> getUserCurrency(@Field("uid") String fromUid);

    /**
     * Sends only the int gameType and parses the reply into GiftUpdateModel.
     */
    @POST("/v3/gift/getIconRedDot")
    @FormUrlEncoded
    Observable<HttpResult<GiftUpdateModel>> getGiftIconRedDot(@Field("gameType") int gameType);

    /**
     * fromUid goes out as uid, alongside roomUid and roomId. The path ends in
     * getRoomTopicCardInfo0 and must stay exactly as written to reach that route. The reply type
     * is the nested TopicCardBean.TopicInfo.
     */
    @POST("/v3/liveroom/topicCard/getRoomTopicCardInfo0")
    @FormUrlEncoded
    Observable<HttpResult<TopicCardBean.TopicInfo>> getRoomTopicCardInfo(@Field("uid") String fromUid, @Field("roomUid") String roomUid, @Field("roomId") String roomId);

    //首页飞屏接口
    @POST("v3/liveroom/hall/getUserFollowWindow")
    Observable<HttpResult<FloatRecommendList>> getUserFollowWindow();

    //首页事件上报（类型、值）
    @POST("/v3/liveroom/hall/postEvent")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> postEvent(@Field("type") int type, @Field("value") int value);

    //类型列表
    @POST("/v3/liveroom/getPartyTagList")
    Observable<HttpResult<List<PartyTag>>> getPartyTagList();

    //动态请求
    @POST
    @FormUrlEncoded
    Observable<HttpResult<LiveRoomListBean>> postDynamicRoomList(@Url String url, @FieldMap HashMap<String, Object> params);

    //通用Action接口
    @POST("/v3/liveroom/action/preCheck")
    @FormUrlEncoded
    Observable<HttpResult<CheckResult>> preCheckAction(@Field("roomId") String roomId,
                                              @Field("roomUid") String roomUid,
                                              @Field("toUid") String toUid,
                                              @Field("type") int type);

    //查看用户资料卡页
    @POST("/v3/liveroom/user/viewUserBusinessCardPage")
    @FormUrlEncoded
    Observable<HttpResult<ViewUserBean>> viewUserBusinessCard(@Field("viewedUid") String viewedUid,
                                                     @Field("uid") String uid,
                                                     @Field("roomUid") String roomUid);

    /**
     * The api argument fills the {api} segment, so one declaration serves every videoLink action
     * that sends only roomUid and roomId. Retrofit percent-encodes the value, so a slash inside
     * api cannot reach a deeper path.
     */
    @POST("/v3/liveroom/videoLink/{api}")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> sendVideoLinkAction(@Path("api") String api,
                                               @Field("roomUid") String roomUid,
                                               @Field("roomId") String roomId);

    /**
     * Uses the same template and fields as sendVideoLinkAction, but the reply parses into
     * ApplyVideo instead of a raw JsonElement. Use it for actions whose answer matches that bean.
     */
    @POST("/v3/liveroom/videoLink/{api}")
    @FormUrlEncoded
    Observable<HttpResult<ApplyVideo>> requestVideoLink(@Path("api") String api,
                                               @Field("roomUid") String roomUid,
                                               @Field("roomId") String roomId);

    /**
     * Adds inviteUid before the room pair, and the action name again comes from api. The reply is
     * a raw JsonElement.
     */
    @POST("/v3/liveroom/videoLink/{api}")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> inviteToVideoLink(@Path("api") String api,
                                                        @Field("inviteUid") String inviteUid,
                                                        @Field("roomUid") String roomUid,
                                                        @Field("roomId") String roomId);

    /**
     * Works like inviteToVideoLink, with linkUid in place of inviteUid. The two requests on the
     * same template are told apart by field name as well as by the api segment.
     */
    @POST("/v3/liveroom/videoLink/{api}")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> linkVideoLinkUser(@Path("api") String api,
                                              @Field("linkUid") String linkUid,
                                              @Field("roomUid") String roomUid,
                                              @Field("roomId") String roomId);

    /**
     * Sends uid and roomUid only. joinFansClub and fansClubSign, by contrast, also send roomId.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/completeWatchTimeTask")
    Observable<HttpResult<JsonElement>> completeWatchTimeTask( @Field("uid") String uid,
                                                      @Field("roomUid") String roomUid);


    /**
     * Keyed by roomUid only. It returns PartyFloatInfoBean.
     */
    @POST("/v3/liveroom/room/getFloatWindowInfo")
    @FormUrlEncoded
    Observable<HttpResult<PartyFloatInfoBean>> getFloatWindowInfo(@Field("roomUid") String roomUid);

    /**
     * Sends roomId and taskId. clickFloater sends the same pair plus number and roundId.
     */
    @POST("/v3/liveroomPlay/floater/startDrop")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> startFloaterDrop(@Field("roomId") String roomId,
                                                @Field("taskId") String taskId);

    /**
     * number and roundId are both Strings, so callers must turn numeric values into text before
     * passing them.
     */
    @POST("/v3/liveroomPlay/floater/click")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> clickFloater(@Field("roomId") String roomId,
                                            @Field("taskId") String taskId,
                                            @Field("number") String number,
                                            @Field("roundId") String roundId);


    /**
     * Sends the same room pair as getNamingGiftInfo plus an int giftId. The reply parses into
     * NamingGiftDetailBean.
     */
    @FormUrlEncoded
    @POST("/v3/liveroomPlay/namingGift/getRanksInfo")
    Observable<HttpResult<NamingGiftDetailBean>> getNamingGiftRanksInfo(@Field("roomId") String roomId,
                                                               @Field("roomUid") String roomUid,
                                                               @Field("giftId") int giftId);

    /**
     * status and roomType are ints sent as decimal text, together with uid and roomId. The reply
     * is a raw JsonElement.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/crossRoomPk/switchPkVoice")
    Observable<HttpResult<JsonElement>> switchPkVoice(@Field("uid") String uid, @Field("roomId") String roomId,
                                             @Field("status") int status, @Field("roomType") int roomType);

    //交叉PK
    @FormUrlEncoded
    @POST("/v3/liveroom/crossRoomPk/search")
    Observable<HttpResult<List<RoomPkSearchBean>>> searchCrossRoomPk(@Field("uid") String uid, @Field("search") String search, @Field("pageNo") int pageNo);

    //交叉PK
    @FormUrlEncoded
    @POST("/v3/liveroom/crossRoomPk/reservePk")
    Observable<HttpResult<CustomMatchBean>> reservePk(@Field("uid") String uid, @Field("reservedUid") String reservUid);

    //交叉PK
    @FormUrlEncoded
    @POST("/v3/liveroom/crossRoomPk/signUpPk")
    Observable<HttpResult<SignUpCount>> signUpPk(@Field("uid") String uid);

    //贡献榜
    @FormUrlEncoded
    @POST("/v3/liveroom/contribution/getContributionListByPage")
    Observable<HttpResult<ContributeRankBean>> getContributionListByPage(@Field("uid") String uid,
                                                                @Field("roomUid") String roomUid,
                                                                @Field("roomId") String roomId,
                                                                @Field("page") int page,
                                                                @Field("pageSize") int pageSize);

    //点击卡片
    @FormUrlEncoded
    @POST("/v3/liveroom/topicCard/reportCardAnswer")
    Observable<HttpResult<JsonElement>> reportCardAnswer(@Field("roomUid") String roomUid,
                                                @Field("cardId") long cardId,
                                                @Field("roomId") String roomId);

    /**
     * cardId is an int here but a long in reportCardAnswer and likeTopicCard. All three go out as
     * decimal text, so an id above 2147483647 can only be passed through the long-typed calls.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/topicCard/commitCardAnswer")
    Observable<HttpResult<JsonElement>> commitCardAnswer(@Field("roomId") String roomId,
                                                @Field("roomUid") String roomUid,
                                                @Field("cardId") int cardId,
                                                @Field("answer") String answer);

    //交叉PK弹窗
    @FormUrlEncoded
    @POST("/v3/liveroom/crossRoomPk/getSignUpPageInfo")
    Observable<HttpResult<SignUpPageInfo>> getSignUpPageInfo(@Field("uid") String uid);

    //设置、更新公聊卡片
    @FormUrlEncoded
    @POST("/v3/liveroom/topicCard/syncCurrentRoomTopicCard")
    Observable<HttpResult<JsonElement>> syncCurrentRoomTopicCard(@Field("roomUid") String roomUid,
                                                        @Field("roomId") String roomId,
                                                        @Field("topicCardId") int topicCardId,
                                                        @Field("topicCardBookId") int topicCardBookId);

    //点赞公聊卡片
    @FormUrlEncoded
    @POST("/v3/liveroom/topicCard/like")
    Observable<HttpResult<JsonElement>> likeTopicCard(@Field("roomUid") String roomUid,
                                             @Field("cardId") long cardId);

    //关闭右下角-房间话题卡片
    @FormUrlEncoded
    @POST("/v3/liveroom/topicCard/closeRoomTopicCard")
    Observable<HttpResult<JsonElement>> closeRoomTopicCard(@Field("roomUid") String roomUid,
                                                  @Field("roomId") String roomId);


    /**
     * Sends the current room pair plus an int direction, as decimal text. The answer is a single
     * SlideRoom.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/slide/getSlideTargetRoom")
    Observable<HttpResult<SlideRoom>> getSlideTargetRoom(@Field("roomUid") String roomUid, @Field("roomId") String roomId, @Field("direction") int direction);


    //我要开播
    @FormUrlEncoded
    @POST("/v3/liveroom/getLiveRoom")
    Observable<HttpResult<AudioCreateInfo>> getLiveRoom(@Field("roomUid") String roomUid, @Field("roomId") String roomId, @Field("withTagList") int tagId);

    /**
     * Keyed only by roomUid. The reply parses into FansClubInfo from the common game bean package,
     * while getUserFansClubInfo returns the voiceroom AudioClubInfo.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/getFansClubInfo")
    Observable<HttpResult<FansClubInfo>> getFansClubInfo(@Field("roomUid") String roomUid);

    /**
     * Sends uid, roomUid and roomId, and returns AudioClubInfo.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/getUserFansClubInfo")
    Observable<HttpResult<AudioClubInfo>> getUserFansClubInfo(@Field("uid") String uid,
                                                     @Field("roomUid") String roomUid,
                                                     @Field("roomId") String roomId);

    /**
     * Paged with both page and pageSize, sent as decimal text. It returns the same
     * AudioClubFansList type as getFollowerList.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/getFansClubRankList")
    Observable<HttpResult<AudioClubFansList>> getFansClubRankList(@Field("uid") String uid,
                                                         @Field("roomUid") String roomUid,
                                                         @Field("page") int page,
                                                         @Field("pageSize") int pageSize);

    //表情
    @FormUrlEncoded
    @POST("/v3/liveroom/emoji/getLiveEmoji")
    Observable<HttpResult<AudioEmojiBean>> getLiveEmoji(@Field("roomUid") String roomUid,@Field("uid") String uid);

    /**
     * emojiId and emojiType are sent together with the room pair. getLiveEmoji reads the emoji
     * list by roomUid and uid.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/emoji/useEmoji")
    Observable<HttpResult<JsonElement>> useEmoji(@Field("roomUid") String roomUid,@Field("roomId") String roomId,@Field("emojiId") int emojiId,
                                        @Field("emojiType") int emojiType);

    // 加入粉丝团
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/joinFansClub")
    Observable<HttpResult<JoinClubBean>> joinFansClub( @Field("uid") String uid,
                                              @Field("roomUid") String roomUid,
                                              @Field("roomId") String roomId);

    /**
     * Sends the same three ids as joinFansClub, but the reply is a raw JsonElement instead of
     * JoinClubBean.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/fansClubSign")
    Observable<HttpResult<JsonElement>> fansClubSign(@Field("uid") String uid,
                                            @Field("roomUid") String roomUid,
                                            @Field("roomId") String roomId);

    //底部工具栏
    @FormUrlEncoded
    @POST("/v3/liveroom/bottomFunction/getBottomFunctionBasic")
    Observable<HttpResult<AudioRoomBottomButtonBean>> getBottomFunctionBasic(@Field("roomUid") String roomUid, @Field("roomId") String roomId);

    /**
     * Sends uid and roomUid, with no roomId, and returns InFansClubBean.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/inFansClub")
    Observable<HttpResult<InFansClubBean>> inFansClub( @Field("uid") String uid,
                                              @Field("roomUid") String roomUid);

    /**
     * The data part of HttpResult is parsed as a List of FansClubBean rather than a wrapper bean,
     * so an empty answer gives an empty list.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/getMyFansClubs")
    Observable<HttpResult<List<FansClubBean>>> getMyFansClubs( @Field("roomUid") String roomUid);



    /**
     * The clubName argument is sent under the field name newClubName, together with uid and the
     * room pair.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/clubNameSubmitAudit")
    Observable<HttpResult<JsonElement>> submitClubNameAudit( @Field("uid") String uid,
                                                    @Field("roomUid") String roomUid,
                                                    @Field("roomId") String roomId,
                                                    @Field("newClubName") String clubName);


    /**
     * The declaration text is sent as one form field. Retrofit URL-encodes it, so spaces and
     * non-ASCII characters survive the form body.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/updateDeclaration")
    Observable<HttpResult<JsonElement>> updateDeclaration( @Field("uid") String uid,
                                                  @Field("roomUid") String roomUid,
                                                  @Field("roomId") String roomId,
                                                  @Field("declaration") String declaration);

    /**
     * Sends only roomId and returns BeautyDefaultConfig.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/faceunity/getDefaultConfig")
    Observable<HttpResult<BeautyDefaultConfig>> getFaceunityDefaultConfig( @Field("roomId") String roomId);

    /**
     * Sends roomId first and roomUid second. The answer is a FansClubSettingBean.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/getNamePlateRules")
    Observable<HttpResult<FansClubSettingBean>> getNamePlateRules( @Field("roomId") String roomId,
                                                          @Field("roomUid") String roomUid);

    /**
     * A paged search: keyword, page and pageSize are all sent, with roomUid, and the reply parses
     * into MusicBean.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/music/search")
    Observable<HttpResult<MusicBean>> searchMusic(@Field("roomUid") String roomUid,
                                         @Field("keyword") String keyword,
                                         @Field("page") int page,
                                         @Field("pageSize") int pageSize);

    /**
     * Paged by page only, and returns the same MusicBean type as searchMusic.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/music/musicList")
    Observable<HttpResult<MusicBean>> getMusicList(@Field("roomUid") String roomUid,
                                          @Field("page") int page);

    /**
     * Takes roomUid alone. joinMusicPlayList and leavePlayList work on the same roomUid, by
     * uniqueId and by playId respectively.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/music/playList")
    Observable<HttpResult<MusicBean>> getPlayList(@Field("roomUid") String roomUid);

    /**
     * Sends uniqueId with roomUid. The reply parses into MusicAddBean rather than the MusicBean
     * returned by the list calls.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/music/joinPlayList")
    Observable<HttpResult<MusicAddBean>> joinMusicPlayList(@Field("roomUid") String roomUid,
                                          @Field("uniqueId") String uniqueId);

    /**
     * source is a String here, unlike the int source the auction unSold call sends. The reply is a
     * raw JsonElement.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/share/getShareConfigUrl")
    Observable<HttpResult<JsonElement>> getShareConfigUrl(@Field("roomUid") String roomUid,
                                                 @Field("roomId") String roomId,
                                                 @Field("source") String source);

    /**
     * Sends the same uid, roomUid and roomId as buyDeclarationCard; only the path differs.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/buyFansClubRenameCard")
    Observable<HttpResult<JsonElement>> buyFansClubRenameCard( @Field("uid") String uid,
                                                  @Field("roomUid") String roomUid,
                                                  @Field("roomId") String roomId);

    /**
     * Shares its three fields with buyFansClubRenameCard, and also returns a raw JsonElement.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/buyDeclarationCard")
    Observable<HttpResult<JsonElement>> buyDeclarationCard( @Field("uid") String uid,
                                                  @Field("roomUid") String roomUid,
                                                  @Field("roomId") String roomId);

    /**
     * Sends uid and roomUid and returns ClubTaskNoticeBean.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/fansClub/shouldTaskNotice")
    Observable<HttpResult<ClubTaskNoticeBean>> shouldTaskNotice( @Field("uid") String uid,
                                                      @Field("roomUid") String roomUid);

    /**
     * The reply type is a nested class of PasteDialogFragment, so that class's layout decides how
     * this answer parses. It is a bodiless POST.
     */
    @POST("/v3/liveroomPlay/paster/list")
    Observable<HttpResult<PasteDialogFragment.PasteBean>> getPasterList();

    /**
     * Only roomId is sent; the reply is a raw JsonElement.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/delHomeRecommendRoom")
    Observable<HttpResult<JsonElement>> deleteHomeRecommendRoom(@Field("roomId") String roomId);

    /**
     * Width and height go out as Strings, so callers must convert sizes to text. Both image URLs
     * are URL-encoded as ordinary form values.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/publicScreenMsg/checkImg")
    Observable<HttpResult<JsonElement>> checkPublicScreenImage(@Field("roomUid") String roomUid,
                                                      @Field("roomId") String roomId,
                                                      @Field("imgUrl") String imgUrl,
                                                      @Field("imgUrlLarge") String imgUrlLarge,
                                                      @Field("imgWidth") String imgWidth,
                                                      @Field("imgHeight") String imgHeight);

    // ---- Members AudioRoomActivity calls ----
    /**
     * An operation of the room's manager on a user in the room (type = the operation). This path is
     * not in the tree: it follows the /v3/liveroom/ module of the room's other requests; the fields
     * go under the caller's names.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/operation")
    Observable<HttpResult<JsonElement>> sendOperation(@Field("sessionId") String sessionId,
                                                      @Field("roomUid") String roomUid,
                                                      @Field("roomId") String roomId,
                                                      @Field("targetId") String targetId,
                                                      @Field("type") int type);

    // ---- Members AudioRoomSwitchRoomManager calls ----
    /**
     * Whether the room a danmu points at can be switched to ("result" > 0, else the message says
     * why). This path is not in the tree: it follows the /v3/liveroom/ module of the room's other
     * requests; the fields go under the caller's names.
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/getRoomInfo")
    Observable<HttpResult<JsonElement>> getRoomInfo(@Field("fromRoomId") String fromRoomId, @Field("roomId") String roomId);

    /**
     * Asks to join a room before switching to it ("passwdFlag" 1 = the room has a password). This
     * path is not in the tree (same convention as getRoomInfo above).
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/joinRoom")
    Observable<HttpResult<JsonElement>> joinRoom(@Field("roomId") String roomId, @Field("fromRoomId") String fromRoomId);
    // ---- Auction module's recovery requests ----
    /**
     * Asks for the room's auction state again (the answer comes back as the syncAuctionInfo
     * message). This path is not in the tree: it follows the module's other /v3/liveroomPlay/auction/
     * requests; the fields go under the caller's names.
     */
    @POST("/v3/liveroomPlay/auction/loadAuctionInfo")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> loadAuctionInfo(@Field("roomId") String roomId,
                                                      @Field("gameId") String gameId,
                                                      @Field("roundId") String roundId,
                                                      @Field("uid") String uid);

    /**
     * Asks for the current round again. Path not in the tree (as above); the last field is sent
     * as "source", the name unSold gives its int.
     */
    @POST("/v3/liveroomPlay/auction/loadAuctionRound")
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> loadAuctionRound(@Field("roomId") String roomId,
                                                       @Field("gameId") String gameId,
                                                       @Field("roundId") String roundId,
                                                       @Field("uid") String uid,
                                                       @Field("source") int source);
}
