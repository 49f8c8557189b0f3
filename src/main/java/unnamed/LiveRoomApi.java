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

public interface LiveRoomApi {


    /**
     * The Java parameter is called myUid, but it is sent as "roomUid". Callers must pass the room
     * owner's uid here, not the current user's, unless the two are the same.
     */
    @RequestPath("/v3/liveroomPlay/decorateAndBeautify/list")
    @ApiRequest
    Observable<HttpResult<AudioRoomFunctionList>> getDecorateList(@QueryParam("roomUid") String myUid,
                                                                @QueryParam("roomId") String roomId);


    /**
     * Both ids go out as strings. playId identifies the entry to leave, so it must match an id
     * returned by the play-list endpoints.
     */
    @RequestPath("/v3/liveroom/music/leavePlayList")
    @ApiRequest
    Observable<HttpResult<JsonElement>> leavePlayList(@QueryParam("roomUid") String roomUid, @QueryParam("playId") String playId);


    /**
     * Only roomId is sent. The item types returned are the values later passed as auctionItemType
     * to setAuctionItem and getAuctionItem.
     */
    @RequestPath("/v3/liveroomPlay/auction/getAuctionItemTypes")
    @ApiRequest
    Observable<HttpResult<AuctionTypesList>> getAuctionItemTypes(@QueryParam("roomId") String roomId);


    /**
     * Argument order is roomId then roomUid. Several neighbouring methods put roomUid first, so
     * check the order when calling.
     */
    @RequestPath("/v3/liveroomPlay/namingGift/getGiftInfo")
    @ApiRequest
    Observable<HttpResult<NamingGiftBean>> getNamingGiftInfo(@QueryParam("roomId") String roomId, @QueryParam("roomUid") String roomUid);


    /**
     * The only parameter is a url string. The server reads the switch state relative to it, and
     * the same url is passed back when the switch is set.
     */
    @RequestPath("/v3/item/effect/getUserEffectSwitch")
    @ApiRequest
    Observable<HttpResult<LiveRoomUserEffectSwitchBean>> getUserEffectSwitch(@QueryParam("url") String url);


    // 红包
    @RequestPath("/v3/redPacket/getRoomRedPacketList")
    @ApiRequest
    Observable<HttpResult<RedPackageBean>> getRoomRedPacketList(@QueryParam("uid") String uid,
                                                              @QueryParam("roomId") String roomId);

    // 拍卖
    @RequestPath("/v3/liveroomPlay/auction/setAuctionItem")
    @ApiRequest
    Observable<HttpResult<JsonElement>> setAuctionItem(@QueryParam("roomId") String roomId,
                                                     @QueryParam("gameId") String gameId,
                                                     @QueryParam("roundId") String roundId,
                                                     @QueryParam("auctionItemType") int auctionItemType,
                                                     @QueryParam("giftId") int giftId,
                                                     @QueryParam("price") int price,
                                                     @QueryParam("auctionItem") String auctionItem);


    // 拍卖
    @RequestPath("/v3/liveroomPlay/auction/getAuctionItem")
    @ApiRequest
    Observable<HttpResult<AuctionItemInfo>> getAuctionItem(@QueryParam("roomId") String roomId,
                                                    @QueryParam("auctionItemType") int auctionItemType);

    // 拍卖
    @RequestPath("/v3/liveroomPlay/auction/bid")
    @ApiRequest
    Observable<HttpResult<JsonElement>> placeAuctionBid(@QueryParam("roomId") String roomId,
                                               @QueryParam("gameId") String gameId,
                                               @QueryParam("roundId") String roundId,
                                               @QueryParam("price") int price);


    // 拍卖
    @RequestPath("/v3/liveroomPlay/auction/sold")
    @ApiRequest
    Observable<HttpResult<JsonElement>> markAuctionSold(@QueryParam("roomId") String roomId,
                                               @QueryParam("gameId") String gameId,
                                               @QueryParam("roundId") String roundId,
                                               @QueryParam("uid") String uid);


    // 拍卖
    @RequestPath("/v3/liveroomPlay/auction/unSold")
    @ApiRequest
    Observable<HttpResult<JsonElement>> markAuctionUnSold(@QueryParam("roomId") String roomId,
                                                 @QueryParam("gameId") String gameId,
                                                 @QueryParam("roundId") String roundId,
                                                 @QueryParam("uid") String uid,
                                                 @QueryParam("source") int source);

    // 拍卖
    @RequestPath("/v3/liveroomPlay/auction/toggleAuction")
    @ApiRequest
    Observable<HttpResult<ToggleAuctionResult>> toggleAuction(@QueryParam("roomId") String roomId);

    // 拍卖
    @RequestPath("/v3/liveroomPlay/auction/actionVerification")
    @ApiRequest
    Observable<HttpResult<VerificationResult>> actionVerification(@QueryParam("roomId") String roomId,
                                                         @QueryParam("gameId") String gameId,
                                                         @QueryParam("roundId") String roundId,
                                                         @QueryParam("actionType") String actionType,
                                                         @QueryParam("extendParam") String extendParam);

    /**
     * 开关切换
     */
    @RequestPath("/v3/liveroom/blindDate/toggleBlindDateFunction")
    @ApiRequest
    Observable<HttpResult<JsonElement>> toggleBlindDateFunction(@QueryParam("roomId") String roomId);

    // 视频直播
    @RequestPath("/v3/liveroom/liveVideo/closeAccess")
    @ApiRequest
    Observable<HttpResult<JsonElement>> closeLiveVideoAccess(@QueryParam("roomUid") String roomUid,
                                                    @QueryParam("roomId") String roomId);


    // 视频直播
    @RequestPath("/v3/liveroom/liveVideo/startVideoLive")
    @ApiRequest
    Observable<HttpResult<JsonElement>> startVideoLive(@QueryParam("roomUid") String uid,
                                              @QueryParam("roomId") String roomId,
                                              @QueryParam("sid") int sid);


