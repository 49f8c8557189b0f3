/*
 * Declares the client's HTTP endpoints as a Retrofit service interface; a Retrofit instance built
 * with a base URL turns each method into a POST whose arguments form the request body. Methods
 * marked @FormUrlEncoded send each @Field argument as a name=value pair, while the parameterless
 * ones send an empty POST body. Each call returns an RxJava 1 Observable that sends its request
 * only when subscribed, so creating the Observable alone sends nothing. Results arrive as a raw
 * String body, as an HttpResult envelope around a typed or JsonElement payload, or as a bean read
 * straight from the body, and each shape needs a matching converter on the Retrofit instance. The
 * interface keeps no state of its own, so any ordering between calls is up to callers.
 */
package com.zalvotec.protocol.network.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.beldavia.bean.BuyProductResult;
import com.beldavia.bean.CoinProductList;
import com.beldavia.bean.FeedCollectionData;
import com.beldavia.bean.FeedModel;
import com.beldavia.bean.GameTypeInfo;
import com.beldavia.bean.GroupInfo;
import com.beldavia.bean.GroupModel;
import com.zalvotec.who.user.bean.HonorData;
import com.beldavia.bean.ImageModel;
import com.zalvotec.common.psm.common.bean.InviteFriendBean;
import com.beldavia.bean.MetaBean;
import com.zalvotec.who.user.bean.MissionData;
import com.beldavia.bean.NearbyData;
import com.beldavia.bean.PaintEvent;
import com.beldavia.bean.ProductList;
import com.beldavia.bean.Push;
import com.beldavia.bean.Room;
import com.beldavia.bean.ShopFrame;
import com.beldavia.bean.SignData;
import com.beldavia.bean.SignResult;
import com.beldavia.bean.SlaveBean;
import com.beldavia.bean.SortPeopleInfo;
import com.beldavia.bean.TopicData;
import com.beldavia.bean.TopicDetailData;
import com.beldavia.bean.TopicModel;
import com.beldavia.bean.V2GameConfig;
import com.beldavia.bean.VoiceDynamicKey;
import com.zalvotec.who.nativegame.bean.FriendRoomInfo;
import com.zalvotec.model.Game;
import com.zalvotec.model.GameUpdateBean;
import com.zalvotec.model.InboxData;
import com.zalvotec.model.JoinInfo;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.model.PayProduct;
import com.zalvotec.model.ShareModel;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {
    @FormUrlEncoded
    @POST("/api/lottery/getList2")
    Observable<String> getLotteryList(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/sendVerifyCodeBySms")
    Observable<String> sendVerifyCode(@Field("mobile") String phoneNumber, @Field("type") String type);

    /**
     * Shares its path and its single key field with getChangePriceResult; this variant hands back
     * the raw text, and the other parses it into an HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/user/getChangePrice")
    Observable<String> getChangePrice(@Field("key") String key);

    /**
     * Sends the number and the SMS code as two separate fields; checkPhoneNumber posts the same
     * two field names to a different path.
     */
    @FormUrlEncoded
    @POST("/api/bindPhoneNumber")
    Observable<String> bindPhoneNumber(@Field("phoneNumber") String phoneNumber,
                                       @Field("smsCode") String smsCode);

    @FormUrlEncoded
    @POST("/api/lottery/dismiss")
    Observable<String> dismissLottery(@Field("lotteryId") String lotteryId);

    /**
     * The v1 call returns raw text; robSlaveV2 sends identical uid and slaveUid fields to the v2
     * path and parses the body as an HttpResult with an untyped JsonElement payload.
     */
    @FormUrlEncoded
    @POST("/api/slave/robSlave")
    Observable<String> robSlave(@Field("uid") String userId, @Field("slaveUid") String slaveUid);

    /**
     * The pics parameter fills the ids field, and several ids travel as one string, so the caller
     * must join them before the call.
     */
    @FormUrlEncoded
    @POST("/api/emoji/saveBatch")
    Observable<String> saveEmojiBatch(@Field("ids") String pics);

    /**
     * encoded = false is Retrofit's default, so the owner value is still form-encoded;
     * getSlaveHomeInfo posts the same two fields to the same path but maps the body into SlaveBean
     * inside HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/slave/home")
    Observable<String> getSlaveHome(@Field("uid") String uid, @Field(value = "ownerUid", encoded = false) String owner);

    /**
     * The limit is a String here, so the caller formats it; endpoints such as getTopicFeeds take
     * int limits, which Retrofit turns into their decimal text.
     */
    @FormUrlEncoded
    @POST("/api/emoji/getRcmdEmojis")
    Observable<String> getRecommendEmojis(@Field("limit") String limit);

    @FormUrlEncoded
    @POST("/api/slave/removeSlave")
    Observable<String> removeSlave(@Field("uid") String userId, @Field("slaveUid") String slaveUid);

    /**
     * getFollowerUserList posts to the same path with the same roomId field but converts the body
     * into a list of UserInfo instead of returning text.
     */
    @FormUrlEncoded
    @POST("/api/getFollowerList")
    Observable<String> getFollowerList(@Field("roomId") String roomId);

    /**
     * This v1 form carries a ticket and one uid; getFriendsCurrentRoomV2 drops the ticket and adds
     * a frienduids field, and it returns a typed FriendRoomInfo envelope.
     */
    @FormUrlEncoded
    @POST("/api/getFriendsCurrentRoom")
    Observable<String> getFriendsCurrentRoom(@Field("ticket") String ticket,
                                             @Field("uid") String uid);

    /**
     * All target ids go in the single toUids string, so the separator format is chosen by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/api/batchAddFriends")
    Observable<String> batchAddFriends(@Field("toUids") String toUids);

    /**
     * The topicLimit parameter fills the limit field, and minId is passed through unchanged as the
     * paging cursor.
     */
    @FormUrlEncoded
    @POST("/api/discovery/getBroadcast")
    Observable<String> getBroadcast(@Field("minId") String minId,
                                    @Field("limit") String topicLimit);

    @FormUrlEncoded
    @POST("/api/remoteConfig")
    Observable<String> getRemoteConfig(@Field("uid") String userId);

    /**
     * With the RxJava call adapter, a non-2xx HTTP status reaches subscribers as an HttpException
     * error and no HttpResult is emitted, so error handling belongs in onError.
     */
    @FormUrlEncoded
    @POST("/api/v2/game/checkVersion")
    Observable<HttpResult<GameUpdateBean>> checkGameVersion(@Field("gameName") String gameName,
                                                            @Field("version") String version);

    /**
     * Sends only the room id; any identity must come from outside the form, for example from
     * headers added elsewhere on the client.
     */
    @FormUrlEncoded
    @POST("/api/forceQuit")
    Observable<String> forceQuitRoom(@Field("roomId") String roomId);

    /**
     * The toUuid parameter fills the toUid field; sendAnonymousMail posts the same two fields to
     * the v1 path and returns the raw text.
     */
    @FormUrlEncoded
    @POST("/api/v2/anonymousMail/send")
    Observable<HttpResult<JsonElement>> sendAnonymousMailV2(@Field("toUid") String toUuid,
                                                            @Field("content") String content);

    @FormUrlEncoded
    @POST("/api/vipRoom/getVipLevelDesc")
    Observable<String> getVipLevelDesc(@Field("currentLevel") String currentLevel);

    @FormUrlEncoded
    @POST("/api/v2/slave/robSlave")
    Observable<HttpResult<JsonElement>> robSlaveV2(@Field("uid") String userId, @Field("slaveUid") String slaveUid);

    @FormUrlEncoded
    @POST("/api/vipRoom/upgradeVipRoom")
    Observable<String> upgradeVipRoom(@Field("roomId") String roomId);

    /**
     * A single key/value pair per request, so changing several profile fields takes one call each;
     * changeUserInfo sends the same two fields to the v1 path.
     */
    @FormUrlEncoded
    @POST("/api/v2/user/changeInfo")
    Observable<HttpResult<JsonElement>> changeUserInfoV2(@Field("key") String key, @Field("value") String value);

    @FormUrlEncoded
    @POST("/api/recommendRoom")
    Observable<String> getRecommendRoom(@Field("limit") String limit);

    /**
     * Sends the owner uid and the current room id; the v1 flow pairs changeVipRoomId with
     * confirmChangeVipRoomId, which sends a secret field instead of the old id.
     */
    @FormUrlEncoded
    @POST("/api/v2/vipRoom/changeRoomId")
    Observable<HttpResult<JsonElement>> changeVipRoomIdV2(@Field("uid") String userId,
                                                          @Field("oldRoomId") String oldRoomId);

    @FormUrlEncoded
    @POST("/api/billboard/realtime")
    Observable<String> getRealtimeBillboard(@Field("ticket") String ticket);

    /**
     * The uuid parameter fills the uid field; bundleId travels with it, as it does for
     * getShopProductList and buyProduct.
     */
    @FormUrlEncoded
    @POST("/api/v2/shop/getDiamondProductList")
    Observable<HttpResult<ProductList>> getDiamondProductList(@Field("uid") String uuid, @Field("bundleId") String bundleId);

    /**
     * finishAppCommentResult posts to the same path with the same uid field, differing only in
     * parsing the reply into HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/appComment/finishAppComment")
    Observable<String> finishAppComment(@Field("uid") String uid);

    /**
     * The field name frienduids is all lower case, unlike uid or toUids elsewhere, and it must
     * stay exactly that.
     */
    @FormUrlEncoded
    @POST("/api/v2/friend/getFriendsCurrentRoom")
    Observable<HttpResult<FriendRoomInfo>> getFriendsCurrentRoomV2(@Field("uid") String uid, @Field("frienduids") String friendUids);

    @FormUrlEncoded
    @POST("/api/billboard/history")
    Observable<String> getHistoryBillboard(@Field("ticket") String ticket);

    @FormUrlEncoded
    @POST("/api/slave/shouldNotice")
    Observable<String> shouldNoticeSlave(@Field("uid") String userId);

    /**
     * The platform string is the only input; the game list comes back as unparsed text for the
     * caller to decode.
     */
    @FormUrlEncoded
    @POST("/api/getGameList")
    Observable<String> getGameList(@Field("platform") String platform);

    @FormUrlEncoded
    @POST("/api/removeFriend")
    Observable<String> removeFriend(@Field("friendUid") String uid);

    @FormUrlEncoded
    @POST("/api/getFriendsList")
    Observable<String> getFriendsList(@Field("uid") String uid);

    /**
     * Without a leading slash this path resolves against the base URL's own path, whereas
     * slash-prefixed paths replace it, so both reach the same place only when the base URL has no
     * path segments.
     */
    @FormUrlEncoded
    @POST("api/feed/getTopicLabelFocus")
    Observable<HttpResult<JsonObject>> getTopicLabelFocus(@Field("topicId") String topicId);

    /**
     * Deletes by the comment's id alone; the raw reply text is returned for the caller to check.
     */
    @FormUrlEncoded
    @POST("/api/feed/deleteComment")
    Observable<String> deleteComment(@Field("id") String id);

    /**
     * Returns a PaintEvent wrapped in HttpResult; publishPaint later refers to a paint by the same
     * paintId field name.
     */
    @FormUrlEncoded
    @POST("/api/feed/getPaintById")
    Observable<HttpResult<PaintEvent>> getPaintById(@Field("paintId") String paintId);

    /**
     * The payload stays a Gson JsonObject, so the caller picks fields out of it by name.
     */
    @FormUrlEncoded
    @POST("/api/v2/homePage")
    Observable<HttpResult<JsonObject>> getHomePage(@Field("platform") String platform);

    /**
     * The v2 form sends only roomId and leaves the payload untyped; getGameType sends roomId plus
     * uid and maps it to Game.
     */
    @FormUrlEncoded
    @POST("/api/v2/game/getGameType")
    Observable<HttpResult<JsonElement>> getGameTypeV2(@Field("roomId") String roomId);

    /**
     * Wraps Room.RoomInfo in an envelope, while getRoomInfo maps the same bean straight from the
     * body with no envelope.
     */
    @FormUrlEncoded
    @POST("/api/v2/vipRoom/getRoomInfo")
    Observable<HttpResult<Room.RoomInfo>> getVipRoomInfo(@Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/api/v2/addFriend")
    Observable<HttpResult<JsonElement>> addFriendV2(@Field("toUid") String uid);

    @POST("api/remoteConfigBasic")
    Observable<String> getRemoteConfigBasic();

    /**
     * The first double fills the longitude field and the second latitude, whatever the parameter
     * names say; doubles are sent in their Java string form, so 116.4 is sent as "116.4".
     */
    @FormUrlEncoded
    @POST("/api/lbs/getNearUserSimple")
    Observable<HttpResult<NearbyData>> getNearUserSimple(@Field("longitude") double lat, @Field("latitude") double lng, @Field("count") int count, @Field("from") int from);

    /**
     * The body is mapped straight to a list with no HttpResult envelope, so any error reply that
     * is not a JSON array fails in conversion.
     */
    @FormUrlEncoded
    @POST("/api/feed/getTopicNameList")
    Observable<List<TopicModel>> getTopicNameList(@Field("type") int type);

    /**
     * All four paging and sorting values are ints, converted to decimal text;
     * getTopicFeedsByTopicId adds a leading topicId and sends the same four.
     */
    @FormUrlEncoded
    @POST("/api/feed/getTopicFeeds")
    Observable<FeedCollectionData> getTopicFeeds(@Field("limit") int limit, @Field("type") int type, @Field("minId") int minId, @Field("heat") int heat);

    /**
     * Unlike getNearUserSimple, the counts and flags come first and the coordinates near the end,
     * with longitude before latitude; passing arguments in the other method's order silently swaps
     * them.
     */
    @FormUrlEncoded
    @POST("/api/lbs/getNearUserPage")
    Observable<HttpResult<NearbyData>> getNearUserPage(@Field("count") int count, @Field("offset") int offset, @Field("oppositeState") int oppositeState, @Field("isSuggest") int isSuggest, @Field("longitude") double longitude, @Field("latitude") double latitude, @Field("stage") String stage);

    /**
     * Maps the reply straight to a list of SortPeopleInfo; the realtime and history billboards on
     * the same prefix return raw text instead.
     */
    @FormUrlEncoded
    @POST("/api/billboard/yesterday")
    Observable<List<SortPeopleInfo>> getYesterdayBillboard(@Field("ticket") String ticket);

    /**
     * The payload type is the nested HonorData.PrizeData, and missionId is an int here as it is in
     * abandonMission.
     */
    @FormUrlEncoded
    @POST("/api/mission/acceptPrize")
    Observable<HttpResult<HonorData.PrizeData>> acceptMissionPrize(@Field("uid") String userId,
                                                                   @Field("missionId") int missionId);

    @FormUrlEncoded
    @POST("/api/feed/getTopicFeedsByTopicId")
    Observable<TopicDetailData> getTopicFeedsByTopicId(@Field("topicId") String topicId, @Field("limit") int limit, @Field("type") int type, @Field("minId") int minId, @Field("heat") int heat);

    /**
     * Swaps one ticket for another, described by the two int type codes and a domain, and returns
     * the resulting UserInfo inside the envelope.
     */
    @FormUrlEncoded
    @POST("/api/exchangeTicket")
    Observable<HttpResult<UserInfo>> exchangeTicket(@Field("exTicket") String exTicket,
                                                    @Field("srcType") int srcType,
                                                    @Field("dstType") int dstType,
                                                    @Field("domain") String domain);

    /**
     * The first argument, named message, fills the uid field, and targetDay fills dayNum.
     */
    @FormUrlEncoded
    @POST("/api/mission/award")
    Observable<String> awardMission(@Field("uid") String message, @Field("dayNum") int targetDay, @Field("constellation") String constellation);

    /**
     * groupId is a long here but a String in grantGroupAuth; both become the same decimal text on
     * the wire.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/getGroupInfo")
    Observable<HttpResult<GroupInfo>> getGroupInfo(@Field("uid") String userId, @Field("groupId") long groupId);

    /**
     * HttpResult is used raw, so Retrofit converts into the HttpResult class itself and any
     * payload inside is left untyped.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/inviteUser")
    Observable<HttpResult> inviteGroupUser(@Field("uid") String userId, @Field("groupId") long groupId, @Field("toUids") String toUids);

    @FormUrlEncoded
    @POST("/api/groupChat/updateGroup")
    Observable<HttpResult> updateGroup(@Field("uid") String userId, @Field("groupId") long groupId, @Field("summary") String summary, @Field("noiseStrategy") String noiseStrategy, @Field("groupName") String groupName);

    @FormUrlEncoded
    @POST("/api/checkOnline")
    Observable<String> checkOnline(@Field("version") String version, @Field("bundleId") String bundleId);

    /**
     * isMute is an int, converted to its decimal text, and the other user is identified by
     * friendUid.
     */
    @FormUrlEncoded
    @POST("/api/setMute")
    Observable<String> setMute(@Field("uid") String userId,
                               @Field("friendUid") String friendUid,
                               @Field("isMute") int isMute);

    /**
     * The sid field is filled from sharedId, and shareTo and contentType are ints; shareCallback
     * posts different names (shareId) as strings to another path.
     */
    @FormUrlEncoded
    @POST("/api/shareSidCallback")
    Observable<HttpResult> shareSidCallback(@Field("uid") String userId,
                                            @Field("sid") String sharedId,
                                            @Field("shareTo") int shareTo,
                                            @Field("contentType") int contentType,
                                            @Field("shareUrl") String shareUrl);

    /**
     * signInMissionV2 sends identical fields and parses into the same SignResult type; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST("/api/mission/signIn")
    Observable<HttpResult<SignResult>> signInMission(@Field("uid") String uid,
                                                     @Field("constellation") String constellation,
                                                     @Field("type") int type,
                                                     @Field("date") String date);

    /**
     * Sends three fields to /api/report; addReport posts to the relative api/report/addReport with
     * separate reporter, reported and type fields.
     */
    @FormUrlEncoded
    @POST("/api/report")
    Observable<HttpResult> reportAbuse(@Field("uid") String userId, @Field("abuseUserId") String abuseUser, @Field("content") String content);


    /**
     * Returns MetaBean read straight from the body, with no HttpResult envelope; all four values
     * are strings.
     */
    @FormUrlEncoded
    @POST("/api/followRoom")
    Observable<MetaBean> followRoom(@Field("uid") String uid,
                                            @Field("toUid") String toUid,
                                            @Field("type") String type,
                                            @Field("roomId") String roomId);

    /**
     * The uuid parameter fills toUid, and channel fills the int field sourceType.
     */
    @FormUrlEncoded
    @POST("/api/inviteUser/notifyUser")
    Observable<HttpResult<InviteFriendBean>> notifyInvitedUser(@Field("toUid") String uuid, @Field("roomId") String roomId, @Field("gameType") String gameType, @Field("userName") String userName, @Field("sourceType") int channel);

    /**
     * The v1 call returns raw text; buyLotteryV2 posts the same five fields and wraps the reply in
     * an HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/lottery/buy")
    Observable<String> buyLottery(@Field("lotteryId") String lotteryId,
                                  @Field("money") String money,
                                  @Field("optionId") String optionId,
                                  @Field("isPublish") String isPublish,
                                  @Field("message") String message);

    /**
     * Shares its path with registerAccountByPhone; the two differ only in the fields they send,
     * code and appId here, phoneNumber and smsCode there.
     */
    @FormUrlEncoded
    @POST("/api/account/register")
    Observable<String> registerAccount(@Field("code") String wechatCode,
                                       @Field("type") String deviceType,
                                       @Field("appId") String appId,
                                       @Field("platform") String platform,
                                       @Field("bundleName") String bundleName,
                                       @Field("spds") String spds);

    /**
     * registerByCode and registerByPhone post to the same /api/register path, so the fields
     * present are all that set the three calls apart.
     */
    @FormUrlEncoded
    @POST("/api/register")
    Observable<String> registerByPassword(@Field("account") String account,
                                          @Field("password") String password,
                                          @Field("isRegister") String isRegister,
                                          @Field("type") String type,
                                          @Field("platform") String platform,
                                          @Field("bundleName") String bundleName,
                                          @Field("spds") String spds);

    /**
     * The relative path is resolved against the base URL's own path; all eight ids and flags
     * travel as strings, so the form of any boolean is fixed by the caller.
     */
    @FormUrlEncoded
    @POST("api/paynew/aliCreateOrder")
    Observable<HttpResult<Order>> createAliOrder(@Field("productId") String productId,
                                                 @Field("genVipTitle") String genVipTitle,
                                                 @Field("genFeed") String genFeed,
                                                 @Field("allowComment") String allowComment,
                                                 @Field("feedContent") String feedContent,
                                                 @Field("buyProductId") String buyProductId,
                                                 @Field("isConvert") String isConvert,
                                                 @Field("orderSource") String orderSource);

    /**
     * Sends fourteen fields: positional info1 to info5 and value1 to value5, plus name filled from
     * gameType, platform, ticket and uid.
     */
    @FormUrlEncoded
    @POST("/api/clientLog")
    Observable<String> uploadClientLog(@Field("info1") String event,
                                       @Field("info2") String pageName,
                                       @Field("info3") String subPageName,
                                       @Field("info4") String subSubPageName,
                                       @Field("info5") String content,
                                       @Field("value1") String value1,
                                       @Field("value2") String value2,
                                       @Field("value3") String value3,
                                       @Field("value4") String value4,
                                       @Field("value5") String value5,
                                       @Field("name") String gameType,
                                       @Field("platform") String platform,
                                       @Field("ticket") String ticket,
                                       @Field("uid") String uid);

    @FormUrlEncoded
    @POST("/api/v2/game/wantJoin")
    Observable<HttpResult<V2GameConfig>> wantJoinGameV2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v2/getFriendsList")
    Observable<HttpResult<JsonElement>> getFriendsListV2(@Field("uid") String uid);

    /**
     * The v2 list comes inside an envelope; getGameTypeListByType and getGameTypes read the v1
     * path's body directly as lists of Game and GameTypeInfo.
     */
    @FormUrlEncoded
    @POST("/api/v2/getGameTypeList")
    Observable<HttpResult<List<Game>>> getGameTypeListV2(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/v2/shop/getShopframe")
    Observable<HttpResult<ShopFrame>> getShopFrame(@Field("uid") String uuid);

    /**
     * addAppCommentText calls the same path with no body and returns the text instead of an
     * HttpResult.
     */
    @POST("/api/appComment/addAppComment")
    Observable<HttpResult> addAppComment();

    /**
     * Here the parameter names match their fields, longitude first, and the path is relative,
     * unlike the slash-prefixed getNearUserSimple.
     */
    @FormUrlEncoded
    @POST("api/lbs/getNearUserHome")
    Observable<HttpResult<NearbyData>> getNearUserHome(@Field("longitude") double lng, @Field("latitude") double lat, @Field("count") int count, @Field("from") int from);

    /**
     * The rose count is an int field named roseCount, unlike the String roseCount used by the
     * rose-sending calls.
     */
    @FormUrlEncoded
    @POST("/api/user/changeRoseToMoney")
    Observable<HttpResult> changeRoseToMoney(@Field("roseCount") int rose);

    @FormUrlEncoded
    @POST("/api/appComment/finishAppComment")
    Observable<HttpResult> finishAppCommentResult(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/api/mission/abandon")
    Observable<HttpResult> abandonMission(@Field("uid") String userId,
                                          @Field("missionId") int missionId);

    /**
     * limit is an int while minId stays a String; the minId paging cursor is passed through as
     * given.
     */
    @FormUrlEncoded
    @POST("/api/msg/getMsgs")
    Observable<HttpResult<InboxData>> getMessages(@Field("type") String type,
                                                  @Field("limit") int limit,
                                                  @Field("minId") String minId);

    /**
     * Sends the member's uid and the long groupId; removeGroupUser uses the same two fields and
     * adds the ids to remove.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/quitGroup")
    Observable<HttpResult> quitGroup(@Field("uid") String userId,
                                     @Field("groupId") long groupId);

    /**
     * The uid field carries the groupOwnerId argument, and toUids carries the ids to remove as one
     * string.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/delUser")
    Observable<HttpResult> removeGroupUser(@Field("uid") String groupOwnerId,
                                           @Field("groupId") long groupId,
                                           @Field("toUids") String userToRemoved);

    /**
     * Two fixed fields; wantJoinGameV2 takes an open map instead and returns a V2GameConfig
     * envelope.
     */
    @FormUrlEncoded
    @POST("/api/game/wantJoin")
    Observable<HttpResult<JoinInfo>> wantJoinGame(@Field("gameType") String gameType,
                                                  @Field("uid") String uid);

    /**
     * groupId is a String here, not the long used by the other group calls, and role is an int.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/grantAuth")
    Observable<HttpResult> grantGroupAuth(@Field("uid") String userId,
                                          @Field("groupId") String groupId,
                                          @Field("role") int role);

    @FormUrlEncoded
    @POST("/api/v2/mission/signIn")
    Observable<HttpResult<SignResult>> signInMissionV2(@Field("uid") String uid,
                                                       @Field("constellation") String constellation,
                                                       @Field("type") int type,
                                                       @Field("date") String date);

    /**
     * recordLbsFeed posts to the same path with an extra feedId field; with Retrofit, a null
     * feedId there would be left out.
     */
    @FormUrlEncoded
    @POST("/api/lbs/recordLbs")
    Observable<String> recordLbs(@Field("longitude") String longitude,
                                 @Field("latitude") String latitude,
                                 @Field("type") String type);

    /**
     * The other parameter fills repliedUid; passing null leaves that field out.
     */
    @FormUrlEncoded
    @POST("/api/feed/comment")
    Observable<HttpResult> commentFeed(@Field("feedId") String feedId,
                                       @Field("content") String content,
                                       @Field("uid") String uid,
                                       @Field("repliedUid") String other);

    /**
     * buyHouseV2 sends the same five fields to the v2 path and returns an untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/buyHouse")
    Observable<String> buyHouse(@Field("uid") String uid,
                                @Field("houseType") String houseType,
                                @Field("claim") String claim,
                                @Field("isRenew") String isRenew,
                                @Field("roomId") String roomId);

    /**
     * Parameters named accessToken and openID fill the phoneNumber and smsCode fields in that
     * order.
     */
    @FormUrlEncoded
    @POST("/api/account/register")
    Observable<String> registerAccountByPhone(@Field("phoneNumber") String accessToken,
                                              @Field("smsCode") String openID,
                                              @Field("type") String deviceType,
                                              @Field("platform") String platform,
                                              @Field("bundleName") String bundleName,
                                              @Field("spds") String spds);

    /**
     * Field names are snake_case apart from gameTypeId and claim; the image parameter fills
     * large_image and topic fills claim, and updateRoomPassword posts a different subset to the
     * same path.
     */
    @FormUrlEncoded
    @POST("/api/changeRoomInfo")
    Observable<String> updateRoomSettings(@Field("roomId") String roomId,
                                          @Field("allow_quick_join") String allowCode,
                                          @Field("allow_punish") String allowPunish,
                                          @Field("punish_dead") String punishDead,
                                          @Field("should_guess") String shouldGuess,
                                          @Field("large_image") String image,
                                          @Field("gameTypeId") String gameTypeId,
                                          @Field("claim") String topic);

    /**
     * The call takes no parameters, so it sends an empty POST body, and the reply is a TopicData
     * envelope.
     */
    @POST("/api/feed/getAllOnlineTopics")
    Observable<HttpResult<TopicData>> getAllOnlineTopics();


    @FormUrlEncoded
    @POST("/api/lbs/updateLbsPrivacy")
    Observable<HttpResult> updateLbsPrivacy(@Field("state") int state);

    @FormUrlEncoded
    @POST("/api/mission/getSignRecords")
    Observable<HttpResult<SignData>> getSignRecords(@Field("uid") String uid);

    /**
     * The inviter's id goes in inviteUid, next to the user's uid and the long groupId.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/agreeInvite")
    Observable<HttpResult> agreeGroupInvite(@Field("uid") String userId,
                                            @Field("groupId") long groupId,
                                            @Field("inviteUid") String invite);

    /**
     * Takes the same two fields as wantJoinGame and also returns JoinInfo, but posts them to the
     * createRoom path.
     */
    @FormUrlEncoded
    @POST("/api/game/createRoom")
    Observable<HttpResult<JoinInfo>> createGameRoom(@Field("gameType") String gameType,
                                                    @Field("uid") String uid);

    /**
     * publishImageFeedWithTopic adds a topicId field on the same path and returns raw text instead
     * of an envelope.
     */
    @FormUrlEncoded
    @POST("/api/feed/publishImage")
    Observable<HttpResult> publishImageFeed(@Field("url") String url,
                                            @Field("urlLarge") String urlLarge,
                                            @Field("message") String message);

    /**
     * The relative path skips the leading slash, so it resolves under the base URL's own path.
     */
    @FormUrlEncoded
    @POST("api/report/addReport")
    Observable<HttpResult> addReport(@Field("content") String content,
                                     @Field("reportUid") String reportUid,
                                     @Field("reportedUid") String reportedUid,
                                     @Field("type") String type);

    /**
     * The name parameter fills username, and both icon sizes are sent, one as iconImg and one as
     * iconImgLarge.
     */
    @FormUrlEncoded
    @POST("/api/completeInfo")
    Observable<String> completeUserInfo(@Field("username") String name,
                                        @Field("gender") String gender,
                                        @Field("location") String location,
                                        @Field("iconImgLarge") String iconImgLarge,
                                        @Field("iconImg") String iconImg);

    /**
     * Six strings, all supplied by the caller, including uid; extra is free-form.
     */
    @FormUrlEncoded
    @POST("/api/suggestion")
    Observable<String> submitSuggestion(@Field("platform") String platform,
                                        @Field("suggestion") String suggestion,
                                        @Field("osVersion") String osVersion,
                                        @Field("uid") String uid,
                                        @Field("appVersion") String appVersion,
                                        @Field("extra") String extra);

    @POST("/api/getScoreAndMoney")
    Observable<String> getScoreAndMoney();

    @FormUrlEncoded
    @POST("/api/mission/list")
    Observable<HttpResult<MissionData>> getMissionList(@Field("uid") String userId);

    /**
     * Returns the nested V2GameConfig.GameConf type, not the whole V2GameConfig that
     * wantJoinGameV2 returns.
     */
    @FormUrlEncoded
    @POST("/api/game/gameConfig")
    Observable<HttpResult<V2GameConfig.GameConf>> getGameConfig(@Field("gameType")String gameType,@Field("uid")String uid);


    /**
     * The sender goes in fromUid, whereas sendRoseToUser uses toUid with a giftId instead of tId.
     */
    @FormUrlEncoded
    @POST("/api/receiveRoseFromUser")
    Observable<String> receiveRose(@Field("fromUid") String uid,
                                   @Field("roseCount") String roseCount,
                                   @Field("tId") String tId);

    /**
     * The lon and late parameters fill longitude and latitude.
     */
    @FormUrlEncoded
    @POST("/api/lbs/recordLbs")
    Observable<String> recordLbsFeed(@Field("longitude") String lon,
                                     @Field("latitude") String late,
                                     @Field("feedId") String feedId,
                                     @Field("type") String type);

    /**
     * Every value is a String here, and the id goes in shareId; shareSidCallback uses sid with int
     * codes.
     */
    @FormUrlEncoded
    @POST("/api/shareCallback")
    Observable<String> shareCallback(@Field("contentType") String contentType,
                                     @Field("shareUrl") String url,
                                     @Field("shareTo") String share,
                                     @Field("shareId") String id,
                                     @Field("uid") String uid);

    @FormUrlEncoded
    @POST("/api/register")
    Observable<String> registerByCode(@Field("code") String wechatCode,
                                      @Field("type") String deviceType,
                                      @Field("appId") String appId,
                                      @Field("platform") String platform,
                                      @Field("bundleName") String bundleName,
                                      @Field("spds") String spds);

    @POST("/api/activateStat")
    Observable<HttpResult> activateStat();


    /**
     * The userId parameter fills the ownerId field.
     */
    @FormUrlEncoded
    @POST("/api/mission/honorList")
    Observable<HttpResult<HonorData>> getHonorList(@Field("ownerId") String userId);

    /**
     * Same path and fields as getSlaveHome, but the body is mapped into SlaveBean inside an
     * HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/slave/home")
    Observable<HttpResult<SlaveBean>> getSlaveHomeInfo(@Field("uid") String uid, @Field(value = "ownerUid", encoded = false) String owner);

    /**
     * The message travels with the feedId being forwarded.
     */
    @FormUrlEncoded
    @POST("/api/feed/forwardFeed")
    Observable<String> forwardFeed(@Field("uid") String uid,
                                   @Field("feedId") String feedId,
                                   @Field("message") String message);

    /**
     * Sends only roomId, allow_quick_join, password_enable and password to the path
     * updateRoomSettings also uses.
     */
    @FormUrlEncoded
    @POST("/api/changeRoomInfo")
    Observable<String> updateRoomPassword(@Field("roomId") String roomId,
                                          @Field("allow_quick_join") String quickJoin,
                                          @Field("password_enable") String enablePassword,
                                          @Field("password") String password);

    /**
     * Same five fields as buyLottery; the reply is wrapped as an untyped JsonElement envelope.
     */
    @FormUrlEncoded
    @POST("/api/v2/lottery/buy")
    Observable<HttpResult<JsonElement>> buyLotteryV2(@Field("lotteryId") String lotteryId,
                                                     @Field("money") String money,
                                                     @Field("optionId") String optionId,
                                                     @Field("isPublish") String isPublish,
                                                     @Field("message") String message);

    /**
     * Third call on /api/register; it differs from registerByCode only in sending phoneNumber and
     * smsCode in place of code and appId.
     */
    @FormUrlEncoded
    @POST("/api/register")
    Observable<String> registerByPhone(@Field("phoneNumber") String phoneNumber,
                                       @Field("smsCode") String smsCode,
                                       @Field("type") String type,
                                       @Field("platform") String platform,
                                       @Field("bundleName") String bundleName,
                                       @Field("spds") String spds);

    /**
     * Returns a list of Push inside the envelope; setPushSetting changes one type and status pair
     * per call.
     */
    @POST("/api/pushsetting/get")
    Observable<HttpResult<List<Push>>> getPushSettings();

    /**
     * Returns FeedModel read straight from the body, with no envelope.
     */
    @FormUrlEncoded
    @POST("/api/feed/getFeed")
    Observable<FeedModel> getFeed(@Field("feedId") String feedId);

    /**
     * The title parameter fills groupName; the reply is a raw HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/createGroup")
    Observable<HttpResult> createGroup(@Field("uid") String userId, @Field("groupName") String title);

    /**
     * sendRoseToUserV2 sends the same three fields and maps its payload to
     * ChatPacketExtension.PCData.
     */
    @FormUrlEncoded
    @POST("/api/sendRoseToUser")
    Observable<String> sendRoseToUser(@Field("toUid") String uid,
                                      @Field("roseCount") String roseCount,
                                      @Field("giftId") String giftId);

    /**
     * The second argument fills stopBuyTime and gifUrl fills topicUrl; options is a single string
     * built by the caller.
     */
    @FormUrlEncoded
    @POST("/api/lottery/create")
    Observable<String> createLottery(@Field("content") String content,
                                     @Field("stopBuyTime") String reddonTime,
                                     @Field("options") String lotteryOptions,
                                     @Field("topicUrl") String gifUrl);

    /**
     * Same five fields as buyHouse; only the path and the envelope parsing differ.
     */
    @FormUrlEncoded
    @POST("/api/v2/buyHouse")
    Observable<HttpResult<JsonElement>> buyHouseV2(@Field("uid") String uid,
                                                   @Field("houseType") String houseType,
                                                   @Field("claim") String claim,
                                                   @Field("isRenew") String isRenew,
                                                   @Field("roomId") String roomId);

    @POST("/api/feed/getTopicRecommend")
    Observable<HttpResult<TopicData>> getTopicRecommend();

    /**
     * No envelope here, so an error body that does not match Room.RoomInfo fails in conversion
     * rather than arriving as an HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/getRoomInfo")
    Observable<Room.RoomInfo> getRoomInfo(@Field("roomId") String roomId);

    /**
     * Sends roomId plus uid and maps the payload to Game; getGameTypeV2 sends only roomId.
     */
    @FormUrlEncoded
    @POST("/api/game/getGameType")
    Observable<HttpResult<Game>> getGameType(@Field("roomId") String roomId,
                                             @Field("uid") String uid);

    /**
     * money is a String; chargeVipRoomV2 sends the same three fields and returns an envelope.
     */
    @FormUrlEncoded
    @POST("/api/vipRoom/charge")
    Observable<String> chargeVipRoom(@Field("roomId") String roomId,
                                     @Field("uid") String uid,
                                     @Field("money") String money);

    /**
     * The urlLarg parameter fills urlLarge, and topicId is added to the fields publishImageFeed
     * sends.
     */
    @FormUrlEncoded
    @POST("/api/feed/publishImage")
    Observable<String> publishImageFeedWithTopic(@Field("url") String url,
                                                 @Field("urlLarge") String urlLarg,
                                                 @Field("message") String message,
                                                 @Field("topicId") String topicId);

    @POST("/api/lbs/getLbsPrivacy")
    Observable<String> getLbsPrivacy();

    /**
     * Returns the caller's groups as a list of GroupModel inside the envelope.
     */
    @FormUrlEncoded
    @POST("/api/groupChat/getGroupList")
    Observable<HttpResult<List<GroupModel>>> getGroupList(@Field("uid") String userId);

    /**
     * getFeedsPrivate uses the same path, adds an isPrivate field and returns raw text instead of
     * a list.
     */
    @FormUrlEncoded
    @POST("/api/feed/getFeeds")
    Observable<List<FeedModel>> getFeeds(@Field("minId") String minId,
                                         @Field("targetUid") String targetUid);

    /**
     * sendFeedRoseV2 sends the same three fields, with count filling roseCount.
     */
    @FormUrlEncoded
    @POST("/api/feed/sendRose")
    Observable<String> sendFeedRose(@Field("uid") String uid,
                                    @Field("feedId") String feedId,
                                    @Field("roseCount") String roseCount);

    /**
     * Same four fields as createLottery, including stopBuyTime and topicUrl; the reply is an
     * envelope.
     */
    @FormUrlEncoded
    @POST("/api/v2/lottery/create")
    Observable<HttpResult<JsonElement>> createLotteryV2(@Field("content") String content,
                                                        @Field("stopBuyTime") String reddonTime,
                                                        @Field("options") String lotteryOptions,
                                                        @Field("topicUrl") String gifUrl);

    @POST("/api/v2/accountInfo")
    Observable<HttpResult<JsonObject>> getAccountInfo();

    @FormUrlEncoded
    @POST("/api/feed/delete")
    Observable<String> deleteFeed(@Field("feedId") String feedId);

    /**
     * getUserInfoList posts to the same path with the same fields but expects a JSON array, so the
     * caller must pick the variant that matches the body the server returns for the given uidStr.
     */
    @FormUrlEncoded
    @POST("/api/userInfo")
    Observable<UserInfo> getUserInfo(@Field("uidStr") String uid,
                                     @Field("platform") String platform);

    /**
     * The desc parameter fills workDesc.
     */
    @FormUrlEncoded
    @POST("/api/slave/assign")
    Observable<String> assignSlave(@Field("uid") String uid,
                                   @Field("slaveUid") String slaveUid,
                                   @Field("workDesc") String desc);

    /**
     * Field names product_info_id and buy_way_key are snake_case, unlike the bundleId sent
     * alongside them.
     */
    @FormUrlEncoded
    @POST("/api/v2/shop/buyProduct")
    Observable<HttpResult<BuyProductResult>> buyProduct(@Field("uid") String uid,@Field("product_info_id") String productInfoId,
                                                        @Field("buy_way_key") String buyWayKey,@Field("bundleId") String bundleId);

    @POST("/api/getMusicList")
    Observable<String> getMusicList();

    /**
     * Returns a raw HttpResult; addFriendV2 sends the same toUid and types the payload as
     * JsonElement.
     */
    @FormUrlEncoded
    @POST("/api/addFriend")
    Observable<HttpResult> addFriend(@Field("toUid") String uid);

    @FormUrlEncoded
    @POST("/api/userInfo")
    Observable<List<UserInfo>> getUserInfoList(@Field("uidStr") String ids,
                                               @Field("platform") String platform);


    /**
     * The nickName parameter fills the nickname field.
     */
    @FormUrlEncoded
    @POST("/api/slave/setNickname")
    Observable<String> setSlaveNickname(@Field("uid") String uid,
                                        @Field("slaveUid") String slaveUid,
                                        @Field("nickname") String nickName);

    /**
     * The call takes no parameters, and the token comes back as unparsed text.
     */
    @POST("/api/qiniuSdk/getUploadToken")
    Observable<String> getUploadToken();

    @FormUrlEncoded
    @POST("/api/msg/readMsg")
    Observable<String> readMessage(@Field("msgId") String msgId);

    /**
     * Sends the room id and the password as plain form fields and returns a raw HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/game/checkRoomPassword")
    Observable<HttpResult> checkRoomPassword(@Field("roomId") String roomId,
                                             @Field("password") String password);

    /**
     * Sends three ids: the caller's uid, the slaveUid and the ownerUid.
     */
    @FormUrlEncoded
    @POST("/api/slave/collectBonus")
    Observable<String> collectSlaveBonus(@Field("uid") String userId,
                                         @Field("slaveUid") String slaveUid,
                                         @Field("ownerUid") String ownerUid);

    @POST("/api/getRoseList")
    Observable<String> getRoseList();

    @FormUrlEncoded
    @POST("/api/msg/deleteMsg")
    Observable<String> deleteMessage(@Field("msgId") String msgId);

    /**
     * Both values are Strings; deleteRecommendUser removes an entry by rcUid and rcmdId.
     */
    @FormUrlEncoded
    @POST("/api/recommendUser")
    Observable<String> recommendUser(@Field("type") String type,
                                     @Field("limit") String limit);

    /**
     * Sends uid, slaveUid and mute as strings to a path ending in setProtectedMute2.
     */
    @FormUrlEncoded
    @POST("/api/slave/setProtectedMute2")
    Observable<String> setSlaveProtectedMute(@Field("uid") String uid,
                                             @Field("slaveUid") String slaveUid,
                                             @Field("mute") String mute);

    @POST("/api/getRoomList")
    Observable<String> getRoomList();

    /**
     * The token parameter fills the code field.
     */
    @FormUrlEncoded
    @POST("/api/saveDeviceInfo")
    Observable<HttpResult> saveDeviceInfo(@Field("code") String token);

    @FormUrlEncoded
    @POST("/api/pushsetting/set")
    Observable<String> setPushSetting(@Field("type") String type,
                                      @Field("status") String status);

    @FormUrlEncoded
    @POST("/api/feed/getFeeds")
    Observable<String> getFeedsPrivate(@Field("minId") String minId,
                                       @Field("isPrivate") String isPrivate,
                                       @Field("targetUid") String targetUid);

    @POST("/api/appComment/addAppComment")
    Observable<String> addAppCommentText();

    /**
     * Shares /api/getGameTypeList with getGameTypeListByType; the two differ only in the element
     * type the body is converted into.
     */
    @FormUrlEncoded
    @POST("/api/getGameTypeList")
    Observable<List<GameTypeInfo>> getGameTypes(@Field("type") String type);


    /**
     * The template parameter fills templateName, and the reply is a JsonObject envelope.
     */
    @FormUrlEncoded
    @POST("/api/inviteUser/getWinUI")
    Observable<HttpResult<JsonObject>> getWinUI(@Field("gameType") String gameType, @Field("templateName") String template);


    /**
     * Sends platform, version and bundleId; checkOnline sends only version and bundleId to another
     * path.
     */
    @FormUrlEncoded
    @POST("/api/checkUpdate")
    Observable<String> checkUpdate(@Field("platform") String platform,
                                   @Field("version") String version,
                                   @Field("bundleId") String bundleId);

    @POST("/api/slave/recommendTask")
    Observable<String> getRecommendTask();

    @FormUrlEncoded
    @POST("/api/getGameTypeList")
    Observable<List<Game>> getGameTypeListByType(@Field("type") String type);

    /**
     * getChatBackgroundImage reads the image back by toUid as an ImageModel.
     */
    @FormUrlEncoded
    @POST("/api/userChatBackground/setBackground")
    Observable<HttpResult> setChatBackground(@Field("imageUrl") String imageUrl, @Field("toUid") String toUid);

    /**
     * The payload is typed as a plain String inside the envelope.
     */
    @FormUrlEncoded
    @POST("/api/v2/vipRoom/changeGameType")
    Observable<HttpResult<String>> changeVipRoomGameType(@Field("gameType")String gameType,@Field("subType")String subType,@Field("roomId") String roomId);

    @POST("/api/v2/game/createRoomTypeList")
    Observable<HttpResult<JsonObject>> getCreateRoomTypeList();

    @FormUrlEncoded
    @POST("/api/inviteUser/getGameUI")
    Observable<HttpResult<String>> getGameUI(@Field("gameType") String gameType);

    /**
     * Returns a list of ShareModel for the given sid and uid.
     */
    @FormUrlEncoded
    @POST("/api/getShareInfoBySid")
    Observable<HttpResult<List<ShareModel>>> getShareInfoBySid(@Field("uid") String uid,@Field("sid")String sid);

    @FormUrlEncoded
    @POST("/api/v2/feed/sendRose")
    Observable<HttpResult<JsonElement>> sendFeedRoseV2(@Field("uid") String uid, @Field("feedId") String feedId,
                                                       @Field("roseCount") String count);

    @POST("/api/v2/vipRoom/vipRoomTypeList")
    Observable<HttpResult<JsonObject>> getVipRoomTypeList();

    /**
     * Same path and roomId field as getFollowerList, converted into a list of UserInfo.
     */
    @FormUrlEncoded
    @POST("/api/getFollowerList")
    Observable<List<UserInfo>> getFollowerUserList(@Field("roomId") String roomId);

    /**
     * Refers to the paint by paintId, the same field getPaintById uses.
     */
    @FormUrlEncoded
    @POST("/api/feed/publishPaint")
    Observable<String> publishPaint(@Field("paintId") String paintId,
                                          @Field("desc") String desc);

    /**
     * The payload type is ChatPacketExtension.PCData, a chat-message bean, not a generic
     * JsonElement.
     */
    @FormUrlEncoded
    @POST("/api/v2/sendRoseToUser")
    Observable<HttpResult<ChatPacketExtension.PCData>> sendRoseToUserV2(@Field("toUid") String toUid,
                                            @Field("roseCount") String roseCount,
                                            @Field("giftId") String giftId);

    /**
     * The path starts with a slash, so it resolves from the host root, unlike the relative v1
     * getRemoteConfigBasic.
     */
    @POST("/api/v2/remoteConfigBasic")
    Observable<HttpResult<JsonObject>> getRemoteConfigBasicV2();

    /**
     * Same key field and path as getChangePrice, parsed into a raw HttpResult.
     */
    @FormUrlEncoded
    @POST("/api/user/getChangePrice")
    Observable<HttpResult> getChangePriceResult(@Field("key") String key);

    @FormUrlEncoded
    @POST("/api/checkPhoneNumber")
    Observable<String> checkPhoneNumber(@Field("phoneNumber") String phoneNumber,
                                        @Field("smsCode") String smsCode);

    /**
     * Same three fields as chargeVipRoom, with the reply wrapped as an untyped envelope.
     */
    @FormUrlEncoded
    @POST("/api/v2/vipRoom/charge")
    Observable<HttpResult<JsonElement>> chargeVipRoomV2(@Field("roomId") String roomId,
                                                        @Field("uid") String uid,
                                                        @Field("money") String money);

    @FormUrlEncoded
    @POST("/api/userChatBackground/getImgUrlByUid")
    Observable<ImageModel> getChatBackgroundImage(@Field("toUid") String uid);

    /**
     * Sends uid and gameName; the version data comes back as raw text.
     */
    @FormUrlEncoded
    @POST("/api/cocos/version")
    Observable<String> getCocosVersion(@Field("uid") String uid,@Field("gameName") String gameName);

    /**
     * Compared with getDiamondProductList it adds a source field, and it returns a
     * CoinProductList.
     */
    @FormUrlEncoded
    @POST("/api/v2/shop/getShopProductList")
    Observable<HttpResult<CoinProductList>> getShopProductList(@Field("uid")String uid, @Field("bundleId") String bundleId, @Field("source") String source);

    /**
     * The channel parameter fills channelName, and the key comes back as VoiceDynamicKey inside
     * the envelope.
     */
    @FormUrlEncoded
    @POST("/api/voice/getDynamicKey")
    Observable<HttpResult<VoiceDynamicKey>> getVoiceDynamicKey(@Field("channelName")String channel);

    @FormUrlEncoded
    @POST("/api/anonymousMail/send")
    Observable<String> sendAnonymousMail(@Field("toUid") String toUuid,
                                         @Field("content") String content);

    /**
     * publishStatusWithTopic adds topicId on the same path and returns raw text.
     */
    @FormUrlEncoded
    @POST("/api/feed/publishStatus")
    Observable<HttpResult> publishStatus(@Field("status") String status);

    @FormUrlEncoded
    @POST("/api/delRecommendUser")
    Observable<String> deleteRecommendUser(@Field("rcUid") String uid,
                                        @Field("rcmdId") String rcmdId);


    /**
     * openLottery and dismissLottery refer to the same lottery by the lotteryId field.
     */
    @FormUrlEncoded
    @POST("/api/lottery/getInfo")
    Observable<String> getLotteryInfo(@Field("lotteryId") String lotteryId);

    @FormUrlEncoded
    @POST("/api/user/changeInfo")
    Observable<String> changeUserInfo(@Field("key") String key,
                                      @Field("value") String value);

    /**
     * The path is relative, so it resolves under the base URL's own path.
     */
    @FormUrlEncoded
    @POST("api/paynew/getProductList")
    Observable<HttpResult<PayProduct>> getPayProductList(@Field("bundleId") String bundleId);

    @FormUrlEncoded
    @POST("/api/feed/publishStatus")
    Observable<String> publishStatusWithTopic(@Field("status") String status,
                                    @Field("topicId") String topicId);

    /**
     * The relative path takes only the orderId, and the reply is a JsonObject envelope.
     */
    @FormUrlEncoded
    @POST("api/paynew/aliPayVerify")
    Observable<HttpResult<JsonObject>> verifyAliPay(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("/api/vipRoom/changeRoomId")
    Observable<String> changeVipRoomId(@Field("uid") String uid,
                                       @Field("oldRoomId") String oldRoomId);

    @FormUrlEncoded
    @POST("/api/getAlbum")
    Observable<String> getAlbum(@Field("destUid") String destUid);

    /**
     * Sends uid with a secret field; changeVipRoomId on the same prefix sends oldRoomId instead.
     */
    @FormUrlEncoded
    @POST("/api/vipRoom/changeRoomIdConfirm")
    Observable<String> confirmChangeVipRoomId(@Field("uid") String uid,
                                              @Field("secret") String secret);

    @FormUrlEncoded
    @POST("/api/deleteImage")
    Observable<String> deleteImage(@Field("id") String id);

    /**
     * Takes the chosen optionId next to the lotteryId; both are sent as strings.
     */
    @FormUrlEncoded
    @POST("/api/lottery/open")
    Observable<String> openLottery(@Field("lotteryId") String lotteryId,
                                   @Field("optionId") String optionId);

}
