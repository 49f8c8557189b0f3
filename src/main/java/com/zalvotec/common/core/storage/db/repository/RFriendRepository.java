/*
 * Adapts FriendInfoRepository to the IFriendRepository contract, so callers work with Friend while
 * the service works with FriendUser. Each method takes its arguments, converts them with one of
 * the two static transFriend overloads, and calls the shared friendService. Results come back
 * through the other overload, either directly or inside a wrapping callback. List-returning reads
 * give an empty list, never null, when the service returns null. Instances come only from the
 * lazily created singleton.
 */
package com.zalvotec.common.core.storage.db.repository;

import android.text.TextUtils;

import com.zalvotec.platform.im.bean.FriendUser;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.ArrayList;
import java.util.List;

import unnamed.FetchResultCallback;
import unnamed.FriendInfoRepository;
import unnamed.FriendListCallback;
import unnamed.JsonValueWrapper;
import unnamed.OfflineSaveCallback;
import unnamed.ResultSubscriber;

public class RFriendRepository implements IFriendRepository {
    /**
     * volatile makes a thread that sees a non-null instance also see its fully constructed state,
     * which double-checked locking relies on.
     */
    private static volatile RFriendRepository instance;

    /**
     * Every method of this class delegates to this one service instance.
     */
    FriendInfoRepository friendService = FriendInfoRepository.getInstance();

