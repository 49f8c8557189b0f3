/*
 * Fetches the fan clubs the current user has joined and either publishes the list or shows the
 * view model's empty state. The request runs on the io scheduler, returns on the main thread so
 * LiveData can be set, and is held in mCompositeSubscription.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.base.R;
import com.zalvotec.who.voiceroom.bean.FansClubBean;

import java.util.List;

import unnamed.AppConfig;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;

@StabilityInferred(
        parameters = 0
)
public final class MyJoinedFanCLubViewModel extends BaseMvvmViewModel<BaseRepository> {
    public static final int STABLE = 8;
    public final MutableLiveData<List<FansClubBean>> joinedClubsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<FansClubBean>> getJoinedClubsLiveData() {
        return this.joinedClubsLiveData;
    }

    public final void loadJoinedClubs() {
        this.mCompositeSubscription.add(LiveServiceLocator.getLiveService().getMyFansClubs(AppConfig.INSTANCE.getUserId()).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<List<FansClubBean>>() {
            // Failures and exceptions do nothing, so a failed load leaves both the list and the
            // empty view as they were.
            @Override
            public void onFail(int code, String message, List<FansClubBean> bean) {
            }

            @Override
            public void onSuccess(List<FansClubBean> fansClubBeanList, String message) {
                // A null or empty list never touches joinedClubsLiveData, so observers keep any
                // earlier value. Instead, the custom empty view is shown with the battle empty
                // icon and the fans empty description string.
                if (fansClubBeanList != null && !fansClubBeanList.isEmpty()) {
                    MyJoinedFanCLubViewModel.this.getJoinedClubsLiveData().setValue(fansClubBeanList);
                } else {
                    MyJoinedFanCLubViewModel.this.showCustomEmptyView(R.drawable.basic_base_empty_icon_battle, WBContext.getContext().getString(com.zalvotec.who.voiceroom.R.string.audio_fans_empty_desc));
                }

            }

            @Override
            public void onException(Throwable throwable) {
            }
        }));
    }
}