    // 视频直播
    @RequestPath("/v3/liveroom/liveVideo/stopVideoLive")
    @ApiRequest
    Observable<HttpResult<JsonElement>> stopVideoLive(@QueryParam("roomUid") String uid,
                                             @QueryParam("roomId") String roomId,
                                             @QueryParam("liveUid") String liveUidList,
                                             @QueryParam("sid") int sid);

    // 视频直播
    @RequestPath("/v3/liveroom/liveVideo/openAccess")
    @ApiRequest
    Observable<HttpResult<JsonElement>> openLiveVideoAccess(@QueryParam("roomUid") String roomUid,
                                                   @QueryParam("roomId") String roomId,
                                                   @QueryParam("sids") JSONArray sids);

    // 视频直播
    @RequestPath("/v3/liveroom/liveVideo/sendVideoMsg")
    @ApiRequest
    Observable<HttpResult<JsonElement>> sendVideoMsg(@QueryParam("uid") String uid,
                                            @QueryParam("roomId") String roomId,
                                            @QueryParam("roomUid") String roomUid,

                                            @QueryParam("sid") int sid);

    // 视频直播
    @RequestPath("/v3/liveroom/liveVideo/dealVideoRequest")
    @ApiRequest
    Observable<HttpResult<JsonElement>> dealVideoRequest(@QueryParam("applyUid") String applyUid,
                                                @QueryParam("roomId") String roomId,
                                                @QueryParam("result") int result);

    // 房间背景图
    @RequestPath("/v3/liveroom/background/setBackground")
    @ApiRequest
    Observable<HttpResult<JsonElement>> setBackground(@QueryParam("roomId") String roomId,
                                             @QueryParam("roomUid") String roomUid,
                                             @QueryParam("id") String id,
                                             @QueryParam("imageLarge") String imageLarge,
                                             @QueryParam("imageSmall") String imageSmall);


    /**
     * Returns the same TanDelayInfo type as getTeamWarConfig, but this method is keyed by room
     * rather than by uid.
     */
    @RequestPath("/v3/liveroomPlay/teamWar/delayInfo")
    @ApiRequest
    Observable<HttpResult<TanDelayInfo>> getTeamWarDelayInfo(@QueryParam("roomId") String roomId, @QueryParam("roomUid") String roomUid);


    /**
     * Shares its path with setUsernameEffectSwitch. This variant sends usernameBgStatus and
     * cardEffectStatus, so which switches change depends on which overload the caller picks.
     */
    @RequestPath("/v3/item/effect/setUserEffectSwitch")
    @ApiRequest
    Observable<HttpResult<JsonElement>> setUserEffectSwitch(@QueryParam("usernameBgStatus") int usernameBgStatus,
                                                   @QueryParam("cardEffectStatus") int cardEffectStatus,
                                                   @QueryParam("url") String url);

    /**
     * Same endpoint as setUserEffectSwitch, but it sends only usernameStatus. The other status
     * fields are absent from this request, not zeroed.
     */
    @RequestPath("/v3/item/effect/setUserEffectSwitch")
    @ApiRequest
    Observable<HttpResult<JsonElement>> setUsernameEffectSwitch(@QueryParam("usernameStatus") int usernameStatus,
                                                       @QueryParam("url") String url);


    /**
     * Reads the announcement with the viewer uid, the owner roomUid and the roomId all sent.
     * editAnnouncement takes the same three ids in the same order.
     */
    @RequestPath("/v3/liveroom/getAnnouncement")
    @ApiRequest
    Observable<HttpResult<PlacardBean>> getAnnouncement(@QueryParam("uid") String uid,
                                               @QueryParam("roomUid") String roomUid,
                                               @QueryParam("roomId") String roomId);

    //编辑公告
    @RequestPath("/v3/liveroom/editAnnouncement")
    @ApiRequest
    Observable<HttpResult<JsonElement>> editAnnouncement(@QueryParam("uid") String uid,
                                                @QueryParam("roomUid") String roomUid,
                                                @QueryParam("roomId") String roomId,
                                                @QueryParam("content") String content,
                                                @QueryParam("state") int state);

    /**
     * Cancels a cross-room PK sign-up using only the uid. The returned SignUpCount is the same
     * type signUpPk returns, so callers can refresh the count from either call.
     */
    @RequestPath("/v3/liveroom/crossRoomPk/cancelSignUpPk")
    @ApiRequest
    Observable<HttpResult<SignUpCount>> cancelSignUpPk(@QueryParam("uid") String uid);

    //设置铭牌
    @RequestPath("/v3/liveroom/fansClub/setNamePlateConfig")
    @ApiRequest
    Observable<HttpResult<HighLevelPlateBean>> setNamePlateConfig(@QueryParam("roomUid") String roomUid,
                                                         @QueryParam("configId") String configId,
                                                         @QueryParam("clubId") String clubId);

    /**
     * dealResult is an int code for the host's answer to a reserved PK. reserveUid is the
     * requester's uid, as used with reservePk.
     */
    @RequestPath("/v3/liveroom/crossRoomPk/dealReservePk")
    @ApiRequest
    Observable<HttpResult<JsonElement>> dealReservePk(@QueryParam("uid") String uid,

                                             @QueryParam("reserveUid") String reserveUid,

                                             @QueryParam("dealResult") int dealResult);

    /**
     * Uses the same result type as getTeamWarDelayInfo, but it is looked up by uid only.
     */
    @RequestPath("/v3/liveroomPlay/teamWar/getTeamWarConfig")
    @ApiRequest
    Observable<HttpResult<TanDelayInfo>> getTeamWarConfig(@QueryParam("uid") String uid);

    /**
     * Returns RoomAdminBean, the same type as getRoomAdminUidList. The two differ only in path, so
     * callers pick by endpoint, not by return type.
     */
    @RequestPath("/v3/liveroom/admin/getRoomAdminList")
    @ApiRequest
    Observable<HttpResult<RoomAdminBean>> getRoomAdminList(@QueryParam("roomId") String roomId,

                                                  @QueryParam("roomUid") String roomUid);

