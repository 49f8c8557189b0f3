/*
 * Loads user-settings data over the network and publishes each result through its own
 * MutableLiveData for observers. fetchRemoteConfig fills the newUrl and h5Url fields from the
 * dynamicDressKey object. When newUrl is non-empty it calls checkNewUrlChange, which compares
 * newUrl against the url kept by AppInfoSpManager. syncNewUrlToStorage writes newUrl into that
 * store and then emits h5Url, so it reads whatever the last config response left in both fields.
 * The remaining requests post protect state and user info, or update the local mute state of a
 * session.
 */
package com.zalvotec.who.friend.viewmodel;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.friend.bean.GetProtectBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.AppInfoSpManager;
import unnamed.FriendChatApiClient;
import rx.functions.Action1;
import unnamed.DeviceUtils;
import unnamed.FeatureFlagStore;
import unnamed.RxHttpCallback;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import rx.Subscriber;
import unnamed.UserSession;

public class UserSettingViewModel extends BaseMvvmViewModel {

    /**
     * Receives either the server bean or a new bean carrying only errorToast, so observers tell a
     * failure by that field.
     */
    public MutableLiveData<GetProtectBean> protectLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<String> newUrlLiveData = new MutableLiveData<>();
    /**
     * Set only by syncNewUrlToStorage, and only with a non-null h5Url.
     */
    public MutableLiveData<String> h5UrlLiveData = new MutableLiveData<>();
    /**
     * Last newUrl from remote config; it keeps its old value when a response lacks the key, and it
     * is compared with and written to the stored url.
     */
    public String newUrl;
    /**
     * Reset on every config response, to null when dynamicDressKey lacks it or holds JSON null.
     */
    public String h5Url;

