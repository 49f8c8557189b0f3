/*
 * Handles the server reply to a recommend-switch toggle. It holds the switch state from before the
 * request and, only on success, publishes and persists the opposite state.
 */
package com.zalvotec.who.friend.viewmodel.daziRecommend;

import com.google.gson.JsonElement;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import unnamed.HttpResultCallback;

public final class DaziRecommendListVM$RecommendStateToggleCallback extends HttpResultCallback<JsonElement> {
    
    public final boolean val$enabled;
    public final DaziRecommendListVM val$viewModel;
    
    public DaziRecommendListVM$RecommendStateToggleCallback(boolean $enabled, DaziRecommendListVM viewModel) {
        super();
        val$enabled = $enabled;
        val$viewModel = viewModel;
    }
    
    @java.lang.Override()
    public void onSuccess(JsonElement jsonElement, String msg) {
        // Flips the pre-request state: true before the call gives false. That value goes to the
        // view model's live data and to UserInfoSPManager; failures leave both unchanged.
        boolean enabled = !val$enabled;
        val$viewModel.recommendStateLiveData.setValue(enabled);
        UserInfoSPManager.getInstance().setDaziRecommendSwitcher(enabled);
    }
    
    @java.lang.Override()
    public void onFail(int errorCode, String errorMsg, JsonElement jsonElement) {
    }
    
    @java.lang.Override()
    public void onException(Throwable e) {
    }
}
