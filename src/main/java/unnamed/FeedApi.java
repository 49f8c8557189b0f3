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

/**
 * Feed, tag, broadcast, comment, report and publish endpoints. Every method only declares a
 * request; ids and coordinates are passed in whatever type each signature names, so callers
 * convert per method (for example a feed id is a String in getFeed, a long in changeFeedPrivilege
 * and an int in sendFeedGift).
 */
public interface FeedApi {




    /**
     * No fixed path is given here, so the target comes from the url argument. The body is the
     * whole map, which lets one method serve endpoints whose field sets differ.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<JsonElement>>    fetchByUrlJson(@UrlParam String url, @BodyParam Map<String,Object> map);



    /**
     * Returns a RecommUserModel rather than a bare result, so the caller gets a model back from
     * the removal.
     */
    @ApiRequest @RequestPath("/v3/feed/deleteRecUser")
    Observable<HttpResult<RecommUserModel>>    deleteRecUser(@FieldParam("recUid")String recUid);

    /**
     * Twelve String fields, all in this order. Callers with no value for a field still pass
     * something in its slot, so adding a field shifts every call site.
     */
    @ApiRequest @RequestPath("/v3/feed/getFeed")
    Observable<HttpResult<FeedModel>>    getFeed(@FieldParam("feedId")String feedId, @FieldParam("feedOwnerId")String feedOwnerId, @FieldParam("sourceId")String sourceId, @FieldParam("sourceType")String sourceType, @FieldParam("source")String source, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("commentAnchor")String commentAnchor, @FieldParam("misc")String misc, @FieldParam("tag_id")String tag_id, @FieldParam("tag_name")String tag_name, @FieldParam("msg_id")String msg_id);

    /**
     * width, height and audioLength are primitive ints and must always be given, even when no
     * image or audio is attached.
     */
    @ApiRequest @RequestPath("/v3/feed/forwardFeed")
    Observable<HttpResult<JsonElement>>    forwardFeed(@FieldParam("feedId")String feedId, @FieldParam("message")String message, @FieldParam("feedOwnerId")String feedOwnerId, @FieldParam("sourceId")String sourceId, @FieldParam("sourceType")String sourceType, @FieldParam("isComment")String isComment, @FieldParam("atInfos")String atInfos, @FieldParam("imageUrl")String imageUrl, @FieldParam("width")int width, @FieldParam("height")int height, @FieldParam("audioUrl")String audioUrl, @FieldParam("audioLength")int audioLength, @FieldParam("extraInfo")String extraInfo);


    /**
     * groupId is a long here but a String in removeGroup, so the same id needs a different type
     * per call.
     */
    @ApiRequest @RequestPath("/v3/chat/group/publishGroupContent")
    Observable<HttpResult<JsonElement>>    publishGroupContent(@FieldParam("imageContent")String imageContent, @FieldParam("groupId")long groupId, @FieldParam("textContent")String textContent, @FieldParam("contentType")int contentType);

    /**
     * feedId is a long here, unlike the String ids used by most feed calls in this interface.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getFeedOptInfo")
    Observable<HttpResult<TagOwnerOptListModel>>    getFeedOptInfo(@FieldParam("uid")String uid, @FieldParam("feedId")long feedId, @FieldParam("source")String source);

    /**
     * Same path as addReportWithSubType. This variant sends no subType field at all, rather than a
     * default value.
     */
    @ApiRequest @RequestPath("/v3/report/addReport")
    Observable<HttpResult<JsonElement>>    addReport(@FieldParam("content")String content, @FieldParam("reportUid")String reportUid, @FieldParam("reportedUid")String reportedUid, @FieldParam("type")String type);


    /**
     * The path comes from the url argument; only uid is sent as a field.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<FriendActiveModel>>    getFriendActive(@UrlParam String url, @FieldParam("uid")String uid);

    @ApiRequest @RequestPath("/v3/user/saveVoiceSignature")
    Observable<HttpResult<JsonElement>>    saveVoiceSignature(@FieldParam("voiceSignPath")String voiceSignPath, @FieldParam("voiceSignDuration")String voiceSignDuration, @FieldParam("syncSquare")String syncSquare);

    /**
     * broadcastId is a long and commitDel an int. Both are primitives, so neither can be left out.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/delBroadcast")
    Observable<HttpResult<BroadcastDeleteResult>>    deleteBroadcast(@FieldParam("broadcastId")long broadcastId, @FieldParam("commitDel")int commitDel);

    /**
     * Paging values pageStart and pageSize are Strings here. The other list calls use ints or
     * longs for the same role.
     */
    @ApiRequest @RequestPath("/v3/like/getLikeList")
    Observable<HttpResult<JsonElement>>    getLikeList(@FieldParam("feedId") String feedId, @FieldParam("sourceType") String sourceType, @FieldParam("sourceId") String sourceId, @FieldParam("sourceOwnerId") String sourceOwnerId, @FieldParam("pageStart") String pageStart, @FieldParam("pageSize") String pageSize);