    /**
     * Same parameters and result type as getRoomAdminList, on a different path.
     */
    @RequestPath("/v3/liveroom/admin/getRoomAdminUidList")
    @ApiRequest
    Observable<HttpResult<RoomAdminBean>> getRoomAdminUidList(@QueryParam("roomId") String roomId,

                                                     @QueryParam("roomUid") String roomUid);


    /**
     * The Java parameters uid and r are sent as "roomUid" and "recordId". recordId is an int here.
     */
    @RequestPath("/v3/liveroom/record/addAlbumRecordPlayNum")
    @ApiRequest
    Observable<HttpResult<JsonElement>> addAlbumRecordPlayNum(@QueryParam("roomUid") String uid,
                                                     @QueryParam("recordId") int r);


    //设置铭牌
    @RequestPath("/v3/liveroom/fansClub/getHighLevelPlate")
    Observable<HttpResult<List<HighLevelPlateBean>>> getHighLevelPlate();


    @RequestPath("/v3/liveroomShow/getHallParentTabs")
    Observable<HttpResult<HallParentTabsBean>> getHallParentTabs();


    @ApiRequest
    @RequestPath("/v3/liveroomShow/getHallSubTabs")
    Observable<HttpResult<HallSubTabsBean>> getHallSubTabs(@QueryParam("parentTabId") int parentTabId);


    //添加管理
    @RequestPath("/v3/liveroom/admin/addRoomAdmin")
    @ApiRequest
    Observable<HttpResult<AddAdminResult>> addRoomAdmin(@QueryParam("roomId") String roomId,

                                               @QueryParam("adminUid") String uid,

                                               @QueryParam("source") String source);

    //取消管理
    @RequestPath("/v3/liveroom/admin/deleteRoomAdmin")
    @ApiRequest
    Observable<HttpResult<JsonElement>> deleteRoomAdmin(@QueryParam("roomId") String roomId,

                                               @QueryParam("adminUid") String uid,

                                               @QueryParam("source") String source);

    // 房主提醒管理
    @RequestPath("/v3/liveroom/admin/callRoomAdmin")
    @ApiRequest
    Observable<HttpResult<AddAdminResult>> callRoomAdmin(@QueryParam("roomId") String roomId,

                                                @QueryParam("adminUid") String uid);

    /**
     * Mirrors addBlacklist with the same roomId and targetUid query names.
     */
    @RequestPath("/v3/liveroom/blacklist/remove")
    @ApiRequest
    Observable<HttpResult<JsonElement>> removeBlacklist(@QueryParam("roomId") String roomId,

                                               @QueryParam("targetUid") String targetUid);

    /**
     * Both the viewer uid and the room owner roomUid are sent.
     */
    @RequestPath("/v3/liveroomShow/drawer/getPosition")
    @ApiRequest
    Observable<HttpResult<DrawerResource>> getDrawerPosition(@QueryParam("uid") String uid,

                                                    @QueryParam("roomUid") String roomUid);


    // 副房主列表
    @RequestPath("/v3/liveroom/anchor/assistant/list")
    @ApiRequest
    Observable<HttpResult<RoomHostBean>> getAssistantList(@QueryParam("roomId") String roomId,

                                                 @QueryParam("roomUid") String s);


    // 声音
    @RequestPath("/v3/liveroom/sound/getSoundList")
    @ApiRequest
    Observable<HttpResult<AudioEffectBean>> getSoundList(@QueryParam("roomId") String s,

                                                @QueryParam("roomUid") String myUid,

                                                @QueryParam("page") int page);

    // 使用音效
    @RequestPath("/v3/liveroom/sound/useSound")
    @ApiRequest
    Observable<HttpResult<AudioEffectBean>> useSound(@QueryParam("roomId") String roomId,

                                            @QueryParam("roomUid") String roomUid,

                                            @QueryParam("id") int id);

    //删除背景图
    @RequestPath("/v3/liveroom/background/delUserBackground")
    @ApiRequest
    Observable<HttpResult<JsonElement>> deleteUserBackground(@QueryParam("roomId") String roomId,

                                                    @QueryParam("id") String id);

    /**
     * position is sent as a string, just as in setUserFollowRoom and deleteUserFollowRoom.
     */
    @RequestPath("/v3/liveroom/follow/removeRoomFollower")
    @ApiRequest
    Observable<HttpResult<JsonElement>> removeRoomFollower(@QueryParam("followerUid") String followerUid,

                                                  @QueryParam("roomId") String roomId,

                                                  @QueryParam("roomUid") String roomUid,

                                                  @QueryParam("position") String position);

    /**
     * Sends only the uid and no roomId, so the server picks the room from the user.
     */
    @RequestPath("/v3/liveroom/closeLiveRoom")
    @ApiRequest
    Observable<HttpResult<JsonElement>> closeLiveRoom(@QueryParam("uid") String uid);

    //关闭
    @RequestPath("/v3/liveroom/getLiveEndPage2")
    @ApiRequest
    Observable<HttpResult<CloseRoomBean>> getLiveEndPage(@QueryParam("roomId") String roomId, @QueryParam("recommendSize") int recommendSize);

    /**
     * Argument order is roomUid then roomId.
     */
    @RequestPath("/v3/liveroom/settle/getSettleInfo")
    @ApiRequest
    Observable<HttpResult<LiveEndBean>> getSettleInfo(@QueryParam("roomUid") String roomUid, @QueryParam("roomId") String roomId);

    //Feed房间
    @RequestPath("/v3/liveroom/getFeedRoomInfo")
    @ApiRequest
    Observable<HttpResult<FeedRoomInfo>> getFeedRoomInfo(@QueryParam("uid") String uid, @QueryParam("roomId") String roomId);

