/*
 * Reads and writes friend, remark and blacklist records in the native information store. Each
 * method asks ImClientConfig which backend is on and calls either InformationUFfi or
 * InformationFfi with the same data. String uids are turned into longs with
 * JsonValueWrapper.parseLong before the call. Lookups return at once, and writes and searches
 * report through the callback they are given.
 */
package unnamed;

import com.zalvotec.platform.im.bean.FriendUser;
import com.zalvotec.platform.im.ffi.InformationFfi;
import com.zalvotec.platform.im.ffi.InformationUFfi;

import java.util.List;

/**
 * Friend records in the native information store; like GroupInfoRepository it picks the backend
 * (isUFfiEnabled) on every call. Uids are decimal strings or longs.
 */
public class FriendInfoRepository {
    /**
     * Shared instance created on the first getInstance call, under the class lock.
     */
    public static FriendInfoRepository instance = null;

    public static FriendInfoRepository getInstance() {
        if (instance == null) {
            synchronized (FriendInfoRepository.class) {
                if (instance == null) {
                    instance = new FriendInfoRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Read on every call, so a change of the flag applies to the next call without recreating the
     * repository.
     */
    private static boolean uffi() {
        return ImClientConfig.getInstance().isUFfiEnabled();
    }

    public void removeFriend(String uid) {
        long id = JsonValueWrapper.parseLong(uid);
        if (uffi()) {
            InformationUFfi.deleteFriend(id);
        } else {
            InformationFfi.delete_user_with_uid(id);
        }
    }

    /**
     * The JNA backend looks the user up at once; the UniFFI one answers on its IO thread.
     */
    public void fetchUserInfo(long uid, FetchResultCallback<FriendUser> callback) {
        // The InformationUFfi path passes the callback on as given; only the InformationFfi path
        // checks it for null.
        if (uffi()) {
            InformationUFfi.fetchUserInfo(uid, callback);
        } else if (callback != null) {
            // Here the lookup runs on the calling thread and completes the callback before
            // fetchUserInfo returns; with a null callback no lookup is done.
            callback.completed(InformationFfi.fetch_user_with_uid(uid));
        }
    }

    public List<FriendUser> getBlackList() {
        return uffi() ? InformationUFfi.fetchBlackList() : InformationFfi.fetch_users_black();
    }

    public FriendUser getFriend(String uid) {
        long id = JsonValueWrapper.parseLong(uid);
        // On InformationFfi this is the same lookup fetchUserInfo uses; on InformationUFfi it
        // reads the local friend record.
        return uffi() ? InformationUFfi.fetchLocalFriend(id) : InformationFfi.fetch_user_with_uid(id);
    }

    public List<FriendUser> getUserRemarks() {
        return uffi() ? InformationUFfi.fetchFriendsWithRemark() : InformationFfi.retrieve_users_with_remark();
    }

    public List<FriendUser> getUserRemarksByUids(List<Long> uids) {
        // Only friends with the listed uids are fetched, together with their remarks.
        return uffi() ? InformationUFfi.fetchFriendListByUids(uids) : InformationFfi.fetch_users_with_remark_uids(uids);
    }

    public List<FriendUser> getFriends(int offset, int limit) {
        // offset and limit go through as they are, so paging is up to the caller.
        return uffi() ? InformationUFfi.fetchFriendListByLimit(offset, limit) : InformationFfi.fetch_users_by_limit(offset, limit);
    }

    public void searchFriends(String keyword, int limit, FriendListCallback callback) {
        if (uffi()) {
            InformationUFfi.fuzzySearchUsers(keyword, limit, callback);
        } else {
            InformationFfi.fuzzy_search_users(keyword, limit, callback);
        }
    }

    public void upsertFriend(FriendUser user) {
        if (uffi()) {
            InformationUFfi.upsertFriend(user);
        } else {
            InformationFfi.upsert_user(user);
        }
    }

    /**
     * One uid goes to each backend's batch update; the callback reports when the save is done.
     */
    public void updateNotFriend(long uid, OfflineSaveCallback callback) {
        if (uffi()) {
            InformationUFfi.batchUpdateUserNotFriend(uid, callback);
        } else {
            InformationFfi.batch_update_user_not_friend(uid, callback);
        }
    }

    public void upsertBlackList(List<FriendUser> users, OfflineSaveCallback callback) {
        if (uffi()) {
            InformationUFfi.updateUserBlackInfoList(users, callback);
        } else {
            InformationFfi.update_user_black_info_list(users, callback);
        }
    }

    public void upsertFriends(List<FriendUser> users, OfflineSaveCallback callback) {
        if (uffi()) {
            InformationUFfi.updateUserSimpleInfoList(users, callback);
        } else {
            InformationFfi.update_user_simple_info_list(users, callback);
        }
    }

    public void upsertRelationList(List<FriendUser> users, OfflineSaveCallback callback) {
        if (uffi()) {
            InformationUFfi.updateUserRelationInfoList(users, callback);
        } else {
            InformationFfi.update_user_relation_info_list(users, callback);
        }
    }
}