    /**
     * Pages by lastId and lastViewTime as longs but lastPublishTime as a String, so the three
     * cursors are typed differently.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/getBroadcastList")
    Observable<HttpResult<BroadcastListModel>>    getBroadcastList(@FieldParam("listType") String listType, @FieldParam("lastId") long lastId, @FieldParam("lastViewTime") long lastViewTime, @FieldParam("lastPublishTime") String lastPublishTime);

    @ApiRequest @RequestPath("/v3/feed/shareFeed")
    Observable<HttpResult<JsonElement>>    shareFeed(@FieldParam("feedId") String feedId);

    @ApiRequest @RequestPath("/v3/feed/broadcast/getBroadcastById")
    Observable<HttpResult<BroadcastItemInfo>>    getBroadcastById(@FieldParam("id") long id);

    @RequestPath("/v3/feed/tag/getTabList")
    Observable<HttpResult<TagTabListModel>>    getTagTabList();

    @ApiRequest @RequestPath("/v3/liveroom/record/addAlbumRecordPlayNum")
    Observable<HttpResult<JsonElement>>    addAlbumRecordPlayNum(@FieldParam("roomUid")String roomUid, @FieldParam("recordId")String recordId);

    @ApiRequest @RequestPath("/v3/liveroom/getLiveStateByBroadcastId")
    Observable<HttpResult<JsonElement>>    getLiveStateByBroadcastId(@FieldParam("broadcastId")String broadcastId);

    @RequestPath("/v3/feed/tag/enterAddTagPage")
    Observable<HttpResult<TagTabListModel>>    enterAddTagPage();

    @ApiRequest @RequestPath("/v3/feed/tag/getRecommendTags")
    Observable<HttpResult<TagsModel>>    getRecommendTags(@FieldParam("type") String type);

    /**
     * Shares its field list and order with getUserFeeds; only the path differs.
     */
    @ApiRequest @RequestPath("/v3/feed/getUserExpiredFeedList")
    Observable<HttpResult<FeedListModel>>    getUserExpiredFeedList(@FieldParam("minId")String minId, @FieldParam("targetUid")String targetUid, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("isFirstPage")String isFirstPage, @FieldParam("pageName")String pageName, @FieldParam("tempTopFeeds")String tempTopFeeds);

    /**
     * scheduledTime is a long. cardType, count, syncIntimacySpace, broadId and forcePublish are
     * primitive ints, so each must be supplied.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/createBroadcast")
    Observable<HttpResult<PublishBroadResult>>    createBroadcast(@FieldParam("toUid")String toUid, @FieldParam("scheduledTime")long scheduledTime, @FieldParam("cardType")int cardType, @FieldParam("count")int count, @FieldParam("syncIntimacySpace")int syncIntimacySpace, @FieldParam("broadId")int broadId, @FieldParam("content")String content, @FieldParam("prepareOrderId")String prepareOrderId, @FieldParam("forcePublish")int forcePublish);

    /**
     * This is the only relative path in the v3 tag group: it has no leading slash.
     */
    @ApiRequest @RequestPath("v3/feed/tag/enterSearch")
    Observable<HttpResult<SearchHotTagModel>>    enterSearchTag(@FieldParam("uid") String uid);

    @ApiRequest @RequestPath("/v3/feed/getAudioConfig")
    Observable<HttpResult<AudioConfig>>    getAudioConfig(@FieldParam("uid") String uid);

    /**
     * Mirrors upvoteFeed without the opType field, so the two are not symmetric in what they send.
     */
    @ApiRequest @RequestPath("/v3/feed/cancelUpvoteFeed")
    Observable<HttpResult<JsonElement>>    cancelUpvoteFeed(@FieldParam("feedId") String feedId, @FieldParam("position") String position, @FieldParam("misc") String misc, @FieldParam("msg_id") String msg_id, @FieldParam("tag_id") String tag_id, @FieldParam("extraInfo") String extraInfo);

    @RequestPath("/v3/aiexp/feed/text/polish/judgeOpen")
    Observable<HttpResult<JsonElement>>    judgeTextPolishOpen();

    @ApiRequest @RequestPath("/v3/playCard/getTextCardById")
    Observable<HttpResult<TextCardInfo>>    getTextCardById(@FieldParam("id") String id);

    /**
     * Same fields as upvoteComment minus position.
     */
    @ApiRequest @RequestPath("/v3/feed/cancelUpvoteComment")
    Observable<HttpResult<JsonElement>>    cancelUpvoteComment(@FieldParam("uid") String uid, @FieldParam("feedId") String feedId, @FieldParam("sourceOwnerId") String sourceOwnerId, @FieldParam("sourceId") String sourceId, @FieldParam("sourceType") String sourceType, @FieldParam("commentId") String commentId);

