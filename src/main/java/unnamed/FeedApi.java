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
    Observable<HttpResult<RecommUserModel>>    deleteRecUser(@FormField("recUid")String recUid);

    /**
     * Twelve String fields, all in this order. Callers with no value for a field still pass
     * something in its slot, so adding a field shifts every call site.
     */
    @ApiRequest @RequestPath("/v3/feed/getFeed")
    Observable<HttpResult<FeedModel>>    getFeed(@FormField("feedId")String feedId, @FormField("feedOwnerId")String feedOwnerId, @FormField("sourceId")String sourceId, @FormField("sourceType")String sourceType, @FormField("source")String source, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("commentAnchor")String commentAnchor, @FormField("misc")String misc, @FormField("tag_id")String tag_id, @FormField("tag_name")String tag_name, @FormField("msg_id")String msg_id);

    /**
     * width, height and audioLength are primitive ints and must always be given, even when no
     * image or audio is attached.
     */
    @ApiRequest @RequestPath("/v3/feed/forwardFeed")
    Observable<HttpResult<JsonElement>>    forwardFeed(@FormField("feedId")String feedId, @FormField("message")String message, @FormField("feedOwnerId")String feedOwnerId, @FormField("sourceId")String sourceId, @FormField("sourceType")String sourceType, @FormField("isComment")String isComment, @FormField("atInfos")String atInfos, @FormField("imageUrl")String imageUrl, @FormField("width")int width, @FormField("height")int height, @FormField("audioUrl")String audioUrl, @FormField("audioLength")int audioLength, @FormField("extraInfo")String extraInfo);


    /**
     * groupId is a long here but a String in removeGroup, so the same id needs a different type
     * per call.
     */
    @ApiRequest @RequestPath("/v3/chat/group/publishGroupContent")
    Observable<HttpResult<JsonElement>>    publishGroupContent(@FormField("imageContent")String imageContent, @FormField("groupId")long groupId, @FormField("textContent")String textContent, @FormField("contentType")int contentType);

    /**
     * feedId is a long here, unlike the String ids used by most feed calls in this interface.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getFeedOptInfo")
    Observable<HttpResult<TagOwnerOptListModel>>    getFeedOptInfo(@FormField("uid")String uid, @FormField("feedId")long feedId, @FormField("source")String source);

    /**
     * Same path as addReportWithSubType. This variant sends no subType field at all, rather than a
     * default value.
     */
    @ApiRequest @RequestPath("/v3/report/addReport")
    Observable<HttpResult<JsonElement>>    addReport(@FormField("content")String content, @FormField("reportUid")String reportUid, @FormField("reportedUid")String reportedUid, @FormField("type")String type);


    /**
     * The path comes from the url argument; only uid is sent as a field.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<FriendActiveModel>>    getFriendActive(@UrlParam String url, @FormField("uid")String uid);

    @ApiRequest @RequestPath("/v3/user/saveVoiceSignature")
    Observable<HttpResult<JsonElement>>    saveVoiceSignature(@FormField("voiceSignPath")String voiceSignPath, @FormField("voiceSignDuration")String voiceSignDuration, @FormField("syncSquare")String syncSquare);

    /**
     * broadcastId is a long and commitDel an int. Both are primitives, so neither can be left out.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/delBroadcast")
    Observable<HttpResult<BroadcastDeleteResult>>    deleteBroadcast(@FormField("broadcastId")long broadcastId, @FormField("commitDel")int commitDel);

    /**
     * Paging values pageStart and pageSize are Strings here. The other list calls use ints or
     * longs for the same role.
     */
    @ApiRequest @RequestPath("/v3/like/getLikeList")
    Observable<HttpResult<JsonElement>>    getLikeList(@FormField("feedId") String feedId, @FormField("sourceType") String sourceType, @FormField("sourceId") String sourceId, @FormField("sourceOwnerId") String sourceOwnerId, @FormField("pageStart") String pageStart, @FormField("pageSize") String pageSize);

    /**
     * Pages by lastId and lastViewTime as longs but lastPublishTime as a String, so the three
     * cursors are typed differently.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/getBroadcastList")
    Observable<HttpResult<BroadcastListModel>>    getBroadcastList(@FormField("listType") String listType, @FormField("lastId") long lastId, @FormField("lastViewTime") long lastViewTime, @FormField("lastPublishTime") String lastPublishTime);

    @ApiRequest @RequestPath("/v3/feed/shareFeed")
    Observable<HttpResult<JsonElement>>    shareFeed(@FormField("feedId") String feedId);

    @ApiRequest @RequestPath("/v3/feed/broadcast/getBroadcastById")
    Observable<HttpResult<BroadcastItemInfo>>    getBroadcastById(@FormField("id") long id);

    @RequestPath("/v3/feed/tag/getTabList")
    Observable<HttpResult<TagTabListModel>>    getTagTabList();

    @ApiRequest @RequestPath("/v3/liveroom/record/addAlbumRecordPlayNum")
    Observable<HttpResult<JsonElement>>    addAlbumRecordPlayNum(@FormField("roomUid")String roomUid, @FormField("recordId")String recordId);

    @ApiRequest @RequestPath("/v3/liveroom/getLiveStateByBroadcastId")
    Observable<HttpResult<JsonElement>>    getLiveStateByBroadcastId(@FormField("broadcastId")String broadcastId);

    @RequestPath("/v3/feed/tag/enterAddTagPage")
    Observable<HttpResult<TagTabListModel>>    enterAddTagPage();

    @ApiRequest @RequestPath("/v3/feed/tag/getRecommendTags")
    Observable<HttpResult<TagsModel>>    getRecommendTags(@FormField("type") String type);

    /**
     * Shares its field list and order with getUserFeeds; only the path differs.
     */
    @ApiRequest @RequestPath("/v3/feed/getUserExpiredFeedList")
    Observable<HttpResult<FeedListModel>>    getUserExpiredFeedList(@FormField("minId")String minId, @FormField("targetUid")String targetUid, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("isFirstPage")String isFirstPage, @FormField("pageName")String pageName, @FormField("tempTopFeeds")String tempTopFeeds);

    /**
     * scheduledTime is a long. cardType, count, syncIntimacySpace, broadId and forcePublish are
     * primitive ints, so each must be supplied.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/createBroadcast")
    Observable<HttpResult<PublishBroadResult>>    createBroadcast(@FormField("toUid")String toUid, @FormField("scheduledTime")long scheduledTime, @FormField("cardType")int cardType, @FormField("count")int count, @FormField("syncIntimacySpace")int syncIntimacySpace, @FormField("broadId")int broadId, @FormField("content")String content, @FormField("prepareOrderId")String prepareOrderId, @FormField("forcePublish")int forcePublish);

    /**
     * This is the only relative path in the v3 tag group: it has no leading slash.
     */
    @ApiRequest @RequestPath("v3/feed/tag/enterSearch")
    Observable<HttpResult<SearchHotTagModel>>    enterSearchTag(@FormField("uid") String uid);

    @ApiRequest @RequestPath("/v3/feed/getAudioConfig")
    Observable<HttpResult<AudioConfig>>    getAudioConfig(@FormField("uid") String uid);

    /**
     * Mirrors upvoteFeed without the opType field, so the two are not symmetric in what they send.
     */
    @ApiRequest @RequestPath("/v3/feed/cancelUpvoteFeed")
    Observable<HttpResult<JsonElement>>    cancelUpvoteFeed(@FormField("feedId") String feedId, @FormField("position") String position, @FormField("misc") String misc, @FormField("msg_id") String msg_id, @FormField("tag_id") String tag_id, @FormField("extraInfo") String extraInfo);

    @RequestPath("/v3/aiexp/feed/text/polish/judgeOpen")
    Observable<HttpResult<JsonElement>>    judgeTextPolishOpen();

    @ApiRequest @RequestPath("/v3/playCard/getTextCardById")
    Observable<HttpResult<TextCardInfo>>    getTextCardById(@FormField("id") String id);

    /**
     * Same fields as upvoteComment minus position.
     */
    @ApiRequest @RequestPath("/v3/feed/cancelUpvoteComment")
    Observable<HttpResult<JsonElement>>    cancelUpvoteComment(@FormField("uid") String uid, @FormField("feedId") String feedId, @FormField("sourceOwnerId") String sourceOwnerId, @FormField("sourceId") String sourceId, @FormField("sourceType") String sourceType, @FormField("commentId") String commentId);

    /**
     * ids is one String, so several tag ids must already be joined by the caller before the call.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getTagsById")
    Observable<HttpResult<TagsModel>>    getTagsById(@FormField("ids") String ids);

    /**
     * respondIconId is a primitive int and cannot be omitted.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/respondBroadcast")
    Observable<HttpResult<JsonElement>>    respondBroadcast(@FormField("broadcastId") long broadcastId, @FormField("respondIconId") int respondIconId);

    /**
     * Twenty-three fields in a fixed order. type, isMoreComment, audioLength, canForward, width
     * and height are ints and always sent, even for a plain text comment.
     */
    @ApiRequest @RequestPath("/v3/feed/addComment")
    Observable<HttpResult<CommentModel>>    addComment(@FormField("feedId") String feedId, @FormField("content") String content, @FormField("repliedUid") String repliedUid, @FormField("feedOwnerId") String feedOwnerId, @FormField("sourceId") String sourceId, @FormField("sourceType") String sourceType, @FormField("spds") String spds, @FormField("type") int type, @FormField("isMoreComment") int isMoreComment, @FormField("position") String position, @FormField("misc") String misc, @FormField("isAnswer") String isAnswer, @FormField("audioUrl") String audioUrl, @FormField("audioLength") int audioLength, @FormField("repliedCommentId") String repliedCommentId, @FormField("canForward") int canForward, @FormField("width") int width, @FormField("height") int height, @FormField("imageUrl") String imageUrl, @FormField("sendType") String sendType, @FormField("msg_id") String msg_id, @FormField("tag_id") String tag_id, @FormField("extraInfo") String extraInfo);

    /**
     * tagId and groupId are longs, matching applyEnterGroupChat, which takes the same three
     * fields.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/successEnterGroupChat")
    Observable<HttpResult<JsonElement>>    successEnterGroupChat(@FormField("uid") String uid, @FormField("tagId") long tagId, @FormField("groupId") long groupId);

    /**
     * Returns a JsonObject where most calls here return a JsonElement, so the result is typed as
     * an object.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/cancelFollow")
    Observable<HttpResult<JsonObject>> cancelFollowTag(@FormField("tagId") String tagId, @FormField("source") String source, @FormField("type") String type, @FormField("msg_id") String msg_id);

    /**
     * page and count are ints here but Strings in getTabTags and getTagsByTab.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getFollowTags")
    Observable<HttpResult<TagsModel>> getFollowTags(@FormField("page") int page, @FormField("count") int count);

    /**
     * The payload is a list of TopicModel, not a wrapper model.
     */
    @ApiRequest @RequestPath("/v3/groupChat/tag/findGroupFeedTopic")
    Observable<HttpResult<List<TopicModel>>>   findGroupFeedTopic(@FormField("groupId") long groupId);


    /**
     * Pages by lastFeedId as a long, while answerId is an int.
     */
    @ApiRequest @RequestPath("/v3/feed/getPaintFeedsByAnswerId")
    Observable<HttpResult<PaintFeedsModel>> getPaintFeedsByAnswerId(@FormField("uid") String uid, @FormField("answerId") int answerId, @FormField("longitude") String longitude, @FormField("latitude") String latitude, @FormField("lastFeedId") long lastFeedId);
    /**
     * The path is publishAudioNew while the method is named publishAudio. Renaming either one does
     * not change the other.
     */
    @ApiRequest @RequestPath("/v3/feed/publishAudioNew")
    Observable<HttpResult<JsonElement>>    publishAudio(@FormField("uid") String uid, @FormField("audioUrl")String audioUrl, @FormField("audioLength")int audioLength, @FormField("message")String message, @FormField("isPublic")int isPublic, @FormField("tagList")String tagList, @FormField("button_type")String button_type, @FormField("atInfos")String atInfos, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("sceneType")int sceneType, @FormField("sceneParam")String sceneParam, @FormField("extraInfo")String extraInfo, @FormField("syncSignature")int syncSignature, @FormField("button_value")String button_value, @FormField("cardId")int cardId, @FormField("msg_id")String msg_id, @FormField("voteInfoStr")String voteInfoStr);

    @ApiRequest @RequestPath("/v3/feed/moment/recTabs")
    Observable<HttpResult<FindPlayTabs>>    getMomentRecTabs(@FormField("uid") String uid);

    @ApiRequest @RequestPath("/v3/feed/userActivity/cancelStick")
    Observable<HttpResult<JsonElement>>    cancelStick(@FormField("feedId") String feedId);

    /**
     * Posts to a pay path outside the v3 tree. Only batchBuy is an int; every other field is a
     * String.
     */
    @ApiRequest @RequestPath("/wbpay/order/create")
    Observable<HttpResult<Order>>            createOrder(@FormField("productId") String productId, @FormField("genVipTitle") String genVipTitle, @FormField("genFeed") String genFeed, @FormField("allowComment") String allowComment, @FormField("feedContent") String feedContent, @FormField("buyProductId") String buyProductId, @FormField("isConvert") String isConvert, @FormField("orderSource") String orderSource, @FormField("paySys") String paySys, @FormField("payType") String payType, @FormField("batchBuy") int batchBuy, @FormField("loveUid") String loveUid);

    @ApiRequest @RequestPath("/v3/feed/tag/getTabTags")
    Observable<HttpResult<TagsModel>> getTabTags(@FormField("tabId") String tabId, @FormField("page") String page, @FormField("count") String count);

    /**
     * Same fields as successEnterGroupChat but a different path.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/applyEnterGroupChat")
    Observable<HttpResult<JsonElement>>    applyEnterGroupChat(@FormField("uid") String uid, @FormField("tagId") long tagId, @FormField("groupId") long groupId);

    @RequestPath("/v3/feed/broadcast/getBroadcastCreateInfo")
    Observable<HttpResult<PublishBroadcast>>    getBroadcastCreateInfo();


    /**
     * The path comes from the uri argument, and tagId is sent as a long.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<TopicGroupChatListModel>> getTopicGroupChatList(@UrlParam String uri, @FormField("tagId") long tagId);



    @ApiRequest @RequestPath("/v3/feed/getFeedGiftPanel")
    Observable<HttpResult<GiftPanelModel>>    getFeedGiftPanel(@FormField("uid") String uid, @FormField("feedOwnerId") String feedOwnerId, @FormField("feedOwnerName") String feedOwnerName, @FormField("giftStrategyId") int giftStrategyId);

    /**
     * lastFeedId is a long, while isFirstPage and pageName are Strings, as in getFeeds.
     */
    @ApiRequest @RequestPath("/v3/feed/getPaintFeeds")
    Observable<HttpResult<PaintFeedsModel>> getPaintFeeds(@FormField("uid") String uid, @FormField("longitude") String longitude, @FormField("latitude") String latitude, @FormField("lastFeedId") long lastFeedId, @FormField("paintsShowPosition") String paintsShowPosition, @FormField("isFirstPage") String isFirstPage, @FormField("pageName") String pageName);
    /**
     * roseCount is a String here but an int in sendFeedGift.
     */
    @ApiRequest @RequestPath("/v3/feed/sendRose")
    Observable<HttpResult<SendRoseResultModel>>    sendRose(@FormField("feedId") String feedId, @FormField("roseCount") String roseCount, @FormField("feedOwnerId") String feedOwnerId, @FormField("sourceId") String sourceId, @FormField("sourceType") String sourceType, @FormField("reason") String reason, @FormField("type") int type, @FormField("misc") String misc, @FormField("msg_id") String msg_id, @FormField("tag_id") String tag_id, @FormField("extraInfo") String extraInfo, @FormField("popupType") String popupType);

    @ApiRequest @RequestPath("/v3/aiexp/feed/text/polish")
    Observable<HttpResult<AITextBean>>    polishText(@FormField("text") String text);

    /**
     * The cursor lastId is a long and limit an int. Compare getHotCommentList, where page and
     * limit are Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/getCommentList")
    Observable<HttpResult<FeedComments>> getCommentList(@FormField("sourceOwnerId") String sourceOwnerId, @FormField("sourceId") String sourceId, @FormField("sourceType") String sourceType, @FormField("lastId") long lastId, @FormField("limit") int limit);

    /**
     * The payload is a list of CommonOptListModel rather than one model.
     */
    @ApiRequest @RequestPath("/v3/feed/getCommentOptInfo")
    Observable<HttpResult<List<CommonOptListModel>>> getCommentOptInfo(@FormField("uid") String uid, @FormField("feedOwnerId") String feedOwnerId, @FormField("commentOwnerId") String commentOwnerId, @FormField("sourceId") String sourceId, @FormField("sourceType") String sourceType, @FormField("commentId") String commentId, @FormField("feedId") String feedId, @FormField("position") String position);

    /**
     * openIm and openAll are both ints and always sent together.
     */
    @ApiRequest @RequestPath("/v3/push/setting/control")
    Observable<HttpResult<JsonElement>>    setPushControl(@FormField("openIm") int openIm, @FormField("openAll") int openAll);

    @ApiRequest @RequestPath("/v3/feed/getCommunityPreStrategyConfig")
    Observable<HttpResult<StrategyTypeModel>>    getCommunityPreStrategyConfig(@FormField("uid")String uid);

    /**
     * Sends the field name mathchId exactly as spelled, so the server key depends on that
     * spelling. This differs from publishPaintFeedPost by path and by fields like drawTime and
     * answerId.
     */
    @ApiRequest @RequestPath("/v3/game/drawApi/publishPaintFeed")
    Observable<HttpResult<JsonElement>>    publishPaintFeed(@FormField("uid") String uid, @FormField("content") String content, @FormField("paintAuthorId") String paintAuthorId, @FormField("drawTime") int drawTime, @FormField("mathchId") String mathchId, @FormField("imgUrl") String imgUrl, @FormField("textUrl") String textUrl, @FormField("answerId") int answerId, @FormField("isPublic") int isPublic, @FormField("tagList") String tagList, @FormField("atInfos") String atInfos, @FormField("button_type") String button_type, @FormField("button_value") String button_value, @FormField("longitude") String longitude, @FormField("latitude") String latitude, @FormField("sceneType") int sceneType, @FormField("sceneParam") String sceneParam, @FormField("extraInfo") String extraInfo);

    @ApiRequest @RequestPath("/v3/feed/getHotCommentList")
    Observable<HttpResult<JsonElement>>    getHotCommentList(@FormField("uid") String uid, @FormField("page") String page, @FormField("limit") String limit, @FormField("sourceOwnerId") String sourceOwnerId, @FormField("sourceId") String sourceId, @FormField("sourceType") String sourceType);


    @ApiRequest @RequestPath("/v3/feed/getSpecialConfig")
    Observable<HttpResult<SpecialConfigModel>>    getSpecialConfig(@FormField("uid")String uid);

    @ApiRequest @RequestPath("/v3/feed/customPage/getById")
    Observable<HttpResult<FusionFeedModel>>    getCustomPageById(@FormField("data")String data);

    /**
     * videoWidth and videoHeight are Strings, while videoLength is an int.
     */
    @ApiRequest @RequestPath("/v3/feed/publishVideo")
    Observable<HttpResult<JsonElement>>    publishVideo(@FormField("uid") String uid, @FormField("atInfos")String atInfos, @FormField("button_type")String button_type, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("title")String title, @FormField("coverUrl")String coverUrl, @FormField("videoWidth")String videoWidth, @FormField("videoHeight")String videoHeight, @FormField("videoLength")int videoLength, @FormField("videoUrl")String videoUrl, @FormField("tagList")String tagList, @FormField("isPublic")int isPublic, @FormField("sceneType")int sceneType, @FormField("sceneParam")String sceneParam, @FormField("msg_id")String msg_id, @FormField("extraInfo")String extraInfo, @FormField("voteInfoStr") String voteInfoStr);

    /**
     * groupId and lastId are longs.
     */
    @ApiRequest @RequestPath("/v3/feed/chatGroup/getLatestFeed")
    Observable<HttpResult<FeedListModel>>    getChatGroupLatestFeed(@FormField("uid") String uid, @FormField("groupId") long groupId, @FormField("lastId") long lastId, @FormField("longitude") String longitude, @FormField("latitude") String latitude);
    /**
     * feedId, voteId and optionId are all sent as Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/vote/pick")
    Observable<HttpResult<FeedPkVoteData>>    feedVotePick(@FormField("feedId") String feedId, @FormField("voteId") String voteId, @FormField("optionId") String optionId);


    @ApiRequest @RequestPath("/v3/user/basic/priceInfo")
    Observable<HttpResult<PriceInfo>>    getPriceInfo(@FormField("uidStr")String uidStr);

    @ApiRequest @RequestPath("/v3/feed/tag/getRecTags")
    Observable<HttpResult<RecommTagModel>>    getRecTags(@FormField("uid") String uid, @FormField("page") int page, @FormField("count") int count);



    /**
     * uidStr is a String; platform is sent with it.
     */
    @ApiRequest @RequestPath("/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>>    getUserInfoV3(@FormField("uidStr")String uidStr, @FormField("platform") String platform);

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
    Observable<HttpResult<FeedListModel>>    getFeedListByTab(@UrlParam String url, @FormField("uid") String uid, @FormField("flushType") int flushType, @FormField("lastFeedId") int lastFeedId, @FormField("page") int page, @FormField("sourceName") String sourceName,@FormField("longitude") String longitude, @FormField("latitude") String latitude,@FormField("tabKey") int tabKey, @FormField("extInfo") HashMap<String, Object> extInfo);

    /**
     * Adds opType compared to cancelUpvoteFeed.
     */
    @ApiRequest @RequestPath("/v3/feed/upvoteFeed")
    Observable<HttpResult<JsonElement>>    upvoteFeed(@FormField("feedId") String feedId, @FormField("position") String position, @FormField("misc") String misc, @FormField("opType") String opType, @FormField("msg_id") String msg_id, @FormField("tag_id") String tag_id, @FormField("extraInfo") String extraInfo);

    @ApiRequest @RequestPath("/v3/feed/tag/getTagInfoById")
    Observable<HttpResult<TagInfo>>    getTagInfoById(@FormField("id") String id, @FormField("feedId") String feedId);

    @ApiRequest @RequestPath("/v3/feed/upvoteComment")
    Observable<HttpResult<JsonElement>>    upvoteComment(@FormField("uid") String uid, @FormField("feedId") String feedId, @FormField("sourceOwnerId") String sourceOwnerId, @FormField("sourceId") String sourceId, @FormField("sourceType") String sourceType, @FormField("commentId") String commentId, @FormField("position") String position);

    @ApiRequest @RequestPath("/v3/feed/deleteRecBar")
    Observable<HttpResult<JsonElement>>    deleteRecBar(@FormField("recBarId")String recBarId);

    @RequestPath("/v3/recommend/getUserFriendNowPlayGameNoPage")
    Observable<HttpResult<UserFriendNowPlayGameBean>>    getUserFriendNowPlayGame();


    /**
     * tagIds is one String, so several ids are joined by the caller. Returns a JsonObject like
     * cancelFollowTag.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/follow")
    Observable<HttpResult<JsonObject>> followTags(@FormField("tagIds") String tagIds,@FormField("source") String source, @FormField("content") String content,@FormField("type") String type,@FormField("msg_id") String msg_id,@FormField("feedId") String feedId,@FormField("misc") String misc);



    @ApiRequest @RequestPath("/v3/intimacy/getUserRelation")
    Observable<HttpResult<JsonElement>>    getUserRelation(@FormField("uid")String uid, @FormField("toUid")String toUid);

    /**
     * minId pages the list, and isFirstPage and pageName are Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/getFeeds")
    Observable<HttpResult<FeedListModel>>    getFeeds(@FormField("minId")String minId, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("isFirstPage")String isFirstPage, @FormField("pageName")String pageName);
    /**
     * Posts to /v3/feed/publishPaintFeed rather than the draw API path used by publishPaintFeed,
     * and takes extInfo instead of the draw fields.
     */
    @ApiRequest @RequestPath("/v3/feed/publishPaintFeed")
    Observable<HttpResult<JsonElement>>    publishPaintFeedPost(@FormField("uid") String uid, @FormField("content") String content, @FormField("paintAuthorId") String paintAuthorId, @FormField("imgUrl") String imgUrl, @FormField("textUrl") String textUrl, @FormField("extInfo") String extInfo, @FormField("isPublic") int isPublic, @FormField("tagList") String tagList, @FormField("atInfos") String atInfos, @FormField("button_type") String button_type, @FormField("button_value") String button_value, @FormField("longitude") String longitude, @FormField("latitude") String latitude, @FormField("sceneType") int sceneType, @FormField("sceneParam") String sceneParam, @FormField("extraInfo") String extraInfo);


    @ApiRequest @RequestPath("/v3/feed/tag/search")
    Observable<HttpResult<TagsModel>> searchTags(@FormField("inputStr") String inputStr, @FormField("searchType") String searchType );

    @ApiRequest @RequestPath("/v3/feed/getAudioPlayList")
    Observable<HttpResult<PlayListModel>> getAudioPlayList(@FormField("lastId") String lastId, @FormField("limit") String limit, @FormField("scene") String scene,@FormField("targetUid") String targetUid );


    @ApiRequest @RequestPath("/v3/feed/tag/shareTag")
    Observable<HttpResult<JsonElement>>    shareTag(@FormField("id") long id);

    /**
     * Same path as addReport plus a subType int.
     */
    @ApiRequest @RequestPath("/v3/report/addReport")
    Observable<HttpResult<JsonElement>>    addReportWithSubType(@FormField("content") String content, @FormField("reportUid") String reportUid, @FormField("reportedUid") String reportedUid, @FormField("type") String type, @FormField("subType") int subType);

    /**
     * lastId and flag are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/tag/getFollowFeeds")
    Observable<HttpResult<FollowFeedModel>>    getFollowFeeds(@FormField("lastId")int lastId, @FormField("flag")int flag, @FormField("longitude")String longitude, @FormField("latitude")String latitude );
    @ApiRequest @RequestPath("/v3/feed/broadcast/createPage/getCreateChooseUserInfo")
    Observable<HttpResult<CreateUserInfo>>    getCreateChooseUserInfo(@FormField("chooseUid")String chooseUid);
    /**
     * lastId is a String, while scene and page are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/square/getSquareFeeds")
    Observable<HttpResult<SquareFeedModel>>    getSquareFeeds(@FormField("lastId") String lastId, @FormField("misc") String misc, @FormField("position") String position, @FormField("scene") int scene, @FormField("longitude") String longitude, @FormField("latitude") String latitude, @FormField("page") int page);
    /**
     * sceneType is a String here but an int in publishAudio, publishVideo and publishCard.
     */
    @ApiRequest @RequestPath("/v3/feed/publishLink")
    Observable<HttpResult<JsonElement>>    publishLink(@FormField("uid") String uid, @FormField("title") String title, @FormField("desc") String desc, @FormField("icon") String icon, @FormField("url") String url, @FormField("message") String message, @FormField("atInfos") String atInfos, @FormField("longitude") String longitude, @FormField("latitude") String latitude, @FormField("sceneType") String sceneType, @FormField("sceneParam") String sceneParam, @FormField("opt") String opt, @FormField("jumpId") String jumpId, @FormField("extraInfo") String extraInfo, @FormField("tagList") String tagList);
    /**
     * userStickProp is a primitive int.
     */
    @ApiRequest @RequestPath("/v3/feed/userActivity/stickFeed")
    Observable<HttpResult<StickFeedModel>>    stickFeed(@FormField("feedId") String feedId, @FormField("userStickProp") int userStickProp);

    /**
     * urlList is one String carrying all image urls; sceneType is a String here too.
     */
    @ApiRequest @RequestPath("/v3/feed/publishMultiImage")
    Observable<HttpResult<JsonElement>>    publishMultiImage(@FormField("urlList")String urlList, @FormField("message")String message, @FormField("isPublic")int isPublic, @FormField("tagList")String tagList, @FormField("button_type")String button_type, @FormField("atInfos")String atInfos, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("sceneType")String sceneType, @FormField("sceneParam")String sceneParam, @FormField("extraInfo")String extraInfo, @FormField("button_value")String button_value, @FormField("msg_id") String msg_id, @FormField("voteInfoStr") String voteInfoStr);

    /**
     * feedId, sourceId and commentId are longs, while the owner uids are Strings.
     */
    @ApiRequest @RequestPath("/v3/report/feedComment")
    Observable<HttpResult<JsonElement>>    reportFeedComment(@FormField("feedId") long feedId,@FormField("feedOwnerUid") String feedOwnerUid, @FormField("commentOwnerUid") String commentOwnerUid,  @FormField("sourceId") long sourceId, @FormField("sourceType") String sourceType, @FormField("commentId") long commentId);

    @ApiRequest @RequestPath("/v3/feed/getPaintRelevantCount")
    Observable<HttpResult<PaintRelevantCountModel>>    getPaintRelevantCount(@FormField("uid")String uid);

    @ApiRequest @RequestPath("/v3/feed/removeGroup")
    Observable<HttpResult<JsonElement>>    removeGroup(@FormField("uid") String uid, @FormField("groupId") String groupId, @FormField("groupType") String groupType);

    /**
     * The coordinates are doubles here, while the other calls pass longitude and latitude as
     * Strings.
     */
    @ApiRequest @RequestPath("/v3/lbs/getNearUserSimple")
    Observable<HttpResult<FeedNearbyData>>   getNearUserSimple(@FormField("longitude") double longitude, @FormField("latitude") double latitude, @FormField("count") int count, @FormField("from") int from);

    /**
     * cardType and cardCount are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/broadcast/createPage/getBenefits")
    Observable<HttpResult<PublishBroadRewards>>    getBroadcastBenefits(@FormField("cardType")int cardType, @FormField("cardCount")int cardCount, @FormField("toUid") String toUid);



    /**
     * Uses the relative api/report/addReport path and an unparameterised HttpResult, so the
     * payload is not typed.
     */
    @ApiRequest @RequestPath("api/report/addReport")
    Observable<HttpResult>    addReportRaw(@FormField("content") String content, @FormField("reportUid") String reportUid, @FormField("reportedUid") String reportedUid, @FormField("type") String type);

    /**
     * feedId is an int here. The argument list continues on the next line, and its order must
     * match the callers.
     */
    @ApiRequest @RequestPath("/v3/feed/sendFeedGift")
    Observable<HttpResult<SendFeedGiftModel>>    sendFeedGift(@FormField("uid") String uid, @FormField("feedId") int feedId, @FormField("feedOwnerId") String feedOwnerId, @FormField("appId") String appId, @FormField("appVersion") String appVersion, @FormField("giftId") int giftId, @FormField("giftNum") int giftNum, @FormField("giftName") String giftName, @FormField("doubleHitId") String doubleHitId, @FormField("giftStrategyId") int giftStrategyId, @FormField("costType") int costType, @FormField("costNum") int costNum, @FormField("roseCount") int roseCount, @FormField("position") String position, @FormField("msg_id") String msg_id, @FormField("tag_id") String tag_id, @FormField("extraInfo") String extraInfo,
                                    @FormField("misc") String misc, @FormField("popupType") String popupType);

    /**
     * lastFeedId and limit are both Strings.
     */
    @ApiRequest @RequestPath("/v3/feed/pet/getPetFeeds")
    Observable<HttpResult<FeedListModel>>    getPetFeeds(@FormField("uid") String uid, @FormField("targetUid") String targetUid, @FormField("lastFeedId") String lastFeedId,@FormField("longitude") String longitude, @FormField("latitude") String latitude, @FormField("limit") String limit );


    /**
     * cardId is a long, and cardType and sceneType are ints.
     */
    @ApiRequest @RequestPath("/v3/feed/publishCard")
    Observable<HttpResult<JsonElement>>    publishCard(@FormField("uid") String uid, @FormField("message")String message, @FormField("isPublic")int isPublic, @FormField("tagList")String tagList, @FormField("button_type")String button_type, @FormField("atInfos")String atInfos, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("sceneType")int sceneType, @FormField("sceneParam")String sceneParam, @FormField("msg_id")String msg_id, @FormField("cardId") long cardId, @FormField("cardTitle") String cardTitle, @FormField("cardIcon") String cardIcon, @FormField("cardTagList") String cardTagList, @FormField("cardType") int cardType );

    /**
     * The path comes from the url argument; all other fields are Strings.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<TagsModel>>    getTagsByTab(@UrlParam String url, @FormField("tabId") String tabId, @FormField("page") String page, @FormField("count") String count,@FormField("type") String type);


    @ApiRequest @RequestPath("/v3/feed/deleteFeed")
    Observable<HttpResult<JsonElement>>    deleteFeed(@FormField("feedId")String feedId, @FormField("feedOwnerId")String feedOwnerId, @FormField("sourceId")String sourceId, @FormField("sourceType")String sourceType);


    /**
     * Same raw path and untyped result as addReportRaw, plus a subType int.
     */
    @ApiRequest @RequestPath("api/report/addReport")
    Observable<HttpResult>    addReportRawWithSubType(@FormField("content") String content, @FormField("reportUid") String reportUid, @FormField("reportedUid") String reportedUid, @FormField("type") String type, @FormField("subType") int subType);

    /**
     * Pages by minId and filters by a gender String.
     */
    @ApiRequest @RequestPath("/v3/feed/getNearFeeds")
    Observable<HttpResult<FeedListModel>>    getNearFeeds(@FormField("minId")String minId, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("gender")String gender);

    /**
     * Same fields and order as getUserExpiredFeedList.
     */
    @ApiRequest @RequestPath("/v3/feed/getUserFeeds")
    Observable<HttpResult<FeedListModel>>    getUserFeeds(@FormField("minId")String minId, @FormField("targetUid")String targetUid, @FormField("longitude")String longitude, @FormField("latitude")String latitude, @FormField("isFirstPage")String isFirstPage, @FormField("pageName")String pageName, @FormField("tempTopFeeds")String tempTopFeeds);

    /**
     * id names the comment; the other fields locate its feed.
     */
    @ApiRequest @RequestPath("/v3/feed/deleteComment")
    Observable<HttpResult<JsonElement>>    deleteComment(@FormField("id")String id, @FormField("feedId")String feedId, @FormField("feedOwnerId")String feedOwnerId, @FormField("sourceId")String sourceId, @FormField("sourceType")String sourceType, @FormField("position")String position, @FormField("misc")String misc);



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
    Observable<HttpResult<JsonElement>>    changeFeedPrivilege(@FormField("feedId") long feedId, @FormField("targetPrivilege") int targetPrivilege);
}
