/*
 * Backs the small game card panel and keeps the launch parameters and the battle game data in
 * separate LiveData. initParam publishes only the given bundle. requestBattleGame asks the team
 * game API by game type and battle id and posts the body when the call succeeds. Subscriptions are
 * collected in disposables and unsubscribed in onCleared.
 */
package com.zalvotec.core.gameinvite.subpanel.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;

import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;
import unnamed.TeamGameApi;

/**
 * Description: 游戏卡片面板 小卡片
 */
public class GameInvitePanelViewModel extends ViewModel {

    public CompositeSubscription disposables = new CompositeSubscription();

    public MutableLiveData<Bundle> paramsLiveData = new MutableLiveData<>();

    public MutableLiveData<BattleGameBean> battleGameLiveData = new MutableLiveData<>();

    public GameInvitePanelViewModel() {

    }

    public void initParam(Bundle bundle, Intent intent, Bundle outParamsBundle) {
        // LiveData.setValue must run on the main thread, so initParam has to be called from there.
        paramsLiveData.setValue(bundle);
    }

    public void requestBattleGame(String gameType,String battleId) {
        // Each call adds a new subscription without cancelling earlier ones, so overlapping
        // requests can each post to battleGameLiveData.
        disposables.add(TeamGameApi.INSTANCE.createApi().getH5UrlTwoFight(gameType, battleId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<BattleGameBean>() {

            @Override
            public void onException(Throwable e) {

            }

            @Override
            public void onFail(int code, String msg, BattleGameBean data) {

            }

            @Override
            public void onSuccess(BattleGameBean data, String message) {
                // The body is posted as is, so observers can receive null here.
                battleGameLiveData.setValue(data);
            }

        }));
    }

    public MutableLiveData<BattleGameBean> getBattleGameLiveData() {
        return battleGameLiveData;
    }

    public MutableLiveData<Bundle> getParamsLiveData() {
        return paramsLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends all pending requests; any requestBattleGame call after this is unsubscribed at
        // once.
        disposables.unsubscribe();
    }
}
