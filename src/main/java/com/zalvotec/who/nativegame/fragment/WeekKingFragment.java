/*
 * Ranks a weekly rose history list by plugging a week adapter and two fetch paths into
 * AbsKingFragment. createRequest returns an Rx request from the game-center API, and requestPage
 * makes the same kind of query through RankFlowerUFfi with a callback. Both pass the current user
 * id and getLastId(). The Factory stores the caller's source string as an argument.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;

import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.adapter.RankKingAdapter;
import com.zalvotec.who.nativegame.adapter.WeekKingAdapter;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoList;
import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi;

import rx.Observable;

import unnamed.UserSession;
import androidx.annotation.Nullable;
import unnamed.HttpResultCallback;
import unnamed.ServiceHelper;
import androidx.annotation.NonNull;

public final class WeekKingFragment extends AbsKingFragment {
    @NonNull
    public static final WeekKingFragment.Factory FACTORY = new WeekKingFragment.Factory();

    @Override
    @NonNull
    public RankKingAdapter createAdapter()
    {
        return new WeekKingAdapter(this, 1, 2);
    }

    @Override
    @NonNull
    public Observable<HttpResult<SortPeopleInfoList>> createRequest()
    {
        // The user id is sent as a number here but converted to a String for the RankFlowerUFfi
        // path below.
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getRoseWeekHistory(UserSession.getUserId(), this.getLastId());
        return request;
    }

    @Override
    public void requestPage(@NonNull HttpResultCallback<SortPeopleInfoList> callBack)
    {
        RankFlowerUFfi.getRankRoseWeekHistory(String.valueOf(UserSession.getUserId()), this.getLastId(), callBack);
    }

    /**
     * newInstance accepts a null source; it is stored under "source" as is.
     */
    public static final class Factory {
        public Factory() {
        }

        @NonNull
        public final WeekKingFragment newInstance(@Nullable String source) {
            Bundle args = new Bundle();
            args.putString("source", source);
            WeekKingFragment fragment = new WeekKingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
