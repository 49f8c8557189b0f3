/*
 * Drives the partner recommendation list: fetching recommendations, showing content or failure,
 * toggling the server-side recommend switch, follow requests and filter items. Each result is
 * published through a LiveData that is also exposed read-only. Every request subscription goes
 * into compositeSubscription, which onCleared unsubscribes. While a fetch runs, pendingUiState is
 * MATCHING, and showContent and showFail store their result there instead of setting
 * uiStateLiveData; handlePendingState later replays it. A new fetch cancels the previous one
 * through currentRequest, so only the latest response updates the state.
 */
package com.zalvotec.who.friend.viewmodel.daziRecommend;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.friend.bean.DaziFilterItem;
import com.zalvotec.who.friend.bean.DaziRecommendInfo;
import com.zalvotec.who.friend.bean.DaziRecommendList;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

import unnamed.FriendChatApiClient;
import kotlin.enums.EnumEntries;
import unnamed.HttpResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SchedulerProvider2;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import unnamed.UserSession;

@StabilityInferred(parameters = 0)
public final class DaziRecommendListVM extends ViewModel {
    
    public static final int RECOMMEND_COUNT = 8;
    
    /**
     * Subscription of the latest recommend fetch, kept so the next fetch can cancel it.
     */
    @Nullable
    public Subscription currentRequest;
    
    @NonNull
    public final CompositeSubscription compositeSubscription = new CompositeSubscription();
    
    @NonNull
    public final MutableLiveData<java.util.List<DaziRecommendInfo>> recommendsLiveData = new MutableLiveData<>();
    
    /**
     * Skips repeated identical states, so the MATCHING set by startMatching and again by
     * fetchRecommendList notifies observers once.
     */
    @NonNull
    public final MutableLiveData<DaziRecommendListVM.UI_STATE> uiStateLiveData = new DaziRecommendListVM$_uiStateLiveData$1();
    
    @NonNull
    public final MutableLiveData<java.lang.Boolean> recommendStateLiveData = new MutableLiveData<>();
    
    @NonNull
    public final MutableLiveData<java.lang.Boolean> actionResultLiveData = new MutableLiveData<>();
    
    @NonNull
    public final MutableLiveData<java.util.List<DaziFilterItem>> filterItemsLiveData = new MutableLiveData<>();
    
    /**
     * Read-only views of the mutable fields above. They are the same objects, so a value set on
     * one is seen through the other.
     */
    @NonNull
    public final LiveData<java.util.List<DaziRecommendInfo>> recommendsData = recommendsLiveData;
    
    @NonNull
    public final LiveData<DaziRecommendListVM.UI_STATE> uiStateData = uiStateLiveData;
    
    @NonNull
    public final LiveData<java.lang.Boolean> recommendStateData = recommendStateLiveData;
    
    @NonNull
    public final LiveData<java.lang.Boolean> actionResultData = actionResultLiveData;
    
    @NonNull
    public final LiveData<java.util.List<DaziFilterItem>> filterItemsData = filterItemsLiveData;
    
    /**
     * Result held during the matching phase: MATCHING while a fetch runs, then FAIL or
     * SHOW_CONTENT once its result is held, and NONE otherwise. It is separate from
     * uiStateLiveData, which stays MATCHING until the held result is replayed.
     */
    @NonNull
    public DaziRecommendListVM.UI_STATE pendingUiState = DaziRecommendListVM.UI_STATE.NONE;
    
    /**
     * Also publishes the locally stored recommend switch right away, before the server reply may
     * overwrite it.
     */
    public final void startMatching() {
        uiStateLiveData.setValue(UI_STATE.MATCHING);
        fetchRecommendList$default(this, null, false, 3, null);
        boolean recommendOpen = UserInfoSPManager.getInstance().isDaziRecommendSwitcher();
        recommendStateLiveData.setValue(recommendOpen);
    }
    
    /**
     * True only between fetchRecommendList and its response, because the response changes
     * pendingUiState to FAIL or SHOW_CONTENT.
     */
    public final boolean isMatching() {
        return pendingUiState == UI_STATE.MATCHING;
    }
    
    /**
     * 匹配过程中记下的结果, 在匹配结束后再展示
     */
    public final void handlePendingState() {
        // Clearing before the switch lets showFail and showContent see isMatching as false and set
        // uiStateLiveData directly. Example: a held SHOW_CONTENT becomes NONE, then showContent
        // sets SHOW_CONTENT. If this runs while still MATCHING, the default branch only clears it,
        // and the later response is shown directly.
        UI_STATE state = pendingUiState;
        pendingUiState = UI_STATE.NONE;
        switch (state) {
            case FAIL:
                showFail();
                return;
            case SHOW_CONTENT:
                showContent();
                return;
            default:
                return;
        }
    }
    
    public final void showContent() {
        if (isMatching()) {
            pendingUiState = UI_STATE.SHOW_CONTENT;
            return;
        }
        uiStateLiveData.setValue(UI_STATE.SHOW_CONTENT);
    }
    
    public final void showFail() {
        if (isMatching()) {
            pendingUiState = UI_STATE.FAIL;
            return;
        }
        uiStateLiveData.setValue(UI_STATE.FAIL);
    }
    
    /**
     * Applies default arguments by bit mask: bit 1 replaces daziIds with "" and bit 2 replaces
     * isManual with false; marker is unused. Example: mask 3 calls fetchRecommendList("", false).
     */
    public static void fetchRecommendList$default(DaziRecommendListVM vm, String daziIds, boolean isManual, int mask, Object marker) {
        vm.fetchRecommendList((mask & 1) != 0 ? "" : daziIds, (mask & 2) != 0 ? false : isManual);
    }
    
