/*
 * Loads the friends-now-playing data when the view model is created and republishes the
 * repository's three callbacks as observable state: the friend list, the navigation config, and a
 * close event that fires when loading completes. createRepository wires the repository to this
 * instance, so results arrive through the callback methods rather than through a per-request
 * callback.
 */
package com.zalvotec.who.nativegame.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.SingleLiveEvent;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;

import java.util.List;

import unnamed.FriendNowPlayRepository;

public class UserNowPlayViewModel extends BaseMvvmViewModel<FriendNowPlayRepository> implements FriendNowPlayRepository.FriendNowPlayCallback {
    public MutableLiveData<UserFriendNowPlayGameBean.NaviConfig> naviConfig = new MutableLiveData<>();
    public MutableLiveData<List<UserFriendNowPlayGameBean.FriendList>> friendList = new MutableLiveData<>();
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    @Override
    public void onCreate() {
        super.onCreate();
        loadFriendNowPlay();
    }

    public void loadFriendNowPlay() {
        repository.loadNowPlayGames();
    }

    @Override
    public void createRepository() {
        repository = new FriendNowPlayRepository();
        repository.setCallback(this);
    }

    public MutableLiveData<List<UserFriendNowPlayGameBean.FriendList>> getFriendList() {
        return friendList;
    }

    public SingleLiveEvent<Void> getCloseEvent() {
        return closeEvent;
    }

    @Override
    public void onFriendListLoaded(List<UserFriendNowPlayGameBean.FriendList> friendList1) {
        getFriendList().setValue(friendList1);
    }

    @Override
    public void onLoadingComplete() {
        // A Void event can only carry null, so observers react to the emission itself.
        closeEvent.setValue(null);
    }

    public MutableLiveData<UserFriendNowPlayGameBean.NaviConfig> getNaviConfig() {
        return naviConfig;
    }

    @Override
    public void onNaviConfigLoaded(UserFriendNowPlayGameBean.NaviConfig naviConfig) {
        // A null config is dropped, so observers keep the last non-null value.
        if (naviConfig != null) {
            getNaviConfig().setValue(naviConfig);
        }
    }
}
