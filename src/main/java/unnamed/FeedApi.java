/*
 * Declares a Retrofit service in which each method call becomes one HTTP POST to the backend,
 * covering paths for feeds, comments, tags, broadcasts, reports, a payment order and user lookups.
 * Most methods are form-encoded, so each annotated argument becomes one key=value pair in the
 * request body. A few send no fields at all, and a few take their whole target as an @Url argument
 * instead of a fixed path. Every method returns an RxJava 1 Observable of HttpResult, so nothing
 * is sent until something subscribes, and the Retrofit instance needs a call adapter for
 * rx.Observable plus a converter able to build HttpResult. The interface keeps no state and
 * enforces no call order.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.core.widget.ai.AITextBean;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.feed.bean.AudioConfig;
import com.zalvotec.who.feed.bean.BroadcastDeleteResult;
import com.zalvotec.who.feed.bean.BroadcastItemInfo;
import com.zalvotec.who.feed.bean.BroadcastListModel;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.CommonOptListModel;
import com.zalvotec.who.feed.bean.CreateUserInfo;
import com.zalvotec.who.feed.bean.FeedComments;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.FeedNearbyData;
import com.zalvotec.who.feed.bean.FeedPkVoteData;
import com.zalvotec.who.feed.bean.FindPlayTabs;
import com.zalvotec.who.feed.bean.FollowFeedModel;
import com.zalvotec.who.feed.bean.FriendActiveModel;
import com.zalvotec.who.feed.bean.FusionFeedModel;
import com.zalvotec.who.feed.bean.GiftPanelModel;
import com.zalvotec.who.feed.bean.PaintFeedsModel;
import com.zalvotec.who.feed.bean.PaintRelevantCountModel;
import com.zalvotec.who.feed.bean.PublishBroadResult;
import com.zalvotec.who.feed.bean.PublishBroadRewards;
import com.zalvotec.who.feed.bean.PublishBroadcast;
import com.zalvotec.who.feed.bean.RecommTagModel;
import com.zalvotec.who.feed.bean.RecommUserModel;
import com.zalvotec.who.feed.bean.SearchHotTagModel;
import com.zalvotec.who.feed.bean.SendFeedGiftModel;
import com.zalvotec.who.feed.bean.SendRoseResultModel;
import com.zalvotec.who.feed.bean.SpecialConfigModel;
import com.zalvotec.who.feed.bean.SquareFeedModel;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.StrategyTypeModel;
import com.zalvotec.who.feed.bean.TagInfo;
import com.zalvotec.who.feed.bean.TagOwnerOptListModel;
import com.zalvotec.who.feed.bean.TagTabListModel;
import com.zalvotec.who.feed.bean.TagsModel;
import com.zalvotec.who.feed.bean.TextCardInfo;
import com.zalvotec.who.feed.bean.TopicGroupChatListModel;
import com.zalvotec.who.feed.widget.floatview.play.bean.PlayListModel;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FeedApi {




    @FormUrlEncoded
    @POST
    Observable<HttpResult<JsonElement>>    fetchByUrlJson(@Url String url, @FieldMap Map<String,Object> map);



    @FormUrlEncoded @POST("/v3/feed/deleteRecUser")
    Observable<HttpResult<RecommUserModel>>    deleteRecUser(@Field("recUid")String recUid);

    /**
     * Twelve String fields, any of which may be null and is then dropped, so callers can send only
     * the context they hold. The keys mix camelCase and snake_case (tag_id, tag_name, msg_id). The
     * server receives the annotation strings, not the Java parameter names, so renaming a
     * parameter is harmless but editing a key string changes the request.
     */
    @FormUrlEncoded @POST("/v3/feed/getFeed")
    Observable<HttpResult<FeedModel>>    getFeed(@Field("feedId")String feedId, @Field("feedOwnerId")String feedOwnerId, @Field("sourceId")String sourceId, @Field("sourceType")String sourceType, @Field("source")String source, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("commentAnchor")String commentAnchor, @Field("misc")String misc, @Field("tag_id")String tag_id, @Field("tag_name")String tag_name, @Field("msg_id")String msg_id);

    /**
     * width, height and audioLength are primitive ints, so they are always posted, as "0" when the
     * caller has no image or audio. The String fields such as imageUrl and audioUrl drop out when
     * null.
     */
    @FormUrlEncoded @POST("/v3/feed/forwardFeed")
    Observable<HttpResult<JsonElement>>    forwardFeed(@Field("feedId")String feedId, @Field("message")String message, @Field("feedOwnerId")String feedOwnerId, @Field("sourceId")String sourceId, @Field("sourceType")String sourceType, @Field("isComment")String isComment, @Field("atInfos")String atInfos, @Field("imageUrl")String imageUrl, @Field("width")int width, @Field("height")int height, @Field("audioUrl")String audioUrl, @Field("audioLength")int audioLength, @Field("extraInfo")String extraInfo);


    /**
     * groupId is a long and contentType an int, so both always appear in the body. A groupId of
     * 1234567890123 is written as the decimal text "1234567890123", with no precision lost.
     */
    @FormUrlEncoded @POST("/v3/chat/group/publishGroupContent")
    Observable<HttpResult<JsonElement>>    publishGroupContent(@Field("imageContent")String imageContent, @Field("groupId")long groupId, @Field("textContent")String textContent, @Field("contentType")int contentType);

    /**
     * feedId is a long here, while getFeed takes it as a String. Callers holding a String id must
     * parse it first, and a NumberFormatException from that parse is thrown before any request
     * exists.
     */
    @FormUrlEncoded @POST("/v3/feed/tag/getFeedOptInfo")
    Observable<HttpResult<TagOwnerOptListModel>>    getFeedOptInfo(@Field("uid")String uid, @Field("feedId")long feedId, @Field("source")String source);

    /**
     * Posts to the same path as addReportWithSubType. This variant sends four String fields and no
     * subType key at all.
     */
    @FormUrlEncoded @POST("/v3/report/addReport")
    Observable<HttpResult<JsonElement>>    addReport(@Field("content")String content, @Field("reportUid")String reportUid, @Field("reportedUid")String reportedUid, @Field("type")String type);


    @FormUrlEncoded
    @POST
    Observable<HttpResult<FriendActiveModel>>    getFriendActive(@Url String url, @Field("uid")String uid);

    @FormUrlEncoded @POST("/v3/user/saveVoiceSignature")
    Observable<HttpResult<JsonElement>>    saveVoiceSignature(@Field("voiceSignPath")String voiceSignPath, @Field("voiceSignDuration")String voiceSignDuration, @Field("syncSquare")String syncSquare);

    /**
     * commitDel is an int and cannot be omitted; whatever number is passed, 0 included, is posted.
     * The reply is decoded into BroadcastDeleteResult rather than left as raw JSON.
     */
    @FormUrlEncoded @POST("/v3/feed/broadcast/delBroadcast")
    Observable<HttpResult<BroadcastDeleteResult>>    deleteBroadcast(@Field("broadcastId")long broadcastId, @Field("commitDel")int commitDel);

    /**
     * pageStart and pageSize are Strings, so a null page size is dropped from the body instead of
     * being sent as "0".
     */
    @FormUrlEncoded @POST("/v3/like/getLikeList")
    Observable<HttpResult<JsonElement>>    getLikeList(@Field("feedId") String feedId, @Field("sourceType") String sourceType, @Field("sourceId") String sourceId, @Field("sourceOwnerId") String sourceOwnerId, @Field("pageStart") String pageStart, @Field("pageSize") String pageSize);

    /**
     * lastId and lastViewTime are longs and always sent, even when 0. lastPublishTime is a String
     * and disappears from the body when null.
     */
    @FormUrlEncoded @POST("/v3/feed/broadcast/getBroadcastList")
    Observable<HttpResult<BroadcastListModel>>    getBroadcastList(@Field("listType") String listType, @Field("lastId") long lastId, @Field("lastViewTime") long lastViewTime, @Field("lastPublishTime") String lastPublishTime);

    @FormUrlEncoded @POST("/v3/feed/shareFeed")
    Observable<HttpResult<JsonElement>>    shareFeed(@Field("feedId") String feedId);

    @FormUrlEncoded @POST("/v3/feed/broadcast/getBroadcastById")
    Observable<HttpResult<BroadcastItemInfo>>    getBroadcastById(@Field("id") long id);

    @POST("/v3/feed/tag/getTabList")
    Observable<HttpResult<TagTabListModel>>    getTagTabList();

    @FormUrlEncoded @POST("/v3/liveroom/record/addAlbumRecordPlayNum")
    Observable<HttpResult<JsonElement>>    addAlbumRecordPlayNum(@Field("roomUid")String roomUid, @Field("recordId")String recordId);

    @FormUrlEncoded @POST("/v3/liveroom/getLiveStateByBroadcastId")
    Observable<HttpResult<JsonElement>>    getLiveStateByBroadcastId(@Field("broadcastId")String broadcastId);

    /**
     * Same empty-body POST and the same TagTabListModel result type as getTagTabList, but sent to
     * a different path.
     */
    @POST("/v3/feed/tag/enterAddTagPage")
    Observable<HttpResult<TagTabListModel>>    enterAddTagPage();

    @FormUrlEncoded @POST("/v3/feed/tag/getRecommendTags")
    Observable<HttpResult<TagsModel>>    getRecommendTags(@Field("type") String type);

    @FormUrlEncoded @POST("/v3/feed/getUserExpiredFeedList")
    Observable<HttpResult<FeedListModel>>    getUserExpiredFeedList(@Field("minId")String minId, @Field("targetUid")String targetUid, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("isFirstPage")String isFirstPage, @Field("pageName")String pageName, @Field("tempTopFeeds")String tempTopFeeds);

    /**
     * Of the nine fields, six are primitives (scheduledTime, cardType, count, syncIntimacySpace,
     * broadId, forcePublish) and are always posted. Only toUid, content and prepareOrderId can be
     * left out, by passing null.
     */
    @FormUrlEncoded @POST("/v3/feed/broadcast/createBroadcast")
    Observable<HttpResult<PublishBroadResult>>    createBroadcast(@Field("toUid")String toUid, @Field("scheduledTime")long scheduledTime, @Field("cardType")int cardType, @Field("count")int count, @Field("syncIntimacySpace")int syncIntimacySpace, @Field("broadId")int broadId, @Field("content")String content, @Field("prepareOrderId")String prepareOrderId, @Field("forcePublish")int forcePublish);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path. With a
     * base whose path is /app/ the request reaches /app/v3/feed/tag/enterSearch, while
     * slash-prefixed paths always start at the host root. When the base path is just the root,
     * both forms reach the same URL.
     */
    @FormUrlEncoded @POST("v3/feed/tag/enterSearch")
    Observable<HttpResult<SearchHotTagModel>>    enterSearchTag(@Field("uid") String uid);

    @FormUrlEncoded @POST("/v3/feed/getAudioConfig")
    Observable<HttpResult<AudioConfig>>    getAudioConfig(@Field("uid") String uid);

    /**
     * Uses the same keys as upvoteFeed, minus opType. The reply is left as JsonElement for the
     * caller to inspect.
     */
    @FormUrlEncoded @POST("/v3/feed/cancelUpvoteFeed")
    Observable<HttpResult<JsonElement>>    cancelUpvoteFeed(@Field("feedId") String feedId, @Field("position") String position, @Field("misc") String misc, @Field("msg_id") String msg_id, @Field("tag_id") String tag_id, @Field("extraInfo") String extraInfo);

    @POST("/v3/aiexp/feed/text/polish/judgeOpen")
    Observable<HttpResult<JsonElement>>    judgeTextPolishOpen();

    @FormUrlEncoded @POST("/v3/playCard/getTextCardById")
    Observable<HttpResult<TextCardInfo>>    getTextCardById(@Field("id") String id);

    /**
     * Sends the identifying keys of upvoteComment without position. All six are Strings, so each
     * one is omitted when null.
     */
    @FormUrlEncoded @POST("/v3/feed/cancelUpvoteComment")
    Observable<HttpResult<JsonElement>>    cancelUpvoteComment(@Field("uid") String uid, @Field("feedId") String feedId, @Field("sourceOwnerId") String sourceOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType, @Field("commentId") String commentId);

    @FormUrlEncoded @POST("/v3/feed/tag/getTagsById")
    Observable<HttpResult<TagsModel>>    getTagsById(@Field("ids") String ids);

    @FormUrlEncoded @POST("/v3/feed/broadcast/respondBroadcast")
    Observable<HttpResult<JsonElement>>    respondBroadcast(@Field("broadcastId") long broadcastId, @Field("respondIconId") int respondIconId);

    /**
     * The largest form here, at twenty-three fields, six of them ints that are always posted
     * (type, isMoreComment, audioLength, canForward, width, height). Arguments are positional, so
     * swapping neighbouring Strings such as sourceId and sourceType, or the ints width and height,
     * still compiles but sends the wrong values.
     */
    @FormUrlEncoded @POST("/v3/feed/addComment")
    Observable<HttpResult<CommentModel>>    addComment(@Field("feedId") String feedId, @Field("content") String content, @Field("repliedUid") String repliedUid, @Field("feedOwnerId") String feedOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType, @Field("spds") String spds, @Field("type") int type, @Field("isMoreComment") int isMoreComment, @Field("position") String position, @Field("misc") String misc, @Field("isAnswer") String isAnswer, @Field("audioUrl") String audioUrl, @Field("audioLength") int audioLength, @Field("repliedCommentId") String repliedCommentId, @Field("canForward") int canForward, @Field("width") int width, @Field("height") int height, @Field("imageUrl") String imageUrl, @Field("sendType") String sendType, @Field("msg_id") String msg_id, @Field("tag_id") String tag_id, @Field("extraInfo") String extraInfo);

    @FormUrlEncoded @POST("/v3/feed/tag/successEnterGroupChat")
    Observable<HttpResult<JsonElement>>    successEnterGroupChat(@Field("uid") String uid, @Field("tagId") long tagId, @Field("groupId") long groupId);

    /**
     * The result is typed JsonObject rather than the JsonElement used by most untyped calls here,
     * so the payload is read as a JSON object. followTags does the same.
     */
    @FormUrlEncoded @POST("/v3/feed/tag/cancelFollow")
    Observable<HttpResult<JsonObject>> cancelFollowTag(@Field("tagId") String tagId, @Field("source") String source, @Field("type") String type, @Field("msg_id") String msg_id);

    @FormUrlEncoded @POST("/v3/feed/tag/getFollowTags")
    Observable<HttpResult<TagsModel>> getFollowTags(@Field("page") int page, @Field("count") int count);

    /**
     * Retrofit hands the full parameterized type HttpResult<List<TopicModel>> to the converter, so
     * the list elements are decoded as TopicModel.
     */
    @FormUrlEncoded @POST("/v3/groupChat/tag/findGroupFeedTopic")
    Observable<HttpResult<List<TopicModel>>>   findGroupFeedTopic(@Field("groupId") long groupId);


    /**
     * answerId and lastFeedId are primitives and always sent. longitude and latitude are Strings,
     * so a caller without a location can pass null and those keys are left out.
     */
    @FormUrlEncoded @POST("/v3/feed/getPaintFeedsByAnswerId")
    Observable<HttpResult<PaintFeedsModel>> getPaintFeedsByAnswerId(@Field("uid") String uid, @Field("answerId") int answerId, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("lastFeedId") long lastFeedId);
    /**
     * The path ends in publishAudioNew. Only the path string decides the endpoint, not the Java
     * method name. Of the eighteen fields, audioLength, isPublic, sceneType, syncSignature and
     * cardId are ints and always posted.
     */
    @FormUrlEncoded @POST("/v3/feed/publishAudioNew")
    Observable<HttpResult<JsonElement>>    publishAudio(@Field("uid") String uid, @Field("audioUrl")String audioUrl, @Field("audioLength")int audioLength, @Field("message")String message, @Field("isPublic")int isPublic, @Field("tagList")String tagList, @Field("button_type")String button_type, @Field("atInfos")String atInfos, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("sceneType")int sceneType, @Field("sceneParam")String sceneParam, @Field("extraInfo")String extraInfo, @Field("syncSignature")int syncSignature, @Field("button_value")String button_value, @Field("cardId")int cardId, @Field("msg_id")String msg_id, @Field("voteInfoStr")String voteInfoStr);

    @FormUrlEncoded @POST("/v3/feed/moment/recTabs")
    Observable<HttpResult<FindPlayTabs>>    getMomentRecTabs(@Field("uid") String uid);

    @FormUrlEncoded @POST("/v3/feed/userActivity/cancelStick")
    Observable<HttpResult<JsonElement>>    cancelStick(@Field("feedId") String feedId);

    /**
     * One of three paths here outside /v3; the other two are the api/report routes. It returns a
     * typed Order. Every field except batchBuy is a String, so flags such as allowComment or
     * isConvert are left out when null rather than given a default, while batchBuy is always
     * present.
     */
    @FormUrlEncoded @POST("/wbpay/order/create")
    Observable<HttpResult<Order>>            createOrder(@Field("productId") String productId, @Field("genVipTitle") String genVipTitle, @Field("genFeed") String genFeed, @Field("allowComment") String allowComment, @Field("feedContent") String feedContent, @Field("buyProductId") String buyProductId, @Field("isConvert") String isConvert, @Field("orderSource") String orderSource, @Field("paySys") String paySys, @Field("payType") String payType, @Field("batchBuy") int batchBuy, @Field("loveUid") String loveUid);

    /**
     * page and count are Strings here, while getFollowTags and getRecTags take ints for the same
     * keys. The wire text is the same either way, but only the String form can be left out by
     * passing null.
     */
    @FormUrlEncoded @POST("/v3/feed/tag/getTabTags")
    Observable<HttpResult<TagsModel>> getTabTags(@Field("tabId") String tabId, @Field("page") String page, @Field("count") String count);

    @FormUrlEncoded @POST("/v3/feed/tag/applyEnterGroupChat")
    Observable<HttpResult<JsonElement>>    applyEnterGroupChat(@Field("uid") String uid, @Field("tagId") long tagId, @Field("groupId") long groupId);

    @POST("/v3/feed/broadcast/getBroadcastCreateInfo")
    Observable<HttpResult<PublishBroadcast>>    getBroadcastCreateInfo();


    @FormUrlEncoded
    @POST
    Observable<HttpResult<TopicGroupChatListModel>> getTopicGroupChatList(@Url String uri, @Field("tagId") long tagId);



    /**
     * giftStrategyId is an int and always sent. sendFeedGift posts a giftStrategyId key as well.
     */
    @FormUrlEncoded @POST("/v3/feed/getFeedGiftPanel")
    Observable<HttpResult<GiftPanelModel>>    getFeedGiftPanel(@Field("uid") String uid, @Field("feedOwnerId") String feedOwnerId, @Field("feedOwnerName") String feedOwnerName, @Field("giftStrategyId") int giftStrategyId);

    /**
     * lastFeedId is a long written as decimal text, 0 included. paintsShowPosition, isFirstPage
     * and pageName vanish from the body when null.
     */
    @FormUrlEncoded @POST("/v3/feed/getPaintFeeds")
    Observable<HttpResult<PaintFeedsModel>> getPaintFeeds(@Field("uid") String uid, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("lastFeedId") long lastFeedId, @Field("paintsShowPosition") String paintsShowPosition, @Field("isFirstPage") String isFirstPage, @Field("pageName") String pageName);
    /**
     * roseCount is a String here, while sendFeedGift posts roseCount as an int. Both produce the
     * same text (5 becomes "5"), but only this one can be omitted by passing null.
     */
    @FormUrlEncoded @POST("/v3/feed/sendRose")
    Observable<HttpResult<SendRoseResultModel>>    sendRose(@Field("feedId") String feedId, @Field("roseCount") String roseCount, @Field("feedOwnerId") String feedOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType, @Field("reason") String reason, @Field("type") int type, @Field("misc") String misc, @Field("msg_id") String msg_id, @Field("tag_id") String tag_id, @Field("extraInfo") String extraInfo, @Field("popupType") String popupType);

    @FormUrlEncoded @POST("/v3/aiexp/feed/text/polish")
    Observable<HttpResult<AITextBean>>    polishText(@Field("text") String text);

    /**
     * lastId and limit are primitives, so both are always posted; a limit of 20 goes out as "20".
     */
    @FormUrlEncoded @POST("/v3/feed/getCommentList")
    Observable<HttpResult<FeedComments>> getCommentList(@Field("sourceOwnerId") String sourceOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType, @Field("lastId") long lastId, @Field("limit") int limit);

    /**
     * The payload is decoded as a JSON array of CommonOptListModel elements, not as a single
     * object.
     */
    @FormUrlEncoded @POST("/v3/feed/getCommentOptInfo")
    Observable<HttpResult<List<CommonOptListModel>>> getCommentOptInfo(@Field("uid") String uid, @Field("feedOwnerId") String feedOwnerId, @Field("commentOwnerId") String commentOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType, @Field("commentId") String commentId, @Field("feedId") String feedId, @Field("position") String position);

    @FormUrlEncoded @POST("/v3/push/setting/control")
    Observable<HttpResult<JsonElement>>    setPushControl(@Field("openIm") int openIm, @Field("openAll") int openAll);

    @FormUrlEncoded @POST("/v3/feed/getCommunityPreStrategyConfig")
    Observable<HttpResult<StrategyTypeModel>>    getCommunityPreStrategyConfig(@Field("uid")String uid);

    /**
     * Goes to /v3/game/drawApi/publishPaintFeed, a different route from publishPaintFeedPost. This
     * one adds drawTime, mathchId and answerId, while that one sends extInfo in their place. The
     * key mathchId is sent exactly as spelled.
     */
    @FormUrlEncoded @POST("/v3/game/drawApi/publishPaintFeed")
    Observable<HttpResult<JsonElement>>    publishPaintFeed(@Field("uid") String uid, @Field("content") String content, @Field("paintAuthorId") String paintAuthorId, @Field("drawTime") int drawTime, @Field("mathchId") String mathchId, @Field("imgUrl") String imgUrl, @Field("textUrl") String textUrl, @Field("answerId") int answerId, @Field("isPublic") int isPublic, @Field("tagList") String tagList, @Field("atInfos") String atInfos, @Field("button_type") String button_type, @Field("button_value") String button_value, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("sceneType") int sceneType, @Field("sceneParam") String sceneParam, @Field("extraInfo") String extraInfo);

    @FormUrlEncoded @POST("/v3/feed/getHotCommentList")
    Observable<HttpResult<JsonElement>>    getHotCommentList(@Field("uid") String uid, @Field("page") String page, @Field("limit") String limit, @Field("sourceOwnerId") String sourceOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType);


    @FormUrlEncoded @POST("/v3/feed/getSpecialConfig")
    Observable<HttpResult<SpecialConfigModel>>    getSpecialConfig(@Field("uid")String uid);

    @FormUrlEncoded @POST("/v3/feed/customPage/getById")
    Observable<HttpResult<FusionFeedModel>>    getCustomPageById(@Field("data")String data);

    /**
     * videoWidth and videoHeight are Strings but videoLength is an int. A missing length is
     * therefore posted as "0", while missing dimensions are omitted.
     */
    @FormUrlEncoded @POST("/v3/feed/publishVideo")
    Observable<HttpResult<JsonElement>>    publishVideo(@Field("uid") String uid, @Field("atInfos")String atInfos, @Field("button_type")String button_type, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("title")String title, @Field("coverUrl")String coverUrl, @Field("videoWidth")String videoWidth, @Field("videoHeight")String videoHeight, @Field("videoLength")int videoLength, @Field("videoUrl")String videoUrl, @Field("tagList")String tagList, @Field("isPublic")int isPublic, @Field("sceneType")int sceneType, @Field("sceneParam")String sceneParam, @Field("msg_id")String msg_id, @Field("extraInfo")String extraInfo, @Field("voteInfoStr") String voteInfoStr);

    @FormUrlEncoded @POST("/v3/feed/chatGroup/getLatestFeed")
    Observable<HttpResult<FeedListModel>>    getChatGroupLatestFeed(@Field("uid") String uid, @Field("groupId") long groupId, @Field("lastId") long lastId, @Field("longitude") String longitude, @Field("latitude") String latitude);
    @FormUrlEncoded @POST("/v3/feed/vote/pick")
    Observable<HttpResult<FeedPkVoteData>>    feedVotePick(@Field("feedId") String feedId, @Field("voteId") String voteId, @Field("optionId") String optionId);


    /**
     * Sends the uidStr key, the same key that getUserInfoV3 posts to /v3/user/basic/userInfo.
     */
    @FormUrlEncoded @POST("/v3/user/basic/priceInfo")
    Observable<HttpResult<PriceInfo>>    getPriceInfo(@Field("uidStr")String uidStr);

    @FormUrlEncoded @POST("/v3/feed/tag/getRecTags")
    Observable<HttpResult<RecommTagModel>>    getRecTags(@Field("uid") String uid, @Field("page") int page, @Field("count") int count);



    @FormUrlEncoded @POST("/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>>    getUserInfoV3(@Field("uidStr")String uidStr, @Field("platform") String platform);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<FeedListModel>>    getFeedListByUrl(@Url String url, @FieldMap Map<String,Object> bodyMap);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<FeedListModel>>    getFeedListByTab(@Url String url, @Field("uid") String uid, @Field("flushType") int flushType, @Field("lastFeedId") int lastFeedId, @Field("page") int page, @Field("sourceName") String sourceName,@Field("longitude") String longitude, @Field("latitude") String latitude,@Field("tabKey") int tabKey, @Field("extInfo") HashMap<String, Object> extInfo);

    /**
     * Carries opType in addition to the keys that cancelUpvoteFeed sends.
     */
    @FormUrlEncoded @POST("/v3/feed/upvoteFeed")
    Observable<HttpResult<JsonElement>>    upvoteFeed(@Field("feedId") String feedId, @Field("position") String position, @Field("misc") String misc, @Field("opType") String opType, @Field("msg_id") String msg_id, @Field("tag_id") String tag_id, @Field("extraInfo") String extraInfo);

    @FormUrlEncoded @POST("/v3/feed/tag/getTagInfoById")
    Observable<HttpResult<TagInfo>>    getTagInfoById(@Field("id") String id, @Field("feedId") String feedId);

    @FormUrlEncoded @POST("/v3/feed/upvoteComment")
    Observable<HttpResult<JsonElement>>    upvoteComment(@Field("uid") String uid, @Field("feedId") String feedId, @Field("sourceOwnerId") String sourceOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType, @Field("commentId") String commentId, @Field("position") String position);

    @FormUrlEncoded @POST("/v3/feed/deleteRecBar")
    Observable<HttpResult<JsonElement>>    deleteRecBar(@Field("recBarId")String recBarId);

    @POST("/v3/recommend/getUserFriendNowPlayGameNoPage")
    Observable<HttpResult<UserFriendNowPlayGameBean>>    getUserFriendNowPlayGame();


    /**
     * tagIds is a single String value, not a repeated key. The result is typed JsonObject, like
     * cancelFollowTag.
     */
    @FormUrlEncoded @POST("/v3/feed/tag/follow")
    Observable<HttpResult<JsonObject>> followTags(@Field("tagIds") String tagIds,@Field("source") String source, @Field("content") String content,@Field("type") String type,@Field("msg_id") String msg_id,@Field("feedId") String feedId,@Field("misc") String misc);



    @FormUrlEncoded @POST("/v3/intimacy/getUserRelation")
    Observable<HttpResult<JsonElement>>    getUserRelation(@Field("uid")String uid, @Field("toUid")String toUid);

    /**
     * All five fields are Strings, so a first request can omit minId entirely by passing null.
     */
    @FormUrlEncoded @POST("/v3/feed/getFeeds")
    Observable<HttpResult<FeedListModel>>    getFeeds(@Field("minId")String minId, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("isFirstPage")String isFirstPage, @Field("pageName")String pageName);
    /**
     * Goes to /v3/feed/publishPaintFeed and sends extInfo as a String, without the drawTime,
     * mathchId and answerId fields of publishPaintFeed.
     */
    @FormUrlEncoded @POST("/v3/feed/publishPaintFeed")
    Observable<HttpResult<JsonElement>>    publishPaintFeedPost(@Field("uid") String uid, @Field("content") String content, @Field("paintAuthorId") String paintAuthorId, @Field("imgUrl") String imgUrl, @Field("textUrl") String textUrl, @Field("extInfo") String extInfo, @Field("isPublic") int isPublic, @Field("tagList") String tagList, @Field("atInfos") String atInfos, @Field("button_type") String button_type, @Field("button_value") String button_value, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("sceneType") int sceneType, @Field("sceneParam") String sceneParam, @Field("extraInfo") String extraInfo);


    @FormUrlEncoded @POST("/v3/feed/tag/search")
    Observable<HttpResult<TagsModel>> searchTags(@Field("inputStr") String inputStr, @Field("searchType") String searchType );

    @FormUrlEncoded @POST("/v3/feed/getAudioPlayList")
    Observable<HttpResult<PlayListModel>> getAudioPlayList(@Field("lastId") String lastId, @Field("limit") String limit, @Field("scene") String scene,@Field("targetUid") String targetUid );


    @FormUrlEncoded @POST("/v3/feed/tag/shareTag")
    Observable<HttpResult<JsonElement>>    shareTag(@Field("id") long id);

    /**
     * Same path and keys as addReport plus subType. subType is an int, so it is always posted.
     */
    @FormUrlEncoded @POST("/v3/report/addReport")
    Observable<HttpResult<JsonElement>>    addReportWithSubType(@Field("content") String content, @Field("reportUid") String reportUid, @Field("reportedUid") String reportedUid, @Field("type") String type, @Field("subType") int subType);

    /**
     * lastId and flag are ints and always sent; only the coordinates can be dropped, by passing
     * null.
     */
    @FormUrlEncoded @POST("/v3/feed/tag/getFollowFeeds")
    Observable<HttpResult<FollowFeedModel>>    getFollowFeeds(@Field("lastId")int lastId, @Field("flag")int flag, @Field("longitude")String longitude, @Field("latitude")String latitude );
    @FormUrlEncoded @POST("/v3/feed/broadcast/createPage/getCreateChooseUserInfo")
    Observable<HttpResult<CreateUserInfo>>    getCreateChooseUserInfo(@Field("chooseUid")String chooseUid);
    /**
     * lastId is a String and can be omitted, while scene and page are ints and always posted.
     */
    @FormUrlEncoded @POST("/v3/feed/square/getSquareFeeds")
    Observable<HttpResult<SquareFeedModel>>    getSquareFeeds(@Field("lastId") String lastId, @Field("misc") String misc, @Field("position") String position, @Field("scene") int scene, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("page") int page);
    /**
     * All fifteen fields are Strings, sceneType included, while publishAudio, publishVideo and
     * publishCard post sceneType as an int. Each field here is omitted when null.
     */
    @FormUrlEncoded @POST("/v3/feed/publishLink")
    Observable<HttpResult<JsonElement>>    publishLink(@Field("uid") String uid, @Field("title") String title, @Field("desc") String desc, @Field("icon") String icon, @Field("url") String url, @Field("message") String message, @Field("atInfos") String atInfos, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("sceneType") String sceneType, @Field("sceneParam") String sceneParam, @Field("opt") String opt, @Field("jumpId") String jumpId, @Field("extraInfo") String extraInfo, @Field("tagList") String tagList);
    @FormUrlEncoded @POST("/v3/feed/userActivity/stickFeed")
    Observable<HttpResult<StickFeedModel>>    stickFeed(@Field("feedId") String feedId, @Field("userStickProp") int userStickProp);

    /**
     * urlList is one String value, not a repeated key, and sceneType is a String here as well.
     */
    @FormUrlEncoded @POST("/v3/feed/publishMultiImage")
    Observable<HttpResult<JsonElement>>    publishMultiImage(@Field("urlList")String urlList, @Field("message")String message, @Field("isPublic")int isPublic, @Field("tagList")String tagList, @Field("button_type")String button_type, @Field("atInfos")String atInfos, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("sceneType")String sceneType, @Field("sceneParam")String sceneParam, @Field("extraInfo")String extraInfo, @Field("button_value")String button_value, @Field("msg_id") String msg_id, @Field("voteInfoStr") String voteInfoStr);

    /**
     * feedId, sourceId and commentId are longs and always sent, whereas deleteComment passes its
     * ids as Strings.
     */
    @FormUrlEncoded @POST("/v3/report/feedComment")
    Observable<HttpResult<JsonElement>>    reportFeedComment(@Field("feedId") long feedId,@Field("feedOwnerUid") String feedOwnerUid, @Field("commentOwnerUid") String commentOwnerUid,  @Field("sourceId") long sourceId, @Field("sourceType") String sourceType, @Field("commentId") long commentId);

    @FormUrlEncoded @POST("/v3/feed/getPaintRelevantCount")
    Observable<HttpResult<PaintRelevantCountModel>>    getPaintRelevantCount(@Field("uid")String uid);

    @FormUrlEncoded @POST("/v3/feed/removeGroup")
    Observable<HttpResult<JsonElement>>    removeGroup(@Field("uid") String uid, @Field("groupId") String groupId, @Field("groupType") String groupType);

    /**
     * Retrofit writes doubles with Double.toString, so 116.397 goes out as "116.397", but 0.0005
     * is written as "5.0E-4". count and from are ints and always sent.
     */
    @FormUrlEncoded @POST("/v3/lbs/getNearUserSimple")
    Observable<HttpResult<FeedNearbyData>>   getNearUserSimple(@Field("longitude") double longitude, @Field("latitude") double latitude, @Field("count") int count, @Field("from") int from);

    @FormUrlEncoded @POST("/v3/feed/broadcast/createPage/getBenefits")
    Observable<HttpResult<PublishBroadRewards>>    getBroadcastBenefits(@Field("cardType")int cardType, @Field("cardCount")int cardCount, @Field("toUid") String toUid);



    /**
     * The raw HttpResult type gives the converter no type argument, so callers get no typed
     * payload. The path has no leading slash, so it resolves under the base URL's path, while
     * addReport posts to /v3/report/addReport from the host root.
     */
    @FormUrlEncoded @POST("api/report/addReport")
    Observable<HttpResult>    addReportRaw(@Field("content") String content, @Field("reportUid") String reportUid, @Field("reportedUid") String reportedUid, @Field("type") String type);

    /**
     * feedId is an int here, while getFeed takes a String. The parameter list continues on the
     * next line through misc and popupType, nineteen fields in all.
     */
    @FormUrlEncoded @POST("/v3/feed/sendFeedGift")
    Observable<HttpResult<SendFeedGiftModel>>    sendFeedGift(@Field("uid") String uid, @Field("feedId") int feedId, @Field("feedOwnerId") String feedOwnerId, @Field("appId") String appId, @Field("appVersion") String appVersion, @Field("giftId") int giftId, @Field("giftNum") int giftNum, @Field("giftName") String giftName, @Field("doubleHitId") String doubleHitId, @Field("giftStrategyId") int giftStrategyId, @Field("costType") int costType, @Field("costNum") int costNum, @Field("roseCount") int roseCount, @Field("position") String position, @Field("msg_id") String msg_id, @Field("tag_id") String tag_id, @Field("extraInfo") String extraInfo,
                                    @Field("misc") String misc, @Field("popupType") String popupType);

    @FormUrlEncoded @POST("/v3/feed/pet/getPetFeeds")
    Observable<HttpResult<FeedListModel>>    getPetFeeds(@Field("uid") String uid, @Field("targetUid") String targetUid, @Field("lastFeedId") String lastFeedId,@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("limit") String limit );


    /**
     * cardId is a long and cardType an int, so both are always posted. cardTagList is a single
     * String value.
     */
    @FormUrlEncoded @POST("/v3/feed/publishCard")
    Observable<HttpResult<JsonElement>>    publishCard(@Field("uid") String uid, @Field("message")String message, @Field("isPublic")int isPublic, @Field("tagList")String tagList, @Field("button_type")String button_type, @Field("atInfos")String atInfos, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("sceneType")int sceneType, @Field("sceneParam")String sceneParam, @Field("msg_id")String msg_id, @Field("cardId") long cardId, @Field("cardTitle") String cardTitle, @Field("cardIcon") String cardIcon, @Field("cardTagList") String cardTagList, @Field("cardType") int cardType );

    @FormUrlEncoded
    @POST
    Observable<HttpResult<TagsModel>>    getTagsByTab(@Url String url, @Field("tabId") String tabId, @Field("page") String page, @Field("count") String count,@Field("type") String type);


    @FormUrlEncoded @POST("/v3/feed/deleteFeed")
    Observable<HttpResult<JsonElement>>    deleteFeed(@Field("feedId")String feedId, @Field("feedOwnerId")String feedOwnerId, @Field("sourceId")String sourceId, @Field("sourceType")String sourceType);


    /**
     * Same relative path and raw result type as addReportRaw, plus an int subType that is always
     * sent.
     */
    @FormUrlEncoded @POST("api/report/addReport")
    Observable<HttpResult>    addReportRawWithSubType(@Field("content") String content, @Field("reportUid") String reportUid, @Field("reportedUid") String reportedUid, @Field("type") String type, @Field("subType") int subType);

    @FormUrlEncoded @POST("/v3/feed/getNearFeeds")
    Observable<HttpResult<FeedListModel>>    getNearFeeds(@Field("minId")String minId, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("gender")String gender);

    /**
     * Sends the same seven keys as getUserExpiredFeedList but to a different path.
     */
    @FormUrlEncoded @POST("/v3/feed/getUserFeeds")
    Observable<HttpResult<FeedListModel>>    getUserFeeds(@Field("minId")String minId, @Field("targetUid")String targetUid, @Field("longitude")String longitude, @Field("latitude")String latitude, @Field("isFirstPage")String isFirstPage, @Field("pageName")String pageName, @Field("tempTopFeeds")String tempTopFeeds);

    /**
     * Every field, id included, is a String, so each one is dropped from the body when null.
     */
    @FormUrlEncoded @POST("/v3/feed/deleteComment")
    Observable<HttpResult<JsonElement>>    deleteComment(@Field("id")String id, @Field("feedId")String feedId, @Field("feedOwnerId")String feedOwnerId, @Field("sourceId")String sourceId, @Field("sourceType")String sourceType, @Field("position")String position, @Field("misc")String misc);



    /**
     * Like fetchByUrlJson, but the map values are Long: 42L is sent as "42", and a null value
     * fails the request.
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<JsonElement>>    fetchByUrlLongMap(@Url String url, @FieldMap Map<String,Long> map);

    /**
     * feedId is a long and targetPrivilege an int, so both are always posted.
     */
    @FormUrlEncoded @POST("/v3/feed/operate/changeFeedPrivilege")
    Observable<HttpResult<JsonElement>>    changeFeedPrivilege(@Field("feedId") long feedId, @Field("targetPrivilege") int targetPrivilege);
}
