/*
 * Runs once the gift info and user assets have both loaded. It picks the balance that matches the
 * gift's cost type and, if that balance is below the total price, opens quick pay for the
 * shortfall; otherwise it sends the gift and hands the result to WishSendResultCallback. It
 * carries the send arguments unchanged from loadGiftAndAssets to quickSendGift and reads shared
 * state through its presenter.
 */
package com.zalvotec.core.gift.core.wish;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gift.core.bean.GiftInfoBean;

import rx.Subscription;
import unnamed.SchedulerProvider;
import unnamed.HttpResultCallback;
import unnamed.GiftApiService;
import unnamed.ServiceContainer;

public class WishSendCallback extends HttpResultCallback<Object> {

    /**
     * Source of giftInfo, userAssets, view and subscriptions; the fields below are the unchanged
     * send arguments.
     */
    public final WishGiftPresenter presenter;
    public final int totalPrice;
    public final int sendType;
    public final int giftId;
    public final int giftCount;
    public final String targetUid;
    public final String targetName;
    public final String wishId;
    public final String extra;
    public final int wishNumber;
    public final int count;

    public WishSendCallback(WishGiftPresenter presenter,
                     int totalPrice,
                     int sendType,
                     int giftId,
                     String targetUid,
                     String targetName,
                     int giftCount,
                     String wishId,
                     String extra,
                     int wishNumber,
                     int count) {

        this.presenter = presenter;
        this.totalPrice = totalPrice;
        this.sendType = sendType;
        this.giftId = giftId;
        this.targetUid = targetUid;
        this.targetName = targetName;
        this.giftCount = giftCount;
        this.wishId = wishId;
        this.extra = extra;
        this.wishNumber = wishNumber;
        this.count = count;
    }

    @Override
    public void onSuccess(@Nullable Object data, @Nullable String msg) {
        if (presenter.giftInfo == null || presenter.userAssets == null) return;

        GiftInfoBean.GiftListBean giftInfoBean = presenter.giftInfo.getGift();
        if (giftInfoBean == null) return;

        GiftInfoBean.GiftListBean.CostBean cost = giftInfoBean.getCost();
        if (cost == null) return;

        int type = cost.getType();
        int userAssetsNum = 0;
        int errorCode = 0;

        // Cost type 1 checks money, 2 diamond and 3 doudou; any other type leaves both balance and
        // code at 0, so a positive price goes to quick pay with pay type 0.
        switch (type) {
            case 1:
                userAssetsNum = presenter.userAssets.getMoney();
                errorCode = WishGiftPresenter.CODE_LACK_MONEY;
                break;

            case 2:
                userAssetsNum = presenter.userAssets.getDiamond();
                errorCode = WishGiftPresenter.CODE_LACK_DIAMOND;
                break;

            case 3:
                userAssetsNum = presenter.userAssets.getDoudou();
                errorCode = WishGiftPresenter.CODE_LACK_DOUDOU;
                break;
        }

        // For example, a total price of 100 against 60 diamonds calls
        // updateGiftCount(CODE_LACK_DIAMOND, 40) and sends nothing.
        if (userAssetsNum < totalPrice) {
            presenter.updateGiftCount(errorCode, totalPrice - userAssetsNum);
            return;
        }

        Subscription subscription = ServiceContainer.getInstance().getService(GiftApiService.class).quickSendGift(sendType, giftId, targetUid, targetName, giftCount, wishId, extra, wishNumber, count, "", "")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new WishSendResultCallback(this));

        // The send request runs in either case. It is added to the presenter's subscriptions, and
        // so cancelled by onDestroy, only while the view exists and its activity is not finishing.
        if (presenter.view != null && !presenter.view.isActivityFinishing()) {
            presenter.subscriptions.add(subscription);
        }
    }

    @Override
    public void onFail(int code, @Nullable String msg, @Nullable Object data) {

    }

    @Override
    public void onException(@NonNull Throwable e) {

    }
}
