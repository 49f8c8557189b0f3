package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;

import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.adapter.RankKingAdapter;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoList;
import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi;

import rx.Observable;

import unnamed.UserSession;
import androidx.annotation.Nullable;
import unnamed.HttpResultCallback;
import unnamed.ServiceHelper;
import androidx.annotation.NonNull;

/**
 * Daily rose-ranking list, the first page of the hall of fame. It pages by the last id returned
 * so far, like WeekKingFragment.
 */
public final class DayKingFragment extends AbsKingFragment {
    @NonNull
    public static final DayKingFragment.Factory FACTORY = new DayKingFragment.Factory();

    @Override
    @NonNull
    public RankKingAdapter createAdapter()
    {
        // Type 0 puts the top three in a full-width first cell; the other cells are three across.
        return new RankKingAdapter(this.getActivity(), 0, 3);
    }

    @Override
    @NonNull
    public Observable<HttpResult<SortPeopleInfoList>> createRequest()
    {
        return ServiceHelper.getGameCenterApi().getRoseDayHistory(UserSession.getUserId(), this.getLastId());
    }

    @Override
    public void requestPage(@NonNull HttpResultCallback<SortPeopleInfoList> callBack)
    {
        RankFlowerUFfi.getRankRoseDayHistory(String.valueOf(UserSession.getUserId()), this.getLastId(), callBack);
    }

    public static final class Factory {
        public Factory() {
        }

        @NonNull
        public final DayKingFragment newInstance(@Nullable String source) {
            Bundle args = new Bundle();
            args.putString("source", source);
            DayKingFragment fragment = new DayKingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
