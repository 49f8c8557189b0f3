/*
 * Declares a Retrofit service for chat, group, relation, inbox and partner calls, where each
 * method maps to one HTTP POST and the RxJava 1 adapter delivers the reply as an rx Observable.
 * Retrofit builds the implementation at runtime, so the interface holds no state of its own. Every
 * method that takes arguments is form-encoded: each @Field parameter becomes one name=value pair,
 * and the wire name comes from the annotation, not the Java parameter name. Most replies arrive
 * wrapped in HttpResult around a bean or a raw Gson JsonElement; the /api calls return the body as
 * a String, and a few methods take their URL at call time through @Url. Nothing is sent until the
 * returned Observable is subscribed, and each subscription sends the request again.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.protocol.http.bean.GroupTagsBean;
import com.zalvotec.common.core.protocol.http.bean.OnlineStatusBean;
import com.zalvotec.common.core.storage.db.model.TempChatGuideMsgBean;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.common.psm.common.bean.RelationLabelNew;
import com.zalvotec.common.psm.common.bean.RelationPetInfo;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.friend.bean.ChatBannerItem;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.who.friend.bean.CustomTabListBean;
import com.zalvotec.who.friend.bean.DaZiIconInfo;
import com.zalvotec.who.friend.bean.DaziFilterItem;
import com.zalvotec.who.friend.bean.DaziGameInfo;
import com.zalvotec.who.friend.bean.DaziInfo;
import com.zalvotec.who.friend.bean.DaziPartnerGameInfo;
import com.zalvotec.who.friend.bean.DaziRecommendList;
import com.zalvotec.who.friend.bean.DynamicMessagePanelBean;
import com.zalvotec.who.friend.bean.GetProtectBean;
import com.zalvotec.who.friend.bean.GroupApplyBean;
import com.zalvotec.who.friend.bean.GroupInviteBean;
import com.zalvotec.who.friend.bean.GroupJoinBean;
import com.zalvotec.who.friend.bean.GroupOnlineBean;
import com.zalvotec.who.friend.bean.GroupRoomListBean;
import com.zalvotec.who.friend.bean.GroupSettingConfigBean;
import com.zalvotec.who.friend.bean.ImNatigationBean;
import com.zalvotec.who.friend.bean.InboxData;
import com.zalvotec.who.friend.bean.InteractionFilterList;
import com.zalvotec.who.friend.bean.InteractionMessageListBean;
import com.zalvotec.who.friend.bean.InteractionMessageV2List;
import com.zalvotec.who.friend.bean.JoinGroupBean;
import com.zalvotec.who.friend.bean.LastMessages;
import com.zalvotec.who.friend.bean.MatchTopOneBean;
import com.zalvotec.who.friend.bean.MeetBean;
import com.zalvotec.who.friend.bean.NearFriendRadarBean;
import com.zalvotec.who.friend.bean.NearbyData;
import com.zalvotec.who.friend.bean.ProtectBean;
import com.zalvotec.who.friend.bean.ReceiveInfoReqBean;
import com.zalvotec.who.friend.bean.RoomChatHistoryMessage;
import com.zalvotec.who.friend.bean.UserBubblerInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Callers get an instance from Retrofit.create, and every method returns a cold Observable.
 * Subscribe on a background scheduler if the caller must not block, because the adapter runs the
 * call on the subscribing thread unless an async adapter is configured.
 */
public interface FriendChatApi {
    /**
     * Annotation order does not matter to Retrofit. The Java parameter fromUid is sent under the
     * wire name uid: renaming the parameter changes nothing on the wire, but renaming the
     * annotation value does.
     */
    @POST("/v3/userext/userChatBackground/getImgUrlByUid")
    @FormUrlEncoded
    Observable<HttpResult<ImageModel>> getChatBackgroundImage(@Field("toUid") String toUid, @Field("uid") String fromUid);

    /**
     * The reply stays an untyped Gson JsonElement, so any JSON parses here and each caller reads
     * only the members it needs. A change in the reply's shape therefore shows up at those reads,
     * not during conversion.
     */
    @FormUrlEncoded
    @POST("/v3/userext/chat/getDynamicDressByUser")
    Observable<HttpResult<JsonElement>> getDynamicDressByUser(@Field("uid") String uid, @Field("toUid") String toUid);

    /**
     * bigType is an int, so Retrofit sends its decimal text: 3 becomes bigType=3. A null cursor is
     * left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/v3/msg/list")
    Observable<HttpResult<InteractionMessageListBean>> listInteractionMessages(@Field("bigType") int bigtype, @Field("cursor") String cursor);

    /**
     * Both ids are longs and go out whole as decimal text, so 1234567890123 is sent as
     * groupId=1234567890123. Other group calls below declare groupId as a String, so callers
     * convert to whichever type each method declares.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/groupFeaturesConfig")
    Observable<HttpResult<GroupSettingConfigBean>> getGroupFeaturesConfig(@Field("uid") String uid, @Field("groupType") long groupType, @Field("groupId") long groupId);

    /**
     * Gson builds the List<ChatBannerItem> from the generic return type, which Retrofit reads from
     * this method's signature.
     */
    @FormUrlEncoded
    @POST("/v3/chat/operation/om/position/query")
    Observable<HttpResult<List<ChatBannerItem>>> queryChatBanners(@Field("boundId") String boundId, @Field("type") int type, @Field("chatType") int chatType);

