/*
 * Runs room-search network calls and publishes their outcomes through LiveData for the UI. Each
 * request comes from the live service, is composed with SchedulerProvider.applySchedulers(), and
 * its subscription is added to the base class's mCompositeSubscription. loadHotSearch fills
 * searchData for success, failure and exception alike. searchByKeyword publishes only successes
 * into keywordSearchData, paired with the keyword searched. followRoom publishes successes into
 * followData and broadcasts the new follow state when the server reports result 1. Views attach
 * with observeSearch and observeKeywordSearch, passing a LifecycleOwner.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.who.voiceroom.bean.AudioRoomSearchBean;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;

public class AudioRoomSearchViewModel extends BaseMvvmViewModel<BaseRepository> {

    /**
     * Written by loadHotSearch for every outcome, so a failure or exception replaces the previous
     * value.
     */
    public final MutableLiveData<HttpSimpleData<AudioRoomSearchBean>> searchData = new MutableLiveData<>();
    /**
     * Written only on keyword-search success; the String type argument carries the keyword that
     * produced the result.
     */
    public final MutableLiveData<HttpSimple2Data<AudioRoomSearchBean, String>> keywordSearchData = new MutableLiveData<>();
    /**
     * Written only on follow success, paired with the room the request was for.
     */
    public final MutableLiveData<HttpSimple2Data<ResultData, VoiceRoomBasic>> followData = new MutableLiveData<>();

    public final MutableLiveData<HttpSimple2Data<AudioRoomSearchBean, String>> getKeywordSearchData() {
        return keywordSearchData;
    }

    public final MutableLiveData<HttpSimple2Data<ResultData, VoiceRoomBasic>> getFollowData() {
        return followData;
    }

    /**
     * Requests hot-search data with no arguments; failure and exception are also wrapped and
     * published, so observers can tell the three outcomes apart.
     */
    public void loadHotSearch() {
        this.mCompositeSubscription.add(
            LiveServiceLocator.getLiveService()
                .initSearch()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<AudioRoomSearchBean>() {
                    @Override
                    public void onSuccess(AudioRoomSearchBean searchBean, String msg) {
                        // setValue must run on the main thread, so this relies on applySchedulers
                        // delivering callbacks there.
                        getSearchData().setValue(
                            new HttpSimpleData<AudioRoomSearchBean>().onSuccess(
                                searchBean,
                                msg
                            )
                        );
                    }

                    @Override
                    public void onFail(
                        int code,
                        String msg,
                        AudioRoomSearchBean searchBean
                    ) {
                        getSearchData().setValue(
                            new HttpSimpleData<AudioRoomSearchBean>().onFail(
                                code, msg, searchBean
                            )
                        );
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        getSearchData().setValue(
                            new HttpSimpleData<AudioRoomSearchBean>().onException(throwable)
                        );
                    }
                })
        );
    }

    public final MutableLiveData<HttpSimpleData<AudioRoomSearchBean>> getSearchData() {
        return searchData;
    }

    /**
     * As with LiveData.observe, delivery stops when owner's lifecycle is destroyed.
     */
    public final void observeKeywordSearch(
        LifecycleOwner owner,
        Observer<HttpSimple2Data<AudioRoomSearchBean, String>> observer
    ) {
        keywordSearchData.observe(
            owner,
            observer
        );
    }

    public final void observeSearch(LifecycleOwner owner, Observer<HttpSimpleData<AudioRoomSearchBean>> observer) {
        searchData.observe(
            owner,
            observer
        );
    }

    /**
     * The keyword is captured by the callback, so each published result carries the exact text
     * that produced it and an observer can match a response to the keyword it belongs to.
     */
    public void searchByKeyword(String keyword, int page) {
        this.mCompositeSubscription.add(
            LiveServiceLocator.getLiveService()
                .searchRooms(keyword, page)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<AudioRoomSearchBean>() {
                    @Override
                    public void onSuccess(AudioRoomSearchBean searchBean, String msg) {
                        getKeywordSearchData().setValue(
                            new HttpSimple2Data<AudioRoomSearchBean, String>().onSuccess(
                                searchBean,
                                keyword,
                                msg
                            )
                        );
                    }

                    // Failures and exceptions publish nothing, so keywordSearchData keeps its
                    // previous value after them.
                    @Override
                    public void onFail(
                        int code,
                        String msg,
                        AudioRoomSearchBean searchBean
                    ) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                })
        );
    }

    /**
     * roomBasic is dereferenced at once, so it must be non-null; its owner and roomId identify the
     * room, and the literal 1 and the "search_follow" tag are sent as they stand.
     */
    public final void followRoom(VoiceRoomBasic roomBasic) {
        this.mCompositeSubscription.add(
            LiveServiceLocator.getLiveService()
                .setUserFollowRoom(roomBasic.owner, roomBasic.roomId, 1, "search_follow")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<ResultData>() {
                    @Override
                    public void onSuccess(ResultData data, String msg) {
                        // Published before the result check, so observers see the response even
                        // when result is not 1.
                        getFollowData().setValue(
                            new HttpSimple2Data<ResultData, VoiceRoomBasic>().onSuccess(
                                data, roomBasic, msg
                            )
                        );
                        // Only a non-null response with result 1 broadcasts follow state 1 for
                        // this room and owner to app-wide listeners.
                        if (null != data && data.result == 1) {
                            AppEventObserveManager.getInstance()
                                .notifyRoomFollowStateChanged(
                                    roomBasic.roomId, roomBasic.owner, 1
                                );
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, ResultData data) {
                        // The server message is toasted when present; followData is not written on
                        // failure.
                        if (msg != null) {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                })
        );
    }
}