    //Feed房间
    @RequestPath("/v3/liveroom/getFeedRoomList")
    @ApiRequest
    Observable<HttpResult<RoomList>> getFeedRoomList(@QueryParam("uid") String uid, @QueryParam("page") int page);

    //Feed房间
    @RequestPath("/v3/liveroom/checkClickFeed")
    @ApiRequest
    Observable<HttpResult<JsonElement>> checkClickFeed(@QueryParam("uid") String uid);

    //生成房间菜单
    @RequestPath("/v3/liveroom/plusSign/getFunctionList")
    @ApiRequest
    Observable<HttpResult<AudioRoomFunctionList>> getFunctionList(@QueryParam("roomUid") String roomUid,
                                                                @QueryParam("roomId") String roomId);


    //生成房间菜单
    @RequestPath("/v3/liveroom/plusSign/getFunctionListWithType")
    @ApiRequest
    Observable<HttpResult<LiveRoomBottomMoreData>> getFunctionListWithType(@QueryParam("roomUid") String roomUid,
                                                                  @QueryParam("roomId") String roomId);

    //黑名单添加
    @RequestPath("/v3/liveroom/blacklist/add")
    @ApiRequest
    Observable<HttpResult<JsonElement>> addBlacklist(@QueryParam("roomId") String roomId,
                                            @QueryParam("targetUid") String targetUid);

    //黑名单列表
    @RequestPath("/v3/liveroom/blacklist/list")
    @ApiRequest
    Observable<HttpResult<BlackListBean>> getBlacklist(@QueryParam("roomId") String roomId);

    /**
     * Every field is a query string except sysVer, which is sent as an int.
     */
    @RequestPath("/v3/liveroomPlay/pvp/toggleFunction")
    @ApiRequest
    Observable<HttpResult<JsonElement>> togglePvpFunction(@QueryParam("funcId") String funcId,
                                                 @QueryParam("gType") String gType,
                                                 @QueryParam("uid") String uid,
                                                 @QueryParam("roomId") String roomId,
                                                 @QueryParam("sysVer") int sysVer);

    /**
     * Keyed only by the room owner's uid.
     */
    @RequestPath("/v3/liveroom/getRecommendRoomsBeforeExit")
    @ApiRequest
    Observable<HttpResult<LiveRoomListBean>> getRecommendRoomsBeforeExit(@QueryParam("roomUid") String roomUid);

    /**
     * Only the target uid is sent. The sender is not passed as a parameter.
     */
    @RequestPath("/v3/liveroomPlay/friendRecommend/addFriend")
    @ApiRequest
    Observable<HttpResult<LiveRoomRecommendFriendAddResult>> addFriendRecommend(@QueryParam("toUid") String toUid);

    /**
     * Argument order is roomUid then roomId.
     */
    @RequestPath("/v3/liveroom/roomTheme/getRoomThemeByRoomUid")
    @ApiRequest
    Observable<HttpResult<RoomTheme>> getRoomThemeByRoomUid( @QueryParam("roomUid") String roomUid,  @QueryParam("roomId") String roomId);

    @RequestPath("/v3/liveroom/room/getLiveReadyConfig")
    Observable<HttpResult<LiveReadyConfig>> getLiveReadyConfig();

    /**
     * The Java parameter is named timeType but goes out as "tabType". getLiveStartActEnter uses
     * the same tabType name.
     */
    @RequestPath("/v3/liveroom/room/getLiveReadyPageInfo")
    @ApiRequest
    Observable<HttpResult<LiveReadyInfoBean>> getLiveReadyPageInfo(@QueryParam("tabType") int timeType);

    /**
     * Both flags are ints, sent in the order openIm then openAll.
     */
    @RequestPath("/v3/push/setting/control")
    @ApiRequest
    Observable<HttpResult<JsonElement>> setPushControl( @QueryParam("openIm") int openIm,@QueryParam("openAll") int openAll);

    /**
     * Argument order is fromRoomId then toRoomId. This is the reverse of switchRoomCheck, so
     * positional arguments must not be copied between the two.
     */
    @RequestPath("/v3/liveroom/roomJumpCheck")
    @ApiRequest
    Observable<HttpResult<JsonElement>> checkRoomJump( @QueryParam("fromRoomId") String fromRoomId, @QueryParam("toRoomId") String toRoomId);

    /**
     * Argument order is toRoomId then fromRoomId, the reverse of checkRoomJump.
     */
    @RequestPath("/v3/liveroom/switchRoomCheck")
    @ApiRequest
    Observable<HttpResult<JsonElement>> switchRoomCheck(@QueryParam("toRoomId") String toRoomId, @QueryParam("fromRoomId") String fromRoomId);

    // 开播接口
    @RequestPath("/v3/liveroom/readyLiveRoom")
    @ApiRequest
    Observable<HttpResult<AudioCreateInfo.CreatRoomInfo>> readyLiveRoom( @QueryParam("roomId") String roomId,
                                                                @QueryParam("title") String title,
                                                                @QueryParam("liveType") int liveType,
                                                                @QueryParam("tagId") int tagId,
                                                                @QueryParam("subject") String subject,
                                                                @QueryParam("coverImageSmall") String coverImageSmall,
                                                                @QueryParam("coverImageLarge") String coverImageLarge,
                                                                @QueryParam("partyId") int partyId,
                                                                @QueryParam("passwordEnable") int passwordEnable,
                                                                @QueryParam("pwd") String pwd,
                                                                @QueryParam("recordIdStr") String recordIdStr,
                                                                @QueryParam("pushFriend") int pushFriend,
                                                                @QueryParam("pushFollower") int pushFollower,
                                                                @QueryParam("roomType") int roomType,
                                                                @QueryParam("loopPlay") int loopPlay,
                                                                @QueryParam("source") String source,
                                                                @QueryParam("groupId") String groupId,
                                                                @QueryParam("levelLimit") String levelLimit,
                                                                @QueryParam("shareFeed") String shareFeed,
                                                                @QueryParam("destination") String destination);

