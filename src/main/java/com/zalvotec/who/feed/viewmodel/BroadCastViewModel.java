/*
 * Requests the profile for a uid, passing "android" as the platform argument, and hands the reply
 * to UserInfoCallback, which caches it only when it belongs to the logged-in user.
 * activityEntrance is exposed for observers, but nothing here posts to it.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.feed.bean.BroadcastActivityEntrance;

import unnamed.SchedulerProvider2;

public final class BroadCastViewModel extends CommonViewModel {
    public MutableLiveData<BroadcastActivityEntrance> activityEntrance = new MutableLiveData<>();
    
    public BroadCastViewModel() {
        super();
    }
    
    public final MutableLiveData<BroadcastActivityEntrance> getActivityEntrance() {
        return activityEntrance;
    }
    
    public final void setActivityEntrance(MutableLiveData<BroadcastActivityEntrance> p0) {
        activityEntrance = p0;
    }
    
    public final void fetchUserInfo(String uid) {
        // The result lands in the UserInfoSPManager cache, not in any LiveData here, so callers
        // read it from there.
        HttpBaseApiServiceProvider.apiService().getUserInfoV3(uid, "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new UserInfoCallback());
    }
}
