/*
 * Loads the rank tab configuration and publishes it through rankTabLiveData. It takes the native
 * RankFlowerUFfi path when isUseRustForFlower() is true and the HTTP game-center API otherwise.
 * Both paths report into the same rankCallback, which also sets the page's loading state.
 */
package com.zalvotec.who.nativegame.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.bean.RankTabBean;
import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi;

import rx.Observable;

import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ServiceHelper;
import unnamed.UserSession;

/**
 * Desc: 排行榜
 */
public final class RankViewModel extends BaseMvvmViewModel<BaseRepository> {
    @NonNull
    public final MutableLiveData<RankTabBean> rankTabLiveData = new MutableLiveData();

    @NonNull
    public final HttpResultCallback<RankTabBean> rankCallback = new HttpResultCallback<RankTabBean>() {
        @Override
        public void onSuccess(RankTabBean data, String message) {
            showLoadingSuccess();
            // On success the data is published as received, null included. Failures and exceptions
            // only change the loading state and leave the last tabs in place.
            getRankTabLiveData().setValue(data);
        }

        @Override
        public void onFail(int code, String message, RankTabBean data) {
            showLoadingFailed();
        }

        @Override
        public void onException(@NonNull Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            showLoadingException(throwable);
        }
    };

    public final void loadRank() {
        if (RankFlowerUFfi.isUseRustForFlower()) {
            // Unlike the HTTP path, the native call receives the session id converted to text with
            // String.valueOf.
            RankFlowerUFfi.getRankTabConfig(String.valueOf(UserSession.c()), rankCallback);
        } else {
            Observable<HttpResult<RankTabBean>> con  = ServiceHelper.getGameCenterApi().getRankConfig(UserSession.c());
            httpRequest(con, rankCallback);
        }


    }

    @NonNull
    public final MutableLiveData<RankTabBean> getRankTabLiveData() {
        return this.rankTabLiveData;
    }
}
