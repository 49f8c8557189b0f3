/*
 * Loads the friend-now-playing feed and then the recommended-user list, and merges both into the
 * shared friendList that the callback receives. loadNowPlayGames stores the response, resets
 * friendList, reports the navigation config and caches the first entry's icon, then calls
 * loadRecommendUsers. That method drops users FriendService already lists as friends and appends
 * one type-2 entry holding the rest. Every success, failure or exception path of the two requests
 * ends in onFriendListLoaded, except a successful first request, which hands that step to the
 * second request.
 */
package unnamed;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.game.bean.RecommendUserBean;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 好友正在玩的游戏 Repository
 */
public class FriendNowPlayRepository extends BaseRepository {

    public interface FriendNowPlayCallback {
        void onLoadingComplete();

        void onFriendListLoaded(List<UserFriendNowPlayGameBean.FriendList> friendList);

        void onNaviConfigLoaded(UserFriendNowPlayGameBean.NaviConfig naviConfig);
    }

    /**
     * Dereferenced without a null check in every response handler, so setCallback must run before
     * either load.
     */
    public FriendNowPlayCallback callback;
    public UserFriendNowPlayGameBean nowPlayGame;
    /**
     * The same list object is passed to onFriendListLoaded every time and is mutated by later
     * loads.
     */
    public List<UserFriendNowPlayGameBean.FriendList> friendList = new ArrayList<>();

    public void setCallback(FriendNowPlayCallback callback) {
        this.callback = callback;
    }

    /**
     * 加载正在玩的游戏列表
     */
    public void loadNowPlayGames() {
        addSubscribe(ServiceHelper.getGameCenterApi()
                .getNowPlayingFriendGame()
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<UserFriendNowPlayGameBean>() {
                    @Override
                    public void onSuccess(UserFriendNowPlayGameBean userFriendNowPlayGameBean, String msg) {
                        // The list is cleared on every success, even when the bean is null, so old
                        // entries vanish. Failures keep whatever the list already held.
                        nowPlayGame = userFriendNowPlayGameBean;
                        friendList.clear();
                        if (nowPlayGame != null) {
                            UserFriendNowPlayGameBean.NaviConfig naviConfig = userFriendNowPlayGameBean.naviConfig;
                            callback.onNaviConfigLoaded(naviConfig);
                            if (nowPlayGame.friendList != null) {
                                friendList.addAll(nowPlayGame.friendList);
                                // The cached avatar becomes the first entry's iconImage, or ""
                                // when the list is empty. A null friendList in the response leaves
                                // the cache untouched.
                                if (friendList.size() > 0) {
                                    UserInfoSPManager.getInstance().setCachedAvatarUrl(friendList.get(0).iconImage);
                                } else {
                                    UserInfoSPManager.getInstance().setCachedAvatarUrl("");
                                }
                            }
                        }
                        // 加载推荐用户
                        loadRecommendUsers();
                    }

                    @Override
                    public void onFail(int code, String msg, UserFriendNowPlayGameBean data) {
                        callback.onFriendListLoaded(friendList);
                        UserInfoSPManager.getInstance().setCachedAvatarUrl("");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        callback.onFriendListLoaded(friendList);
                        UserInfoSPManager.getInstance().setCachedAvatarUrl("");
                    }
                })
        );
    }

    /**
     * 加载推荐用户
     */
    public void loadRecommendUsers() {
        // With no usable location and the GPS prompt flag set, onLoadingComplete fires early. The
        // method does not return, though, and the request is still sent.
        if ((!LocationCache.isLocationEnabled() || LocationCache.longitude <= 0 || LocationCache.latitude <= 0)
                && AppInfoSpManager.getInstance().isGpsNeedShow()) {
            callback.onLoadingComplete();
        }
        String uid = UserSession.getUserId();
        String latitude = "";
        // Any value of zero or below is sent as an empty string, so a latitude of -33.9 is sent as
        // "".
        if (!(LocationCache.latitude <= 0)) {
            latitude = String.valueOf(LocationCache.latitude);
        }
        String longitude = "";
        if (!(LocationCache.longitude <= 0)) {
            longitude = String.valueOf(LocationCache.longitude);
        }
        addSubscribe(ServiceAccess2.getService().getRecommendUser(uid, longitude, latitude)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<RecommendUserBean>() {
                    @Override
                    public void onSuccess(RecommendUserBean recommendUserBean, String s) {
                        if (recommendUserBean != null && recommendUserBean.list != null && recommendUserBean.list.size() > 0) {
                            // Removing through the iterator filters the list in place without a
                            // ConcurrentModificationException.
                            Iterator<RecommendUserBean.RecommendUser> it = recommendUserBean.list.iterator();
                            while (it.hasNext()) {
                                RecommendUserBean.RecommendUser recommendUser = it.next();
                                if (FriendService.getInstance().isFriend(recommendUser.uid)) {
                                    it.remove();
                                }
                            }
                            // If every recommended user is already a friend, friendList stays as
                            // it was, including any earlier type-2 entry.
                            if (recommendUserBean.list.size() > 0) {
                                UserFriendNowPlayGameBean.FriendList friend = new UserFriendNowPlayGameBean.FriendList();
                                friend.type = 2;
                                friend.list = recommendUserBean.list;
                                if (nowPlayGame != null) {
                                    friend.clubJump = nowPlayGame.clubJump;
                                }
                                if (friendList != null) {
                                    int index = -1;
                                    // Only the first type-2 entry is removed and the new one is
                                    // appended at the end, so [game, recommend, game2] becomes
                                    // [game, game2, newRecommend].
                                    for (int position = 0; position < friendList.size(); position++) {
                                        final UserFriendNowPlayGameBean.FriendList locationReadyNearby = friendList.get(position);
                                        if (2 == locationReadyNearby.type) {
                                            index = position;
                                            break;
                                        }
                                    }
                                    if (friendList.size() > 0 && index != -1) {
                                        friendList.remove(index);
                                    }
                                    friendList.add(friend);
                                }
                            }
                        }
                        callback.onFriendListLoaded(friendList);
                    }

                    @Override
                    public void onFail(int code, String msg, RecommendUserBean data) {
                        // A failure here still delivers the entries loaded by the first request
                        // and clears the cached avatar.
                        callback.onFriendListLoaded(friendList);
                        UserInfoSPManager.getInstance().setCachedAvatarUrl("");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        callback.onFriendListLoaded(friendList);
                        UserInfoSPManager.getInstance().setCachedAvatarUrl("");
                    }
                })
        );
    }
}
