/*
 * Loads the recharge shop home page into shopHome and separately refreshes the signed-in user's
 * locally stored account values. loadShopHome drives the base class's loading, failure and empty
 * views from the request outcome, and publishes data only when it has at least one tab.
 * syncUserInfo writes profile fields into UserInfoSPManager and touches no UI.
 */
package com.zalvotec.who.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.base.R;
import com.zalvotec.who.user.bean.ShopHome;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.JsonValueWrapper;
import unnamed.SchedulerProvider;
import unnamed.UserSession;

public class ShoppingViewModel extends BaseMvvmViewModel {

    /**
     * Left unchanged when a response has no tabs, so observers keep any earlier value while the
     * empty view shows.
     */
    public final MutableLiveData<ShopHome> shopHome = new MutableLiveData<>();

    public LiveData<ShopHome> getShopHomeLiveData() {
        return shopHome;
    }

    public void loadShopHome() {
        HashMap<String, String> querys = new HashMap<>();
        // Every call sends portalScene=android-new as a query parameter.
        querys.put("portalScene", "android-new");
        mCompositeSubscription.add(
                ApiClient.getService().getRechargeShopHome(querys)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new HttpResultCallback<ShopHome>() {
                        @Override
                        public void onException(Throwable throwable) {
                            showLoadingException(throwable);
                        }

                        @Override
                        public void onFail(int code, String msg, ShopHome data) {
                            showLoadingFailed();
                        }

                        @Override
                        public void onSuccess(ShopHome data, String msg) {
                            // Loading success is shown before the tab check, so the loading state
                            // ends even when the result turns out to be empty.
                            showLoadingSuccess();
                            // A null body, a null tab list and an empty tab list all lead to the
                            // same custom empty view.
                            if (data == null || data.getTabList() == null || data.getTabList().size() == 0) {
                                showCustomEmptyView(R.drawable.basic_base_empty_icon_room,
                                        WBContext.getContext().getString(com.zalvotec.who.user.R.string.shoping_empty_message_str));
                                return;
                            }
                            hideEmptyView();
                            shopHome.setValue(data);
                        }
                    }));
    }

    public void syncUserInfo(String uid) {
        // Unlike loadShopHome, this request is not added to mCompositeSubscription.
        HttpBaseApiServiceProvider.apiService().getUserInfoV3(uid, "android")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // 无 UI
                    }

                    @Override
                    public void onFail(int code, String msg, UserInfo data) {
                        // 无 UI
                    }

                    // Local values change only when the returned uid matches UserSession.getUid().
                    // Syncing a different uid, or a reply that arrives after the session switched
                    // users, leaves them untouched.
                    @Override
                    public void onSuccess(UserInfo data, String msg) {
                        // 仅校验后写本地
                        if (data != null && data.uid.equals(UserSession.getUid())) {
                            UserInfoSPManager.getInstance().setVipLevel(data.vipLevel);
                            UserInfoSPManager.getInstance().setPrice(data.price);
                            UserInfoSPManager.getInstance().setMoney(data.money);
                            UserInfoSPManager.getInstance().setDiamond(data.diamondCount);
                            // score is converted with JsonValueWrapper.parseInt before it is
                            // stored; the other fields are stored as received.
                            UserInfoSPManager.getInstance().setScore(JsonValueWrapper.parseInt(data.score));
                            UserInfoSPManager.getInstance().setSmallIconUrl(data.getImgUrlSmall());
                            UserInfoSPManager.getInstance().setLargeIconUrl(data.imageUrlLarge);
                            UserInfoSPManager.getInstance().setLocation(data.location);
                        }
                    }
                });
    }
}
