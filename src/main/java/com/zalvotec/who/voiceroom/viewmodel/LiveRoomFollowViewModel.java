/*
 * Loads the user's followed rooms page by page and hands each successful list to the room-list
 * LiveData inherited from LiveRoomFollowMixtureViewModel. A loading flag makes calls return at
 * once while a request is pending; every callback outcome clears it and reports success, failure
 * or exception through the base class's loading-state methods.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.rust.LiveRoomFollowMixtureViewModel;

import unnamed.AppEnvConfig;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;

public class LiveRoomFollowViewModel extends LiveRoomFollowMixtureViewModel {

    /**
     * Raised when the callback object is built and cleared by each of its three outcomes.
     */
    public boolean loading = false;

    @Override
    public void followRoom(final int page, final int pageSize, final int filterClub) {
        if (loading) {
            return;
        }
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .getUserFollowRooms(page, pageSize, filterClub)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<LiveRoomListBean>() {

                            {
                                // Instance initializer runs while the callback is constructed,
                                // before subscribe, so the flag is up as soon as the request is
                                // started.
                                loading = true;
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                throwable.printStackTrace();
                                loading = false;
                                showLoadingException(throwable);
                            }

                            @Override
                            public void onFail(int code, String msg, LiveRoomListBean data) {
                                loading = false;
                                showLoadingFailed();
                                if (AppEnvConfig.debug) {
                                    // The raw server message is toasted only when
                                    // AppEnvConfig.debug is set.
                                    ToastUtil.showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(LiveRoomListBean data, String msg) {
                                loading = false;
                                showLoadingSuccess();
                                getRoomListLiveData().setValue(data);
                            }
                        })
        );
    }

}
