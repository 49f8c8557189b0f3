/*
 * Requests three kinds of game-center data and publishes each through its own LiveData for a view
 * to observe: a broadcast notice, the match-button info and the battle game info. The last two are
 * wrapped in HttpSimpleData, so observers can tell success, failure and exception apart. Each
 * request goes through the inherited httpRequest, with a callback that writes into the matching
 * LiveData via its getter. jumpToGameRoom asks the server for a jump URL for a chosen game, opens
 * it through RouteNavigator and reports a click statistic.
 */
package com.zalvotec.who.nativegame.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.bean.MiniGameNotice;
import com.zalvotec.who.nativegame.bean.MiniSexMatchBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.GameStatReporter;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NetworkUtils3;
import unnamed.RouteNavigator;
import com.zalvotec.core.base.WBContext;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ServiceHelper;
import unnamed.UserSession;

public final class BattleSingleViewModel extends BaseMvvmViewModel<BaseRepository> {
    /**
     * Every callback path of requestMiniSexMatch sets a value here, so observers get one update
     * for each request that ends in success, failure or exception.
     */
    @NonNull
    public MutableLiveData<HttpSimpleData<MiniSexMatchBean>> miniSexMatchLiveData = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<HttpSimpleData<BattleGameBean>> battleGameLiveData = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<MiniGameNotice> gameNoticeLiveData = new MutableLiveData<>();

    //广播公告
    public final void requestGameNotice(@Nullable String userId) {
        // Sends the session id from UserSession.c() along with the given user id.
        httpRequest(ServiceHelper.getGameCenterApi().getMiniGameRedNotice(userId, UserSession.c()), new HttpResultCallback<MiniGameNotice>() {
            @Override
            public void onSuccess(MiniGameNotice data, String message) {
               // Only non-null notices are published, and failures and exceptions are ignored.
               // When a request yields nothing, the LiveData keeps its previous notice.
               if (data != null) {
                getGameNoticeLiveData().setValue(data);
               }
            }

            @Override
            public void onFail(int code, String message, MiniGameNotice data) {

            }

            @Override
            public void onException(@NonNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");

            }

        });
    }

    @NonNull
    public final MutableLiveData<MiniGameNotice> getGameNoticeLiveData() {
        return gameNoticeLiveData;
    }

    /**
     * Observers attached to the replaced LiveData get no further updates, because the callbacks
     * read the field through the getter.
     */
    public final void setGameNoticeLiveData(@NonNull MutableLiveData<MiniGameNotice> gameNoticeLiveData) {
        Intrinsics.checkNotNullParameter(gameNoticeLiveData, "<set-?>");
        this.gameNoticeLiveData = gameNoticeLiveData;
    }

    public final void requestMiniSexMatch(@Nullable String userId, @Nullable BattleGameBean.Ext ext) {
        // The ext object is sent as a JSON string built with the shared Gson instance.
        String extGson = GsonHolder.getGson().toJson(ext);
        Observable<HttpResult<MiniSexMatchBean>> req = ServiceHelper.getGameCenterApi().getMiniMatchButtonInfo(userId, extGson);
        // If no response arrives within 5000 ms, the observable fails with a TimeoutException
        // instead of waiting further.
        req = req.timeout(5000L, TimeUnit.MILLISECONDS);
        httpRequest(req, new HttpResultCallback<MiniSexMatchBean>() {
            @Override
            public void onSuccess(MiniSexMatchBean data, String message) {
                getMiniSexMatchLiveData().setValue(new HttpSimpleData<MiniSexMatchBean>().onSuccess(data, message));
            }

            @Override
            public void onFail(int code, String message, MiniSexMatchBean data) {
                getMiniSexMatchLiveData().setValue(new HttpSimpleData<MiniSexMatchBean>().onFail(code, message, data));
            }

            @Override
            public void onException(@NonNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                getMiniSexMatchLiveData().setValue(new HttpSimpleData<MiniSexMatchBean>().onException(throwable));
            }

        });
    }

