/*
 * Loads one of several rose or wealth ranking lists for a grid, chosen by a numeric rank id, and
 * publishes the filtered entries through rankLiveData. A getter builds the request, and the rose
 * getters also set loadStarted. loadRank then passes the request to the inherited httpRequest. The
 * callback posts the loading signal, sets the page's loading state and decides whether the empty
 * view stays visible.
 */
package com.zalvotec.who.nativegame.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.base.R;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ServiceHelper;
import unnamed.UserSession;

/**
 * Desc: 排行榜Grid
 */
public final class RankGridViewModel extends BaseMvvmViewModel<BaseRepository> {
    /**
     * Carries no data. Each null value posted is a signal that a request has finished, whatever
     * its outcome.
     */
    @NonNull
    public final MutableLiveData<Void> loadingLiveData = new MutableLiveData();

    @NonNull
    public final MutableLiveData<List<SortPeopleInfo>> rankLiveData = new MutableLiveData();

    /**
     * Set to true whenever a rose request is built. The wealth getters leave it alone, and only
     * setLoadStarted clears it.
     */
    public boolean loadStarted;

    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getRoseLastWeek() {
        this.loadStarted = true;
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getRoseWeekLastWeek(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankRoseLastWeek(...)");
        return request;
    }

    public final void loadRank(int rankId) {
        Observable<HttpResult<SortPeopleInfoList>> param;
        // Ids 1, 2, 5 and 7 pick rose yesterday, rose last week, wealth yesterday and wealth last
        // week. Ids 3, 4 and 6, and any other id such as 0, fall to the real-time weekly rose
        // list.
        switch (rankId) {
            case 1:
                param = this.getRoseYesterday();
                break;
            case 2:
                param = this.getRoseLastWeek();
                break;
            case 3:
                param = this.getRoseWeek();
                break;
            case 4:
            default:
                param = this.getRoseWeek();
                break;
            case 5:
                param = this.getWealthYesterday();
                break;
            case 6:
                param = this.getRoseWeek();
                break;
            case 7:
                param = this.getWealthLastWeek();
        }

        this.httpRequest(param, new HttpResultCallback<SortPeopleInfoList>() {
            @Override
            public void onSuccess(SortPeopleInfoList data, String message) {
                getLoadingLiveData().setValue((Void) null);
                showLoadingSuccess();
                boolean hideEmpty = false;
                int emptyRecordCount = 0;
                ArrayList<SortPeopleInfo> sortPeopleList;
                if (data != null) {
                    sortPeopleList = new ArrayList<>();
                    if (data.result != null && data.result.size() > 0) {
                        hideEmpty = true;
                        Iterator iter = data.result.iterator();

                        while (iter.hasNext()) {
                            SortPeopleInfo sortPeople = (SortPeopleInfo) iter.next();
                            // Entries with neither uid nor userIcon are dropped. Kept entries get
                            // level and toLevel icons from VipMemberManager before being listed.
                            if (!TextUtils.isEmpty(sortPeople.uid) || !TextUtils.isEmpty(sortPeople.userIcon)) {
                                sortPeople.levelIcon = VipMemberManager.getInstance().getPngShort(sortPeople.level);
                                sortPeople.toLevelIcon = VipMemberManager.getInstance().getPngShort(sortPeople.toLevel);
                                sortPeopleList.add(sortPeople);
                                // Despite its name, this counts kept entries, not empty ones.
                                emptyRecordCount += 1;
                            }
                        }
                    }

                    // A non-null result always publishes a list, possibly empty, replacing the
                    // previous one. A null result publishes nothing.
                    rankLiveData.setValue(sortPeopleList);
                }
                // The empty view is hidden only when at least four entries survive the filter.
                // With three kept entries, the list is still published but the placeholder with
                // "暂无数据" stays shown.
                if (hideEmpty && emptyRecordCount >= 4) {
                    hideEmptyView();
                } else {
                    showCustomEmptyView(R.drawable.basic_base_empty_icon_router, "暂无数据");
                }
            }

            @Override
            public void onFail(int code, String message, SortPeopleInfoList data) {
                // The loading signal is posted on every outcome, so observers waiting for the end
                // of a request always get it.
                getLoadingLiveData().setValue((Void) null);
                showLoadingFailed();
            }

            @Override
            public void onException(@NonNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                getLoadingLiveData().setValue((Void) null);
                showLoadingException(throwable);
            }

        });
    }

    @NonNull
    public final MutableLiveData<List<SortPeopleInfo>> getRankLiveData() {
        return this.rankLiveData;
    }

    @NonNull
    public final MutableLiveData<Void> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    public final boolean isLoadStarted() {
        return this.loadStarted;
    }

    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getRoseWeek() {
        this.loadStarted = true;
        // Only builds the request. Nothing is sent until loadRank passes it to httpRequest, yet
        // loadStarted is already true at this point.
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getRoseWeekRealtime(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankRoseWeek(...)");
        return request;
    }

    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getRoseYesterday() {
        this.loadStarted = true;
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getRoseDayYesterday(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankRoseYesterday(...)");
        return request;
    }

    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getWealthLastWeek() {
        // Unlike the rose getters, the wealth getters leave loadStarted unchanged.
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getWealthWeekLastWeek(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankWealthLastWeek(...)");
        return request;
    }

    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getWealthYesterday() {
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getWealthDayYesterday(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankWealthYesterday(...)");
        return request;
    }

    public final void setLoadStarted(boolean loadStarted) {
        this.loadStarted = loadStarted;
    }
}