    /**
     * ids is one String, so several tag ids must already be joined by the caller before the call.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getTagsById")
    Observable<HttpResult<TagsModel>>    getTagsById(@FieldParam("ids") String ids);

    /**
     * respondIconId is a primitive int and cannot be omitted.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/respondBroadcast")
    Observable<HttpResult<JsonElement>>    respondBroadcast(@FieldParam("broadcastId") long broadcastId, @FieldParam("respondIconId") int respondIconId);

    /**
     * Twenty-three fields in a fixed order. type, isMoreComment, audioLength, canForward, width
     * and height are ints and always sent, even for a plain text comment.
     */
    @ApiRequest @RequestPath("/v3/feed/addComment")
    Observable<HttpResult<CommentModel>>    addComment(@FieldParam("feedId") String feedId, @FieldParam("content") String content, @FieldParam("repliedUid") String repliedUid, @FieldParam("feedOwnerId") String feedOwnerId, @FieldParam("sourceId") String sourceId, @FieldParam("sourceType") String sourceType, @FieldParam("spds") String spds, @FieldParam("type") int type, @FieldParam("isMoreComment") int isMoreComment, @FieldParam("position") String position, @FieldParam("misc") String misc, @FieldParam("isAnswer") String isAnswer, @FieldParam("audioUrl") String audioUrl, @FieldParam("audioLength") int audioLength, @FieldParam("repliedCommentId") String repliedCommentId, @FieldParam("canForward") int canForward, @FieldParam("width") int width, @FieldParam("height") int height, @FieldParam("imageUrl") String imageUrl, @FieldParam("sendType") String sendType, @FieldParam("msg_id") String msg_id, @FieldParam("tag_id") String tag_id, @FieldParam("extraInfo") String extraInfo);

    /**
     * tagId and groupId are longs, matching applyEnterGroupChat, which takes the same three
     * fields.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/successEnterGroupChat")
    Observable<HttpResult<JsonElement>>    successEnterGroupChat(@FieldParam("uid") String uid, @FieldParam("tagId") long tagId, @FieldParam("groupId") long groupId);

    /**
     * Returns a JsonObject where most calls here return a JsonElement, so the result is typed as
     * an object.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/cancelFollow")
    Observable<HttpResult<JsonObject>> cancelFollowTag(@FieldParam("tagId") String tagId, @FieldParam("source") String source, @FieldParam("type") String type, @FieldParam("msg_id") String msg_id);

    /**
     * page and count are ints here but Strings in getTabTags and getTagsByTab.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getFollowTags")
    Observable<HttpResult<TagsModel>> getFollowTags(@FieldParam("page") int page, @FieldParam("count") int count);

    /**
     * The payload is a list of TopicModel, not a wrapper model.
     */
    @ApiRequest @RequestPath("/v3/groupChat/tag/findGroupFeedTopic")
    Observable<HttpResult<List<TopicModel>>>   findGroupFeedTopic(@FieldParam("groupId") long groupId);


    /**
     * Pages by lastFeedId as a long, while answerId is an int.
     */
    @ApiRequest @RequestPath("/v3/feed/getPaintFeedsByAnswerId")
    Observable<HttpResult<PaintFeedsModel>> getPaintFeedsByAnswerId(@FieldParam("uid") String uid, @FieldParam("answerId") int answerId, @FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude, @FieldParam("lastFeedId") long lastFeedId);
    /**
     * The path is publishAudioNew while the method is named publishAudio. Renaming either one does
     * not change the other.
     */
    @ApiRequest @RequestPath("/v3/feed/publishAudioNew")
    Observable<HttpResult<JsonElement>>    publishAudio(@FieldParam("uid") String uid, @FieldParam("audioUrl")String audioUrl, @FieldParam("audioLength")int audioLength, @FieldParam("message")String message, @FieldParam("isPublic")int isPublic, @FieldParam("tagList")String tagList, @FieldParam("button_type")String button_type, @FieldParam("atInfos")String atInfos, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("sceneType")int sceneType, @FieldParam("sceneParam")String sceneParam, @FieldParam("extraInfo")String extraInfo, @FieldParam("syncSignature")int syncSignature, @FieldParam("button_value")String button_value, @FieldParam("cardId")int cardId, @FieldParam("msg_id")String msg_id, @FieldParam("voteInfoStr")String voteInfoStr);

    @ApiRequest @RequestPath("/v3/feed/moment/recTabs")
    Observable<HttpResult<FindPlayTabs>>    getMomentRecTabs(@FieldParam("uid") String uid);

    @ApiRequest @RequestPath("/v3/feed/userActivity/cancelStick")
    Observable<HttpResult<JsonElement>>    cancelStick(@FieldParam("feedId") String feedId);

