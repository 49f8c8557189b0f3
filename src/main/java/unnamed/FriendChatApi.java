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

/**
 * Declares the HTTP endpoints for chat, friends, groups, messages and partners. Each method
 * returns an rx c that wraps the server reply. Most replies come as HttpResult<T>; the /api/ paths
 * return the raw body as a String instead. Paths are resolved by the request layer, so a path
 * string has to match the server route exactly, character for character.
 */
public interface FriendChatApi {
    /**
     * The Java name fromUid is sent as uid; toUid goes under its own name.
     */
    @RequestPath("/v3/userext/userChatBackground/getImgUrlByUid")
    @ApiRequest
    Observable<HttpResult<ImageModel>> getChatBackgroundImage(@QueryParam("toUid") String toUid, @QueryParam("uid") String fromUid);

    @ApiRequest
    @RequestPath("/v3/userext/chat/getDynamicDressByUser")
    Observable<HttpResult<JsonElement>> getDynamicDressByUser(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid);

    /**
     * Pages by an opaque cursor string. The Java name bigtype is sent as bigType.
     */
    @ApiRequest
    @RequestPath("/v3/msg/list")
    Observable<HttpResult<InteractionMessageListBean>> listInteractionMessages(@QueryParam("bigType") int bigtype, @QueryParam("cursor") String cursor);

    @ApiRequest
    @RequestPath("/v3/groupChat/groupFeaturesConfig")
    Observable<HttpResult<GroupSettingConfigBean>> getGroupFeaturesConfig(@QueryParam("uid") String uid, @QueryParam("groupType") long groupType, @QueryParam("groupId") long groupId);

    /**
     * Pair with closeChatBanner: a banner's operationPositionId together with the same boundId and
     * chatType identifies which banner to close.
     */
    @ApiRequest
    @RequestPath("/v3/chat/operation/om/position/query")
    Observable<HttpResult<List<ChatBannerItem>>> queryChatBanners(@QueryParam("boundId") String boundId, @QueryParam("type") int type, @QueryParam("chatType") int chatType);

    @ApiRequest
    @RequestPath("/v3/chat/operation/om/position/close")
    Observable<HttpResult<JsonElement>> closeChatBanner(@QueryParam("operationPositionId") String operationPositionId, @QueryParam("boundId") String boundId, @QueryParam("chatType") int chatType);

    /**
     * ids is a single String, so several ids must be joined before the call.
     */
    @ApiRequest
    @RequestPath("/v3/emoji/saveBatch")
    Observable<HttpResult<JsonElement>> saveEmojiBatch(@QueryParam("ids") String ids);

    @RequestPath("/v3/msg/interact/type/list")
    Observable<HttpResult<InteractionFilterList>> listInteractionTypes();

    /**
     * relationType is sent as a String. The response is read only as a JsonElement.
     */
    @ApiRequest
    @RequestPath("/v3/intimacy/addRelation")
    Observable<HttpResult<JsonElement>> addRelation(@QueryParam("toUid") String toUid, @QueryParam("relationType") String relationType);

    /**
     * relationType is an int here but a String in addRelation, so a value must be converted before
     * it is reused across the two calls.
     */
    @ApiRequest
    @RequestPath("/v3/intimacy/addRelationTest")
    Observable<HttpResult<Object>> addRelationTest(@QueryParam("uid") String uid, @QueryParam("fromUid") String fromUid, @QueryParam("toUid") String toUid, @QueryParam("relationType") int relationType);

    @ApiRequest
    @RequestPath("/v3/groupChat/quitGroup")
    Observable<HttpResult<JsonElement>> quitGroup(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId);

    /**
     * page and pageSize are ints. searchSex filters the list on the server and is passed through
     * unchanged.
     */
    @ApiRequest
    @RequestPath("/v3/meet/getPageMeetTaList")
    Observable<HttpResult<MeetBean.MeetListBean>> getPageMeetTaList(
            @QueryParam("uid") String uid,
            @QueryParam("page") int page,
            @QueryParam("pageSize") int pageSize,
            @QueryParam("searchSex") int searchSex);

