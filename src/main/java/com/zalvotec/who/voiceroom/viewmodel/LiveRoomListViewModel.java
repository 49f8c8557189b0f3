/*
 * Loads paged room lists for the live-room screens and publishes them through LiveData inherited
 * from LiveRoomListMixtureViewModel. loadFastRooms posts one dynamic room-list request; on page 1
 * it also fills the follow-state, fast-room and jump-room LiveData from the same response.
 * loadJumpRooms zips the dynamic list with a recommended-room request and joins them in
 * mergeRecommend, which uses extractRoomList and extractHasMore. Both loads share one loading
 * flag, skip calls with an empty type or empty options, and show loading states only for page 1.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.rust.LiveRoomListMixtureViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

import unnamed.AppEnvConfig;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;

public class LiveRoomListViewModel extends LiveRoomListMixtureViewModel {

    /**
     * Shared by both loads, so a pending fast-room request also blocks a jump-room request and the
     * other way round.
     */
    public boolean loading = false;

    @Override
    public void loadFastRooms(@Nullable String type, @Nullable HashMap<String, Object> options, final int page) {
        // No request is made when type is null or empty, options are null or empty, or a load is
        // pending.
        if (TextUtils.isEmpty(type) || options == null || options.isEmpty() || loading) {
            return;
        }
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .postDynamicRoomList(type, options)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<LiveRoomListBean>() {

                            {
                                loading = true;
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                throwable.printStackTrace();
                                loading = false;
                                // Only the first page switches the screen to an error state; a
                                // later page fails without changing what is shown.
                                if (page == 1) {
                                    showLoadingException(throwable);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, LiveRoomListBean data) {
                                loading = false;
                                if (page == 1) {
                                    showLoadingFailed();
                                }
                                if (AppEnvConfig.debug) {
                                    ToastUtil.showToast(msg);
                                }
                            }

                            @Override
                            public void onSuccess(LiveRoomListBean data, String msg) {
                                loading = false;
                                // A success without data is handled as onFail is: the room list
                                // observer needs the data.
                                if (data == null) {
                                    if (page == 1) {
                                        showLoadingFailed();
                                    }
                                    return;
                                }
                                showLoadingSuccess();
                                getRoomListLiveData().setValue(data);
                                // Header data comes only from the first page.
                                if (page == 1) {
                                    // isAll equal to 1 becomes true; any other value becomes
                                    // false.
                                    getFollowStateLiveData().setValue(data.isAll == 1);
                                    getFastRoomsLiveData().setValue(data.fastList);
                                    getJumpRoomsLiveData().setValue(data.jumps);
                                }
                            }
                        })
        );
    }

    /**
     * Returns the response's own list after calling setFootPrintType on each non-null entry, so
     * edits to the returned list reach the response. A null result, null data or null list gives a
     * new empty list instead.
     */
    public final List<LiveRoomListBean.RoomListBean> extractRoomList(HttpResult<LiveRoomListBean> result) {
        if (result != null && result.getData() != null && result.getData().list != null) {
            List<LiveRoomListBean.RoomListBean> roomList = result.getData().list;
            for (int i = 0; i < roomList.size(); i++) {
                LiveRoomListBean.RoomListBean bean = roomList.get(i);
                if (bean != null) {
                    bean.setFootPrintType();
                }
            }
            return roomList;
        }
        return new ArrayList<>();
    }

    /**
     * Gives 0 for a null result or null data, otherwise the server's hasMore value.
     */
    public final int extractHasMore(HttpResult<LiveRoomListBean> result) {
        if (result == null || result.getData() == null) {
            return 0;
        }
        return result.getData().hasMore;
    }

    /**
     * Writes recommendations into result's data and returns the same object; a null result or null
     * data returns result untouched. The data must be a LiveRoomListBean or the casts throw.
     * hasMore becomes the larger of both sides, so main 0 and recommend 1 give 1 and paging goes
     * on while either has more; recommendHasMore keeps the recommend side's own value.
     */
    public final HttpResult mergeRecommend(HttpResult result, HttpResult recommendResult) {
        if (result == null || result.getData() == null) {
            return result;
        }
        ((LiveRoomListBean)result.getData()).recommendList = extractRoomList(recommendResult);
        ((LiveRoomListBean)result.getData()).hasMore = Math.max(((LiveRoomListBean) result.getData()).hasMore, extractHasMore(recommendResult));
        ((LiveRoomListBean)result.getData()).recommendHasMore = extractHasMore(recommendResult);
        return result;
    }

    @Override
    public void loadJumpRooms(@Nullable String type, @Nullable HashMap<String, Object> options, final int page) {
        if (TextUtils.isEmpty(type) || options == null || options.isEmpty() || loading) {
            return;
        }
        // Both requests are built before subscribing; zip emits once each has emitted, and an
        // error in either one reaches onException.
        Observable roomObservable = LiveServiceLocator.getLiveService()
                .postDynamicRoomList(type, options)
                .compose(SchedulerProvider.applySchedulers());
        // Recommendations are paged by the same page number as the main list.
        Observable recommendObservable = LiveServiceLocator.getLiveService()
                .getRecommendRoomList(page)
                .compose(SchedulerProvider.applySchedulers());
        // Combines the room list with the recommended rooms
        mCompositeSubscription.add(Observable.zip(roomObservable, recommendObservable,
                        (result, recommendResult) -> mergeRecommend((HttpResult) result, (HttpResult) recommendResult))
                .subscribe(new HttpResultCallback<LiveRoomListBean>() {

                    {
                        // Raised while the callback is built, before subscribe starts both
                        // requests.
                        loading = true;
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        loading = false;
                        if (page == 1) {
                            showLoadingException(throwable);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, LiveRoomListBean data) {
                        loading = false;
                        if (page == 1) {
                            showLoadingFailed();
                        }
                        if (AppEnvConfig.debug) {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(LiveRoomListBean data, String msg) {
                        loading = false;
                        // As in loadRooms: a success without data is handled as onFail is.
                        if (data == null) {
                            if (page == 1) {
                                showLoadingFailed();
                            }
                            return;
                        }
                        showLoadingSuccess();
                        getRoomListLiveData().setValue(data);
                    }
                }));
    }
}