    private RFriendRepository() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both passed the outer check from each building an instance.
     */
    public static RFriendRepository getInstance() {
        if (instance == null) {
            synchronized (RFriendRepository.class) {
                if (instance == null) {
                    instance = new RFriendRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void deleteFriends(List<Friend> list) {
        // A null list is ignored, and each friend is removed by its string uid in a separate
        // service call.
        if (list != null) {
            for (Friend friend : list) {
                friendService.removeFriend(friend.getUid());
            }
        }
    }

    @Override
    public void fetchUserInfoWithUid(long uid, FetchResultCallback<Friend> callback) {
        // callback is invoked unconditionally and so must not be null. If the service completes
        // with a null FriendUser, transFriend passes null on to the caller.
        friendService.fetchUserInfo(uid, new FetchResultCallback<FriendUser>() {
            @Override
            public void completed(FriendUser friendUser) {
                callback.completed(transFriend(friendUser));
            }

            @Override
            public void error(String message) {
                callback.error(message);
            }
        });
    }

    @Override
    public List<Friend> getBlackList() {
        // An empty result list covers both a null service result and an empty blacklist.
        List<FriendUser> friends = friendService.getBlackList();
        List<Friend> friendList = new ArrayList<>();
        if (friends != null) {
            for (FriendUser friendUser : friends) {
                friendList.add(transFriend(friendUser));
            }
        }
        return friendList;
    }

    @Override
    public Friend getFriend(String uid) {
        // The literal text "null" is rejected as well as an empty uid, so neither reaches the
        // service.
        if(TextUtils.isEmpty(uid) || TextUtils.equals("null",uid)){
            return null;
        }
        // only numeric uids are looked up
        try {
            // The parsed value is discarded; only the check matters, and the service still gets
            // the original string. For example, "123" passes, while "abc", " 12" with a space, or
            // a number beyond the long range all return null.
            Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return null;
        }
        FriendUser friendUser = friendService.getFriend(uid);
        // Returns null when the service finds no friend, because transFriend maps null to null.
        return transFriend(friendUser);
    }

    @Override
    public List<Friend> getFriendWithRemarks() {
        // Uses the same service call as getUserRemarks(), so both methods return the same content.
        List<FriendUser> friends = friendService.getUserRemarks();
        List<Friend> friendList = new ArrayList<>();
        if (friends != null) {
            for (FriendUser friendUser : friends) {
                friendList.add(transFriend(friendUser));
            }
        }
        return friendList;
    }

    @Override
    public List<Friend> getFriends(int startIndex, int offset) {
        List<FriendUser> friends = friendService.getFriends(startIndex, offset);
        List<Friend> friendList = new ArrayList<>();
        if (friends != null) {
            for (FriendUser friendUser : friends) {
                friendList.add(transFriend(friendUser));
            }
        }
        return friendList;
    }

    @Override
    public List<Friend> getFriendsByNameOrder() {
        // Collects every friend by reading pages of 500 rows. No sorting is done here: the order
        // is whatever the service yields, page after page.
        List<Friend> friendList = new ArrayList<>();
        int page = 0;
        final int pageSize = 500;
        while (true) {
            // page is a row offset, like the startIndex argument of getFriends.
            List<FriendUser> friends = friendService.getFriends(page, pageSize);
            int addCount = 0;
            if (friends != null) {
                for (FriendUser friendUser : friends) {
                    friendList.add(transFriend(friendUser));
                }
                addCount = friends.size();
            }
            // A full page means more rows may follow. For 1200 friends, the offsets read are 0,
            // 500 and 1000, and the third page holds only 200 rows, so the loop ends. With exactly
            // 1000 friends, a fourth read at offset 1000 returns 0 rows and ends the loop.
            if (addCount == pageSize) {
                page += pageSize;
            } else {
                return friendList;
            }
        }
    }

    @Override
    public List<Friend> getFriendsByUid(String uid) {
        List<Friend> result = new ArrayList<>();
        // Returns a list of zero or one friend. Unlike getFriend, a non-numeric uid is still
        // passed to the service.
        if (!TextUtils.isEmpty(uid)) {
            FriendUser friendUser = friendService.getFriend(uid);
            if (friendUser != null) {
                result.add(transFriend(friendUser));
            }
        }
        return result;
    }

    @Override
    public void insertFriend(Friend friend) {
        // Behaves the same as updateFriend: both upsert. friend must not be null, since
        // transFriend(Friend) reads it without a check.
        friendService.upsertFriend(transFriend(friend));
    }

    @Override
    public void searchFriends(String keyword, int limit, ResultSubscriber<List<Friend>> resultSubscriber) {
        // Only completed is handled here. A null list from the service is forwarded as
        // onNext(null), not as an empty list. A null subscriber means the result is dropped.
        friendService.searchFriends(keyword, limit, new FriendListCallback() {
            @Override
            public void completed(List<FriendUser>list) {
                if(list!=null){
                    List<Friend> friendList = new ArrayList<>();
                    for (FriendUser user:list){
                        friendList.add(transFriend(user));
                    }
                    if(resultSubscriber!=null) {
                        resultSubscriber.onNext(friendList);
                    }
                }else{
                    if(resultSubscriber!=null) {
                        resultSubscriber.onNext(null);
                    }
                }

            }
        });
    }

    @Override
    public void updateFriend(Friend friend) {
        friendService.upsertFriend(transFriend(friend));
    }

    @Override
    public void updateNotFriend(long uid, OfflineSaveCallback callback) {
        // Passes the callback straight through, so completion is reported by the service.
        friendService.updateNotFriend(uid, callback);
    }

    @Override
    public void upsertBlackList(List<Friend> list, OfflineSaveCallback callback) {
        // When list is null, the service is not called and the callback is never invoked. The same
        // rule holds in upsertFriends and upsertRelationList.
        if(list!=null) {
            List<FriendUser> friendList = new ArrayList<>();
            for (Friend friend : list) {
                friendList.add(transFriend(friend));
            }
            friendService.upsertBlackList(friendList, callback);
        }
    }

    @Override
    public void upsertFriends(List<Friend> list, OfflineSaveCallback callback) {
        if(list!=null) {
            List<FriendUser> friendList = new ArrayList<>();
            for (Friend friend : list) {
                friendList.add(transFriend(friend));
            }
            friendService.upsertFriends(friendList,callback);
        }
    }

    @Override
    public void upsertRelationList(List<Friend> list, OfflineSaveCallback callback) {
        if(list!=null) {
            List<FriendUser> friendList = new ArrayList<>();
            for (Friend friend : list) {
                friendList.add(transFriend(friend));
            }
            friendService.upsertRelationList(friendList, callback);
        }
    }

    /**
     * Copies each field of a non-null Friend into a new FriendUser, parsing the string uid with
     * JsonValueWrapper.parseLong. batchUpdateFlag is read from the field and copied only in this
     * direction; the reverse overload does not set it.
     */
    public static FriendUser transFriend(Friend friend){
        FriendUser user = new FriendUser();
        user.uid = JsonValueWrapper.parseLong(friend.getUid());
        user.name = friend.getUsername();
        user.iconUrl = friend.getIconImg();
        user.relation = friend.getRelation();
        user.remark = friend.getRemark();
        user.relationType = friend.getRelationType();
        user.relationName = friend.getRelationName();
        user.relationIcon = friend.getRelationIcon();
        user.dynamicRelationIcon = friend.getDynamicRelationIcon();
        user.score = friend.getScore();
        user.memberLevel = friend.getMemberLevel();
        user.headDressString = friend.getHeadDressString();
        user.usernamePattern = friend.getUsernamePattern();
        user.iconLargeUrl = friend.getIconLargeUrl();
        user.relationScore = friend.getRelationScore();
        user.gender = friend.getGender();
        user.disturb = friend.getDisturb();
        user.pinyin = friend.getPinyin();
        user.specialFollowStatus = friend.getSpecialFollowStatus();
        user.batchUpdateFlag = friend.batchUpdateFlag;
        user.nicknameEffect = friend.getNicknameEffect();
        return user;
    }

    /**
     * Maps null to null so list loops and single lookups can pass service results through
     * directly. The long uid becomes its decimal string, so 42 becomes "42".
     */
    public static Friend transFriend(FriendUser user){
        if(user==null){
            return null;
        }
        Friend friend = new Friend();
        friend.setUid(String.valueOf(user.uid));
        friend.setUsername(user.name);
        friend.setIconImg(user.iconUrl);
        friend.setRelation(user.relation);
        friend.setRemark(user.remark);
        friend.setRelationType(user.relationType);
        friend.setRelationName(user.relationName);
        friend.setRelationIcon(user.relationIcon);
        friend.setDynamicRelationIcon(user.dynamicRelationIcon);
        friend.setScore(user.score);
        friend.setMemberLevel(user.memberLevel);
        friend.setHeadDressString(user.headDressString);
        friend.setUsernamePattern(user.usernamePattern);
        friend.setIconLargeUrl(user.iconLargeUrl);
        friend.setRelationScore(user.relationScore);
        friend.setGender(user.gender);
        friend.setDisturb(user.disturb);
        friend.setPinyin(user.pinyin);
        friend.setSpecialFollowStatus(user.specialFollowStatus);
        friend.setNicknameEffect(user.nicknameEffect);
        return friend;
    }

    @Override
    public List<Friend> getUserRemarks() {
        List<FriendUser> list = friendService.getUserRemarks();
        List<Friend> friendList = new ArrayList<>();
        if (list != null) {
            for (FriendUser friendUser : list) {
                friendList.add(transFriend(friendUser));
            }
        }
        return friendList;
    }

    @Override
    public List<Friend> getUserRemarks(List<String> list) {
        // A null list still calls the service, with an empty uid list. Each string uid is parsed
        // with JsonValueWrapper.parseLong before the lookup.
        List<Long> uidList = new ArrayList<>();
        if(list!=null){
            for(String uid:list){
                uidList.add(JsonValueWrapper.parseLong(uid));
            }
        }
        List<FriendUser> uList = friendService.getUserRemarksByUids(uidList);
        List<Friend> friendList = new ArrayList<>();
        if (uList != null) {
            for (FriendUser friendUser : uList) {
                friendList.add(transFriend(friendUser));
            }
        }
        return friendList;
    }
}