    /**
     * groupId is a String here, while many other group calls take it as a long.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/grantAuth")
    Observable<HttpResult<JsonElement>> grantGroupAuth(@QueryParam("uid") String uid, @QueryParam("groupId") String groupId, @QueryParam("role") int role);

    @ApiRequest
    @RequestPath("/v3/partner/sendPartnerCertification")
    Observable<HttpResult<JsonElement>> sendPartnerCertification(@QueryParam("toUid") String toUid, @QueryParam("partnerType") String partnerType);

    /**
     * Responds to a relation request. fromUid and toUid keep the names the request used. dueTime
     * is a long and sid is passed through as given.
     */
    @ApiRequest
    @RequestPath("/v3/intimacy/respAddRelation")
    Observable<HttpResult<JsonElement>> respondAddRelation(@QueryParam("fromUid") String fromUid, @QueryParam("toUid") String toUid, @QueryParam("relationType") int relationType, @QueryParam("type") int type, @QueryParam("dueTime") long dueTime, @QueryParam("sid") String sid);

    @ApiRequest
    @RequestPath("/v3/share/groupInviteGetJumpUrl")
    Observable<HttpResult<GroupInviteBean>> getGroupInviteJumpUrl(@QueryParam("groupId") long groupId, @QueryParam("inviteType") int inviteType);

    @RequestPath("/v3/partner/recommend/getJumpUrl")
    Observable<HttpResult<JsonElement>> getPartnerRecommendJumpUrl();

    @ApiRequest
    @RequestPath("/v3/meet/getMeetHome")
    Observable<HttpResult<MeetBean>> getMeetHome(@QueryParam("uid") String uid);

    /**
     * Marks every message under one bigType. markAllMsgRead instead takes groupType as a String.
     */
    @ApiRequest
    @RequestPath("/v3/msg/read/all")
    Observable<HttpResult<JsonElement>> markAllReadByBigType(@QueryParam("bigType") int bigType);

    /**
     * uidList is one joined String. sign is an int passed through unchanged.
     */
    @ApiRequest
    @RequestPath("/v3/mix/followRoom/getFollowRoomInfo")
    Observable<HttpResult<UserFriendNowPlayGameBean>> getFollowRoomInfo(@QueryParam("uidList") String uidList, @QueryParam("sign") int sign);

    /**
     * batchBubbleId is sent as one String. The reply is an untyped JsonElement.
     */
    @ApiRequest
    @RequestPath("/v3/bubble/getChatVoiceBubbleInfo")
    Observable<HttpResult<JsonElement>> getChatVoiceBubbleInfo(@QueryParam("batchBubbleId") String batchBubbleId);

    /**
     * Returns the body as a raw String rather than HttpResult, so the caller parses it. limit is
     * sent as text, not as a number.
     */
    @ApiRequest
    @RequestPath("/api/recommendUser")
    Observable<String> getRecommendUsers(@QueryParam("type") String type, @QueryParam("limit") String limit);

    @RequestPath("/v3/msg/interact/getLastOne")
    Observable<HttpResult<InboxData>> getLastInteractionMsg();

