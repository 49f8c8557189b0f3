/*
 * Requests the protection list for a uid and posts it to the base class's LiveData for
 * ProtectBean; failure and exception handling is left to the base callback.
 */
package com.zalvotec.who.friend.viewmodel;

import com.zalvotec.common.core.base.vm.WBViewModel;
import com.zalvotec.common.core.protocol.http.callback.V2ApiResultWithObserverCallBack;
import com.zalvotec.who.friend.bean.ProtectBean;

import java.util.concurrent.TimeUnit;

import unnamed.FriendChatApiClient;
import unnamed.SchedulerProvider2;

/**
 * 选择保护
 */
public class SelectProtectViewModel extends WBViewModel {

    public void loadProtect(String uid) {
        // throttleFirst keeps the first emission of this stream and drops any others that arrive
        // within 5000 ms of it.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getAllProtected(uid).throttleFirst(5000L, TimeUnit.MILLISECONDS).compose(SchedulerProvider2.applySchedulers()).subscribe(new V2ApiResultWithObserverCallBack<ProtectBean>(getLiveData(ProtectBean.class).getObserver()) {
            @Override
            public void onSuccess(ProtectBean data, String msg) {
                super.onSuccess(data, msg);
                // The value is set after super.onSuccess, so the base callback's handling runs
                // first.
                getLiveData(ProtectBean.class).setValue(data);
            }

            @Override
            public void onFail(int errCode, String msg, ProtectBean data) {
                super.onFail(errCode, msg, data);
            }

            @Override
            public void onException(Throwable exception) {
                super.onException(exception);
            }
        }));
    }


}
