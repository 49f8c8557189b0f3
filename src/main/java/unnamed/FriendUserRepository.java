/*
 * Routes each friend-user operation to one of two native backends, InformationUFfi or
 * InformationFfi, by checking ImClientConfig. Callers get one lazily created instance through
 * getInstance. The fetch methods return backend results unchanged, while searches and updates
 * report back through the callback passed in.
 */
package unnamed;

import com.zalvotec.platform.im.bean.FriendUser;
import com.zalvotec.platform.im.ffi.InformationFfi;
import com.zalvotec.platform.im.ffi.InformationUFfi;

import java.util.List;

/**
 * Every method reads the ImClientConfig flag on each call, so switching it sends later calls to the
 * other backend.
 */
public class FriendUserRepository {

    /**
     * Assigned by getInstance on first use, and stays null until then.
     */
    public static FriendUserRepository instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static FriendUserRepository getInstance() {
        if (instance == null) {
            synchronized (FriendUserRepository.class) {
                if (instance == null) {
                    instance = new FriendUserRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The uid string is parsed with Long.parseLong, so a null or non-numeric uid throws
     * NumberFormatException before either backend is called.
     */
    public void deleteUser(String uid) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.deleteFriend(Long.parseLong(uid));
        } else {
            InformationFfi.delete_user_with_uid(Long.parseLong(uid));
        }

    }

    /**
     * Only the InformationUFfi path does anything; with the flag off the method returns without
     * calling the callback at all.
     */
    public void fetchUserInfo(Long uid, FetchResultCallback<FriendUser> callback) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            // A null uid is reported through the callback only when a callback exists. With a null
            // callback, the null uid still reaches the backend.
            if (uid == null && callback != null) {
                callback.error("fetchUserInfoWithUid: uid is null");
                return;
            }
            InformationUFfi.fetchUserInfo(uid, callback);
        }
    }

    /**
     * Each list comes straight from the backend, so its contents and any emptiness are whatever
     * that backend returns.
     */
    public List<FriendUser> fetchBlackUsers() {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            return InformationUFfi.fetchBlackList();
        } else {
            return InformationFfi.fetch_users_black();
        }
    }

    public List<FriendUser> fetchFriendlyUsers() {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            return InformationUFfi.fetchLocalFriendList();
        } else {
            return InformationFfi.fetch_users_friendly();
        }
    }

    /**
     * size and offset are forwarded unchanged to both backends, with no range check here.
     */
    public List<FriendUser> fetchUsersByLimit(int size, int offset) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            return InformationUFfi.fetchFriendListByLimit(size, offset);
        } else {
            return InformationFfi.fetch_users_by_limit(size, offset);
        }
    }

    public List<FriendUser> fetchUsersWithRemark() {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            return InformationUFfi.fetchFriendsWithRemark();
        } else {
            return InformationFfi.retrieve_users_with_remark();
        }
    }

    /**
     * Parses the uid the same way as deleteUser, so the same NumberFormatException applies.
     */
    public FriendUser fetchUser(String uid) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            return InformationUFfi.fetchLocalFriend(Long.parseLong(uid));
        } else {
            return InformationFfi.fetch_user_with_uid(Long.parseLong(uid));
        }
    }

    public List<FriendUser> fetchUsersWithRemarkByUids(List<Long> uids) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
           return InformationUFfi.fetchFriendListByUids(uids);
        } else {
            return InformationFfi.fetch_users_with_remark_uids(uids);
        }
    }

    /**
     * The results arrive later through FriendListCallback rather than as a return value.
     */
    public void fuzzySearchUsers(String query, int limit, FriendListCallback callback) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.fuzzySearchUsers(query,limit, callback);
        } else {
            InformationFfi.fuzzy_search_users(query, limit, callback);
        }
    }

    public void upsertUser(FriendUser friendUser){
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.upsertFriend(friendUser);
        }else {
            InformationFfi.upsert_user(friendUser);
        }
    }

    /**
     * Each batch update hands its list and OfflineSaveCallback to the selected backend, and the
     * outcome is reported only through that callback.
     */
    public void updateBlackInfoList(List<FriendUser> friendUsers, OfflineSaveCallback callback){
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.updateUserBlackInfoList(friendUsers, callback);
        }else {
            InformationFfi.update_user_black_info_list(friendUsers,callback);
        }
    }

    /**
     * Takes a single uid rather than a list, unlike the other batch update methods.
     */
    public void batchUpdateNotFriend(long blackUid,OfflineSaveCallback callback){
        if (ImClientConfig.getInstance().isUFfiEnabled()){
            InformationUFfi.batchUpdateUserNotFriend(blackUid, callback);
        }else {
            InformationFfi.batch_update_user_not_friend(blackUid, callback);
        }
    }

    public void updateRelationInfoList(List<FriendUser> friendUsers,OfflineSaveCallback callback){
        if (ImClientConfig.getInstance().isUFfiEnabled()){
            InformationUFfi.updateUserRelationInfoList(friendUsers, callback);
        }else {
            InformationFfi.update_user_relation_info_list(friendUsers, callback);
        }
    }

    public void updateSimpleInfoList(List<FriendUser> friendUsers,OfflineSaveCallback callback){
        if (ImClientConfig.getInstance().isUFfiEnabled()){
            InformationUFfi.updateUserSimpleInfoList(friendUsers, callback);
        }else {
            InformationFfi.update_user_simple_info_list(friendUsers, callback);
        }
    }

}
