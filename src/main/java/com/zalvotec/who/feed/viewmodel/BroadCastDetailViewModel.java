/*
 * Loads a single broadcast by id and deletes broadcasts, reporting outcomes through LiveData
 * fields that a view observes. On success, loadBroadcast posts a one-element list to
 * broadcastItems; when the server answers with code 60001 it sets deletedFlag to true instead.
 * deleteBroadcast posts the server's result to deleteResult, and deleteResultSource starts out as
 * that same object exposed read-only. Both requests parse feedId as a long before sending and run
 * through SchedulerProvider2.applySchedulers.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.feed.bean.BroadcastDeleteResult;
import com.zalvotec.who.feed.bean.BroadcastItemInfo;

import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.ListUtils;
import unnamed.SchedulerProvider2;
import unnamed.ToastUtil;

public final class BroadCastDetailViewModel extends CommonViewModel {
    public MutableLiveData<List<BroadcastItemInfo>> broadcastItems = new MutableLiveData<>();
    public MutableLiveData<BroadcastDeleteResult> deleteResult = new MutableLiveData<>();
    /**
     * Starts as the very same instance as deleteResult, so values set in deleteBroadcast reach
     * observers of this read-only view; reassigning either field breaks that link.
     */
    public LiveData<BroadcastDeleteResult> deleteResultSource = deleteResult;
    public MutableLiveData<Boolean> deletedFlag = new MutableLiveData<>();
    
    public BroadCastDetailViewModel() {
        super();
    }
    
    public final MutableLiveData<List<BroadcastItemInfo>> getBroadcastItems() {
        return broadcastItems;
    }
    
    /**
     * Observers attached to the previous instance stay on it and get no later items, because
     * loadBroadcast posts through getBroadcastItems.
     */
    public final void setBroadcastItems(MutableLiveData<List<BroadcastItemInfo>> p0) {
        broadcastItems = p0;
    }
    
    /**
     * feedId must be a decimal long string, or Long.parseLong throws before any request is made.
     * This subscription is added to mCompositeSubscription.
     */
    public final void loadBroadcast(String feedId) {
        mCompositeSubscription.add(ApiClient.getFeedApi().getBroadcastById(Long.parseLong(feedId))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<BroadcastItemInfo>() {
                    @Override
                    public void onException(Throwable throwable) {
                        showLoadingException(throwable);
                        throwable.printStackTrace();
                        finishLoad();
                    }

                    @Override
                    public void onFail(int code, String message, BroadcastItemInfo data) {
                        // finishLoad runs first, so the load ends on both branches below,
                        // including the early return for code 60001.
                        finishLoad();
                        // the broadcast has already been deleted
                        if (code == 60001) {
                            // The server message is preferred; the built-in fallback text is shown
                            // only when it is null.
                            ToastUtil.show(message == null ? "\u8868\u767d\u5df2\u5220\u9664" : message);
                            // Only deletedFlag is set here; broadcastItems keeps whatever it held
                            // before.
                            getDeletedFlag().setValue(Boolean.TRUE);
                            return;
                        }
                        // Any other failure code only shows the message, or an empty string when
                        // it is null; no flag or list is posted.
                        ToastUtil.show(message == null ? "" : message);
                    }

                    @Override
                    public void onSuccess(BroadcastItemInfo data, String message) {
                        showLoadingSuccess();
                        // A null body still counts as success but posts nothing, so broadcastItems
                        // keeps any earlier value.
                        if (data != null) {
                            // The single item is posted as a list of size one.
                            getBroadcastItems().setValue(ListUtils.listOf(data));
                        }
                    }
                }));
    }
    
    public final void deleteBroadcast(String feedId, boolean deleteConvoyUID) {
        // The flag is sent as 1 when true and 0 when false; Long.parseLong throws
        // NumberFormatException before any request if feedId is not a decimal long.
        ApiClient.getFeedApi().deleteBroadcast(Long.parseLong(feedId), deleteConvoyUID ? 1 : 0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<BroadcastDeleteResult>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // A throwable matched by isHttpCode_429 ends with no toast; any other
                        // throwable shows a fixed network-error text.
                        if (isHttpCode_429(throwable)) {
                            return;
                        }
                        ToastUtil.show("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }

                    @Override
                    public void onFail(int code, String message, BroadcastDeleteResult data) {
                        ToastUtil.show(message == null ? "" : message);
                    }

                    @Override
                    public void onSuccess(BroadcastDeleteResult data, String message) {
                        showLoadingSuccess();
                        // The success toast appears only when the body is present and its business
                        // code is 0, with the body's msg preferred over a fixed fallback.
                        if (data != null && data.getBizResultCode() == 0) {
                            String msg = data.getMsg();
                            ToastUtil.show(msg == null ? "\u5220\u9664\u6210\u529f" : msg);
                        }
                        // The result is posted even when it is null or carries a non-zero business
                        // code, so observers must inspect it themselves.
                        deleteResult.setValue(data);
                    }
                });
    }
    
    public final LiveData<BroadcastDeleteResult> getDeleteResultSource() {
        return deleteResultSource;
    }
    
    public final void setDeleteResultSource(LiveData<BroadcastDeleteResult> p0) {
        deleteResultSource = p0;
    }
    
    public final MutableLiveData<Boolean> getDeletedFlag() {
        return deletedFlag;
    }
    
    public final void setDeletedFlag(MutableLiveData<Boolean> p0) {
        deletedFlag = p0;
    }
}