    /**
     * Paged by page only. No page size is sent.
     */
    @RequestPath("/v3/liveroom/hall/getUserJoinRooms")
    @ApiRequest
    Observable<HttpResult<LiveRoomListBean>> getUserJoinRooms(@QueryParam("page") int page);

    /**
     * The response is returned as raw JSON, not as a typed bean.
     */
    @RequestPath("/v3/liveroom/plusSign/reddot/getFunctionIds")
    @ApiRequest
    Observable<HttpResult<JsonElement>> getReddotFunctionIds(@QueryParam("uid") String uid,
                                                    @QueryParam("roomUid") String roomUid,
                                                    @QueryParam("roomId") String roomId);

    //用户关注
    @RequestPath("/v3/liveroom/hall/getUserFollowRooms")
    @ApiRequest
    Observable<HttpResult<LiveRoomListBean>> getUserFollowRooms(@QueryParam("page") int page,
                                                       @QueryParam("pageSize") int pageSize,
                                                       @QueryParam("filterClub") int filterClub);


    //关注

    @RequestPath("/v3/liveroom/follow/setUserFollowRoom")
    @ApiRequest
    Observable<HttpResult<ResultData>> setUserFollowRoom(@QueryParam("roomUid") String roomUid,
                                                @QueryParam("roomId") String roomId,

                                                @QueryParam("callLocation") int callLocation,
                                                @QueryParam("position") String position);

    /**
     * The server path is spelled "followNotic" while the method is followNotice. The path string
     * must stay exactly as written.
     */
    @RequestPath("/v3/liveroom/follow/followNotic")
    @ApiRequest
    Observable<HttpResult<JsonElement>> followNotice(@QueryParam("roomUid") String roomUid,
                                            @QueryParam("roomId") String roomId);

    //取消关注
    @RequestPath("/v3/liveroom/follow/deleteUserFollowRoom")
    @ApiRequest
    Observable<HttpResult<ResultData>> deleteUserFollowRoom(@QueryParam("roomUid") String roomUid,
                                                   @QueryParam("roomId") String roomId,
                                                   @QueryParam("position") String position);

    /**
     * Queried by an int id.
     */
    @RequestPath("/v3/liveroom/resourceShow/getStatus")
    @ApiRequest
    Observable<HttpResult<ResourceStatue>> getResourceStatus(@QueryParam("id") int id);

    // 获取房间标签
    @RequestPath("/v3/liveroom/getTagList")
    @ApiRequest
    Observable<HttpResult<AudioCreateInfo>> getTagList(@QueryParam("uid") String uid,
                                              @QueryParam("roomType") int roomType,
                                              @QueryParam("liveType") int liveType);

    //关注用户列表
    @RequestPath("/v3/liveroom/follow/getFollowerList")
    @ApiRequest
    Observable<HttpResult<AudioClubFansList>> getFollowerList(@QueryParam("roomUid") String roomUid,
                                                     @QueryParam("roomId") String roomId,

                                                     @QueryParam("page") int page);

    //关注人数
    @RequestPath("/v3/liveroom/follow/getFollowerCount")
    @ApiRequest
    Observable<HttpResult<VoiceRoomFolloerCountBean>> getFollowerCount(@QueryParam("roomUid") String roomUid,
                                                              @QueryParam("roomId") String roomId);

    //用户背景记录
    @RequestPath("/v3/liveroom/background/getLiveRoomBackgroundRecord")
    @ApiRequest
    Observable<HttpResult<AudioBgBean>> getLiveRoomBackgroundRecord(@QueryParam("roomUid") String roomUid);

    //关注
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/getFollowAndClubInfo")
    Observable<HttpResult<AudioFollowAndFansInfo>> getFollowAndClubInfo(@QueryParam("uid") String uid,
                                                               @QueryParam("roomUid") String roomUid,
                                                               @QueryParam("roomId") String roomId);

    /**
     * tabType is an int, matching getLiveReadyPageInfo.
     */
    @RequestPath("/v3/liveroom/act/getLiveStartActEnter")
    @ApiRequest
    Observable<HttpResult<CreateActBean>> getLiveStartActEnter(@QueryParam("tabType") int tabType);

    /**
     * Argument order is roomUid then roomId.
     */
    @RequestPath("/v3/liveroom/record/getRoomRecordInfo")
    @ApiRequest
    Observable<HttpResult<SelectedRecordFileModel>> getRoomRecordInfo(@QueryParam("roomUid") String roomUid,
                                                             @QueryParam("roomId") String roomId);

    @RequestPath("/v3/liveroom/hall/getRankList")
    Observable<HttpResult<RankList>> getRankList();

    /**
     * The fields are sent as a body map rather than as query parameters. The map's keys must be
     * the server's field names.
     */
    @RequestPath("/v3/liveroom/updateLiveRoom")
    @ApiRequest
    Observable<HttpResult<JsonElement>> updateLiveRoom(@BodyParam Map<String,Object> params);

    /**
     * Keyed only by roomUid.
     */
    @RequestPath("/v3/liveroom/room/getLiveState")
    @ApiRequest
    Observable<HttpResult<LiveStateBean>> getLiveState(@QueryParam("roomUid") String roomUid);

    @RequestPath("/v3/liveroom/search/getSearchHotwordList")
    Observable<HttpResult<HomeSearchWord>> getSearchHotwordList();

    @RequestPath("/v3/liveroom/search/initNew")
    Observable<HttpResult<AudioRoomSearchBean>> initSearch();

    /**
     * keywordSource is an int that is sent alongside the keyword.
     */
    @RequestPath("/v3/liveroom/search/searchNew")
    @ApiRequest
    Observable<HttpResult<AudioRoomSearchBean>> searchRooms(@QueryParam("keyword") String keyword,
                                                   @QueryParam("keywordSource") int keywordSource);

