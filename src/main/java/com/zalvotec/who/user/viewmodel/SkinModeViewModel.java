/*
 * Requests a skin download address for a skin URL and passes the response unchanged to the
 * caller's callback, keeping the subscription in mCompositeSubscription.
 */
package com.zalvotec.who.user.viewmodel;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.psm.common.bean.SkinDownloadModel;

import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.ServiceAccess2;

/**
 * 皮肤模式 ViewModel
 */
public class SkinModeViewModel extends BaseMvvmViewModel<BaseRepository> {

    /**
     * All success and error handling belongs to callback; nothing is stored here.
     */
    public void downloadSkin(String skinUrl, HttpResultCallback<SkinDownloadModel> callback) {
        mCompositeSubscription.add(ServiceAccess2.getService().getSkinDownloadUrl(skinUrl)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(callback));
    }
}