    /**
     * 与本地保存的地址不同时才通知新地址, 否则通知null
     */
    public final void checkNewUrlChange() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The stored-url read runs on the computation scheduler, and the comparison below
                // runs on the scheduler from SchedulerProvider.
                String tempNewUrl = AppInfoSpManager.getInstance().getDynamicDressUrl();
                subscriber.onNext(tempNewUrl);
            }
        })
                .subscribeOn(IoScheduler.computation())
                .observeOn(SchedulerProvider.getScheduler())
                .subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // newUrl must be non-null here; within this class the method runs only after
                // fetchRemoteConfig found newUrl non-empty. Example: stored "a" and newUrl "b"
                // posts "b"; both "b" posts null.
                if (!newUrl.equals(s)) {
                    getNewUrlLiveData().setValue(newUrl);
                } else {
                    getNewUrlLiveData().setValue(null);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    public MutableLiveData<String> getNewUrlLiveData() {
        return newUrlLiveData;
    }
    public MutableLiveData<String> getH5UrlLiveData() {
        return h5UrlLiveData;
    }

    /**
     * Fetches protect state for the given uid and token; throttleFirst passes the first emission
     * and drops any others within 5000 ms. Every outcome reaches protectLiveData: success as the
     * server bean, failure as a new bean whose errorToast holds the message.
     */
    public void requestProtect(String tempUid, String tempToken) {
        mCompositeSubscription.add(
                FriendChatApiClient.getInstance().setFloralStamp(tempUid,tempToken)
                        .throttleFirst(5000, TimeUnit.MILLISECONDS)
                        .compose(SchedulerProvider2.applySchedulers())
        .subscribe(new HttpResultCallback<GetProtectBean>() {

            @Override
            public void onException(Throwable e) {
                GetProtectBean errorBean = new GetProtectBean();
                // Exceptions get a fixed hint asking the user to check the network and retry,
                // rather than the exception's text.
                errorBean.errorToast ="加载遇到点小问题, 检查网络后重试一下吧~";
                getProtectLiveData().setValue(errorBean);
            }

            @Override
            public void onFail(int code, String msg, GetProtectBean getProtectBean) {
                GetProtectBean errorBean = new GetProtectBean();
                // A server-side failure forwards the server's msg as the toast; code is not used.
                errorBean.errorToast = msg;
                getProtectLiveData().setValue(errorBean);
            }

            @Override
            public void onSuccess(GetProtectBean getProtectBean, String message) {
                getProtectLiveData().setValue(getProtectBean);
            }
        }));
    }


    public MutableLiveData<GetProtectBean> getProtectLiveData() {
        return protectLiveData;
    }

    public MutableLiveData<UserInfo> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Persists newUrl only when it is non-null and differs from the stored value, so repeated
     * calls do not rewrite the same url. Afterwards, on the observer scheduler, h5Url is posted if
     * non-null; the emitted value s is not read.
     */
    public void syncNewUrlToStorage() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String tempNewUrl = AppInfoSpManager.getInstance().getDynamicDressUrl();
                if (newUrl != null && !newUrl.equals(tempNewUrl)) {
                    AppInfoSpManager.getInstance().setDynamicDressUrl(newUrl);
                }

                subscriber.onNext(newUrl);
            }
        })
                .subscribeOn(IoScheduler.computation())
                .observeOn(SchedulerProvider.getScheduler())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (h5Url != null) {
                            getH5UrlLiveData().setValue(h5Url);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Requests remote config for the current uid with category, skin version, app version, device
     * id and manufacturer. A data element that is not JsonNull is read as an object holding a
     * dynamicDressKey object.
     */
    public void fetchRemoteConfig(int tempCategory,int tempSkinVersion) {
        mCompositeSubscription.add(
                HttpBaseApiServiceProvider.apiService().remoteConfig(
                        UserSession.getUid(),tempCategory,tempSkinVersion,DeviceUtils.getAppVersion(),
                DeviceUtils.getDeviceId(WBContext.getContext()),Build.MANUFACTURER)
                        .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new RxHttpCallback<HttpResult<JsonElement>>() {
            @Override
            public void onSuccess(HttpResult<JsonElement> t) {
                JsonElement data = t.getData();
                if (!(data instanceof JsonNull)) {
                    JsonObject dynamicUri = data.getAsJsonObject().getAsJsonObject("dynamicDressKey");
                    JsonElement newUrlO = dynamicUri.get("newUrl");
                    JsonElement h5UrlO = dynamicUri.get("h5Url");
                    // A missing key and a JSON null both give null, so a stale h5Url is dropped on
                    // each response.
                    h5Url = (h5UrlO == null || h5UrlO.isJsonNull()) ? null : h5UrlO.getAsString();
                    // Unlike h5Url, newUrl keeps its previous value when the key is absent.
                    // checkNewUrlChange runs only for a non-empty string.
                    if (newUrlO != null) {
                        newUrl = newUrlO.getAsString();
                        if (!TextUtils.isEmpty(newUrl)) {
                            checkNewUrlChange();
                        }
                    }

                }

            }

            @Override
            public void onFailure(ApiException apiException) {

            }
        }));
    }

    /**
     * Loads user info with the platform fixed to "android". Only success is published; failures
     * leave userInfoLiveData unchanged.
     */
    public void fetchUserInfo(String tempUid) {
        mCompositeSubscription.add(
                HttpBaseApiServiceProvider.apiService()
                        .getUserInfoV3(tempUid,"android")
                        .compose(SchedulerProvider2.applySchedulers())
        .subscribe(new HttpResultCallback<UserInfo>() {
            @Override
            public void onFail(int code, String msg, UserInfo object) {

            }

            @Override
            public void onSuccess(UserInfo userInfo, String message) {
                getUserInfoLiveData().setValue(userInfo);
            }

            @Override
            public void onException(Throwable e) {

            }
        }));
    }

    /**
     * Sends the mute setting for a session as 1 when checked and 0 otherwise. Local state changes
     * only after the server accepts it. The same 0/1 is then written to the session record through
     * SessionService and to FeatureFlagStore under sessionId, so both stores match what was sent.
     * Failures change nothing locally.
     */
    public void updateSessionNotify(String sessionId, boolean isChecked) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().setFriendMute(UserSession.getUid(),sessionId, isChecked ? 1 : 0)
                .compose(SchedulerProvider2.applySchedulers())
        .subscribe(new HttpResultCallback<JsonElement>() {

            @Override
            public void onFail(int code, String msg, JsonElement object) {

            }

            @Override
            public void onSuccess(JsonElement jsonElement, String message) {
                int notify = isChecked ? 1 : 0;
                SessionService.getInstance().updateSessionNofify(sessionId, 1, notify);
                FeatureFlagStore.getInstance().setFlag(sessionId, notify);
            }

            @Override
            public void onException(Throwable e) {

            }
        }));
    }
}
