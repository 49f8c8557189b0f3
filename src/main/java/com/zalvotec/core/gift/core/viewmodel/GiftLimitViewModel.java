/*
 * Fetches the gift send-limit configuration and saves send-limit settings through GiftApiService.
 * Results are published to LiveData, which the UI observes through read-only getters. Each
 * request's Subscription is added to one CompositeSubscription; onCleared unsubscribes it, so
 * pending callbacks stop when the ViewModel is discarded. The anonymous HttpResultCallbacks reach
 * this instance's LiveData through the static accessors at the end.
 */
package com.zalvotec.core.gift.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.zalvotec.core.gift.core.bean.GiftSendLimitConfig;

import kotlin.jvm.internal.Intrinsics;
import rx.subscriptions.CompositeSubscription;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.GiftApiService;
import unnamed.ServiceContainer;
import androidx.annotation.NonNull;

public final class GiftLimitViewModel extends ViewModel {
    @NonNull
    public final CompositeSubscription subscriptions;
    @NonNull
    public final MutableLiveData<GiftSendLimitConfig> giftConfigLiveData;
    @NonNull
    public final MutableLiveData<Boolean> limitResultLiveData;

    public final void loadGiftLimitConfig() {
        // Only a non-null success payload is published; failure and exception leave
        // giftConfigLiveData unchanged, so observers keep the last value or none.
        this.subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class).getSendLimitConfig()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<GiftSendLimitConfig>() {

                    @Override
                    public void onException(Throwable throwable) {
                        // checkNotNullParameter throws if throwable is null; otherwise the error
                        // is dropped.
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                    }


                    @Override
                    public void onFail(int code, String msg, GiftSendLimitConfig isTimeOutError) {
                    }


                    @Override
                    public void onSuccess(GiftSendLimitConfig t, String msg) {
                        if (t != null) {
                            GiftLimitViewModel.getGiftConfigLiveData(GiftLimitViewModel.this).setValue(t);
                        }
                    }
                }));
    }

    @NonNull
    public final LiveData<GiftSendLimitConfig> getGiftConfig() {
        // Returned as LiveData so callers can observe the value but not set it.
        return (LiveData<GiftSendLimitConfig>) this.giftConfigLiveData;
    }

    @NonNull
    public final LiveData<Boolean> getLimitResult() {
        return (LiveData<Boolean>) this.limitResultLiveData;
    }

    /**
     * Publishes one Boolean per request: TRUE on success, FALSE on a server failure or an
     * exception, with a toast only when a failed response carries a message.
     */
    public final void requestSendPermission(int giftId, int growthId, int receiverId, int targetId, int type) {
        // The confirm dialog passes (daily limit, its flag, single limit, its flag, reminder flag): the limits saved.
        this.subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class).saveSendLimitConfig(giftId, growthId, receiverId, targetId, type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onFail(int code, String msg, JsonElement isTimeOutError) {
                        GiftLimitViewModel.getLimitResultLiveData(GiftLimitViewModel.this).setValue(Boolean.FALSE);
                        if (msg != null) {
                            AppToastUtil.showToast(msg);
                        }
                    }


                    @Override
                    public void onSuccess(JsonElement t, String msg) {
                        GiftLimitViewModel.getLimitResultLiveData(GiftLimitViewModel.this).setValue(Boolean.TRUE);
                    }


                    @Override
                    public void onException(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        GiftLimitViewModel.getLimitResultLiveData(GiftLimitViewModel.this).setValue(Boolean.FALSE);
                    }
                }));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once unsubscribed, a CompositeSubscription also unsubscribes anything added later, so
        // requests started after clearing deliver no results.
        this.subscriptions.unsubscribe();
    }

    /**
     * Lets the anonymous callbacks reach the LiveData of the enclosing instance.
     */
    public static final MutableLiveData getGiftConfigLiveData(GiftLimitViewModel $this) {
        return $this.giftConfigLiveData;
    }

    public static final MutableLiveData getLimitResultLiveData(GiftLimitViewModel $this) {
        return $this.limitResultLiveData;
    }

    /**
     * All three final fields are created here, so they are never null.
     */
    public GiftLimitViewModel() {
        subscriptions = new CompositeSubscription();
        giftConfigLiveData = new MutableLiveData<GiftSendLimitConfig>();
        limitResultLiveData = new MutableLiveData<Boolean>();
    }
}
