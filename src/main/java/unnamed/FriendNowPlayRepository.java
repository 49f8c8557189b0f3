package unnamed;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;

import java.util.List;

/**
 * Loads what the user's friends are playing now (one page, no paging) for the "friends playing" screen: the navigation
 * config and the friend list go to the callback, then onLoadingComplete. A failed load only reports completion.
 * CHOICE: written from UserNowPlayViewModel, its one user (no such repository in the tree).
 */
public class FriendNowPlayRepository extends BaseRepository {
    public FriendNowPlayCallback callback;

    public void setCallback(FriendNowPlayCallback callback) {
        this.callback = callback;
    }

    public void loadNowPlayGames() {
        addSubscribe(ServiceHelper.getGameCenterApi().getNowPlayingFriendGame()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback2<UserFriendNowPlayGameBean>() {
                    @Override
                    public void onSuccess(UserFriendNowPlayGameBean bean, String msg) {
                        if (bean != null) {
                            callback.onNaviConfigLoaded(bean.naviConfig);
                            callback.onFriendListLoaded(bean.friendList);
                        }
                        callback.onLoadingComplete();
                    }

                    @Override
                    public void onFail(int code, String msg, UserFriendNowPlayGameBean bean) {
                        callback.onLoadingComplete();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        callback.onLoadingComplete();
                    }
                }));
    }

    public interface FriendNowPlayCallback {
        void onFriendListLoaded(List<UserFriendNowPlayGameBean.FriendList> friendList);

        void onLoadingComplete();

        void onNaviConfigLoaded(UserFriendNowPlayGameBean.NaviConfig naviConfig);
    }
}