    /**
     * Posts to a pay path outside the v3 tree. Only batchBuy is an int; every other field is a
     * String.
     */
    @ApiRequest @RequestPath("/wbpay/order/create")
    Observable<HttpResult<Order>>            createOrder(@FieldParam("productId") String productId, @FieldParam("genVipTitle") String genVipTitle, @FieldParam("genFeed") String genFeed, @FieldParam("allowComment") String allowComment, @FieldParam("feedContent") String feedContent, @FieldParam("buyProductId") String buyProductId, @FieldParam("isConvert") String isConvert, @FieldParam("orderSource") String orderSource, @FieldParam("paySys") String paySys, @FieldParam("payType") String payType, @FieldParam("batchBuy") int batchBuy, @FieldParam("loveUid") String loveUid);

    @ApiRequest @RequestPath("/v3/feed/tag/getTabTags")
    Observable<HttpResult<TagsModel>> getTabTags(@FieldParam("tabId") String tabId, @FieldParam("page") String page, @FieldParam("count") String count);

    /**
     * Same fields as successEnterGroupChat but a different path.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/applyEnterGroupChat")
    Observable<HttpResult<JsonElement>>    applyEnterGroupChat(@FieldParam("uid") String uid, @FieldParam("tagId") long tagId, @FieldParam("groupId") long groupId);

    @RequestPath("/v3/feed/broadcast/getBroadcastCreateInfo")
    Observable<HttpResult<PublishBroadcast>>    getBroadcastCreateInfo();


    /**
     * The path comes from the uri argument, and tagId is sent as a long.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<TopicGroupChatListModel>> getTopicGroupChatList(@UrlParam String uri, @FieldParam("tagId") long tagId);



    @ApiRequest @RequestPath("/v3/feed/getFeedGiftPanel")
    Observable<HttpResult<GiftPanelModel>>    getFeedGiftPanel(@FieldParam("uid") String uid, @FieldParam("feedOwnerId") String feedOwnerId, @FieldParam("feedOwnerName") String feedOwnerName, @FieldParam("giftStrategyId") int giftStrategyId);

    /**
     * lastFeedId is a long, while isFirstPage and pageName are Strings, as in getFeeds.
     */
    @ApiRequest @RequestPath("/v3/feed/getPaintFeeds")
    Observable<HttpResult<PaintFeedsModel>> getPaintFeeds(@FieldParam("uid") String uid, @FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude, @FieldParam("lastFeedId") long lastFeedId, @FieldParam("paintsShowPosition") String paintsShowPosition, @FieldParam("isFirstPage") String isFirstPage, @FieldParam("pageName") String pageName);
    /**
     * roseCount is a String here but an int in sendFeedGift.
     */
    @ApiRequest @RequestPath("/v3/feed/sendRose")
    Observable<HttpResult<SendRoseResultModel>>    sendRose(@FieldParam("feedId") String feedId, @FieldParam("roseCount") String roseCount, @FieldParam("feedOwnerId") String feedOwnerId, @FieldParam("sourceId") String sourceId, @FieldParam("sourceType") String sourceType, @FieldParam("reason") String reason, @FieldParam("type") int type, @FieldParam("misc") String misc, @FieldParam("msg_id") String msg_id, @FieldParam("tag_id") String tag_id, @FieldParam("extraInfo") String extraInfo, @FieldParam("popupType") String popupType);

    @ApiRequest @RequestPath("/v3/aiexp/feed/text/polish")
    Observable<HttpResult<AITextBean>>    polishText(@FieldParam("text") String text);

    /**
     * The cursor lastId is a long and limit an int. Compare getHotCommentList, where page and
     * limit are Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/getCommentList")
    Observable<HttpResult<FeedComments>> getCommentList(@FieldParam("sourceOwnerId") String sourceOwnerId, @FieldParam("sourceId") String sourceId, @FieldParam("sourceType") String sourceType, @FieldParam("lastId") long lastId, @FieldParam("limit") int limit);

    /**
     * The payload is a list of CommonOptListModel rather than one model.
     */
    @ApiRequest @RequestPath("/v3/feed/getCommentOptInfo")
    Observable<HttpResult<List<CommonOptListModel>>> getCommentOptInfo(@FieldParam("uid") String uid, @FieldParam("feedOwnerId") String feedOwnerId, @FieldParam("commentOwnerId") String commentOwnerId, @FieldParam("sourceId") String sourceId, @FieldParam("sourceType") String sourceType, @FieldParam("commentId") String commentId, @FieldParam("feedId") String feedId, @FieldParam("position") String position);

    /**
     * openIm and openAll are both ints and always sent together.
     */
    @ApiRequest @RequestPath("/v3/push/setting/control")
    Observable<HttpResult<JsonElement>>    setPushControl(@FieldParam("openIm") int openIm, @FieldParam("openAll") int openAll);