    @RequestPath
    @ApiRequest
    Observable<HttpResult<JsonElement>> postDynamicHashMap(@UrlParam String url, @BodyParam HashMap<String, Object> params);


    /**
     * Same as postDynamicHashMap, but it accepts any Map as the body.
     */
    @RequestPath
    @ApiRequest
    Observable<HttpResult<JsonElement>> postDynamicMap(@UrlParam String url, @BodyParam Map<String, Object> params);


    /**
     * The Java parameter fromUid is sent as "uid".
     */
    @RequestPath("/v3/gift/getUserCurrency")
    @ApiRequest
    Observable<HttpResult<UserAssetsInfo>> getUserCurrency(@QueryParam("uid") String fromUid);

    /**
     * Queried by an int gameType.
     */
    @RequestPath("/v3/gift/getIconRedDot")
    @ApiRequest
    Observable<HttpResult<GiftUpdateModel>> getGiftIconRedDot(@QueryParam("gameType") int gameType);

    /**
     * The path ends in "getRoomTopicCardInfo0" and must be kept exactly as written. fromUid is
     * sent as "uid".
     */
    @RequestPath("/v3/liveroom/topicCard/getRoomTopicCardInfo0")
    @ApiRequest
    Observable<HttpResult<TopicCardBean.TopicInfo>> getRoomTopicCardInfo(@QueryParam("uid") String fromUid, @QueryParam("roomUid") String roomUid, @QueryParam("roomId") String roomId);

    //首页飞屏接口
    @RequestPath("v3/liveroom/hall/getUserFollowWindow")
    Observable<HttpResult<FloatRecommendList>> getUserFollowWindow();

    //类型列表
    @RequestPath("/v3/liveroom/getPartyTagList")
    Observable<HttpResult<List<PartyTag>>> getPartyTagList();

    //动态请求
    @RequestPath
    @ApiRequest
    Observable<HttpResult<LiveRoomListBean>> postDynamicRoomList(@UrlParam String url, @BodyParam HashMap<String, Object> params);

    //通用Action接口
    @RequestPath("/v3/liveroom/action/preCheck")
    @ApiRequest
    Observable<HttpResult<CheckResult>> preCheckAction(@QueryParam("roomId") String roomId,
                                              @QueryParam("roomUid") String roomUid,
                                              @QueryParam("toUid") String toUid,
                                              @QueryParam("type") int type);

    //查看用户资料卡页
    @RequestPath("/v3/liveroom/user/viewUserBusinessCardPage")
    @ApiRequest
    Observable<HttpResult<ViewUserBean>> viewUserBusinessCard(@QueryParam("viewedUid") String viewedUid,
                                                     @QueryParam("uid") String uid,
                                                     @QueryParam("roomUid") String roomUid);

    /**
     * The final path segment comes from the api argument. This overload sends only room ids and
     * returns raw JSON.
     */
    @RequestPath("/v3/liveroom/videoLink/{api}")
    @ApiRequest
    Observable<HttpResult<JsonElement>> sendVideoLinkAction(@PathParam("api") String api,
                                               @QueryParam("roomUid") String roomUid,
                                               @QueryParam("roomId") String roomId);

    /**
     * Uses the same templated path as sendVideoLinkAction but parses the result as ApplyVideo. The
     * api value must name an endpoint that returns that shape.
     */
    @RequestPath("/v3/liveroom/videoLink/{api}")
    @ApiRequest
    Observable<HttpResult<ApplyVideo>> requestVideoLink(@PathParam("api") String api,
                                               @QueryParam("roomUid") String roomUid,
                                               @QueryParam("roomId") String roomId);

    /**
     * Same templated path, with an extra inviteUid query parameter.
     */
    @RequestPath("/v3/liveroom/videoLink/{api}")
    @ApiRequest
    Observable<HttpResult<JsonElement>> inviteToVideoLink(@PathParam("api") String api,
                                                        @QueryParam("inviteUid") String inviteUid,
                                                        @QueryParam("roomUid") String roomUid,
                                                        @QueryParam("roomId") String roomId);

    /**
     * Same templated path, with an extra linkUid query parameter.
     */
    @RequestPath("/v3/liveroom/videoLink/{api}")
    @ApiRequest
    Observable<HttpResult<JsonElement>> linkVideoLinkUser(@PathParam("api") String api,
                                              @QueryParam("linkUid") String linkUid,
                                              @QueryParam("roomUid") String roomUid,
                                              @QueryParam("roomId") String roomId);

    /**
     * Sends uid and roomUid only, with no roomId.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/completeWatchTimeTask")
    Observable<HttpResult<JsonElement>> completeWatchTimeTask( @QueryParam("uid") String uid,
                                                      @QueryParam("roomUid") String roomUid);


    /**
     * Keyed only by roomUid.
     */
    @RequestPath("/v3/liveroom/room/getFloatWindowInfo")
    @ApiRequest
    Observable<HttpResult<PartyFloatInfoBean>> getFloatWindowInfo(@QueryParam("roomUid") String roomUid);

    /**
     * taskId is a string. clickFloater sends the same taskId.
     */
    @RequestPath("/v3/liveroomPlay/floater/startDrop")
    @ApiRequest
    Observable<HttpResult<JsonElement>> startFloaterDrop(@QueryParam("roomId") String roomId,
                                                @QueryParam("taskId") String taskId);

    /**
     * number and roundId are both sent as strings.
     */
    @RequestPath("/v3/liveroomPlay/floater/click")
    @ApiRequest
    Observable<HttpResult<JsonElement>> clickFloater(@QueryParam("roomId") String roomId,
                                            @QueryParam("taskId") String taskId,
                                            @QueryParam("number") String number,
                                            @QueryParam("roundId") String roundId);


