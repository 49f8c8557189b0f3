/*
 * Loads the sub-tabs of a chosen parent hall tab and publishes them through the sub-tab LiveData
 * inherited from LiveRoomSecondContainerMixtureViewModel. The request id is the parent tab's
 * tabId, or 0 when no tab is given. A loading flag drops calls while a request is pending, and
 * each outcome clears it and reports success, failure or exception through the base loading-state
 * methods.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.bean.HallParentTabsBean;
import com.zalvotec.who.voiceroom.bean.HallSubTabsBean;
import com.zalvotec.who.voiceroom.rust.LiveRoomSecondContainerMixtureViewModel;

import unnamed.AppEnvConfig;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;

public class LiveRoomSecondContainerViewModel extends LiveRoomSecondContainerMixtureViewModel {

    public boolean loading = false;


    @Override
    public void loadSubTabs(@Nullable final HallParentTabsBean.Tab parentTab) {
        // 0 is sent when parentTab is null.
        int showId = 0;
        if (parentTab != null) {
            showId = parentTab.tabId;
        }
        // A call made while a load is pending is dropped, not queued, so its parentTab is never
        // fetched unless loadSubTabs is called again.
        if (loading) {
            return;
        }

        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .getHallSubTabs(showId)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<HallSubTabsBean>() {

                            {
                                // Instance initializer raises the flag as the callback is built,
                                // before the request starts.
                                loading = true;
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                throwable.printStackTrace();
                                loading = false;
                                showLoadingException(throwable);
                            }

                            @Override
                            public void onFail(int code, String msg, HallSubTabsBean data) {
                                loading = false;
                                showLoadingFailed();
                                if (AppEnvConfig.debug) {
                                    // The raw server message is toasted only when
                                    // AppEnvConfig.debug is set.
                                    ToastUtil.showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(HallSubTabsBean data, String msg) {
                                loading = false;
                                showLoadingSuccess();
                                // setValue must run on the main thread, so this relies on
                                // applySchedulers delivering callbacks there.
                                getSubTabsLiveData().setValue(data);
                            }
                        })
        );
    }

}