    @ApiRequest @RequestPath("/v3/feed/getCommunityPreStrategyConfig")
    Observable<HttpResult<StrategyTypeModel>>    getCommunityPreStrategyConfig(@FieldParam("uid")String uid);

    /**
     * Sends the field name mathchId exactly as spelled, so the server key depends on that
     * spelling. This differs from publishPaintFeedPost by path and by fields like drawTime and
     * answerId.
     */
    @ApiRequest @RequestPath("/v3/game/drawApi/publishPaintFeed")
    Observable<HttpResult<JsonElement>>    publishPaintFeed(@FieldParam("uid") String uid, @FieldParam("content") String content, @FieldParam("paintAuthorId") String paintAuthorId, @FieldParam("drawTime") int drawTime, @FieldParam("mathchId") String mathchId, @FieldParam("imgUrl") String imgUrl, @FieldParam("textUrl") String textUrl, @FieldParam("answerId") int answerId, @FieldParam("isPublic") int isPublic, @FieldParam("tagList") String tagList, @FieldParam("atInfos") String atInfos, @FieldParam("button_type") String button_type, @FieldParam("button_value") String button_value, @FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude, @FieldParam("sceneType") int sceneType, @FieldParam("sceneParam") String sceneParam, @FieldParam("extraInfo") String extraInfo);

    @ApiRequest @RequestPath("/v3/feed/getHotCommentList")
    Observable<HttpResult<JsonElement>>    getHotCommentList(@FieldParam("uid") String uid, @FieldParam("page") String page, @FieldParam("limit") String limit, @FieldParam("sourceOwnerId") String sourceOwnerId, @FieldParam("sourceId") String sourceId, @FieldParam("sourceType") String sourceType);


    @ApiRequest @RequestPath("/v3/feed/getSpecialConfig")
    Observable<HttpResult<SpecialConfigModel>>    getSpecialConfig(@FieldParam("uid")String uid);

    @ApiRequest @RequestPath("/v3/feed/customPage/getById")
    Observable<HttpResult<FusionFeedModel>>    getCustomPageById(@FieldParam("data")String data);

    /**
     * videoWidth and videoHeight are Strings, while videoLength is an int.
     */
    @ApiRequest @RequestPath("/v3/feed/publishVideo")
    Observable<HttpResult<JsonElement>>    publishVideo(@FieldParam("uid") String uid, @FieldParam("atInfos")String atInfos, @FieldParam("button_type")String button_type, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("title")String title, @FieldParam("coverUrl")String coverUrl, @FieldParam("videoWidth")String videoWidth, @FieldParam("videoHeight")String videoHeight, @FieldParam("videoLength")int videoLength, @FieldParam("videoUrl")String videoUrl, @FieldParam("tagList")String tagList, @FieldParam("isPublic")int isPublic, @FieldParam("sceneType")int sceneType, @FieldParam("sceneParam")String sceneParam, @FieldParam("msg_id")String msg_id, @FieldParam("extraInfo")String extraInfo, @FieldParam("voteInfoStr") String voteInfoStr);

