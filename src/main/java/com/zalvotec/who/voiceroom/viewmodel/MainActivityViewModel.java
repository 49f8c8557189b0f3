/*
 * Carries two one-way signals for the main activity: requestReady and requestRefresh each set TRUE
 * on their LiveData, which observers read through getReady and getRefresh. Neither value is reset
 * to false here.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;

public final class MainActivityViewModel extends BaseMvvmViewModel<BaseRepository> {


    public final MutableLiveData<Boolean> mutableReady = new MutableLiveData<>();
    public final LiveData<Boolean> ready = mutableReady;


    public final MutableLiveData<Boolean> mutableRefresh = new MutableLiveData<>();
    public final LiveData<Boolean> refresh = mutableRefresh;

    public final LiveData<Boolean> getReady() {
        return ready;
    }

    public final LiveData<Boolean> getRefresh() {
        return refresh;
    }

    public final void requestRefresh() {
        // Setting TRUE again still notifies active observers, since LiveData dispatches on every
        // setValue.
        mutableRefresh.setValue(Boolean.TRUE);
    }

    public final void requestReady() {
        mutableReady.setValue(Boolean.TRUE);
    }
}
