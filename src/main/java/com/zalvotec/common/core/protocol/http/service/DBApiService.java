package com.zalvotec.common.core.protocol.http.service;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.service.RoamMsgs;
import com.zalvotec.common.psm.common.bean.BatchMuteBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

import unnamed.ApiRequest;
import unnamed.BodyParam;
import unnamed.QueryParam;
import unnamed.RequestPath;

/**
 * Each method maps to one request path; the arguments become query parameters or, where marked,
 * the body.
 */
public interface DBApiService {

    @ApiRequest
    @RequestPath(value = "/api/getFriendsList")
    Observable<String> getFriendsList(@QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/groupChat/getGroupInfoV2")
    Observable<HttpResult<Group>> getGroupInfoV2(
            @QueryParam("uid") String UserID,
            @QueryParam("groupId") long groupId
    );

    @ApiRequest
    @RequestPath("/v3/groupChat/getGroupUserSimpleV2")
    Observable<HttpResult<List<GroupMemeber>>> getGroupUserSimpleV2(
            @QueryParam("groupId") long GroupId
    );

    @ApiRequest
    @RequestPath("/v3/groupChat/batchGetGroupUserV2")
    Observable<HttpResult<List<GroupMemeber>>> batchGetGroupUserV2(@BodyParam Map<String, Object> members

    );

    @ApiRequest
    @RequestPath("/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfoV3(
            @QueryParam("uidStr") String uid,
            @QueryParam("platform") String platform
    );

    /**
     * This path has no leading slash, unlike its neighbours, so it is resolved exactly as written.
     */
    @ApiRequest
    @RequestPath("v3/groupChat/getGroupListV2")
    Observable<HttpResult<List<Group>>> getV3GroupListV2(@QueryParam("uid") String uid);

    /**
     * Uses the same path as addFriendNewExpand but also sends msg_id, tag_id, feedId and pageName.
     */
    @ApiRequest
    @RequestPath("/v3/friend/addFriendNew")
    Observable<HttpResult<JsonElement>> addFriendNew(
            @QueryParam("toUid") String toUid, @QueryParam("entry") String entry,
            @QueryParam("action") String action,
            @QueryParam("roomId") String roomId,
            @QueryParam("gameTypeId") String gameTypeId,
            @QueryParam("subTypeId") int subTypeId,
            @QueryParam("channelId") String channelId,
            @QueryParam("bizType") int bizType,
            @QueryParam("detail") String detail,
            @QueryParam("msg_id") String msgId,
            @QueryParam("tag_id") String tagId,
            @QueryParam("feedId") String feedId,
            @QueryParam("pageName") String pageName,
            @QueryParam("memberAddFriendFreeChannel") int memberAddFriendFreeChannel);

    /**
     * Uses the same endpoint as addFriendNew without msg_id, tag_id, feedId and pageName.
     */
    @ApiRequest
    @RequestPath("/v3/friend/addFriendNew")
    Observable<HttpResult<JsonElement>> addFriendNewExpand(
            @QueryParam("toUid") String toUid, @QueryParam("entry") String entry,
            @QueryParam("action") String action,
            @QueryParam("roomId") String roomId,
            @QueryParam("gameTypeId") String gameTypeId,
            @QueryParam("subTypeId") int subTypeId,
            @QueryParam("channelId") String channelId,
            @QueryParam("bizType") int bizType,
            @QueryParam("detail") String detail,
            @QueryParam("memberAddFriendFreeChannel") int memberAddFriendFreeChannel);

    @ApiRequest
    @RequestPath("/v3/meet/addFriendFree")
    Observable<HttpResult<JsonElement>> addFriendFree(@QueryParam("uid") String uid,@QueryParam("toUid") String toUid,@QueryParam("labelList") String labelList,@QueryParam("entry") String entry);

    @ApiRequest
    @RequestPath("/v3/friend/getFriendListByPage")
    Observable<HttpResult<JsonElement>> getFriendsListByPage(@QueryParam("uid") String uid, @QueryParam("page") int page, @QueryParam("pageCount") int pageCount);

    @RequestPath("/v3/friend/getFriendCount")
    Observable<HttpResult<JsonElement>> getFriendCount();

    @ApiRequest
    @RequestPath("/v3/friend/removeFriend")
    Observable<HttpResult<JsonElement>> removeFriendV3(@QueryParam("uid") String uid, @QueryParam("friendUid") String toUid);

    @ApiRequest
    @RequestPath("/v3/friend/removeUserBlacklist")
    Observable<HttpResult<JsonElement>> removeUserBlacklistV3(@QueryParam("toUid") String toUid, @QueryParam("position") String position);

    @RequestPath("/v3/friend/getUserRemoveFriendRecord")
    Observable<HttpResult<JsonElement>> getUserRemoveFriendRecordV3();

    @ApiRequest
    @RequestPath("/v3/friend/getBlacklistList")
    Observable<HttpResult<JsonElement>> getBlacklistListV3(@QueryParam("page") int page, @QueryParam("pageCount") int pageCount);

    @ApiRequest
    @RequestPath("/v3/friend/friendRemark/isSync")
    Observable<HttpResult<JsonElement>> isSyncFriendRemark(@QueryParam("uid") String uid);

    @ApiRequest
    @RequestPath("/v3/friend/friendRemark/sync")
    Observable<HttpResult<JsonElement>> syncFriendRemarks(@QueryParam("uid") String uid, @QueryParam("friendRemarks") String friendRemarks);

    @ApiRequest
    @RequestPath("/v3/friend/addUserIntoBlacklist")
    Observable<HttpResult<JsonElement>> addUserIntoBlacklistV3(@QueryParam("toUid") String toUid);

    @ApiRequest
    @RequestPath("/v3/chat/platform/room/join")
    Observable<HttpResult<JsonElement>> joinRoomChat(@QueryParam("platformChatRoomId") String roomId, @QueryParam("from") String from, @QueryParam("source") String source);

    @ApiRequest
    @RequestPath("/v3/chat/roam/msg/pull")
    Observable<HttpResult<RoamMsgs>> pullMsg(@QueryParam("uid") String uid, @QueryParam("roamLastSeqId") long roamLastSeqId);

    @ApiRequest
    @RequestPath("/v3/chat/platform/room/quit")
    Observable<HttpResult<JsonElement>> quitRoomChat(@QueryParam("platformChatRoomId") String roomId, @QueryParam("from") String from);

    @ApiRequest
    @RequestPath("/v3/chat/mute/findBatch")
    Observable<HttpResult<List<BatchMuteBean>>> findBatch(@QueryParam("uid") String uid, @QueryParam("sessionInfoList") String sessionInfoList);

}
