/*
 * Manages a user's badge wall. loadHonors either starts from the local cache, showing any cached
 * HonorData and then always fetching from the server, or goes to the server directly. Server
 * results replace the honorData LiveData and are written back to the cache under HONOR_LIST_URL
 * plus the uid. redeemPrize, claimReward and setHonorVisibility each call the server and then
 * reload the wall. getLoadingState creates the loading event, so it must be called before
 * redeemPrize.
 */
package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.SingleLiveEvent;
import com.zalvotec.common.psm.user.bean.HonorsBean;
import com.zalvotec.core.storage.cache.CacheManager;
import com.zalvotec.sdk.base.R;
import com.zalvotec.who.user.bean.HonorData;

import rx.functions.Actions;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.SimpleSubscriber;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * 勋章墙
 */

public class BadgeModel extends BaseMvvmViewModel {

    /**
     * Created by getLoadingState; redeemPrize uses it directly and needs it to exist already.
     */
    public SingleLiveEvent<Boolean> loadingState;

    public MutableLiveData<HonorData> honorData = new MutableLiveData<>();
    public MutableLiveData<Boolean> prizeRedeemed = new MutableLiveData<>();

    /**
     * On success it holds the visibility value that was requested; on failure or exception it
     * holds 99.
     */
    public MutableLiveData<Integer> privacyState = new MutableLiveData<>();

    /**
     * The cache key prefix; for uid "42" the key is "/v3/mission/honorList?uid=42".
     */
    public static final String HONOR_LIST_URL = "/v3/mission/honorList?uid=";

    public ObservableField<String> emptyText = new ObservableField<>("");

    public MutableLiveData<HonorData> getHonorData() {
        return honorData;
    }

    public MutableLiveData<Boolean> getPrizeRedeemed() {
        return prizeRedeemed;
    }

    public SingleLiveEvent<Boolean> getLoadingState() {
        loadingState = new SingleLiveEvent<>();
        return loadingState;
    }

    /**
     * The request uses the session's own user id and the honor's mission id; uid is used only for
     * the server reload after success.
     */
    public void redeemPrize(HonorsBean honorsBean, String uid) {
        loadingState.setValue(true);
        mCompositeSubscription.add(ApiClient.getInstance()
                .acceptMissionPrize(UserSession.getUserId(), honorsBean.getMissionId())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<HonorData.PrizeData>() {
                    @Override
                    public void onSuccess(HonorData.PrizeData data, String msg) {
                        // Success shows the prize description, reloads the wall from the server,
                        // and then clears the loading state.
                        ToastUtil.showMessage(data.getDesc());
                        loadHonors(true, uid);
                        loadingState.setValue(false);
                    }

                    @Override
                    public void onFail(int code, String msg, HonorData.PrizeData data) {
                        loadingState.setValue(false);
                        ToastUtil.showMessage(msg);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        loadingState.setValue(false);
                        ToastUtil.showMessage(ex.getMessage());
                    }
                }));
    }

    /**
     * Success reloads the wall and posts true to prizeRedeemed. A failure shows a toast only for
     * code 20000 with a non-empty message, and exceptions are ignored.
     */
    public void claimReward(int badgeId, int levelId, String uid) {
        mCompositeSubscription.add(ApiClient.getInstance()
                .setMedalOnOff(badgeId, levelId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String msg) {
                        loadHonors(true, uid);
                        prizeRedeemed.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement element) {
                        if (code == 20000 && !TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {

                    }
                }));
    }

    public void setHonorVisibility(final int visibility, final String uid) {
        mCompositeSubscription.add(ApiClient.getInstance()
                .setMedalDisplayType(visibility)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        privacyState.setValue(visibility);
                        // A visibility of 1 picks one toast resource and any other value picks the
                        // other.
                        if (visibility == 1) {
                            BadgeModel.this.showToast(com.zalvotec.who.user.R.string.str_badge_just_self_see);
                        } else {
                            BadgeModel.this.showToast(com.zalvotec.who.user.R.string.str_badge_all_can_see);
                        }
                        // The server reload is skipped when uid is null or empty, but privacyState
                        // and the toast are still updated.
                        if (!TextUtils.isEmpty(uid)) {
                            loadRemoteHonors(uid);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, Object data) {
                        privacyState.setValue(99);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                        privacyState.setValue(99);
                    }
                }));
    }

    /**
     * 从缓存/服务器获取数据
     *
     * @param isFromServer 是否从服务器获取数据
     */
    public void loadHonors(boolean isFromServer, String uid) {
        if (!isFromServer) {
            // Cache-first: loadCachedHonors ends by calling loadRemoteHonors, so both paths reach
            // the server.
            loadCachedHonors(uid);
        } else {
            loadRemoteHonors(uid);
        }
    }

    /**
     * 从缓存中获取勋章墙的数据，并展示
     */
    public final void loadCachedHonors(final String uid) {
        TypeToken<HonorData> token = new TypeToken<HonorData>() {
        };
        mCompositeSubscription.add(CacheManager.getRxCacheInstance()
                .<HonorData>load(token.getType(), HONOR_LIST_URL + uid, 86400L)
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new SimpleSubscriber<HonorData>() {
                    // Completion and error both fetch from the server, so a cache hit is refreshed
                    // and a cache miss or read error still loads data.
                    @Override
                    public void onCompleted() {
                        loadRemoteHonors(uid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadRemoteHonors(uid);
                    }

                    @Override
                    public void onNext(HonorData data) {
                        // A null cached value is skipped, leaving honorData unchanged for
                        // loadRemoteHonors to check.
                        if (data != null) {
                            showLoadingSuccess();
                            honorData.setValue(data);
                        }
                    }
                }));
    }

    /**
     * 重新加载勋章墙的数据
     */
    public final void loadRemoteHonors(final String uid) {
        mCompositeSubscription.add(ApiClient.getInstance()
                .getHonorList(uid)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<HonorData>() {
                    @Override
                    public void onSuccess(HonorData data, String msg) {
                        showLoadingSuccess();
                        // The empty view is shown only when both the response and any cached value
                        // are null. A null response with data already shown keeps that data.
                        if (data == null) {
                            if (honorData.getValue() == null) {
                                showCustomEmptyView(R.drawable.basic_base_empty_icon_notification, "暂未开放，看看其它的吧");
                            }
                            return;
                        }
                        honorData.setValue(data);
                        // The cache write runs on the IO scheduler, and its errors are swallowed
                        // by the empty handler so they never reach the UI.
                        CacheManager.getRxCacheInstance().save(HONOR_LIST_URL + uid, data)
                                .subscribeOn(IoScheduler.io())
                                .subscribe(Actions.empty(), throwable -> {});
                    }

                    @Override
                    public void onFail(int code, String msg, HonorData data) {
                        // The message is shown only when nothing is on screen yet, but the failed
                        // state is set in every case.
                        if (honorData.getValue() == null) {
                            ToastUtil.showMessage(msg);
                        }
                        showLoadingFailed();
                    }

                    @Override
                    public void onException(Throwable ex) {
                        showLoadingException(ex);
                    }
                }));
    }

}
