/*
 * Drives the wish-gift panel: it loads and saves a wish's gift list, and sends a wish gift through
 * a chain of requests. A send first asks the server for a fans-club check. It then fetches the
 * gift's cost and the user's currency together and hands both to WishSendCallback, which either
 * opens quick pay for the shortfall or fires the send request. Requests are tracked in one
 * CompositeSubscription and delayed messages in one handler, and onDestroy clears both, so it must
 * be called when the view goes away. The nested handler drives a one-second item countdown and a
 * debounced reload after each successful send.
 */
package com.zalvotec.core.gift.core.wish;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.core.base.api.provider.IWIshPayQuickProvider;
import com.zalvotec.core.gift.core.bean.GiftInfo;
import com.zalvotec.core.gift.core.bean.UserAssetsInfo;
import com.zalvotec.core.gift.core.bean.wish.FansHintModel;
import com.zalvotec.core.gift.core.bean.wish.WIshSelectModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftItemModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftModel;
import com.zalvotec.sdk.http.response.HttpResult;

import java.lang.ref.WeakReference;

import rx.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.BinaryFunction;
import unnamed.UserSession;
import rx.subscriptions.CompositeSubscription;
import unnamed.GiftPanelEventTracker;
import unnamed.SchedulerProvider;
import unnamed.HttpResultCallback;
import unnamed.ToastUtil;
import unnamed.GiftApiService;
import unnamed.ServiceContainer;
import unnamed.GiftGlobalManager;

public class WishGiftPresenter implements WishGiftContract.Presenter {
    /**
     * Lack-of-currency codes, used both as the pay type handed to updateGiftCount and as the
     * server failure codes matched by WishSendResultCallback; WishSendCallback pairs each with one
     * cost type (money 1, diamond 2, doudou 3).
     */
    public static final int CODE_LACK_MONEY = 27002;
    public static final int CODE_LACK_DOUDOU = 27005;
    public static final int CODE_LACK_DIAMOND = 27003;
    public WishGiftContract.View2 view;
    /**
     * Holds the requests this presenter starts and is unsubscribed in onDestroy; after that, a
     * CompositeSubscription unsubscribes anything added to it straight away.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Filled by the zip in loadGiftAndAssets and read by WishSendCallback; both fields are reset
     * to null at the start of each load.
     */
    public GiftInfo giftInfo = null;
    public UserAssetsInfo userAssets = null;
    /**
     * Built in the constructor through Handler's no-argument constructor, which binds to the
     * calling thread's Looper, so the presenter must be created on a Looper thread.
     */
    public WishGiftHandler handler;

    public WishGiftPresenter(WishGiftContract.View2 view) {
        this.view = view;
        handler = new WishGiftHandler(this);
    }

    /**
     * Static accessor that WishSendResultCallback uses to post onto this presenter's handler.
     */
    public static WishGiftHandler getHandler(WishGiftPresenter presenter) {
        return presenter.handler;
    }