    public final void fetchRecommendList(@NonNull
    java.lang.String daziIds, boolean isManual) {
        pendingUiState = UI_STATE.MATCHING;
        uiStateLiveData.setValue(UI_STATE.MATCHING);
        // 未指定时使用本地保存的搭子id
        String ids = TextUtils.isEmpty(daziIds) ? UserInfoSPManager.getInstance().getUserFindDaziSelectedIds() : daziIds;
        // In RxJava 1, CompositeSubscription.remove also unsubscribes, so a slower earlier
        // response cannot overwrite this one.
        if (currentRequest != null) {
            compositeSubscription.remove(currentRequest);
        }
        // isManual is sent as 1 or 0.
        Subscription subscription = currentRequest = FriendChatApiClient.getInstance().matchPartnerRecommend(ids, isManual ? 1 : 0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<DaziRecommendList>() {
            @Override
            public void onException(Throwable throwable) {
                showFail();
            }

            @Override
            public void onFail(int code, String msg, DaziRecommendList list) {
                showFail();
            }

            @Override
            public void onSuccess(DaziRecommendList list, String msg) {
                // A null list or an empty recommendation list counts as a failure, the same as a
                // server error.
                List<DaziRecommendInfo> recommends = list != null ? list.getRecommends() : null;
                if (recommends != null && !recommends.isEmpty()) {
                    for (DaziRecommendInfo info : recommends) {
                        // Each item receives the list-level guideUrl, so every item carries it on
                        // its own.
                        info.setGuideUrl(list.getGuideUrl());
                    }
                    recommendsLiveData.setValue(recommends);
                    // A recommend state of 1 means on and any other value means off. The same flag
                    // is saved locally for the next startMatching to read.
                    recommendStateLiveData.setValue(list.getRecommendState() == 1);
                    UserInfoSPManager.getInstance().setDaziRecommendSwitcher(list.getRecommendState() == 1);
                    showContent();
                    return;
                }
                showFail();
            }
        });
        compositeSubscription.add(subscription);
    }
    
    /**
     * Sends a toggle request with no target state, so the callback flips the current state on
     * success. An unset state counts as on: null passes true, and success then publishes false.
     */
    public final void toggleRecommendState() {
        Boolean value = recommendStateLiveData.getValue();
        boolean enabled = value == null ? true : value;
        Subscription subscription = FriendChatApiClient.getInstance().switchPartnerRecommendState()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new DaziRecommendListVM$RecommendStateToggleCallback(enabled, this));
        compositeSubscription.add(subscription);
    }
    
    /**
     * Publishes TRUE on success and FALSE on either failure path, so every finished call leaves
     * one result in actionResultLiveData.
     */
    public final void requestFollow(@NonNull
    java.lang.String targetUid) {
        Subscription subscription = FriendChatApiClient.getInstance().sendPartnerGift(targetUid)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement element) {
                actionResultLiveData.setValue(Boolean.FALSE);
            }

            @Override
            public void onSuccess(JsonElement element, String msg) {
                actionResultLiveData.setValue(Boolean.TRUE);
            }

            @Override
            public void onException(Throwable throwable) {
                actionResultLiveData.setValue(Boolean.FALSE);
            }
        });
        compositeSubscription.add(subscription);
    }
    
    /**
     * Requests filter items for the current uid and the stored selected ids. Failure publishes
     * null, so observers must accept a null list.
     */
    public final void fetchFilterItems() {
        compositeSubscription.add(FriendChatApiClient.getInstance().listPartnerStateShow(UserSession.getUid(), UserInfoSPManager.getInstance().getUserFindDaziSelectedIds())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<DaziFilterItem>>() {
            @Override
            public void onFail(int code, String msg, List<DaziFilterItem> list) {
                filterItemsLiveData.setValue(null);
            }

            @Override
            public void onSuccess(List<DaziFilterItem> list, String msg) {
                filterItemsLiveData.setValue(list);
            }

            @Override
            public void onException(Throwable throwable) {
                filterItemsLiveData.setValue(null);
            }
        }));
    }
    
    @NonNull
    public final LiveData<java.util.List<DaziRecommendInfo>> getRecommendsLiveData() {
        return recommendsData;
    }
    
    @NonNull
    public final LiveData<DaziRecommendListVM.UI_STATE> getUiStateData() {
        return uiStateData;
    }
    
    @NonNull
    public final LiveData<java.lang.Boolean> getRecommendStateLiveData() {
        return recommendStateData;
    }
    
    @NonNull
    public final LiveData<java.lang.Boolean> getActionResultLiveData() {
        return actionResultData;
    }
    
    @NonNull
    public final LiveData<java.util.List<DaziFilterItem>> getFilterItemsLiveData() {
        return filterItemsData;
    }
    
    /**
     * Unsubscribing ends any request still running, including currentRequest, so its callbacks no
     * longer update the LiveData.
     */
    @java.lang.Override()
    public void onCleared() {
        super.onCleared();
        compositeSubscription.unsubscribe();
    }
    
    public enum UI_STATE {
        NONE,
        MATCHING,
        FAIL,
        SHOW_CONTENT;
        
        /**
         * Entries list built once from values() and shared by every getEntries call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        
        @NonNull
        public static EnumEntries<DaziRecommendListVM.UI_STATE> getEntries() {
            return $ENTRIES;
        }
    }
}
