/*
 * Loads pages of broadcast items for a user and type, and publishes both the item list and an
 * activity entrance through LiveData. Each request sends the time of the last successful fetch,
 * read from UserInfoSPManager, and a successful reply stores the current time there for the next
 * call. loadBroadcastsFirstPage sends an empty lastPublishTime, while loadBroadcasts takes one
 * from the caller.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.feed.bean.BroadcastActivityEntrance;
import com.zalvotec.who.feed.bean.BroadcastItemInfo;
import com.zalvotec.who.feed.bean.BroadcastListModel;

import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.ToastUtil;

public final class BroadCastFragmentViewModel extends CommonViewModel {
    public MutableLiveData<BroadcastActivityEntrance> activityEntrance = new MutableLiveData<>();
    public MutableLiveData<List<BroadcastItemInfo>> broadcastItems = new MutableLiveData<>();
    
    public BroadCastFragmentViewModel() {
        super();
    }
    
    public final MutableLiveData<BroadcastActivityEntrance> getActivityEntrance() {
        return activityEntrance;
    }
    
    public final void setActivityEntrance(MutableLiveData<BroadcastActivityEntrance> p0) {
        activityEntrance = p0;
    }
    
    public final MutableLiveData<List<BroadcastItemInfo>> getBroadcastItems() {
        return broadcastItems;
    }
    
    public final void setBroadcastItems(MutableLiveData<List<BroadcastItemInfo>> p0) {
        broadcastItems = p0;
    }
    
    public final void loadBroadcastsFirstPage(String userID, long type) {
        loadBroadcasts(userID, type, "");
    }
    
    public final void loadBroadcasts(String userID, long type, String lastPublishTime) {
        // Read before the request so the server gets the previous fetch time; it is overwritten
        // only in onSuccess, so a failed load leaves the old value for the next attempt.
        long lastVisitTime = UserInfoSPManager.getInstance().getBroadcastListFetchLastTime();
        mCompositeSubscription.add(ApiClient.getFeedApi().getBroadcastList(userID, type, lastVisitTime, lastPublishTime)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<BroadcastListModel>() {
                    @Override
                    public void onException(Throwable throwable) {
                        showLoadingException(throwable);
                        throwable.printStackTrace();
                        finishLoad();
                    }

                    @Override
                    public void onFail(int code, String message, BroadcastListModel data) {
                        // Unlike onException, a failure shows the failed state plus a toast of the
                        // message; neither path touches the LiveData fields.
                        showLoadingFailed();
                        ToastUtil.show(message == null ? "" : message);
                        finishLoad();
                    }

                    @Override
                    public void onSuccess(BroadcastListModel data, String message) {
                        showLoadingSuccess();
                        // Both fields are posted on every success, nulls included, so a null body
                        // clears the list and the entrance for observers instead of leaving old
                        // values.
                        BroadCastFragmentViewModel.this.getBroadcastItems().setValue(data != null ? data.getBroadcastInfoList() : null);
                        BroadCastFragmentViewModel.this.getActivityEntrance().setValue(data != null ? data.getActivityEntrance() : null);
                        // The timestamp is taken when the reply arrives, not when the request was
                        // sent.
                        UserInfoSPManager.getInstance().setBroadcastListFetchLastTime(System.currentTimeMillis());
                    }
                }));
    }
}