    @NonNull
    public final MutableLiveData<HttpSimpleData<MiniSexMatchBean>> getMiniSexMatchLiveData() {
        return this.miniSexMatchLiveData;
    }

    public final void setMiniSexMatchLiveData(@NonNull MutableLiveData<HttpSimpleData<MiniSexMatchBean>> miniSexMatchLiveData) {
        Intrinsics.checkNotNullParameter(miniSexMatchLiveData, "<set-?>");
        this.miniSexMatchLiveData = miniSexMatchLiveData;
    }

    public final void requestBattleGame(@Nullable String roomId, @Nullable BattleGameBean.Ext ext) {
        String extJson = GsonHolder.getGson().toJson(ext);
        // Unlike requestMiniSexMatch, this request sets no timeout of its own.
        httpRequest(ServiceHelper.getGameCenterApi().getMiniGameInfo(roomId, extJson), new HttpResultCallback<BattleGameBean>() {
            @Override
            public void onSuccess(BattleGameBean data, String message) {
                getBattleGameLiveData().setValue(new HttpSimpleData<BattleGameBean>().onSuccess(data, message));
            }

            @Override
            public void onFail(int code, String message, BattleGameBean data) {
                getBattleGameLiveData().setValue(new HttpSimpleData<BattleGameBean>().onFail(code, message, data));
            }

            @Override
            public void onException(@NonNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                getBattleGameLiveData().setValue(new HttpSimpleData<BattleGameBean>().onException(throwable));
            }

        });

    }

    @NonNull
    public final MutableLiveData<HttpSimpleData<BattleGameBean>> getBattleGameLiveData() {
        return this.battleGameLiveData;
    }

    public final void setBattleGameLiveData(@NonNull MutableLiveData<HttpSimpleData<BattleGameBean>> battleGameLiveData) {
        Intrinsics.checkNotNullParameter(battleGameLiveData, "<set-?>");
        this.battleGameLiveData = battleGameLiveData;
    }

    public final void jumpToGameRoom(@NonNull BattleGameBean.GameInfo gameInfo) {
        Intrinsics.checkNotNullParameter(gameInfo, "gameInfo");
        final String gameType = gameInfo.gameType;
        BattleGameBean.Ext ext = gameInfo.ext;
        // When ext is missing, sub type 0 is sent.
        final int subGameType = ext != null ? ext.subType : 0;
        // Network availability is checked when the call is made and sent as 1 or 0.
        boolean networkFlag = NetworkUtils3.isNetworkAvailable(WBContext.getContext());
        Observable<HttpResult<JsonElement>> req = ServiceHelper.getGameCenterApi().inGameInviteJumpUrl(4, null, gameType, String.valueOf(subGameType), 1, 0, 0, networkFlag ? 1 : 0);
        httpRequest(req, new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String message) {
                JsonObject jsonObject = data != null ? data.getAsJsonObject() : null;
                // A null result ends the callback with no navigation and no statistic.
                if (jsonObject == null) {
                    return;
                }

                String jumpUrl = jsonObject.get("jumpUrl").getAsString();
                // An empty jumpUrl skips navigation, but the click is still reported below.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    RouteNavigator.navigate(WBContext.getContext(), jumpUrl);
                }

                // checkNotNull throws on a null gameType, and parseInt throws
                // NumberFormatException unless gameType is a decimal integer such as "12".
                Intrinsics.checkNotNull(gameType);
                GameStatReporter.reportGameClick(null, "game_room", "invite",
                        Integer.parseInt(gameType),
                        String.valueOf(subGameType),
                        null);
            }

            // Server failures are ignored, and exceptions only print a stack trace, so the user
            // sees no navigation in either case.
            @Override
            public void onFail(int code, String message, JsonElement data) {
            }

            @Override
            public void onException(@NonNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                throwable.printStackTrace();

            }

        });
    }
}