    @Override
    public void sendWish(final int sendType, final int giftId, final String targetUid, final String targetName, final int giftCount, final String wishId, final String extra, final int wishNumber, final int count, final int totalPrice) {
        subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class).isFansClubGift(wishId, String.valueOf(wishNumber))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<FansHintModel>() {
                    @Override
                    public void onSuccess(FansHintModel fansHintModel, String msg) {
                        loadGiftAndAssets(sendType, giftId, targetUid, targetName, giftCount, wishId, extra, wishNumber, count, totalPrice);
                    }

                    @Override
                    public void onFail(int code, String msg, FansHintModel data) {
                        if (code == 20001 && view != null)
                            view.showFansHint(data);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    @Override
    public WishGiftItemModel toGiftItemModel(WIshSelectModel wIshSelectModel) {
        WishGiftItemModel wishGiftItemModel = new WishGiftItemModel();
        wishGiftItemModel.setFullCnt(wIshSelectModel.getSelectNum());
        wishGiftItemModel.setPrice(wIshSelectModel.getCostNum());
        wishGiftItemModel.setGiftId(wIshSelectModel.getGiftId());
        wishGiftItemModel.setGiftImg(wIshSelectModel.getGiftImg());
        wishGiftItemModel.setGiftName(wIshSelectModel.getGiftName());

        /*魅力值*/
        int score = wIshSelectModel.getNumberByType(4);
        wishGiftItemModel.setScore(score);
        /*鲜花*/
        int flower = wIshSelectModel.getNumberByType(3);
        wishGiftItemModel.setFlower(flower);

        return wishGiftItemModel;
    }

    @Override
    public void saveWishGifts(String wishId, String wishGifts, String extra) {
        if (TextUtils.isEmpty(wishId)) return;
        subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class).saveWishGiftInfo(wishId, wishGifts, extra).compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String msg) {
                        view.dismissPanel();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    @Override
    public void loadWishGifts(String wishId) {
        if (TextUtils.isEmpty(wishId)) return;
        subscriptions.add(ServiceContainer.getInstance().getService(GiftApiService.class).getWishGiftInfo(wishId).compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<WishGiftModel>() {
                    @Override
                    public void onSuccess(WishGiftModel data, String msg) {
                        if (view != null)
                            view.showWishData(data);
                    }

                    @Override
                    public void onFail(int code, String msg, WishGiftModel data) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    @Override
    public void updateGiftCount(int payType, int price) {
        ((IWIshPayQuickProvider)ARouter.getInstance().build("/wishGift/payQuick").navigation())
                .showQuickPay(subscriptions, payType,view.getRoomType(),view.getGameSubType(),price,false);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        subscriptions.unsubscribe();
    }

    @Override
    public void notifyWishChanged(int position) {
        final Message countdown = handler.obtainMessage();
        countdown.what = WishGiftHandler.MSG_COUNTDOWN;
        countdown.arg1 = position;
        handler.sendMessageDelayed(countdown, WishGiftHandler.COUNTDOWN_DELAY_MS);
    }

    @Override
    public void fetchFansHint(int roomType,String wishId) {
        String scene = "";
        switch (roomType){
            case 0:
                scene = "live_room";
                break;
            case 1:
                scene = "video_live_room";
                break;
            case 2:
                scene = "diantai_live_room";
                break;
        }
        GiftPanelEventTracker.track(scene,wishId,"host_wish_gift", GiftGlobalManager.getInstance().getCurrentGameType(), GiftGlobalManager.getInstance().getCurrentGameSubType());
    }


    /**
     * Clears the two shared fields first, so WishSendCallback never checks values left from an
     * earlier send. wishNumber goes only to the gift lookup; the other arguments ride along to the
     * callback.
     */
    public final void loadGiftAndAssets(final int sendType, final int giftId, final String targetUid, final String targetName, final int giftCount, final String wishId, final String extra, int wishNumber, final int count, final int totalPrice) {
        giftInfo = null;
        userAssets = null;
        Observable<HttpResult<GiftInfo>> giftInfoObm = ServiceContainer.getInstance().getService(GiftApiService.class).getGiftInfoById(UserSession.getUserId(), wishNumber, sendType, wishId)
                .compose(SchedulerProvider.applySchedulers());
        Observable<HttpResult<UserAssetsInfo>> assetsObm = ServiceContainer.getInstance().getService(GiftApiService.class).getUserCurrency(UserSession.getUserId())
                .compose(SchedulerProvider.applySchedulers());

        // Waits for both the gift info and the user's assets before checking the balance
        subscriptions.add(Observable.zip(giftInfoObm, assetsObm, new BinaryFunction<HttpResult<GiftInfo>, HttpResult<UserAssetsInfo>, HttpResult<Object>>() {
            // The zipped value is an empty HttpResult; the real data travels through giftInfo and
            // userAssets, which WishSendCallback reads off the presenter.
            @Override
            public HttpResult<Object> apply(HttpResult<GiftInfo> giftInfoHttpResult,
                                            HttpResult<UserAssetsInfo> userAssetsInfoHttpResult) {
                giftInfo = giftInfoHttpResult.getData();
                userAssets = userAssetsInfoHttpResult.getData();
                return new HttpResult<>();
            }
        }).subscribe(new WishSendCallback(this, totalPrice, sendType, giftId, targetUid, targetName, giftCount, wishId, extra, wishNumber, count)));
    }

    /**
     * Runs delayed work for the presenter on the handler's Looper thread. It holds the presenter
     * weakly, so queued messages do not keep the presenter alive, and it drops any message whose
     * presenter has been collected.
     */
    public static class WishGiftHandler extends Handler {

        /**
         * MSG_COUNTDOWN carries the item position in arg1 and fires after COUNTDOWN_DELAY_MS;
         * MSG_SEND carries the id to reload in obj and is posted SEND_DELAY_MS after a successful
         * send.
         */
        public static final int MSG_COUNTDOWN = 1;
        public static final int MSG_SEND = 2;
        public static final long COUNTDOWN_DELAY_MS = 1000;
        public static final long SEND_DELAY_MS = 400;
        public WeakReference<WishGiftPresenter> presenter;

        public WishGiftHandler(WishGiftPresenter presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WishGiftPresenter wishGiftPresenter = presenter.get();
            if (wishGiftPresenter == null) return;

            switch (msg.what) {
                case MSG_COUNTDOWN:
                    if (wishGiftPresenter.view != null)
                        wishGiftPresenter.view.setItemSendClicked(msg.arg1);
                    break;

                case MSG_SEND:
                    // obj is the send's extra string, as posted by WishSendResultCallback, and is
                    // used as the wish id to reload.
                    wishGiftPresenter.loadWishGifts(String.valueOf(msg.obj));
                    break;
            }
        }
    }
}