    @ApiRequest
    @RequestPath("/v3/meet/getMatchTopOne")
    Observable<HttpResult<MatchTopOneBean>> getMatchTopOne(@QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/intimacy/cancelEspeciallyFollow")
    Observable<HttpResult<JsonElement>> cancelEspeciallyFollow(@QueryParam("toUid") String toUid, @QueryParam("source") String source);

    @ApiRequest
    @RequestPath("/v3/bubble/getBubbleInfo")
    Observable<HttpResult<JsonElement>> getBubbleInfo(@QueryParam("batchBubbleId") String batchBubbleId);

    @ApiRequest
    @RequestPath("/v3/chat/roam/msg/session/delete")
    Observable<HttpResult<JsonElement>> deleteRoamMsgSession(@QueryParam("uid") String uid, @QueryParam("boundId") String boundId, @QueryParam("type") int type);

    @RequestPath("/v3/partner/getPartnerTypePageInfo")
    @ApiRequest
    Observable<HttpResult<DaziGameInfo>> getPartnerTypePageInfo(@QueryParam("uid") String uid, @QueryParam("partnerType") String partnerType);

    /**
     * The path is empty here, so the full address comes from the url argument. Callers must pass a
     * complete URL; boundId and chatType are added as query parameters on top of it.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<TempChatGuideMsgBean>> getTempChatGuideMessage(@UrlParam String url, @QueryParam("boundId") String boundId, @QueryParam("chatType") int chatType);

    /**
     * roseCount is a String, so the caller formats the number. The reply is an untyped
     * JsonElement.
     */
    @ApiRequest
    @RequestPath("/v3/gift/sendRoseToUser")
    Observable<HttpResult<JsonElement>> sendRoseToUser(@QueryParam("toUid") String toUid, @QueryParam("roseCount") String roseCount, @QueryParam("giftId") String giftId);

    /**
     * Every identifier is a String, groupId included, although other group calls take groupId as a
     * long.
     */
    @ApiRequest
    @RequestPath("/v3/redPacket/userRob")
    Observable<HttpResult<JsonElement>> robRedPacket(@QueryParam("redPacketCode") String redPacketCode, @QueryParam("roomId") String roomId, @QueryParam("gameType") String gameType, @QueryParam("gameSubType") String gameSubType, @QueryParam("groupId") String groupId);

    @ApiRequest
    @RequestPath("/v3/groupChat/entryGroupChatAction")
    Observable<HttpResult<JsonElement>> enterGroupChatAction(@QueryParam("groupId") String groupId, @QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/room/getGroupVipRooms")
    Observable<HttpResult<GroupRoomListBean>> getGroupVipRooms(@QueryParam("uid") String uid, @QueryParam("groupId") String groupId);

    @ApiRequest
    @RequestPath("/v3/msg/button/sendMsg")
    Observable<HttpResult<JsonElement>> sendButtonMsg(@QueryParam("msgId") String msgId);

    /**
     * The query name is sence, kept exactly as the server reads it.
     */
    @ApiRequest
    @RequestPath("/v3/activity/pet/getPageInfo")
    Observable<HttpResult<RelationPetInfo>> getPetPageInfo(@QueryParam("toUid") String toUid, @QueryParam("sence") int sence);

    @RequestPath
    @ApiRequest
    Observable<HttpResult<JsonElement>> postDynamicUrlWithForm(@UrlParam String url, @BodyParam Map<String,String> paramsList);

    /**
     * sensorMap is one String, so any map is serialized before the call. applyScene is an int.
     */
    @ApiRequest
    @RequestPath("/v3/chat/agg/group/apply/initiateApply")
    Observable<HttpResult<GroupApplyBean>> initiateGroupApply(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("inviteUid") String inviteUid, @QueryParam("sensorMap") String sensorMap, @QueryParam("applyScene") int applyScene);

    /**
     * All the editable fields go in one call as query parameters. noiseStrategy is sent as a
     * String.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/updateGroup")
    Observable<HttpResult<JsonElement>> updateGroup(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("summary") String summary, @QueryParam("noiseStrategy") String noiseStrategy, @QueryParam("groupName") String groupName, @QueryParam("notice") String notice);

    /**
     * toUids is one String, so several ids must be joined into a single value before the call. The
     * reply is a raw String, not HttpResult.
     */
    @ApiRequest
    @RequestPath("/api/batchAddFriends")
    Observable<String> batchAddFriends(@QueryParam("toUids") String toUids);

    @RequestPath("/v3/partner/state/switchRecommendState")
    Observable<HttpResult<JsonElement>> switchPartnerRecommendState();

    /**
     * oldScore is an int sent as given, with the fromUid and toUid pair.
     */
    @ApiRequest
    @RequestPath("/v3/intimacy/friendship/iconInfo")
    Observable<HttpResult<RelationLabelNew>> getFriendshipIconInfo(@QueryParam("fromUid") String fromUid, @QueryParam("toUid") String toUid, @QueryParam("oldScore") int oldScore);

    /**
     * isMute is an int flag sent as given.
     */
    @ApiRequest
    @RequestPath("/v3/friend/setMute")
    Observable<HttpResult<JsonElement>> setFriendMute(@QueryParam("uid") String uid, @QueryParam("friendUid") String friendUid, @QueryParam("isMute") int isMute);

    @ApiRequest
    @RequestPath("/v3/groupChat/applyJoin")
    Observable<HttpResult<JoinGroupBean>> applyJoinGroup(@QueryParam("uid") String uid, @QueryParam("groupId") String groupId, @QueryParam("source") String source, @QueryParam("labelName") String labelName);

    @ApiRequest
    @RequestPath("/v3/groupChat/tag/findAll")
    Observable<HttpResult<List<GroupTagsBean>>> findAllGroupTags(@QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/share/getUserByFriendModuleTagCode")
    Observable<HttpResult<CustomDataListBean>> getUsersByFriendModuleTag(@QueryParam("uid") String uid, @QueryParam("tagCode") String tagCode);

    @ApiRequest
    @RequestPath("/v3/groupChat/createGroup")
    Observable<HttpResult<JsonElement>> createGroup(@QueryParam("uid") String uid, @QueryParam("groupName") String groupName, @QueryParam("tagList") String tagList);

    /**
     * The path string is used exactly as written, including its first character. Keep it identical
     * to the server route when editing.
     */
    @ApiRequest
    @RequestPath(" /v3/msg/markRead")
    Observable<HttpResult<JsonElement>> markMsgReadOfType(@QueryParam("msgId") String msgId, @QueryParam("msgType") String msgType);

    /**
     * The address is supplied at call time. The reply is declared as a list of strings, so a
     * server reply of any other shape will not fit this type.
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<List<String>>> getDynamicStringList(@UrlParam String url, @QueryParam("boundId") String boundId);

    /**
     * toUids is a single String holding every invitee, so the ids are joined before the call.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/inviteUser")
    Observable<HttpResult<JsonElement>> inviteGroupUsers(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("toUids") String toUids);

    @ApiRequest
    @RequestPath("/v3/feed/latestFeed")
    Observable<HttpResult<JsonElement>> getLatestFeed(@QueryParam("toUid") String toUid);

    /**
     * Counterpart of sendRoseToUser. It keys the gift by fromUid and tId instead of giftId.
     */
    @ApiRequest
    @RequestPath("/v3/gift/receiveRoseFromUser")
    Observable<HttpResult<JsonElement>> receiveRoseFromUser(@QueryParam("fromUid") String fromUid, @QueryParam("roseCount") String roseCount, @QueryParam("tId") String tId);

    @ApiRequest
    @RequestPath("/v3/chat/queryRecentMsgList")
    Observable<HttpResult<JsonElement>> queryRecentMsgList(@QueryParam("uid") String uid, @QueryParam("boundId") long boundId);

    @RequestPath("/v3/friend/getAddFriendPanelConfig")
    Observable<HttpResult<AddFriendPanelBean>> getAddFriendPanelConfig();

    @RequestPath("/v3/gift/getRoseList")
    Observable<HttpResult<JsonElement>> getRoseList();

    @ApiRequest
    @RequestPath("/v3/groupChat/queryGroupNavigation")
    Observable<HttpResult<List<ImNatigationBean>>> queryGroupNavigation(@QueryParam("groupId") long groupId, @QueryParam("groupType") int groupType, @QueryParam("uid") String uid);

    /**
     * The path string is kept exactly as written. Unlike most paths in this interface, it is not
     * written with a starting slash.
     */
    @ApiRequest
    @RequestPath("v3/groupChat/getGroupListV2")
    Observable<HttpResult<List<Group>>> getV3GroupListV2(@QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/feed/tag/shareToFriend")
    Observable<HttpResult<JsonElement>> shareFeedTagToFriend(@QueryParam("targetId") String targetId, @QueryParam("targetType") int targetType, @QueryParam("tagId") long tagId);

    /**
     * The Java name msgId is sent as msg_id and tagId as tag_id. Only these two use underscore
     * names in this interface.
     */
    @ApiRequest
    @RequestPath("/v3/feed/upvoteFeed")
    Observable<HttpResult<JsonElement>> upvoteFeed(@QueryParam("feedId") String feedId, @QueryParam("position") String position, @QueryParam("misc") String misc, @QueryParam("opType") String opType, @QueryParam("msg_id") String msgId, @QueryParam("tag_id") String tagId, @QueryParam("extraInfo") String extraInfo);

    @ApiRequest
    @RequestPath("/v3/chat/ignoreNotice")
    Observable<HttpResult<JsonElement>> ignoreChatNotice(@QueryParam("sessionId") String sessionId, @QueryParam("messageId") String messageId);

    @ApiRequest
    @RequestPath("/v3/partner/getPartnerPageInfo")
    Observable<HttpResult<DaziInfo>> getPartnerPageInfo(@QueryParam("fromUid") String fromUid, @QueryParam("toUid") String toUid);

    /**
     * noticeStatus is an int; groupId and noticeId are longs.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/notice/updateGroupNotice")
    Observable<HttpResult<JsonElement>> updateGroupNotice(@QueryParam("groupId") long groupId, @QueryParam("noticeStatus") int noticeStatus, @QueryParam("noticeId") long noticeId);

    @ApiRequest
    @RequestPath("/v3/meet/getChatListMeetHeartbeatData")
    Observable<HttpResult<MeetBean.MeetListBean>> getChatListMeetHeartbeat(@QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/user/profile/popup")
    Observable<HttpResult<DaziPartnerGameInfo>> getProfilePopup(@QueryParam("sceneType") String sceneType);

    /**
     * Raw String reply, like the other /api/ calls. Both rcUid and rcmdId go as query parameters.
     */
    @ApiRequest
    @RequestPath("/api/delRecommendUser")
    Observable<String> deleteRecommendUser(@QueryParam("rcUid") String rcUid, @QueryParam("rcmdId") String rcmdId);

    /**
     * sn is a long. groupId and groupType go along with uid and toUid.
     */
    @ApiRequest
    @RequestPath("/v3/avatar/chat/animation")
    Observable<HttpResult<JsonElement>> playAvatarChatAnimation(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid, @QueryParam("groupId") String groupId, @QueryParam("groupType") int groupType, @QueryParam("sn") long sn);

    @ApiRequest
    @RequestPath("/v3/share/getFriendModuleTagList")
    Observable<HttpResult<CustomTabListBean>> getFriendModuleTagList(@QueryParam("sceneId") String sceneId);

    @ApiRequest
    @RequestPath("/v3/partner/removePartnerCertification")
    Observable<HttpResult<JsonElement>> removePartnerCertification(@QueryParam("toUid") String toUid, @QueryParam("partnerType") String partnerType);

    @ApiRequest
    @RequestPath("/v3/redPacket/getReceiveInfo")
    Observable<HttpResult<ReceiveInfoReqBean>> getRedPacketReceiveInfo(@QueryParam("redPacketCode") String redPacketCode, @QueryParam("from") String from, @QueryParam("uid") String uid);

    @RequestPath("/v3/bubble/getUserBubbleInfo")
    Observable<HttpResult<UserBubblerInfo>> getUserBubbleInfo();

    /**
     * uids is one joined String. sortType sets the order of the returned friends.
     */
    @ApiRequest
    @RequestPath("/v3/friend/getUserOnlineFriends")
    Observable<HttpResult<OnlineStatusBean>> getUserOnlineFriends(@QueryParam("uids") String uids, @QueryParam("sortType") int sortType);

    @ApiRequest
    @RequestPath("/v3/slave/setFloralStamp")
    Observable<HttpResult<GetProtectBean>> setFloralStamp(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid);


    /**
     * openIm and openAll are int flags set in one request.
     */
    @ApiRequest
    @RequestPath("/v3/push/setting/control")
    Observable<HttpResult<JsonElement>> setPushControl(@QueryParam("openIm") int openIm, @QueryParam("openAll") int openAll);

    @ApiRequest
    @RequestPath("/v3/partner/listPartnerRelation")
    Observable<HttpResult<List<DaZiIconInfo>>> listPartnerRelation(@QueryParam("browseUid") String browseUid);

    /**
     * Pages downward from minId, with at most limit items per call.
     */
    @ApiRequest
    @RequestPath("/v3/msg/getMsgs")
    Observable<HttpResult<InboxData>> getMsgsByType(@QueryParam("uid") String uid, @QueryParam("type") String type, @QueryParam("limit") int limit, @QueryParam("minId") String minId);

    @RequestPath("/v3/msg/getLastOne")
    Observable<HttpResult<LastMessages>> getLastMessages();

    /**
     * All names and the remark go as query parameters. chatType and boundId locate the chat.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/chuo")
    Observable<HttpResult<JsonElement>> notifyGroupChuo(@QueryParam("chatType") int chatType, @QueryParam("boundId") String boundId, @QueryParam("fromUserName") String fromUserName, @QueryParam("toUid") String toUid, @QueryParam("toUserName") String toUserName, @QueryParam("toRemark") String toRemark, @QueryParam("bizType") String bizType);

    @ApiRequest
    @RequestPath("/v3/msg/markReadAll")
    Observable<HttpResult<JsonElement>> markAllMsgRead(@QueryParam("groupType") String groupType);

    /**
     * startTime is a String; types is one String holding every selected type.
     */
    @ApiRequest
    @RequestPath("/v3/msg/clearAllSelectedMsg")
    Observable<HttpResult<JsonElement>> clearAllSelectedMsg(@QueryParam("startTime") String startTime, @QueryParam("types") String types);

    @ApiRequest
    @RequestPath("/v3/intimacy/getUserRelation")
    Observable<HttpResult<JsonElement>> getUserRelation(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid);

    /**
     * count and offset page through the results: with count 20, the third page starts at offset
     * 40. longitude and latitude are sent as doubles.
     */
    @ApiRequest
    @RequestPath("/v3/lbs/getNearUserPage")
    Observable<HttpResult<NearbyData>> getNearUserPage(@QueryParam("count") int count, @QueryParam("offset") int offset, @QueryParam("oppositeState") int oppositeState, @QueryParam("isSuggest") int isSuggest, @QueryParam("longitude") double longitude, @QueryParam("latitude") double latitude, @QueryParam("stage") String stage);

    @ApiRequest
    @RequestPath("/v3/friend/guide")
    Observable<HttpResult<JsonElement>> getFriendGuide(@QueryParam("toUid") String toUid);

    @ApiRequest
    @RequestPath("/v3/chat/dynamicMessagePanel")
    Observable<HttpResult<DynamicMessagePanelBean>> getDynamicMessagePanel(@QueryParam("sessionId") String sessionId);

    /**
     * Removes members; toUids uses the same joined form as inviteGroupUsers.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/delUser")
    Observable<HttpResult<JsonElement>> deleteGroupUsers(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("toUids") String toUids);

    /**
     * stateIds is one joined String, in the same form matchPartnerRecommend takes.
     */
    @ApiRequest
    @RequestPath("/v3/partner/state/stateShowList")
    Observable<HttpResult<List<DaziFilterItem>>> listPartnerStateShow(@QueryParam("fromUid") String fromUid, @QueryParam("stateIds") String stateIds);

    /**
     * Pages by page and pageSize, whereas listInteractionMessagesV2 and listGameMessages page by a
     * cursor and a limit.
     */
    @RequestPath("/v3/msg/interact/getMsgs")
    @ApiRequest
    Observable<HttpResult<InboxData>> getInteractionMsgs(@QueryParam("page") int page, @QueryParam("pageSize") int pageSize);

    @ApiRequest
    @RequestPath("/v3/groupChat/queryOnlineMembers")
    Observable<HttpResult<GroupOnlineBean>> queryGroupOnlineMembers(@QueryParam("uid") String uid, @QueryParam("groupId") String groupId);

    @ApiRequest
    @RequestPath("/v3/friend/getAddFriendPanelConfig")
    Observable<HttpResult<AddFriendPanelBean>> getAddFriendPanelConfigBySource(@QueryParam("source") String source);

    @ApiRequest
    @RequestPath("/v3/userPrivacySettings/checkFollowRoom")
    Observable<HttpResult<JsonElement>> checkFollowRoom(@QueryParam("toUid") String toUid);

    /**
     * msgType is an int here but a String in markMsgReadOfType.
     */
    @ApiRequest
    @RequestPath("/v3/msg/deleteMsg")
    Observable<HttpResult<JsonElement>> deleteMsgOfType(@QueryParam("msgId") String msgId, @QueryParam("uid") String uid, @QueryParam("msgType") int msgType);

    /**
     * Same msgType and msgId pair as deleteMsgOfType, but on another path and without uid.
     */
    @ApiRequest
    @RequestPath("/v3/msg/delete")
    Observable<HttpResult<JsonElement>> deleteMsg(@QueryParam("msgType") int msgType, @QueryParam("msgId") String msgId);

    /**
     * cursor carries the position from the previous reply; limit caps how many items one reply
     * holds.
     */
    @ApiRequest
    @RequestPath("/v3/msg/interact/list")
    Observable<HttpResult<InteractionMessageV2List>> listInteractionMessagesV2(@QueryParam("type") int type, @QueryParam("cursor") String cursor, @QueryParam("limit") int limit);


    /**
     * Shares this shape with postDynamicUrlWithForm: the address comes from the argument and the
     * map goes in the body. Both are declared to return HttpResult<JsonElement>, so the caller has
     * to read the reply's fields itself.
     */
    @RequestPath
    @ApiRequest
    Observable<HttpResult<JsonElement>> postDynamicUrlWithBody(@UrlParam String audioServiceUrl, @BodyParam Map<String, String> feedHttpParams);

    /**
     * refresh is an int sent as given, alongside the same stateIds form used by
     * listPartnerStateShow.
     */
    @ApiRequest
    @RequestPath("/v3/partner/recommend/match")
    Observable<HttpResult<DaziRecommendList>> matchPartnerRecommend(@QueryParam("stateIds") String stateIds, @QueryParam("refresh") int refresh);

    /**
     * Unlike getNearUserPage, the coordinates here are Strings named lon and lat. The caller must
     * format them before passing.
     */
    @ApiRequest
    @RequestPath("/v3/friend/getNearFriendRadar")
    Observable<HttpResult<NearFriendRadarBean>> getNearFriendRadar(@QueryParam("lon") String lon, @QueryParam("lat") String lat, @QueryParam("freeStatus") int freeStatus);

    @ApiRequest
    @RequestPath("/v3/partner/listPartnerRelationIcon")
    Observable<HttpResult<DaZiIconInfo>> listPartnerRelationIcon(@QueryParam("browseUid") String browseUid);

    @ApiRequest
    @RequestPath("/v3/slave/allProtected")
    Observable<HttpResult<ProtectBean>> getAllProtected(@QueryParam("uid") String uid);

    /**
     * The parameters are in a different order from respondAddRelation: dueTime comes before type.
     * Match by parameter name, not by position, when moving arguments between the two.
     */
    @ApiRequest
    @RequestPath("/v3/intimacy/respTransformRelation")
    Observable<HttpResult<JsonElement>> respondRelationTransform(@QueryParam("uid") String uid, @QueryParam("msgSenderUid") String msgSenderUid, @QueryParam("relationType") int relationType
            , @QueryParam("dueTime") long dueTime, @QueryParam("type") int type, @QueryParam("sid") String sid);

    /**
     * The Java name relatedId is sent under the query name relationId. The query name is what the
     * server sees.
     */
    @ApiRequest
    @RequestPath("/v3/chat/cleanSessionOfflineMsg")
    Observable<HttpResult<JsonElement>> cleanSessionOfflineMsg(@QueryParam("uid") String uid, @QueryParam("relationId") String relatedId, @QueryParam("type") int type);

    @ApiRequest
    @RequestPath("/v3/feed/upvoteComment")
    Observable<HttpResult<JsonElement>> upvoteComment(@QueryParam("uid") String uid, @QueryParam("feedId") String feedId, @QueryParam("sourceOwnerId") String sourceOwnerId, @QueryParam("sourceId") String sourceId, @QueryParam("sourceType") String sourceType, @QueryParam("commentId") String commentId, @QueryParam("position") String position);

    @ApiRequest
    @RequestPath("/v3/chat/platform/room/queryRoomLeastMsg")
    Observable<HttpResult<List<RoomChatHistoryMessage>>> queryRoomLeastMsgs(@QueryParam("platformChatRoomId") String platformChatRoomId, @QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/intimacy/addEspeciallyFollow")
    Observable<HttpResult<JsonElement>> addEspeciallyFollow(@QueryParam("toUid") String toUid, @QueryParam("source") String source);

    @ApiRequest
    @RequestPath("/v3/msg/game/list")
    Observable<HttpResult<InteractionMessageV2List>> listGameMessages(@QueryParam("cursor") String cursor, @QueryParam("limit") int limit);

    @ApiRequest
    @RequestPath("/v3/emoji/getRcmdEmojis")
    Observable<HttpResult<JsonElement>> getRecommendEmojis(@QueryParam("limit") String limit);

    @ApiRequest
    @RequestPath("/v3/intimacy/addRelationMaxCount")
    Observable<HttpResult<JsonElement>> getAddRelationMaxCount(@QueryParam("relationType") int relationType);

    /**
     * duration is sent as a String, so the caller formats the number.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/disableChat")
    Observable<HttpResult<JsonElement>> disableGroupChat(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid, @QueryParam("groupId") String groupId, @QueryParam("duration") String duration);

    @ApiRequest
    @RequestPath("/v3/groupChat/changeAvatar")
    Observable<HttpResult<JsonElement>> changeGroupAvatar(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("avatarUrl") String avatarUrl);

    /**
     * role is a String here but an int in grantGroupAuth.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/assignDuty")
    Observable<HttpResult<JsonElement>> assignGroupDuty(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid, @QueryParam("groupId") String groupId, @QueryParam("role") String role);

    @ApiRequest
    @RequestPath("/v3/groupChat/notice/updateUserGroupNotice")
    Observable<HttpResult<JsonElement>> updateUserGroupNotice(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("noticeId") long noticeId);

    /**
     * to, chatType and sid together pick the message to withdraw.
     */
    @ApiRequest
    @RequestPath("/v3/chat/message/withdraw")
    Observable<HttpResult<JsonElement>> withdrawChatMessage(@QueryParam("uid") String uid,
                                                   @QueryParam("to") String to,
                                                   @QueryParam("chatType") int chatType,
                                                   @QueryParam("sid") String sid);

    @ApiRequest
    @RequestPath("/v3/chat/roam/msg/delete")
    Observable<HttpResult<JsonElement>> deleteRoamMsg(@QueryParam("uid") String uid, @QueryParam("sid") String sid);

    @ApiRequest
    @RequestPath("/v3/groupChat/tag/setting")
    Observable<HttpResult<JsonElement>> setGroupTagSetting(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("tagList") String tagList);

    @ApiRequest
    @RequestPath("/v3/groupChat/getGroupHalfScreenInfo")
    Observable<HttpResult<GroupJoinBean>> getGroupHalfScreenInfo(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("inviteUid") String inviteUid, @QueryParam("scene") int scene);

    /**
     * recommendFlag is an int sent as given.
     */
    @ApiRequest
    @RequestPath("/v3/chat/group/recommend/updateRecommendStatus")
    Observable<HttpResult<JsonElement>> recommendGroup(@QueryParam("uid") String uid, @QueryParam("groupId") long groupId, @QueryParam("recommendFlag") int recommendFlag);

    /**
     * Takes only boundId and posts to the createTempChat path.
     */
    @ApiRequest
    @RequestPath("/v3/partner/recommend/createTempChat")
    Observable<HttpResult<JsonElement>> sendPartnerGift(@QueryParam("boundId") String boundId);


    /**
     * Takes msgType as an int, unlike markMsgReadOfType, which sends it as a String.
     */
    @ApiRequest
    @RequestPath("/v3/msg/read")
    Observable<HttpResult<JsonElement>> readMsgByType(@QueryParam("msgType") int msgType, @QueryParam("msgId") String msgId);

    @ApiRequest
    @RequestPath("/v3/msg/readMsg")
    Observable<HttpResult<JsonElement>> markMsgRead(@QueryParam("msgId") String msgId, @QueryParam("uid") String uid);

    /**
     * Takes both uid and uidStr as Strings; each goes as its own query parameter.
     */
    @ApiRequest
    @RequestPath("/v3/user/userProfileOrder")
    Observable<HttpResult<UserInfo>> getUserProfileOrder(@QueryParam("uid") String uid, @QueryParam("uidStr") String uidStr);

    /**
     * Calls the same path with the same three parameters as queryChatBanners, and both return a
     * list of ChatBannerItem.
     */
    @ApiRequest
    @RequestPath("/v3/chat/operation/om/position/query")
    Observable<HttpResult<List<ChatBannerItem>>> queryChatBannerList(@QueryParam("boundId") String boundId, @QueryParam("type") int type, @QueryParam("chatType") int chatType);
}