    /**
     * giftId is an int. getNamingGiftInfo takes the same roomId and roomUid.
     */
    @ApiRequest
    @RequestPath("/v3/liveroomPlay/namingGift/getRanksInfo")
    Observable<HttpResult<NamingGiftDetailBean>> getNamingGiftRanksInfo(@QueryParam("roomId") String roomId,
                                                               @QueryParam("roomUid") String roomUid,
                                                               @QueryParam("giftId") int giftId);

    /**
     * status and roomType are both ints.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/crossRoomPk/switchPkVoice")
    Observable<HttpResult<JsonElement>> switchPkVoice(@QueryParam("uid") String uid, @QueryParam("roomId") String roomId,
                                             @QueryParam("status") int status, @QueryParam("roomType") int roomType);

    //交叉PK
    @ApiRequest
    @RequestPath("/v3/liveroom/crossRoomPk/search")
    Observable<HttpResult<List<RoomPkSearchBean>>> searchCrossRoomPk(@QueryParam("uid") String uid, @QueryParam("search") String search, @QueryParam("pageNo") int pageNo);

    //交叉PK
    @ApiRequest
    @RequestPath("/v3/liveroom/crossRoomPk/reservePk")
    Observable<HttpResult<CustomMatchBean>> reservePk(@QueryParam("uid") String uid, @QueryParam("reservedUid") String reservUid);

    //交叉PK
    @ApiRequest
    @RequestPath("/v3/liveroom/crossRoomPk/signUpPk")
    Observable<HttpResult<SignUpCount>> signUpPk(@QueryParam("uid") String uid);

    //贡献榜
    @ApiRequest
    @RequestPath("/v3/liveroom/contribution/getContributionListByPage")
    Observable<HttpResult<ContributeRankBean>> getContributionListByPage(@QueryParam("uid") String uid,
                                                                @QueryParam("roomUid") String roomUid,
                                                                @QueryParam("roomId") String roomId,
                                                                @QueryParam("page") int page,
                                                                @QueryParam("pageSize") int pageSize);

    //点击卡片
    @ApiRequest
    @RequestPath("/v3/liveroom/topicCard/reportCardAnswer")
    Observable<HttpResult<JsonElement>> reportCardAnswer(@QueryParam("roomUid") String roomUid,
                                                @QueryParam("cardId") long cardId,
                                                @QueryParam("roomId") String roomId);

    /**
     * cardId is an int here, while reportCardAnswer and likeTopicCard send it as a long. Ids above
     * the int range cannot pass through this method.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/topicCard/commitCardAnswer")
    Observable<HttpResult<JsonElement>> commitCardAnswer(@QueryParam("roomId") String roomId,
                                                @QueryParam("roomUid") String roomUid,
                                                @QueryParam("cardId") int cardId,
                                                @QueryParam("answer") String answer);

    //交叉PK弹窗
    @ApiRequest
    @RequestPath("/v3/liveroom/crossRoomPk/getSignUpPageInfo")
    Observable<HttpResult<SignUpPageInfo>> getSignUpPageInfo(@QueryParam("uid") String uid);

    //设置、更新公聊卡片
    @ApiRequest
    @RequestPath("/v3/liveroom/topicCard/syncCurrentRoomTopicCard")
    Observable<HttpResult<JsonElement>> syncCurrentRoomTopicCard(@QueryParam("roomUid") String roomUid,
                                                        @QueryParam("roomId") String roomId,
                                                        @QueryParam("topicCardId") int topicCardId,
                                                        @QueryParam("topicCardBookId") int topicCardBookId);

    //点赞公聊卡片
    @ApiRequest
    @RequestPath("/v3/liveroom/topicCard/like")
    Observable<HttpResult<JsonElement>> likeTopicCard(@QueryParam("roomUid") String roomUid,
                                             @QueryParam("cardId") long cardId);

    //关闭右下角-房间话题卡片
    @ApiRequest
    @RequestPath("/v3/liveroom/topicCard/closeRoomTopicCard")
    Observable<HttpResult<JsonElement>> closeRoomTopicCard(@QueryParam("roomUid") String roomUid,
                                                  @QueryParam("roomId") String roomId);


    /**
     * direction is an int that selects which neighbouring room to return.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/slide/getSlideTargetRoom")
    Observable<HttpResult<SlideRoom>> getSlideTargetRoom(@QueryParam("roomUid") String roomUid, @QueryParam("roomId") String roomId, @QueryParam("direction") int direction);


    //我要开播
    @ApiRequest
    @RequestPath("/v3/liveroom/getLiveRoom")
    Observable<HttpResult<AudioCreateInfo>> getLiveRoom(@QueryParam("roomUid") String roomUid, @QueryParam("roomId") String roomId, @QueryParam("withTagList") int tagId);

    /**
     * Keyed only by roomUid and returns FansClubInfo. getUserFansClubInfo returns a different type
     * for a specific user.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/getFansClubInfo")
    Observable<HttpResult<FansClubInfo>> getFansClubInfo(@QueryParam("roomUid") String roomUid);

    /**
     * Sends the user's uid together with the room ids.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/getUserFansClubInfo")
    Observable<HttpResult<AudioClubInfo>> getUserFansClubInfo(@QueryParam("uid") String uid,
                                                     @QueryParam("roomUid") String roomUid,
                                                     @QueryParam("roomId") String roomId);

    /**
     * Paged by page and pageSize.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/getFansClubRankList")
    Observable<HttpResult<AudioClubFansList>> getFansClubRankList(@QueryParam("uid") String uid,
                                                         @QueryParam("roomUid") String roomUid,
                                                         @QueryParam("page") int page,
                                                         @QueryParam("pageSize") int pageSize);

    //表情
    @ApiRequest
    @RequestPath("/v3/liveroom/emoji/getLiveEmoji")
    Observable<HttpResult<AudioEmojiBean>> getLiveEmoji(@QueryParam("roomUid") String roomUid,@QueryParam("uid") String uid);

    /**
     * emojiId and emojiType are both ints.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/emoji/useEmoji")
    Observable<HttpResult<JsonElement>> useEmoji(@QueryParam("roomUid") String roomUid,@QueryParam("roomId") String roomId,@QueryParam("emojiId") int emojiId,
                                        @QueryParam("emojiType") int emojiType);

    // 加入粉丝团
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/joinFansClub")
    Observable<HttpResult<JoinClubBean>> joinFansClub( @QueryParam("uid") String uid,
                                              @QueryParam("roomUid") String roomUid,
                                              @QueryParam("roomId") String roomId);

    /**
     * Sends the same three ids as joinFansClub.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/fansClubSign")
    Observable<HttpResult<JsonElement>> fansClubSign(@QueryParam("uid") String uid,
                                            @QueryParam("roomUid") String roomUid,
                                            @QueryParam("roomId") String roomId);

    //底部工具栏
    @ApiRequest
    @RequestPath("/v3/liveroom/bottomFunction/getBottomFunctionBasic")
    Observable<HttpResult<AudioRoomBottomButtonBean>> getBottomFunctionBasic(@QueryParam("roomUid") String roomUid, @QueryParam("roomId") String roomId);

    /**
     * Sends uid and roomUid, with no roomId.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/inFansClub")
    Observable<HttpResult<InFansClubBean>> inFansClub( @QueryParam("uid") String uid,
                                              @QueryParam("roomUid") String roomUid);

    /**
     * The result is a list of FansClubBean.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/getMyFansClubs")
    Observable<HttpResult<List<FansClubBean>>> getMyFansClubs( @QueryParam("roomUid") String roomUid);



    /**
     * The Java parameter clubName is sent as "newClubName".
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/clubNameSubmitAudit")
    Observable<HttpResult<JsonElement>> submitClubNameAudit( @QueryParam("uid") String uid,
                                                    @QueryParam("roomUid") String roomUid,
                                                    @QueryParam("roomId") String roomId,
                                                    @QueryParam("newClubName") String clubName);


    /**
     * The declaration text is sent as a query parameter.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/updateDeclaration")
    Observable<HttpResult<JsonElement>> updateDeclaration( @QueryParam("uid") String uid,
                                                  @QueryParam("roomUid") String roomUid,
                                                  @QueryParam("roomId") String roomId,
                                                  @QueryParam("declaration") String declaration);

    /**
     * Keyed only by roomId.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/faceunity/getDefaultConfig")
    Observable<HttpResult<BeautyDefaultConfig>> getFaceunityDefaultConfig( @QueryParam("roomId") String roomId);

    /**
     * Argument order is roomId then roomUid.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/getNamePlateRules")
    Observable<HttpResult<FansClubSettingBean>> getNamePlateRules( @QueryParam("roomId") String roomId,
                                                          @QueryParam("roomUid") String roomUid);

    /**
     * Paged by page and pageSize.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/music/search")
    Observable<HttpResult<MusicBean>> searchMusic(@QueryParam("roomUid") String roomUid,
                                         @QueryParam("keyword") String keyword,
                                         @QueryParam("page") int page,
                                         @QueryParam("pageSize") int pageSize);

    /**
     * Paged by page only.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/music/musicList")
    Observable<HttpResult<MusicBean>> getMusicList(@QueryParam("roomUid") String roomUid,
                                          @QueryParam("page") int page);

    /**
     * Keyed only by roomUid.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/music/playList")
    Observable<HttpResult<MusicBean>> getPlayList(@QueryParam("roomUid") String roomUid);

    /**
     * uniqueId names the track to add. It returns MusicAddBean, not MusicBean.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/music/joinPlayList")
    Observable<HttpResult<MusicAddBean>> joinMusicPlayList(@QueryParam("roomUid") String roomUid,
                                          @QueryParam("uniqueId") String uniqueId);

    /**
     * source is a string. The response is raw JSON.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/share/getShareConfigUrl")
    Observable<HttpResult<JsonElement>> getShareConfigUrl(@QueryParam("roomUid") String roomUid,
                                                 @QueryParam("roomId") String roomId,
                                                 @QueryParam("source") String source);

    /**
     * Sends the same three ids as buyDeclarationCard.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/buyFansClubRenameCard")
    Observable<HttpResult<JsonElement>> buyFansClubRenameCard( @QueryParam("uid") String uid,
                                                  @QueryParam("roomUid") String roomUid,
                                                  @QueryParam("roomId") String roomId);

    /**
     * Sends the same three ids as buyFansClubRenameCard.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/buyDeclarationCard")
    Observable<HttpResult<JsonElement>> buyDeclarationCard( @QueryParam("uid") String uid,
                                                  @QueryParam("roomUid") String roomUid,
                                                  @QueryParam("roomId") String roomId);

    /**
     * Sends uid and roomUid.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/fansClub/shouldTaskNotice")
    Observable<HttpResult<ClubTaskNoticeBean>> shouldTaskNotice( @QueryParam("uid") String uid,
                                                      @QueryParam("roomUid") String roomUid);

    @RequestPath("/v3/liveroomPlay/paster/list")
    Observable<HttpResult<PasteDialogFragment.PasteBean>> getPasterList();

    /**
     * Keyed only by roomId.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/delHomeRecommendRoom")
    Observable<HttpResult<JsonElement>> deleteHomeRecommendRoom(@QueryParam("roomId") String roomId);

    /**
     * The image width and height are sent as strings, not numbers.
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/publicScreenMsg/checkImg")
    Observable<HttpResult<JsonElement>> checkPublicScreenImage(@QueryParam("roomUid") String roomUid,
                                                      @QueryParam("roomId") String roomId,
                                                      @QueryParam("imgUrl") String imgUrl,
                                                      @QueryParam("imgUrlLarge") String imgUrlLarge,
                                                      @QueryParam("imgWidth") String imgWidth,
                                                      @QueryParam("imgHeight") String imgHeight);

}