    @FormUrlEncoded
    @POST("/v3/chat/operation/om/position/close")
    Observable<HttpResult<JsonElement>> closeChatBanner(@Field("operationPositionId") String operationPositionId, @Field("boundId") String boundId, @Field("chatType") int chatType);

    /**
     * ids is a single string field that Retrofit URL-encodes. A joined value such as 1,2 travels
     * as ids=1%2C2, and the server decodes it back to the same text.
     */
    @FormUrlEncoded
    @POST("/v3/emoji/saveBatch")
    Observable<HttpResult<JsonElement>> saveEmojiBatch(@Field("ids") String ids);

    @POST("/v3/msg/interact/type/list")
    Observable<HttpResult<InteractionFilterList>> listInteractionTypes();

    @FormUrlEncoded
    @POST("/v3/intimacy/addRelation")
    Observable<HttpResult<JsonElement>> addRelation(@Field("toUid") String toUid, @Field("relationType") String relationType);

    /**
     * Unlike addRelation, this sends relationType from an int along with three user ids. The reply
     * type is plain Object, so Gson yields maps, lists, strings, Doubles or Booleans rather than a
     * bean.
     */
    @FormUrlEncoded
    @POST("/v3/intimacy/addRelationTest")
    Observable<HttpResult<Object>> addRelationTest(@Field("uid") String uid, @Field("fromUid") String fromUid, @Field("toUid") String toUid, @Field("relationType") int relationType);

    @FormUrlEncoded
    @POST("/v3/groupChat/quitGroup")
    Observable<HttpResult<JsonElement>> quitGroup(@Field("uid") String uid, @Field("groupId") long groupId);

    /**
     * page and pageSize are sent exactly as given; nothing here shifts the paging base. The nested
     * MeetBean.MeetListBean reply type is shared with getChatListMeetHeartbeat.
     */
    @FormUrlEncoded
    @POST("/v3/meet/getPageMeetTaList")
    Observable<HttpResult<MeetBean.MeetListBean>> getPageMeetTaList(
            @Field("uid") String uid,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("searchSex") int searchSex);

    @FormUrlEncoded
    @POST("/v3/groupChat/grantAuth")
    Observable<HttpResult<JsonElement>> grantGroupAuth(@Field("uid") String uid, @Field("groupId") String groupId, @Field("role") int role);

    @FormUrlEncoded
    @POST("/v3/partner/sendPartnerCertification")
    Observable<HttpResult<JsonElement>> sendPartnerCertification(@Field("toUid") String toUid, @Field("partnerType") String partnerType);

    /**
     * dueTime is a long, so a value above Integer.MAX_VALUE, such as 3000000000, is sent whole.
     * The fields go out in parameter order.
     */
    @FormUrlEncoded
    @POST("/v3/intimacy/respAddRelation")
    Observable<HttpResult<JsonElement>> respondAddRelation(@Field("fromUid") String fromUid, @Field("toUid") String toUid, @Field("relationType") int relationType, @Field("type") int type, @Field("dueTime") long dueTime, @Field("sid") String sid);

    @FormUrlEncoded
    @POST("/v3/share/groupInviteGetJumpUrl")
    Observable<HttpResult<GroupInviteBean>> getGroupInviteJumpUrl(@Field("groupId") long groupId, @Field("inviteType") int inviteType);

    /**
     * This call has no parameters, so it posts an empty body and returns the reply as raw JSON.
     */
    @POST("/v3/partner/recommend/getJumpUrl")
    Observable<HttpResult<JsonElement>> getPartnerRecommendJumpUrl();

