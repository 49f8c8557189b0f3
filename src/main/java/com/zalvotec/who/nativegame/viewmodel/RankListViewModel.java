/*
 * Loads a rose, wealth or intimacy ranking list chosen by rank id, and publishes the entries, the
 * viewer's own rank and a refresh-time title through LiveData. A single callback handles every
 * response. RankListRustViewModel reuses that callback through getCallback while fetching the
 * intimacy lists via RankFlowerUFfi, and Companion.createViewModel chooses between the two
 * classes. The callback posts the loading signal, sets the page's loading state and decides
 * whether the empty view shows.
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
 * Desc:排行榜列表
 */
public class RankListViewModel extends BaseMvvmViewModel<BaseRepository> {
    @NonNull
    public static final Companion Companion = new Companion();

    @NonNull
    public final MutableLiveData<String> titleLiveData = new MutableLiveData();

    /**
     * Carries no data. A null value is posted when a response or error arrives.
     */
    @NonNull
    public final MutableLiveData<Void> loadingLiveData = new MutableLiveData();

    @NonNull
    public final MutableLiveData<List<SortPeopleInfo>> rankLiveData = new MutableLiveData();

    /**
     * Updated only when a response carries myRankInfo, so a response without it leaves the
     * previous value in place.
     */
    @NonNull
    public final MutableLiveData<SortPeopleInfo> myRankLiveData = new MutableLiveData();

    /**
     * Becomes true only when getRoseDay builds a request, and only setRequested clears it.
     */
    public boolean requested;

    @NonNull
    public final HttpResultCallback<SortPeopleInfoList> callback = new HttpResultCallback<SortPeopleInfoList>() {
        @Override
        public void onSuccess(SortPeopleInfoList data, String message) {
            getLoadingLiveData().setValue(null);
            showLoadingSuccess();
            boolean hideEmpty = false;
            int emptyRecordCount = 0;
            ArrayList<SortPeopleInfo> sortPeopleList;
            if (data != null) {
                if (data.myRankInfo != null) {
                    getMyRankLiveData().setValue(data.myRankInfo);
                }
                sortPeopleList = new ArrayList<>();
                if (data.result != null && data.result.size() > 0) {
                    hideEmpty = true;
                    Iterator iter =  data.result.iterator();

                    while (iter.hasNext()) {
                        SortPeopleInfo sortPeople =  (SortPeopleInfo) iter.next();
                        // Entries with neither uid nor userIcon are dropped. Kept entries get
                        // their level icons from VipMemberManager, and the count tracks how many
                        // were kept.
                        if (!TextUtils.isEmpty(sortPeople.uid) || !TextUtils.isEmpty(sortPeople.userIcon)) {
                            sortPeople.levelIcon = VipMemberManager.getInstance().getPngShort(sortPeople.level);
                            sortPeople.toLevelIcon = VipMemberManager.getInstance().getPngShort(sortPeople.toLevel);
                            sortPeopleList.add(sortPeople);
                            emptyRecordCount += 1;
                        }
                    }
                }

                // A non-null result always replaces the list, even with an empty one. A null
                // result leaves the list, the title and the own rank untouched.
                getRankLiveData().setValue(sortPeopleList);
                // The title is set from refreshTimeText even when that value is null.
                getTitleLiveData().setValue(data.refreshTimeText);
            }
            // At least four kept entries are needed to hide the empty view. For example, a
            // response with two usable entries publishes both, but the "暂无数据" placeholder stays
            // shown.
            if (hideEmpty && emptyRecordCount >= 4) {
                hideEmptyView();
            } else {
                showCustomEmptyView(R.drawable.basic_base_empty_icon_router, "暂无数据");
            }
        }

        @Override
        public void onFail(int code, String message, SortPeopleInfoList data) {
            getLoadingLiveData().setValue(null);
            showLoadingFailed();
        }

        @Override
        public void onException(@NonNull Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            getLoadingLiveData().setValue(null);
            showLoadingException(throwable);
        }
    };

    @NonNull
    public final HttpResultCallback<SortPeopleInfoList> getCallback() {
        return this.callback;
    }

    public void loadRank(int rankId) {
        Observable<HttpResult<SortPeopleInfoList>> req;
        // Id 4 gives the real-time wealth day list, and ids 8, 9 and 11 give the intimacy day,
        // yesterday and last-week lists. Ids 5, 6, 7 and 10, and any other id, fall to the
        // real-time rose day list.
        switch (rankId) {
            case 4:
                req = this.getWealthDay();
                break;
            case 5:
            case 6:
            case 7:
            case 10:
            default:
                req = this.getRoseDay();
                break;
            case 8:
                req = this.getIntimacyDay();
                break;
            case 9:
                req = this.getIntimacyYesterday();
                break;
            case 11:
                req = this.getIntimacyLastWeek();
        }

        this.httpRequest(req, callback);
    }

    @NonNull
    public final MutableLiveData<List<SortPeopleInfo>> getRankLiveData() {
        return this.rankLiveData;
    }

    @NonNull
    public final MutableLiveData<Void> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    @NonNull
    public final MutableLiveData<SortPeopleInfo> getMyRankLiveData() {
        return this.myRankLiveData;
    }

    public final boolean isRequested() {
        return this.requested;
    }

    @NonNull
    public final MutableLiveData<String> getTitleLiveData() {
        return this.titleLiveData;
    }

    public static final class Companion {
        public Companion() {

        }

        @NonNull
        public final RankListViewModel createViewModel(boolean isRust) {
            // RankListRustViewModel overrides only loadRank, so both classes expose the same
            // LiveData and callback.
            return isRust ? new RankListRustViewModel() : new RankListViewModel();
        }
    }

    // 亲密度日榜
    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getIntimacyDay() {
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getIntimacyDayRealtime(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankIntimacyDay(...)");
        return request;
    }

    // 亲密度上周榜
    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getIntimacyLastWeek() {
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getLastWeekIntimacyWeekRank(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankIntimacyLastWeek(...)");
        return request;
    }

    // 亲密度昨日榜
    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getIntimacyYesterday() {
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getYesterdayIntimacyDayRank(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankIntimacyYesterday(...)");
        return request;
    }

    // 玫瑰日榜
    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getRoseDay() {
        // requested flips as soon as the request is built, before it is sent or answered.
        this.requested = true;
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getRoseDayRealtime(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankRoseDay(...)");
        return request;
    }

    // 财富日榜
    @NonNull
    public final Observable<HttpResult<SortPeopleInfoList>> getWealthDay() {
        Observable<HttpResult<SortPeopleInfoList>> request = ServiceHelper.getGameCenterApi().getWealthDayRealtime(UserSession.c());
        Intrinsics.checkNotNullExpressionValue(request, "rankWealthDay(...)");
        return request;
    }

    public final void setRequested(boolean requested) {
        this.requested = requested;
    }
}
