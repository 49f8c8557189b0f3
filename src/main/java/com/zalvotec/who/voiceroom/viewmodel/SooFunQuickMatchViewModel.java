/*
 * Sends a single generic HTTP call through the shared API service with a URL and string
 * parameters, and exposes the outcome as LiveData. On success it publishes the JSON body as a
 * string; on a failure or exception it sets a failure flag to TRUE. Every subscription goes into
 * one composite, which is unsubscribed in onCleared, so results are no longer delivered after the
 * ViewModel is cleared.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;

import java.util.HashMap;

import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.SchedulerProvider2;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@StabilityInferred(parameters = 0)
public final class SooFunQuickMatchViewModel extends ViewModel {

    @NonNull
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    @NonNull
    public final MutableLiveData<String> resultData = new MutableLiveData<>();

    @NonNull
    public final LiveData<String> resultLiveData = resultData;

    @NonNull
    public final MutableLiveData<Boolean> failedData = new MutableLiveData<>();

    public static final MutableLiveData access$getResultData(SooFunQuickMatchViewModel viewModel) {
        return viewModel.resultData;
    }

    public final void requestApi(@NonNull String url, @NonNull HashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        // An empty URL or empty parameters means no request is sent, and neither LiveData changes.
        if (url.length() == 0 || params.isEmpty()) {
            return;
        }

        Subscription subscription = HttpBaseApiServiceProvider.apiService()
            .invokeHttpApi(url, params)
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(JsonElement data, String message) {
                    // A null body becomes "{}", so observers always receive a JSON object string
                    // rather than null.
                    String payload = data != null ? data.toString() : null;
                    if (payload == null) {
                        payload = "{}";
                    }
                    SooFunQuickMatchViewModel.access$getResultData(SooFunQuickMatchViewModel.this).setValue(payload);
                }

                @Override
                public void onFail(int statusCode, String message, JsonElement data) {
                    // Failures and exceptions both set TRUE, and nothing here resets the flag to
                    // FALSE, so each later failure sets TRUE again.
                    SooFunQuickMatchViewModel.this.getFailedLiveData().setValue(Boolean.TRUE);
                }

                @Override
                public void onException(Throwable throwable) {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    SooFunQuickMatchViewModel.this.getFailedLiveData().setValue(Boolean.TRUE);
                }
            });
        subscriptions.add(subscription);
    }

    @NonNull
    public final LiveData<String> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Unlike the result getter, this returns the mutable type, so callers can also write to the
     * flag.
     */
    @NonNull
    public final MutableLiveData<Boolean> getFailedLiveData() {
        return failedData;
    }

    @Override
    protected void onCleared() {
        // Cancels every pending call before the base cleanup runs.
        subscriptions.unsubscribe();
        super.onCleared();
    }

}
