/*
 * Issues the native game's HTTP requests as Rx observables. Each method builds a call from the
 * current uid and the room or channel id, applies SchedulerProvider2.f(), and subscribes the
 * caller's HttpResultCallback. All methods except diceNum register their subscription in the
 * public mCompositeSubscription, so an owner can unsubscribe those pending calls together.
 */
package com.zalvotec.who.nativegame.nativegame.model;

import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.nativegame.GameNativeDataCenter;

import unnamed.HttpResultCallback;
import unnamed.RoomTokenApi;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import rx.subscriptions.CompositeSubscription;
import unnamed.UserSession;

public class GameNativeNetModel {

    GameNativeDataCenter gameNativeDataCenter;
    public CompositeSubscription mCompositeSubscription;

    public GameNativeNetModel(GameNativeDataCenter gameNativeDataCenter) {
        this.gameNativeDataCenter = gameNativeDataCenter;
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * This subscription is not added to mCompositeSubscription, so clearing that composite leaves
     * the request running. The channel id is sent as a string with the fixed value "room".
     */
    public void diceNum(HttpResultCallback resultSubscriber) {
        HttpBaseApiServiceProvider.apiService()
                .diceNum(UserSession.getUid(),String.valueOf(gameNativeDataCenter.channelId()),"room").compose(SchedulerProvider2.f())
                .subscribe(resultSubscriber);
    }


    public void getRedPackageList(HttpResultCallback resultSubscriber) {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi()
                .getRoomRedPacketList(UserSession.getUid(),gameNativeDataCenter.roomId()).compose(SchedulerProvider2.f())
                .subscribe(resultSubscriber));
    }

    public void getRoomInfo(HttpResultCallback resultSubscriber) {
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi()
                .getRoomInfoV2(gameNativeDataCenter.roomId())
                .compose(SchedulerProvider2.f()).subscribe(resultSubscriber));
    }

    /**
     * The room id fills both the second and third arguments, and channelId goes sixth after
     * openId, followed by a literal 1. The arguments are positional, so reordering them changes
     * the request.
     */
    public void getRtcConfig(String appId, String channelId, String lvJingToken,
                             String openId, HttpResultCallback resultSubscriber){
        mCompositeSubscription.add(RoomTokenApi.getService()
                .getRtcConfig(appId, gameNativeDataCenter.roomId(), gameNativeDataCenter.roomId(), lvJingToken, openId,channelId, 1)
                .compose(SchedulerProvider2.f()).subscribe(resultSubscriber));
    }

    /**
     * The game type stored in UserInfoSPManager is used only when gameNativeDataCenter is null;
     * otherwise the data center's value replaces it. type is forwarded as given.
     */
    public void getMoneyCount(String type, HttpResultCallback resultSubscriber) {
        String gameType = UserInfoSPManager.getInstance().getCurrentGameType();
        if(gameNativeDataCenter!=null)
           gameType = gameNativeDataCenter.gameType();
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi()
                .canSendRose(UserSession.getUid(), type,gameType)
                .compose(SchedulerProvider2.f()).subscribe(resultSubscriber));
    }

}