    @FormUrlEncoded
    @POST("/v3/meet/getMeetHome")
    Observable<HttpResult<MeetBean>> getMeetHome(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/msg/read/all")
    Observable<HttpResult<JsonElement>> markAllReadByBigType(@Field("bigType") int bigType);

    /**
     * uidList is one URL-encoded field, however the caller joins it. sign is an int, always sent.
     */
    @FormUrlEncoded
    @POST("/v3/mix/followRoom/getFollowRoomInfo")
    Observable<HttpResult<UserFriendNowPlayGameBean>> getFollowRoomInfo(@Field("uidList") String uidList, @Field("sign") int sign);

    @FormUrlEncoded
    @POST("/v3/bubble/getChatVoiceBubbleInfo")
    Observable<HttpResult<JsonElement>> getChatVoiceBubbleInfo(@Field("batchBubbleId") String batchBubbleId);

    /**
     * The body comes back as a String instead of HttpResult, so the configured converters decide
     * how that text is produced and the caller parses it. limit is sent as text, even though the
     * caller may hold it as a number.
     */
    @FormUrlEncoded
    @POST("/api/recommendUser")
    Observable<String> getRecommendUsers(@Field("type") String type, @Field("limit") String limit);

    /**
     * This call has no parameters, so it posts an empty body. Its reply type, InboxData, is shared
     * with getMsgsByType and getInteractionMsgs.
     */
    @POST("/v3/msg/interact/getLastOne")
    Observable<HttpResult<InboxData>> getLastInteractionMsg();

    @FormUrlEncoded
    @POST("/v3/meet/getMatchTopOne")
    Observable<HttpResult<MatchTopOneBean>> getMatchTopOne(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/intimacy/cancelEspeciallyFollow")
    Observable<HttpResult<JsonElement>> cancelEspeciallyFollow(@Field("toUid") String toUid, @Field("source") String source);

    @FormUrlEncoded
    @POST("/v3/bubble/getBubbleInfo")
    Observable<HttpResult<JsonElement>> getBubbleInfo(@Field("batchBubbleId") String batchBubbleId);

    /**
     * boundId is a String here, while queryRecentMsgList sends boundId from a long. type is an int
     * chosen by the caller.
     */
    @FormUrlEncoded
    @POST("/v3/chat/roam/msg/session/delete")
    Observable<HttpResult<JsonElement>> deleteRoamMsgSession(@Field("uid") String uid, @Field("boundId") String boundId, @Field("type") int type);

    @POST("/v3/partner/getPartnerTypePageInfo")
    @FormUrlEncoded
    Observable<HttpResult<DaziGameInfo>> getPartnerTypePageInfo(@Field("uid") String uid, @Field("partnerType") String partnerType);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<TempChatGuideMsgBean>> getTempChatGuideMessage(@Url String url, @Field("boundId") String boundId, @Field("chatType") int chatType);

    /**
     * roseCount is a String, so the caller formats the number; Retrofit sends the text unchanged
     * apart from URL encoding.
     */
    @FormUrlEncoded
    @POST("/v3/gift/sendRoseToUser")
    Observable<HttpResult<JsonElement>> sendRoseToUser(@Field("toUid") String toUid, @Field("roseCount") String roseCount, @Field("giftId") String giftId);

    /**
     * All five fields are Strings, and any one passed as null is dropped from the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("/v3/redPacket/userRob")
    Observable<HttpResult<JsonElement>> robRedPacket(@Field("redPacketCode") String redPacketCode, @Field("roomId") String roomId, @Field("gameType") String gameType, @Field("gameSubType") String gameSubType, @Field("groupId") String groupId);

    // CHOICE: the private-chat twin of entryGroupChatAction; path and field inferred from ChatViewModel.requestChatAction
    @FormUrlEncoded
    @POST("/v3/chat/entryChatAction")
    Observable<HttpResult<JsonElement>> requestChatAction(@Field("toUid") String toUid);

    // CHOICE: path and fields inferred from ChatViewModel.fetchSessionData(userId, imSessionId)
    @FormUrlEncoded
    @POST("/v3/chat/session/getSessionData")
    Observable<HttpResult<JsonElement>> getSessionData(@Field("toUid") String toUid, @Field("sessionId") String sessionId);

    // CHOICE: the private-chat twin of queryGroupNavigation; path and fields inferred from ChatViewModel.loadNavigationList
    @FormUrlEncoded
    @POST("/v3/chat/queryNavigation")
    Observable<HttpResult<List<ImNatigationBean>>> getImNavigationList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("uid") String uid);

    /**
     * Both ids are Strings here, so a null for either one drops that field from the request.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/entryGroupChatAction")
    Observable<HttpResult<JsonElement>> enterGroupChatAction(@Field("groupId") String groupId, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/room/getGroupVipRooms")
    Observable<HttpResult<GroupRoomListBean>> getGroupVipRooms(@Field("uid") String uid, @Field("groupId") String groupId);

    @FormUrlEncoded
    @POST("/v3/msg/button/sendMsg")
    Observable<HttpResult<JsonElement>> sendButtonMsg(@Field("msgId") String msgId);

    /**
     * sence is an int and is always sent, because a primitive field is never omitted.
     */
    @FormUrlEncoded
    @POST("/v3/activity/pet/getPageInfo")
    Observable<HttpResult<RelationPetInfo>> getPetPageInfo(@Field("toUid") String toUid, @Field("sence") int sence);

    @POST
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> postDynamicUrlWithForm(@Url String url, @FieldMap Map<String,String> paramsList);

    /**
     * sensorMap is a String, so structured data must already be serialized by the caller; Retrofit
     * then URL-encodes it, turning { into %7B. applyScene is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/v3/chat/agg/group/apply/initiateApply")
    Observable<HttpResult<GroupApplyBean>> initiateGroupApply(@Field("uid") String uid, @Field("groupId") long groupId, @Field("inviteUid") String inviteUid, @Field("sensorMap") String sensorMap, @Field("applyScene") int applyScene);

    /**
     * groupId, a long, is always sent. A null summary, noiseStrategy, groupName or notice is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/updateGroup")
    Observable<HttpResult<JsonElement>> updateGroup(@Field("uid") String uid, @Field("groupId") long groupId, @Field("summary") String summary, @Field("noiseStrategy") String noiseStrategy, @Field("groupName") String groupName, @Field("notice") String notice);

    /**
     * The group's contact and relation settings (GroupSettingFragmentViewModel.sendGroupSettings sends 2 for both
     * after quitting). These paths are not in the tree (CHOICE): they follow the /v3/groupChat/ module; the fields
     * go under the caller's names.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/updateGroupContact")
    Observable<HttpResult<JsonElement>> updateGroupContact(@Field("uid") String uid, @Field("groupId") String groupId, @Field("titleAndEq") int titleAndEq);

    /**
     * This takes the same fields as updateGroupContact and differs only in path. The int
     * titleAndEq goes out as decimal text, so 2 is sent as titleAndEq=2.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/updateGroupRelation")
    Observable<HttpResult<JsonElement>> updateGroupRelation(@Field("uid") String uid, @Field("groupId") String groupId, @Field("titleAndEq") int titleAndEq);

    /** The user's nickname in one group. Path not in the tree (CHOICE), as updateGroupContact. */
    @FormUrlEncoded
    @POST("/v3/groupChat/setGroupNickname")
    Observable<HttpResult<JsonElement>> setGroupNickname(@Field("uid") String uid, @Field("groupId") long groupId, @Field("nickname") String nickname);

    /**
     * As with getRecommendUsers, the reply is the raw body as a String. toUids is one field that
     * the caller joins.
     */
    @FormUrlEncoded
    @POST("/api/batchAddFriends")
    Observable<String> batchAddFriends(@Field("toUids") String toUids);

    /**
     * This call has no parameters, so it posts an empty body; nothing in the request says which
     * state to switch to.
     */
    @POST("/v3/partner/state/switchRecommendState")
    Observable<HttpResult<JsonElement>> switchPartnerRecommendState();

    /**
     * oldScore is an int sent as given, so 0 is sent as oldScore=0. The reply parses into a
     * RelationLabelNew bean.
     */
    @FormUrlEncoded
    @POST("/v3/intimacy/friendship/iconInfo")
    Observable<HttpResult<RelationLabelNew>> getFriendshipIconInfo(@Field("fromUid") String fromUid, @Field("toUid") String toUid, @Field("oldScore") int oldScore);

    /**
     * isMute is an int, and any value passed is sent; only the caller limits it to values the
     * server accepts.
     */
    @FormUrlEncoded
    @POST("/v3/friend/setMute")
    Observable<HttpResult<JsonElement>> setFriendMute(@Field("uid") String uid, @Field("friendUid") String friendUid, @Field("isMute") int isMute);

    /**
     * groupId is a String here but a long in initiateGroupApply and getGroupHalfScreenInfo, so a
     * caller moving between them converts, for example 42L to "42".
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/applyJoin")
    Observable<HttpResult<JoinGroupBean>> applyJoinGroup(@Field("uid") String uid, @Field("groupId") String groupId, @Field("source") String source, @Field("labelName") String labelName);

    @FormUrlEncoded
    @POST("/v3/groupChat/tag/findAll")
    Observable<HttpResult<List<GroupTagsBean>>> findAllGroupTags(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/share/getUserByFriendModuleTagCode")
    Observable<HttpResult<CustomDataListBean>> getUsersByFriendModuleTag(@Field("uid") String uid, @Field("tagCode") String tagCode);

    /**
     * tagList is one string field, so the caller joins or serializes the tags first.
     * setGroupTagSetting takes tagList the same way.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/createGroup")
    Observable<HttpResult<JsonElement>> createGroup(@Field("uid") String uid, @Field("groupName") String groupName, @Field("tagList") String tagList);

    @FormUrlEncoded
    @POST(" /v3/msg/markRead")
    Observable<HttpResult<JsonElement>> markMsgReadOfType(@Field("msgId") String msgId, @Field("msgType") String msgType);

    @FormUrlEncoded
    @POST
    Observable<HttpResult<List<String>>> getDynamicStringList(@Url String url, @Field("boundId") String boundId);

    /**
     * deleteGroupUsers sends the same uid, groupId and toUids trio to a different path.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/inviteUser")
    Observable<HttpResult<JsonElement>> inviteGroupUsers(@Field("uid") String uid, @Field("groupId") long groupId, @Field("toUids") String toUids);

    @FormUrlEncoded
    @POST("/v3/feed/latestFeed")
    Observable<HttpResult<JsonElement>> getLatestFeed(@Field("toUid") String toUid);

    /**
     * tId is sent under that exact wire name, and roseCount is text, as in sendRoseToUser.
     */
    @FormUrlEncoded
    @POST("/v3/gift/receiveRoseFromUser")
    Observable<HttpResult<JsonElement>> receiveRoseFromUser(@Field("fromUid") String fromUid, @Field("roseCount") String roseCount, @Field("tId") String tId);

    /**
     * boundId is a long here, so it is always sent and cannot be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("/v3/chat/queryRecentMsgList")
    Observable<HttpResult<JsonElement>> queryRecentMsgList(@Field("uid") String uid, @Field("boundId") long boundId);

    /**
     * Without parameters or form encoding, this posts an empty body.
     * getAddFriendPanelConfigBySource and getAddFriendPanelByUid hit the same path with one form
     * field each.
     */
    @POST("/v3/friend/getAddFriendPanelConfig")
    Observable<HttpResult<AddFriendPanelBean>> getAddFriendPanelConfig();

    @POST("/v3/gift/getRoseList")
    Observable<HttpResult<JsonElement>> getRoseList();

    /**
     * groupType is an int here but a long in getGroupFeaturesConfig, so callers convert per
     * method.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/queryGroupNavigation")
    Observable<HttpResult<List<ImNatigationBean>>> queryGroupNavigation(@Field("groupId") long groupId, @Field("groupType") int groupType, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("v3/groupChat/getGroupListV2")
    Observable<HttpResult<List<Group>>> getV3GroupListV2(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/feed/tag/shareToFriend")
    Observable<HttpResult<JsonElement>> shareFeedTagToFriend(@Field("targetId") String targetId, @Field("targetType") int targetType, @Field("tagId") long tagId);

    /**
     * Of the seven string fields, msgId and tagId alone go out in snake_case, as msg_id and
     * tag_id. Any null argument is omitted.
     */
    @FormUrlEncoded
    @POST("/v3/feed/upvoteFeed")
    Observable<HttpResult<JsonElement>> upvoteFeed(@Field("feedId") String feedId, @Field("position") String position, @Field("misc") String misc, @Field("opType") String opType, @Field("msg_id") String msgId, @Field("tag_id") String tagId, @Field("extraInfo") String extraInfo);

    @FormUrlEncoded
    @POST("/v3/chat/ignoreNotice")
    Observable<HttpResult<JsonElement>> ignoreChatNotice(@Field("sessionId") String sessionId, @Field("messageId") String messageId);

    @FormUrlEncoded
    @POST("/v3/partner/getPartnerPageInfo")
    Observable<HttpResult<DaziInfo>> getPartnerPageInfo(@Field("fromUid") String fromUid, @Field("toUid") String toUid);

    /**
     * groupId and noticeId are longs and noticeStatus is an int, so all three fields are always
     * present. updateUserGroupNotice sends a similar form with uid instead of a status.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/notice/updateGroupNotice")
    Observable<HttpResult<JsonElement>> updateGroupNotice(@Field("groupId") long groupId, @Field("noticeStatus") int noticeStatus, @Field("noticeId") long noticeId);

    @FormUrlEncoded
    @POST("/v3/meet/getChatListMeetHeartbeatData")
    Observable<HttpResult<MeetBean.MeetListBean>> getChatListMeetHeartbeat(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/user/profile/popup")
    Observable<HttpResult<DaziPartnerGameInfo>> getProfilePopup(@Field("sceneType") String sceneType);

    /**
     * As with the other /api calls, the reply is the raw body as a String.
     */
    @FormUrlEncoded
    @POST("/api/delRecommendUser")
    Observable<String> deleteRecommendUser(@Field("rcUid") String rcUid, @Field("rcmdId") String rcmdId);

    /**
     * sn is a long and groupType an int, so both are always sent. A null toUid or groupId is left
     * out.
     */
    @FormUrlEncoded
    @POST("/v3/avatar/chat/animation")
    Observable<HttpResult<JsonElement>> playAvatarChatAnimation(@Field("uid") String uid, @Field("toUid") String toUid, @Field("groupId") String groupId, @Field("groupType") int groupType, @Field("sn") long sn);

    @FormUrlEncoded
    @POST("/v3/share/getFriendModuleTagList")
    Observable<HttpResult<CustomTabListBean>> getFriendModuleTagList(@Field("sceneId") String sceneId);

    @FormUrlEncoded
    @POST("/v3/partner/removePartnerCertification")
    Observable<HttpResult<JsonElement>> removePartnerCertification(@Field("toUid") String toUid, @Field("partnerType") String partnerType);

    /**
     * from is only an annotation string here, so it needs no special handling in Java.
     */
    @FormUrlEncoded
    @POST("/v3/redPacket/getReceiveInfo")
    Observable<HttpResult<ReceiveInfoReqBean>> getRedPacketReceiveInfo(@Field("redPacketCode") String redPacketCode, @Field("from") String from, @Field("uid") String uid);

    /**
     * This call has no parameters, so it posts an empty body and the reply parses into
     * UserBubblerInfo.
     */
    @POST("/v3/bubble/getUserBubbleInfo")
    Observable<HttpResult<UserBubblerInfo>> getUserBubbleInfo();

    /**
     * uids is one joined field and sortType an int; the reply is an OnlineStatusBean.
     */
    @FormUrlEncoded
    @POST("/v3/friend/getUserOnlineFriends")
    Observable<HttpResult<OnlineStatusBean>> getUserOnlineFriends(@Field("uids") String uids, @Field("sortType") int sortType);

    @FormUrlEncoded
    @POST("/v3/slave/setFloralStamp")
    Observable<HttpResult<GetProtectBean>> setFloralStamp(@Field("uid") String uid, @Field("toUid") String toUid);


    /**
     * Both flags are primitive ints and always sent together, so the caller must supply a value
     * for each on every call.
     */
    @FormUrlEncoded
    @POST("/v3/push/setting/control")
    Observable<HttpResult<JsonElement>> setPushControl(@Field("openIm") int openIm, @Field("openAll") int openAll);

    @FormUrlEncoded
    @POST("/v3/partner/listPartnerRelation")
    Observable<HttpResult<List<DaZiIconInfo>>> listPartnerRelation(@Field("browseUid") String browseUid);

    /**
     * limit is an int and always sent. A null minId is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/v3/msg/getMsgs")
    Observable<HttpResult<InboxData>> getMsgsByType(@Field("uid") String uid, @Field("type") String type, @Field("limit") int limit, @Field("minId") String minId);

    /** Reports the message list's unread counts (CHOICE: path in the msg module). */
    @FormUrlEncoded
    @POST("/v3/msg/reportUnreadCount")
    Observable<HttpResult<JsonElement>> reportUnreadCounts(@Field("followCount") int followCount, @Field("totalCount") int totalCount);

    /**
     * This call has no parameters, so it posts an empty body and the reply parses into
     * LastMessages.
     */
    @POST("/v3/msg/getLastOne")
    Observable<HttpResult<LastMessages>> getLastMessages();

    /**
     * chatType, an int, is always sent. Any of the six String fields passed as null, toRemark for
     * instance, is left out.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/chuo")
    Observable<HttpResult<JsonElement>> notifyGroupChuo(@Field("chatType") int chatType, @Field("boundId") String boundId, @Field("fromUserName") String fromUserName, @Field("toUid") String toUid, @Field("toUserName") String toUserName, @Field("toRemark") String toRemark, @Field("bizType") String bizType);

    /**
     * groupType is sent from a String here, while other calls send it from an int or a long.
     */
    @FormUrlEncoded
    @POST("/v3/msg/markReadAll")
    Observable<HttpResult<JsonElement>> markAllMsgRead(@Field("groupType") String groupType);

    /**
     * startTime and types are both Strings, so the caller formats them; Retrofit adds no
     * conversion.
     */
    @FormUrlEncoded
    @POST("/v3/msg/clearAllSelectedMsg")
    Observable<HttpResult<JsonElement>> clearAllSelectedMsg(@Field("startTime") String startTime, @Field("types") String types);

    @FormUrlEncoded
    @POST("/v3/intimacy/getUserRelation")
    Observable<HttpResult<JsonElement>> getUserRelation(@Field("uid") String uid, @Field("toUid") String toUid);

    /**
     * The double coordinates are formatted with Double.toString, so 121.47 goes out as
     * longitude=121.47, while a very small value such as 0.00001 goes out as 1.0E-5.
     */
    @FormUrlEncoded
    @POST("/v3/lbs/getNearUserPage")
    Observable<HttpResult<NearbyData>> getNearUserPage(@Field("count") int count, @Field("offset") int offset, @Field("oppositeState") int oppositeState, @Field("isSuggest") int isSuggest, @Field("longitude") double longitude, @Field("latitude") double latitude, @Field("stage") String stage);

    @FormUrlEncoded
    @POST("/v3/friend/guide")
    Observable<HttpResult<JsonElement>> getFriendGuide(@Field("toUid") String toUid);

    @FormUrlEncoded
    @POST("/v3/chat/dynamicMessagePanel")
    Observable<HttpResult<DynamicMessagePanelBean>> getDynamicMessagePanel(@Field("sessionId") String sessionId);

    /**
     * This mirrors inviteGroupUsers: the same uid, long groupId and joined toUids, sent to the
     * delete path.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/delUser")
    Observable<HttpResult<JsonElement>> deleteGroupUsers(@Field("uid") String uid, @Field("groupId") long groupId, @Field("toUids") String toUids);

    /**
     * stateIds is one joined string, taken the same way by matchPartnerRecommend. The reply is a
     * list of DaziFilterItem.
     */
    @FormUrlEncoded
    @POST("/v3/partner/state/stateShowList")
    Observable<HttpResult<List<DaziFilterItem>>> listPartnerStateShow(@Field("fromUid") String fromUid, @Field("stateIds") String stateIds);

    /**
     * page and pageSize are ints sent as given. The reply type, InboxData, is shared with
     * getLastInteractionMsg.
     */
    @POST("/v3/msg/interact/getMsgs")
    @FormUrlEncoded
    Observable<HttpResult<InboxData>> getInteractionMsgs(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/v3/groupChat/queryOnlineMembers")
    Observable<HttpResult<GroupOnlineBean>> queryGroupOnlineMembers(@Field("uid") String uid, @Field("groupId") String groupId);

    /**
     * This uses the same path as getAddFriendPanelConfig, but the form carries source, which a
     * null would leave empty.
     */
    @FormUrlEncoded
    @POST("/v3/friend/getAddFriendPanelConfig")
    Observable<HttpResult<AddFriendPanelBean>> getAddFriendPanelConfigBySource(@Field("source") String source);

    /**
     * This is the same path again, with the single field uid instead of source.
     */
    @FormUrlEncoded
    @POST("/v3/friend/getAddFriendPanelConfig")
    Observable<HttpResult<AddFriendPanelBean>> getAddFriendPanelByUid(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/userPrivacySettings/checkFollowRoom")
    Observable<HttpResult<JsonElement>> checkFollowRoom(@Field("toUid") String toUid);

    /**
     * This sends msgType from an int plus uid to /v3/msg/deleteMsg. deleteMsg below uses another
     * path with msgType first and no uid.
     */
    @FormUrlEncoded
    @POST("/v3/msg/deleteMsg")
    Observable<HttpResult<JsonElement>> deleteMsgOfType(@Field("msgId") String msgId, @Field("uid") String uid, @Field("msgType") int msgType);

    @FormUrlEncoded
    @POST("/v3/msg/delete")
    Observable<HttpResult<JsonElement>> deleteMsg(@Field("msgType") int msgType, @Field("msgId") String msgId);

    /**
     * A null cursor is omitted, and limit is always sent. The reply type,
     * InteractionMessageV2List, is shared with listGameMessages.
     */
    @FormUrlEncoded
    @POST("/v3/msg/interact/list")
    Observable<HttpResult<InteractionMessageV2List>> listInteractionMessagesV2(@Field("type") int type, @Field("cursor") String cursor, @Field("limit") int limit);


    @POST
    @FormUrlEncoded
    Observable<HttpResult<JsonElement>> postDynamicUrlWithBody(@Url String audioServiceUrl, @FieldMap Map<String, String> feedHttpParams);

    /**
     * refresh is an int and always sent; stateIds is a joined string as in listPartnerStateShow.
     */
    @FormUrlEncoded
    @POST("/v3/partner/recommend/match")
    Observable<HttpResult<DaziRecommendList>> matchPartnerRecommend(@Field("stateIds") String stateIds, @Field("refresh") int refresh);

    /**
     * The coordinates are Strings here, unlike the doubles in getNearUserPage, so the caller
     * controls their text and precision.
     */
    @FormUrlEncoded
    @POST("/v3/friend/getNearFriendRadar")
    Observable<HttpResult<NearFriendRadarBean>> getNearFriendRadar(@Field("lon") String lon, @Field("lat") String lat, @Field("freeStatus") int freeStatus);

    /**
     * This uses the same browseUid field as listPartnerRelation, but the reply is a single
     * DaZiIconInfo instead of a list.
     */
    @FormUrlEncoded
    @POST("/v3/partner/listPartnerRelationIcon")
    Observable<HttpResult<DaZiIconInfo>> listPartnerRelationIcon(@Field("browseUid") String browseUid);

    @FormUrlEncoded
    @POST("/v3/slave/allProtected")
    Observable<HttpResult<ProtectBean>> getAllProtected(@Field("uid") String uid);

    /**
     * This carries the same relationType, dueTime, type and sid as respondAddRelation, but dueTime
     * comes before type here, so callers must follow each method's own parameter order.
     */
    @FormUrlEncoded
    @POST("/v3/intimacy/respTransformRelation")
    Observable<HttpResult<JsonElement>> respondRelationTransform(@Field("uid") String uid, @Field("msgSenderUid") String msgSenderUid, @Field("relationType") int relationType
            , @Field("dueTime") long dueTime, @Field("type") int type, @Field("sid") String sid);

    /**
     * The Java parameter relatedId is sent as relationId, because the annotation value, not the
     * parameter name, sets the wire name.
     */
    @FormUrlEncoded
    @POST("/v3/chat/cleanSessionOfflineMsg")
    Observable<HttpResult<JsonElement>> cleanSessionOfflineMsg(@Field("uid") String uid, @Field("relationId") String relatedId, @Field("type") int type);

    /**
     * All seven fields are Strings, so any null argument, such as commentId, is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("/v3/feed/upvoteComment")
    Observable<HttpResult<JsonElement>> upvoteComment(@Field("uid") String uid, @Field("feedId") String feedId, @Field("sourceOwnerId") String sourceOwnerId, @Field("sourceId") String sourceId, @Field("sourceType") String sourceType, @Field("commentId") String commentId, @Field("position") String position);

    /**
     * Gson builds the RoomChatHistoryMessage list from the declared generic type.
     */
    @FormUrlEncoded
    @POST("/v3/chat/platform/room/queryRoomLeastMsg")
    Observable<HttpResult<List<RoomChatHistoryMessage>>> queryRoomLeastMsgs(@Field("platformChatRoomId") String platformChatRoomId, @Field("uid") String uid);

    /**
     * This sends the same toUid and source pair as cancelEspeciallyFollow, to the add path.
     */
    @FormUrlEncoded
    @POST("/v3/intimacy/addEspeciallyFollow")
    Observable<HttpResult<JsonElement>> addEspeciallyFollow(@Field("toUid") String toUid, @Field("source") String source);

    @FormUrlEncoded
    @POST("/v3/msg/game/list")
    Observable<HttpResult<InteractionMessageV2List>> listGameMessages(@Field("cursor") String cursor, @Field("limit") int limit);

    /**
     * limit is sent as a String here, unlike the int limit in listGameMessages.
     */
    @FormUrlEncoded
    @POST("/v3/emoji/getRcmdEmojis")
    Observable<HttpResult<JsonElement>> getRecommendEmojis(@Field("limit") String limit);

    @FormUrlEncoded
    @POST("/v3/intimacy/addRelationMaxCount")
    Observable<HttpResult<JsonElement>> getAddRelationMaxCount(@Field("relationType") int relationType);

    /**
     * duration is a String, so the caller formats it, and a null omits it.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/disableChat")
    Observable<HttpResult<JsonElement>> disableGroupChat(@Field("uid") String uid, @Field("toUid") String toUid, @Field("groupId") String groupId, @Field("duration") String duration);

    @FormUrlEncoded
    @POST("/v3/groupChat/changeAvatar")
    Observable<HttpResult<JsonElement>> changeGroupAvatar(@Field("uid") String uid, @Field("groupId") long groupId, @Field("avatarUrl") String avatarUrl);

    /**
     * role is a String here but an int in grantGroupAuth, so callers convert per method.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/assignDuty")
    Observable<HttpResult<JsonElement>> assignGroupDuty(@Field("uid") String uid, @Field("toUid") String toUid, @Field("groupId") String groupId, @Field("role") String role);

    @FormUrlEncoded
    @POST("/v3/groupChat/notice/updateUserGroupNotice")
    Observable<HttpResult<JsonElement>> updateUserGroupNotice(@Field("uid") String uid, @Field("groupId") long groupId, @Field("noticeId") long noticeId);

    /**
     * The recipient goes under the wire name to. chatType is an int and always sent.
     */
    @FormUrlEncoded
    @POST("/v3/chat/message/withdraw")
    Observable<HttpResult<JsonElement>> withdrawChatMessage(@Field("uid") String uid,
                                                   @Field("to") String to,
                                                   @Field("chatType") int chatType,
                                                   @Field("sid") String sid);

    /**
     * This uses the same uid field as deleteRoamMsgSession, but identifies one message by sid
     * instead of a session.
     */
    @FormUrlEncoded
    @POST("/v3/chat/roam/msg/delete")
    Observable<HttpResult<JsonElement>> deleteRoamMsg(@Field("uid") String uid, @Field("sid") String sid);

    @FormUrlEncoded
    @POST("/v3/groupChat/tag/setting")
    Observable<HttpResult<JsonElement>> setGroupTagSetting(@Field("uid") String uid, @Field("groupId") long groupId, @Field("tagList") String tagList);

    /**
     * scene is an int and always sent. A null inviteUid is omitted.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/getGroupHalfScreenInfo")
    Observable<HttpResult<GroupJoinBean>> getGroupHalfScreenInfo(@Field("uid") String uid, @Field("groupId") long groupId, @Field("inviteUid") String inviteUid, @Field("scene") int scene);

    /**
     * recommendFlag is an int and always sent, alongside the long groupId.
     */
    @FormUrlEncoded
    @POST("/v3/chat/group/recommend/updateRecommendStatus")
    Observable<HttpResult<JsonElement>> recommendGroup(@Field("uid") String uid, @Field("groupId") long groupId, @Field("recommendFlag") int recommendFlag);

    @FormUrlEncoded
    @POST("/v3/partner/recommend/createTempChat")
    Observable<HttpResult<JsonElement>> sendPartnerGift(@Field("boundId") String boundId);


    /**
     * This puts msgType first and sends it from an int. markMsgRead below posts to another path
     * with msgId and uid instead.
     */
    @FormUrlEncoded
    @POST("/v3/msg/read")
    Observable<HttpResult<JsonElement>> readMsgByType(@Field("msgType") int msgType, @Field("msgId") String msgId);

    @FormUrlEncoded
    @POST("/v3/msg/readMsg")
    Observable<HttpResult<JsonElement>> markMsgRead(@Field("msgId") String msgId, @Field("uid") String uid);

    /**
     * uidStr is a second id sent as text alongside uid. The reply parses into a UserInfo bean.
     */
    @FormUrlEncoded
    @POST("/v3/user/userProfileOrder")
    Observable<HttpResult<UserInfo>> getUserProfileOrder(@Field("uid") String uid, @Field("uidStr") String uidStr);

    /**
     * This takes the same path, fields and list reply type as queryChatBanners.
     */
    @FormUrlEncoded
    @POST("/v3/chat/operation/om/position/query")
    Observable<HttpResult<List<ChatBannerItem>>> queryChatBannerList(@Field("boundId") String boundId, @Field("type") int type, @Field("chatType") int chatType);

    /**
     * Unread game count of a group chat since the given time (0 = none stored), read as "count".
     * This path is not in the tree: it follows the /v3/groupChat/ module of the group calls; the
     * fields go under the caller's names.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/getGameUnreadCount")
    Observable<HttpResult<JsonElement>> getGameUnreadCount(@Field("groupAccount") String groupAccount, @Field("groupType") int groupType, @Field("ts") long ts, @Field("token") String token);

    /**
     * Sends the "truth" chat game (the_truth) to one user. This path is not in the tree: it
     * follows the /v3/chat/ module; uid and toUid as in the other single-chat calls.
     */
    @FormUrlEncoded
    @POST("/v3/chat/singleTruth")
    Observable<HttpResult<JsonElement>> singleTruth(@Field("uid") String uid, @Field("toUid") String toUid);

    /**
     * Sends the "truth" chat game to a group. This path is not in the tree: it follows the
     * /v3/groupChat/ module; uid and groupId as in the other group calls.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/groupTruth")
    Observable<HttpResult<JsonElement>> groupTruth(@Field("uid") String uid, @Field("groupId") String groupId);

    /**
     * The message tab's session list page, read as "jumpUrl". This path is not in the tree: it
     * follows /v3/partner/recommend/getJumpUrl, the other jump-url call without fields.
     */
    @POST("/v3/chat/session/getJumpUrl")
    Observable<HttpResult<JsonElement>> getSessionJumpUrl();
}
