/*
 * Pages through the list of players the target user has played with, and submits a relation choice
 * for selected ids. loadPlayedList fetches page pageIndex of pageSize rows for targetId and posts
 * page 1 to refreshLiveData and later pages to loadMoreLiveData. It also accumulates rows in
 * playedList and advances pageIndex. endReached tells observers to stop paging, and clearEvent
 * signals a successful submission.
 */
package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.user.bean.ThosePlayBean;
import com.zalvotec.who.user.bean.ThosePlayList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.EmptyStateInfo;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.ToastUtil;

public class ThosePlayedModel extends BaseMvvmViewModel {

    public ObservableField<Integer> selectedCount = new ObservableField<>(0);
    /**
     * Carries no value; each setValue(null) only notifies observers that a submission succeeded.
     */
    public MutableLiveData<Void> clearEvent = new MutableLiveData<>();
    /**
     * Shown as a toast when a submission throws, or fails without a server message; the caller
     * sets it.
     */
    public String fallbackMessage;
    public int pageSize = 20;
    /**
     * Page number for the next request, starting at 1. loadPlayedList increments it after each
     * non-empty page and never resets it, so a caller that wants a fresh first page must set it
     * back to 1.
     */
    public int pageIndex = 1;
    public String targetId;
//    记录之前玩过榜单
    public List<ThosePlayList> playedList = new ArrayList<>();
    public MutableLiveData<Boolean> endReached = new MutableLiveData<>();
    public MutableLiveData<List<ThosePlayList>> refreshLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ThosePlayList>> loadMoreLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ThosePlayList>> observeRefreshList() {
        return refreshLiveData;
    }

    public MutableLiveData<List<ThosePlayList>> observeLoadMoreList() {
        return loadMoreLiveData;
    }

    /**
     * 加载过往的玩过榜单
     */
    public void loadPlayedList() {
        // pageIndex, pageSize and targetId are read when the request is built, so changing them
        // during a load affects only the next call.
        mCompositeSubscription.add(ApiClient.getService().getTogetherLog(pageIndex, pageSize, targetId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<ThosePlayBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        showLoadingException(throwable);
                        // Errors also post true, so observers cannot tell a failed page from the
                        // end of the list by this value alone.
                        endReached.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String s, ThosePlayBean thosePlayBean) {
                        showLoadingFailed();
                        endReached.setValue(true);
                    }

                    @Override
                    public void onSuccess(ThosePlayBean thosePlayBean, String s) {
                        showLoadingSuccess();
                        if (thosePlayBean != null && thosePlayBean.getLog_list() != null && thosePlayBean.getLog_list().size() > 0) {
                            hideEmptyView();
                            // Page 1 clears the accumulated rows first, so a refresh replaces
                            // playedList instead of extending it.
                            if (pageIndex == 1) {
                                if (playedList != null) {
                                    playedList.clear();
                                }
                                refreshLiveData.setValue(thosePlayBean.getLog_list());
                            } else {
                                loadMoreLiveData.setValue(thosePlayBean.getLog_list());
                            }
                            // With pageSize 20, a 20-row first page goes to refreshLiveData and
                            // moves pageIndex to 2. A 7-row second page then goes to
                            // loadMoreLiveData, moves pageIndex to 3 and posts endReached true.
                            pageIndex++;
                            playedList.addAll(thosePlayBean.getLog_list());
                            // endReached is set when a short page (fewer than pageSize rows, 20 by
                            // default) arrives, not when a full page arrives.
                            if (thosePlayBean.getLog_list().size() < pageSize) {
                                endReached.setValue(true);
                            }
                        } else {
                            // An empty later page changes nothing and posts no endReached; the
                            // type-5 empty view appears only when no rows have been gathered.
                            if (playedList != null && playedList.size() > 0) {
                                // 无数据
                            } else {
                                EmptyStateInfo info = new EmptyStateInfo();
                                info.type = 5;
                                showEmptyView(info);
                            }

                        }
                    }

                }));
    }


    /**
     * 提交玩伴关系
     */
    public void submitPlayedAction(String targetId,String ids,int relationType) {
        // The targetId parameter shadows the field, so the value passed here is sent, not the one
        // set through setTargetId.
        mCompositeSubscription.add(ApiClient.getService().submitPlayedRelation(targetId, ids, relationType)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onException(Throwable throwable) {
                        showToast(fallbackMessage);
                    }

                    @Override
                    public void onFail(int i, String msg, JsonElement jsonElement) {
                        // A non-empty server message takes priority over fallbackMessage.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg);
                        } else {
                            showToast(fallbackMessage);
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        // clearEvent fires before the server message is shown.
                        clearEvent.setValue(null);
                        ToastUtil.show(msg);
                    }
                }));
    }

    public MutableLiveData<Boolean> observeEndReached() {
        return endReached;
    }

    public MutableLiveData<Void> observeClearEvent() {
        return clearEvent;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

}
