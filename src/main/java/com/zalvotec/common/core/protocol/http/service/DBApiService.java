/*
 * Declares the Retrofit endpoints for friends, groups, users, the blacklist, chat rooms, roaming
 * messages and mute state. Each method returns an RxJava Observable, so no request is sent until
 * it is subscribed. Most replies are wrapped in HttpResult, with JsonElement where the caller
 * parses the data itself. Methods marked FormUrlEncoded send their parameters as form fields in
 * the POST body.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DBApiService {

    /**
     * Returns the raw response body as a String instead of an HttpResult.
     */
    @FormUrlEncoded
    @POST(value = "/api/getFriendsList")
    Observable<String> getFriendsList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/v3/groupChat/getGroupInfoV2")
    Observable<HttpResult<Group>> getGroupInfoV2(
            @Field("uid") String UserID,
            @Field("groupId") long groupId
    );

    @FormUrlEncoded
    @POST("/v3/groupChat/getGroupUserSimpleV2")
    Observable<HttpResult<List<GroupMemeber>>> getGroupUserSimpleV2(
            @Field("groupId") long GroupId
    );

    /**
     * Each map entry becomes one form field, so the caller picks the field names. Retrofit rejects
     * a map that holds null keys or values.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/batchGetGroupUserV2")
    Observable<HttpResult<List<GroupMemeber>>> batchGetGroupUserV2(@FieldMap Map<String, Object> members

    );

    @FormUrlEncoded
    @POST("/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfoV3(
            @Field("uidStr") String uid,
            @Field("platform") String platform
    );

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. The two forms differ only when the base URL itself has a path.
     */
    @FormUrlEncoded
    @POST("v3/groupChat/getGroupListV2")
    Observable<HttpResult<List<Group>>> getV3GroupListV2(@Field("uid") String uid);

    /**
     * Retrofit leaves null String fields out of the form, while the int fields are always sent.
     */
    @FormUrlEncoded
    @POST("/v3/friend/addFriendNew")
    Observable<HttpResult<JsonElement>> addFriendNew(
            @Field("toUid") String toUid, @Field("entry") String entry,
            @Field("action") String action,
            @Field("roomId") String roomId,
            @Field("gameTypeId") String gameTypeId,
            @Field("subTypeId") int subTypeId,
            @Field("channelId") String channelId,
            @Field("bizType") int bizType,
            @Field("detail") String detail,
            @Field("msg_id") String msgId,
            @Field("tag_id") String tagId,
            @Field("feedId") String feedId,
            @Field("pageName") String pageName,
            @Field("memberAddFriendFreeChannel") int memberAddFriendFreeChannel);

    /**
     * Posts to the same endpoint as addFriendNew but leaves out msg_id, tag_id, feedId and
     * pageName.
     */
    @FormUrlEncoded
    @POST("/v3/friend/addFriendNew")
    Observable<HttpResult<JsonElement>> addFriendNewExpand(
            @Field("toUid") String toUid, @Field("entry") String entry,
            @Field("action") String action,
            @Field("roomId") String roomId,
            @Field("gameTypeId") String gameTypeId,
            @Field("subTypeId") int subTypeId,
            @Field("channelId") String channelId,
            @Field("bizType") int bizType,
            @Field("detail") String detail,
            @Field("memberAddFriendFreeChannel") int memberAddFriendFreeChannel);

    /**
     * labelList is sent as a single string field, so the caller encodes the list before the call.
     */
    @FormUrlEncoded
    @POST("/v3/meet/addFriendFree")
    Observable<HttpResult<JsonElement>> addFriendFree(@Field("uid") String uid,@Field("toUid") String toUid,@Field("labelList") String labelList,@Field("entry") String entry);

    @FormUrlEncoded
    @POST("/v3/friend/getFriendListByPage")
    Observable<HttpResult<JsonElement>> getFriendsListByPage(@Field("uid") String uid, @Field("page") int page, @Field("pageCount") int pageCount);

    /**
     * Has no parameters and no FormUrlEncoded, since Retrofit requires at least one field on a
     * form-encoded request.
     */
    @POST("/v3/friend/getFriendCount")
    Observable<HttpResult<JsonElement>> getFriendCount();

    /**
     * The Java parameter toUid is sent under the form name friendUid.
     */
    @FormUrlEncoded
    @POST("/v3/friend/removeFriend")
    Observable<HttpResult<JsonElement>> removeFriendV3(@Field("uid") String uid, @Field("friendUid") String toUid);

    @FormUrlEncoded
    @POST("/v3/friend/removeUserBlacklist")
    Observable<HttpResult<JsonElement>> removeUserBlacklistV3(@Field("toUid") String toUid, @Field("position") String position);

    /**
     * Like getFriendCount, this takes no fields and so is posted without form encoding.
     */
    @POST("/v3/friend/getUserRemoveFriendRecord")
    Observable<HttpResult<JsonElement>> getUserRemoveFriendRecordV3();

    @FormUrlEncoded
    @POST("/v3/friend/getBlacklistList")
    Observable<HttpResult<JsonElement>> getBlacklistListV3(@Field("page") int page, @Field("pageCount") int pageCount);

    @FormUrlEncoded
    @POST("/v3/friend/friendRemark/isSync")
    Observable<HttpResult<JsonElement>> isSyncFriendRemark(@Field("uid") String uid);

    /**
     * friendRemarks is one string field, so the caller serializes all remarks into it.
     */
    @FormUrlEncoded
    @POST("/v3/friend/friendRemark/sync")
    Observable<HttpResult<JsonElement>> syncFriendRemarks(@Field("uid") String uid, @Field("friendRemarks") String friendRemarks);

    @FormUrlEncoded
    @POST("/v3/friend/addUserIntoBlacklist")
    Observable<HttpResult<JsonElement>> addUserIntoBlacklistV3(@Field("toUid") String toUid);

    /**
     * roomId is sent as platformChatRoomId, the same name quitRoomChat uses, so join and quit
     * address the room by the same key.
     */
    @FormUrlEncoded
    @POST("/v3/chat/platform/room/join")
    Observable<HttpResult<JsonElement>> joinRoomChat(@Field("platformChatRoomId") String roomId, @Field("from") String from, @Field("source") String source);

    /**
     * The reply is parsed straight into RoamMsgs rather than left as a JsonElement.
     */
    @FormUrlEncoded
    @POST("/v3/chat/roam/msg/pull")
    Observable<HttpResult<RoamMsgs>> pullMsg(@Field("uid") String uid, @Field("roamLastSeqId") long roamLastSeqId);

    @FormUrlEncoded
    @POST("/v3/chat/platform/room/quit")
    Observable<HttpResult<JsonElement>> quitRoomChat(@Field("platformChatRoomId") String roomId, @Field("from") String from);

    /**
     * sessionInfoList is one string field, so the caller serializes the session list. The reply is
     * parsed into a list of BatchMuteBean.
     */
    @FormUrlEncoded
    @POST("/v3/chat/mute/findBatch")
    Observable<HttpResult<List<BatchMuteBean>>> findBatch(@Field("uid") String uid, @Field("sessionInfoList") String sessionInfoList);

}