    /**
     * groupId and lastId are longs.
     */
    @ApiRequest @RequestPath("/v3/feed/chatGroup/getLatestFeed")
    Observable<HttpResult<FeedListModel>>    getChatGroupLatestFeed(@FieldParam("uid") String uid, @FieldParam("groupId") long groupId, @FieldParam("lastId") long lastId, @FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude);
    /**
     * feedId, voteId and optionId are all sent as Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/vote/pick")
    Observable<HttpResult<FeedPkVoteData>>    feedVotePick(@FieldParam("feedId") String feedId, @FieldParam("voteId") String voteId, @FieldParam("optionId") String optionId);


    @ApiRequest @RequestPath("/v3/user/basic/priceInfo")
    Observable<HttpResult<PriceInfo>>    getPriceInfo(@FieldParam("uidStr")String uidStr);

    @ApiRequest @RequestPath("/v3/feed/tag/getRecTags")
    Observable<HttpResult<RecommTagModel>>    getRecTags(@FieldParam("uid") String uid, @FieldParam("page") int page, @FieldParam("count") int count);



    /**
     * uidStr is a String; platform is sent with it.
     */
    @ApiRequest @RequestPath("/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>>    getUserInfoV3(@FieldParam("uidStr")String uidStr, @FieldParam("platform") String platform);

    /**
     * The path comes from the url argument and the body from the map, so the same list parsing
     * serves many feed sources.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<FeedListModel>>    getFeedListByUrl(@UrlParam String url, @BodyParam Map<String,Object> bodyMap);

    /**
     * The path comes from the url argument. lastFeedId is an int here, narrower than the long used
     * by the paint feed calls. extInfo is passed as a HashMap field value.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<FeedListModel>>    getFeedListByTab(@UrlParam String url, @FieldParam("uid") String uid, @FieldParam("flushType") int flushType, @FieldParam("lastFeedId") int lastFeedId, @FieldParam("page") int page, @FieldParam("sourceName") String sourceName,@FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude,@FieldParam("tabKey") int tabKey, @FieldParam("extInfo") HashMap<String, Object> extInfo);

    /**
     * Adds opType compared to cancelUpvoteFeed.
     */
    @ApiRequest @RequestPath("/v3/feed/upvoteFeed")
    Observable<HttpResult<JsonElement>>    upvoteFeed(@FieldParam("feedId") String feedId, @FieldParam("position") String position, @FieldParam("misc") String misc, @FieldParam("opType") String opType, @FieldParam("msg_id") String msg_id, @FieldParam("tag_id") String tag_id, @FieldParam("extraInfo") String extraInfo);

    @ApiRequest @RequestPath("/v3/feed/tag/getTagInfoById")
    Observable<HttpResult<TagInfo>>    getTagInfoById(@FieldParam("id") String id, @FieldParam("feedId") String feedId);

    @ApiRequest @RequestPath("/v3/feed/upvoteComment")
    Observable<HttpResult<JsonElement>>    upvoteComment(@FieldParam("uid") String uid, @FieldParam("feedId") String feedId, @FieldParam("sourceOwnerId") String sourceOwnerId, @FieldParam("sourceId") String sourceId, @FieldParam("sourceType") String sourceType, @FieldParam("commentId") String commentId, @FieldParam("position") String position);

    @ApiRequest @RequestPath("/v3/feed/deleteRecBar")
    Observable<HttpResult<JsonElement>>    deleteRecBar(@FieldParam("recBarId")String recBarId);

    @RequestPath("/v3/recommend/getUserFriendNowPlayGameNoPage")
    Observable<HttpResult<UserFriendNowPlayGameBean>>    getUserFriendNowPlayGame();


    /**
     * tagIds is one String, so several ids are joined by the caller. Returns a JsonObject like
     * cancelFollowTag.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/follow")
    Observable<HttpResult<JsonObject>> followTags(@FieldParam("tagIds") String tagIds,@FieldParam("source") String source, @FieldParam("content") String content,@FieldParam("type") String type,@FieldParam("msg_id") String msg_id,@FieldParam("feedId") String feedId,@FieldParam("misc") String misc);



    @ApiRequest @RequestPath("/v3/intimacy/getUserRelation")
    Observable<HttpResult<JsonElement>>    getUserRelation(@FieldParam("uid")String uid, @FieldParam("toUid")String toUid);

    /**
     * minId pages the list, and isFirstPage and pageName are Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/getFeeds")
    Observable<HttpResult<FeedListModel>>    getFeeds(@FieldParam("minId")String minId, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("isFirstPage")String isFirstPage, @FieldParam("pageName")String pageName);
    /**
     * Posts to /v3/feed/publishPaintFeed rather than the draw API path used by publishPaintFeed,
     * and takes extInfo instead of the draw fields.
     */
    @ApiRequest @RequestPath("/v3/feed/publishPaintFeed")
    Observable<HttpResult<JsonElement>>    publishPaintFeedPost(@FieldParam("uid") String uid, @FieldParam("content") String content, @FieldParam("paintAuthorId") String paintAuthorId, @FieldParam("imgUrl") String imgUrl, @FieldParam("textUrl") String textUrl, @FieldParam("extInfo") String extInfo, @FieldParam("isPublic") int isPublic, @FieldParam("tagList") String tagList, @FieldParam("atInfos") String atInfos, @FieldParam("button_type") String button_type, @FieldParam("button_value") String button_value, @FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude, @FieldParam("sceneType") int sceneType, @FieldParam("sceneParam") String sceneParam, @FieldParam("extraInfo") String extraInfo);


    @ApiRequest @RequestPath("/v3/feed/tag/search")
    Observable<HttpResult<TagsModel>> searchTags(@FieldParam("inputStr") String inputStr, @FieldParam("searchType") String searchType );

    @ApiRequest @RequestPath("/v3/feed/getAudioPlayList")
    Observable<HttpResult<PlayListModel>> getAudioPlayList(@FieldParam("lastId") String lastId, @FieldParam("limit") String limit, @FieldParam("scene") String scene,@FieldParam("targetUid") String targetUid );


    @ApiRequest @RequestPath("/v3/feed/tag/shareTag")
    Observable<HttpResult<JsonElement>>    shareTag(@FieldParam("id") long id);

    /**
     * Same path as addReport plus a subType int.
     */
    @ApiRequest @RequestPath("/v3/report/addReport")
    Observable<HttpResult<JsonElement>>    addReportWithSubType(@FieldParam("content") String content, @FieldParam("reportUid") String reportUid, @FieldParam("reportedUid") String reportedUid, @FieldParam("type") String type, @FieldParam("subType") int subType);

    /**
     * lastId and flag are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getFollowFeeds")
    Observable<HttpResult<FollowFeedModel>>    getFollowFeeds(@FieldParam("lastId")int lastId, @FieldParam("flag")int flag, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude );
    @ApiRequest @RequestPath("/v3/feed/broadcast/createPage/getCreateChooseUserInfo")
    Observable<HttpResult<CreateUserInfo>>    getCreateChooseUserInfo(@FieldParam("chooseUid")String chooseUid);
    /**
     * lastId is a String, while scene and page are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/square/getSquareFeeds")
    Observable<HttpResult<SquareFeedModel>>    getSquareFeeds(@FieldParam("lastId") String lastId, @FieldParam("misc") String misc, @FieldParam("position") String position, @FieldParam("scene") int scene, @FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude, @FieldParam("page") int page);
    /**
     * sceneType is a String here but an int in publishAudio, publishVideo and publishCard.
     */
    @ApiRequest @RequestPath("/v3/feed/publishLink")
    Observable<HttpResult<JsonElement>>    publishLink(@FieldParam("uid") String uid, @FieldParam("title") String title, @FieldParam("desc") String desc, @FieldParam("icon") String icon, @FieldParam("url") String url, @FieldParam("message") String message, @FieldParam("atInfos") String atInfos, @FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude, @FieldParam("sceneType") String sceneType, @FieldParam("sceneParam") String sceneParam, @FieldParam("opt") String opt, @FieldParam("jumpId") String jumpId, @FieldParam("extraInfo") String extraInfo, @FieldParam("tagList") String tagList);
    /**
     * userStickProp is a primitive int.
     */
    @ApiRequest @RequestPath("/v3/feed/userActivity/stickFeed")
    Observable<HttpResult<StickFeedModel>>    stickFeed(@FieldParam("feedId") String feedId, @FieldParam("userStickProp") int userStickProp);

    /**
     * urlList is one String carrying all image urls; sceneType is a String here too.
     */
    @ApiRequest @RequestPath("/v3/feed/publishMultiImage")
    Observable<HttpResult<JsonElement>>    publishMultiImage(@FieldParam("urlList")String urlList, @FieldParam("message")String message, @FieldParam("isPublic")int isPublic, @FieldParam("tagList")String tagList, @FieldParam("button_type")String button_type, @FieldParam("atInfos")String atInfos, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("sceneType")String sceneType, @FieldParam("sceneParam")String sceneParam, @FieldParam("extraInfo")String extraInfo, @FieldParam("button_value")String button_value, @FieldParam("msg_id") String msg_id, @FieldParam("voteInfoStr") String voteInfoStr);

    /**
     * feedId, sourceId and commentId are longs, while the owner uids are Strings.
     */
    @ApiRequest @RequestPath("/v3/report/feedComment")
    Observable<HttpResult<JsonElement>>    reportFeedComment(@FieldParam("feedId") long feedId,@FieldParam("feedOwnerUid") String feedOwnerUid, @FieldParam("commentOwnerUid") String commentOwnerUid,  @FieldParam("sourceId") long sourceId, @FieldParam("sourceType") String sourceType, @FieldParam("commentId") long commentId);

    @ApiRequest @RequestPath("/v3/feed/getPaintRelevantCount")
    Observable<HttpResult<PaintRelevantCountModel>>    getPaintRelevantCount(@FieldParam("uid")String uid);

    @ApiRequest @RequestPath("/v3/feed/removeGroup")
    Observable<HttpResult<JsonElement>>    removeGroup(@FieldParam("uid") String uid, @FieldParam("groupId") String groupId, @FieldParam("groupType") String groupType);

    /**
     * The coordinates are doubles here, while the other calls pass longitude and latitude as
     * Strings.
     */
    @ApiRequest @RequestPath("/v3/lbs/getNearUserSimple")
    Observable<HttpResult<FeedNearbyData>>   getNearUserSimple(@FieldParam("longitude") double longitude, @FieldParam("latitude") double latitude, @FieldParam("count") int count, @FieldParam("from") int from);

    /**
     * cardType and cardCount are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/createPage/getBenefits")
    Observable<HttpResult<PublishBroadRewards>>    getBroadcastBenefits(@FieldParam("cardType")int cardType, @FieldParam("cardCount")int cardCount, @FieldParam("toUid") String toUid);



    /**
     * Uses the relative api/report/addReport path and an unparameterised HttpResult, so the
     * payload is not typed.
     */
    @ApiRequest @RequestPath("api/report/addReport")
    Observable<HttpResult>    addReportRaw(@FieldParam("content") String content, @FieldParam("reportUid") String reportUid, @FieldParam("reportedUid") String reportedUid, @FieldParam("type") String type);

    /**
     * feedId is an int here. The argument list continues on the next line, and its order must
     * match the callers.
     */
    @ApiRequest @RequestPath("/v3/feed/sendFeedGift")
    Observable<HttpResult<SendFeedGiftModel>>    sendFeedGift(@FieldParam("uid") String uid, @FieldParam("feedId") int feedId, @FieldParam("feedOwnerId") String feedOwnerId, @FieldParam("appId") String appId, @FieldParam("appVersion") String appVersion, @FieldParam("giftId") int giftId, @FieldParam("giftNum") int giftNum, @FieldParam("giftName") String giftName, @FieldParam("doubleHitId") String doubleHitId, @FieldParam("giftStrategyId") int giftStrategyId, @FieldParam("costType") int costType, @FieldParam("costNum") int costNum, @FieldParam("roseCount") int roseCount, @FieldParam("position") String position, @FieldParam("msg_id") String msg_id, @FieldParam("tag_id") String tag_id, @FieldParam("extraInfo") String extraInfo,
                                    @FieldParam("misc") String misc, @FieldParam("popupType") String popupType);

    /**
     * lastFeedId and limit are both Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/pet/getPetFeeds")
    Observable<HttpResult<FeedListModel>>    getPetFeeds(@FieldParam("uid") String uid, @FieldParam("targetUid") String targetUid, @FieldParam("lastFeedId") String lastFeedId,@FieldParam("longitude") String longitude, @FieldParam("latitude") String latitude, @FieldParam("limit") String limit );


    /**
     * cardId is a long, and cardType and sceneType are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/publishCard")
    Observable<HttpResult<JsonElement>>    publishCard(@FieldParam("uid") String uid, @FieldParam("message")String message, @FieldParam("isPublic")int isPublic, @FieldParam("tagList")String tagList, @FieldParam("button_type")String button_type, @FieldParam("atInfos")String atInfos, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("sceneType")int sceneType, @FieldParam("sceneParam")String sceneParam, @FieldParam("msg_id")String msg_id, @FieldParam("cardId") long cardId, @FieldParam("cardTitle") String cardTitle, @FieldParam("cardIcon") String cardIcon, @FieldParam("cardTagList") String cardTagList, @FieldParam("cardType") int cardType );

    /**
     * The path comes from the url argument; all other fields are Strings.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<TagsModel>>    getTagsByTab(@UrlParam String url, @FieldParam("tabId") String tabId, @FieldParam("page") String page, @FieldParam("count") String count,@FieldParam("type") String type);


    @ApiRequest @RequestPath("/v3/feed/deleteFeed")
    Observable<HttpResult<JsonElement>>    deleteFeed(@FieldParam("feedId")String feedId, @FieldParam("feedOwnerId")String feedOwnerId, @FieldParam("sourceId")String sourceId, @FieldParam("sourceType")String sourceType);


    /**
     * Same raw path and untyped result as addReportRaw, plus a subType int.
     */
    @ApiRequest @RequestPath("api/report/addReport")
    Observable<HttpResult>    addReportRawWithSubType(@FieldParam("content") String content, @FieldParam("reportUid") String reportUid, @FieldParam("reportedUid") String reportedUid, @FieldParam("type") String type, @FieldParam("subType") int subType);

    /**
     * Pages by minId and filters by a gender String.
     */
    @ApiRequest @RequestPath("/v3/feed/getNearFeeds")
    Observable<HttpResult<FeedListModel>>    getNearFeeds(@FieldParam("minId")String minId, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("gender")String gender);

    /**
     * Same fields and order as getUserExpiredFeedList.
     */
    @ApiRequest @RequestPath("/v3/feed/getUserFeeds")
    Observable<HttpResult<FeedListModel>>    getUserFeeds(@FieldParam("minId")String minId, @FieldParam("targetUid")String targetUid, @FieldParam("longitude")String longitude, @FieldParam("latitude")String latitude, @FieldParam("isFirstPage")String isFirstPage, @FieldParam("pageName")String pageName, @FieldParam("tempTopFeeds")String tempTopFeeds);

    /**
     * id names the comment; the other fields locate its feed.
     */
    @ApiRequest @RequestPath("/v3/feed/deleteComment")
    Observable<HttpResult<JsonElement>>    deleteComment(@FieldParam("id")String id, @FieldParam("feedId")String feedId, @FieldParam("feedOwnerId")String feedOwnerId, @FieldParam("sourceId")String sourceId, @FieldParam("sourceType")String sourceType, @FieldParam("position")String position, @FieldParam("misc")String misc);



    /**
     * Like fetchByUrlJson, but the body map only holds Long values.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<JsonElement>>    fetchByUrlLongMap(@UrlParam String url, @BodyParam Map<String,Long> map);

    /**
     * feedId is a long and targetPrivilege an int.
     */
    @ApiRequest @RequestPath("/v3/feed/operate/changeFeedPrivilege")
    Observable<HttpResult<JsonElement>>    changeFeedPrivilege(@FieldParam("feedId") long feedId, @FieldParam("targetPrivilege") int targetPrivilege);
}
