/*
 * Declares the friend storage operations used on Friend records. Reads return a single friend, a
 * page, the blacklist or remark lists. Writes insert, update, delete or upsert. Some lookups
 * deliver their result later through a callback or subscriber instead of a return value.
 * RFriendRepository implements it by converting each Friend to and from FriendUser.
 */
package com.zalvotec.common.core.storage.db.repository;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.List;

import unnamed.FetchResultCallback;
import unnamed.OfflineSaveCallback;
import unnamed.ResultSubscriber;

public interface IFriendRepository {
    void deleteFriends(List<Friend> friends);

    void fetchUserInfoWithUid(long uid, FetchResultCallback<Friend> callback);

    List<Friend> getBlackList();

    Friend getFriend(String uid);

    List<Friend> getFriendWithRemarks();

    /**
     * startIndex is a row offset and offset is the number of rows wanted; getFriendsByNameOrder in
     * RFriendRepository pages through friends with this call.
     */
    List<Friend> getFriends(int startIndex, int offset);

    List<Friend> getFriendsByNameOrder();

    List<Friend> getFriendsByUid(String uid);

    List<Friend> getUserRemarks();

    List<Friend> getUserRemarks(List<String> list);

    void insertFriend(Friend friend);

    void searchFriends(String keyword, int limit, ResultSubscriber<List<Friend>> resultSubscriber);

    void updateFriend(Friend friend);

    /**
     * Unlike getFriend, which takes a string uid, this takes the numeric uid and reports
     * completion through the callback.
     */
    void updateNotFriend(long uid, OfflineSaveCallback onActionStatusCallback);

    void upsertBlackList(List<Friend> list, OfflineSaveCallback onActionStatusCallback);

    void upsertFriends(List<Friend> list, OfflineSaveCallback onActionStatusCallback);

    void upsertRelationList(List<Friend> list, OfflineSaveCallback onActionStatusCallback);
}
