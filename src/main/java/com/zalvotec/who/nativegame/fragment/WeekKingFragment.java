package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;

import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.adapter.RankKingAdapter;
import com.zalvotec.who.nativegame.adapter.WeekKingAdapter;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoList;
import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi;

import rx.c;

import unnamed.UserSession;
import unnamed.Nullable2;
import unnamed.HttpResultCallback2;
import unnamed.ServiceHelper;
import unnamed.NonNull2;

/**
 * Weekly rose-ranking list. It pages by the last id returned so far.
 */
public final class WeekKingFragment extends AbsKingFragment {
    @NonNull2
    public static final WeekKingFragment.Factory FACTORY = new WeekKingFragment.Factory();

    @Override
    @NonNull2
    public RankKingAdapter createAdapter()
    {
        // The meaning of the two int arguments is defined by WeekKingAdapter.
        return new WeekKingAdapter(this, 1, 2);
    }

    @Override
    @NonNull2
    public c<HttpResult<SortPeopleInfoList>> createRequest()
    {
        c<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getApi().rankRoseWeekHistory(UserSession.getUserId(), this.getLastId());
        return request;
    }

    @Override
    public void requestPage(@NonNull2 HttpResultCallback2<SortPeopleInfoList> callBack)
    {
        // Same query as createRequest, but the user id is passed as a string through the FFI
        // bridge.
        RankFlowerUFfi.getRankRoseWeekHistory(String.valueOf(UserSession.getUserId()), this.getLastId(), callBack);
    }

    public static final class Factory {
        public Factory() {
        }

        @NonNull2
        public final WeekKingFragment newInstance(@Nullable2 String source) {
            Bundle args = new Bundle();
            args.putString("source", source);
            WeekKingFragment fragment = new WeekKingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
