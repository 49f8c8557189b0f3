/*
 * Loads two pieces of data for one paint tag id and exposes each through its own LiveData. Both
 * methods skip the request when the id is null or empty, and both hand the call and callback to
 * the inherited httpRequest. Only loadRelevantCount changes the base loading state. loadPaintTag
 * does nothing on a server failure and only prints the stack trace on an exception.
 */
package com.zalvotec.who.feed.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.who.feed.bean.PaintRelevantCountModel;

import unnamed.FeedApiClient;
import unnamed.HttpResultCallback;
import unnamed.ServiceAccess2;

/**
 * 描述：画作列表数据处理
 */
public final class PaintListViewModel extends CommonViewModel {

    /**
     * Both fields are public and the setters can swap them, so observers must be attached to the
     * current object.
     */
    public MutableLiveData<PaintRelevantCountModel> relevantCountLiveData = new MutableLiveData<>();
    public MutableLiveData<PaintTagModel> paintTagLiveData = new MutableLiveData<>();

    public final void loadPaintTag(String tagId) {
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        // The tag comes from ServiceAccess2, while the count below comes from FeedApiClient.
        httpRequest(ServiceAccess2.getService().getPaintTags(tagId), new HttpResultCallback<PaintTagModel>() {
            @Override
            public void onSuccess(PaintTagModel r, String msg) {
                // A null result is dropped, so the previous value stays in place.
                if (r != null) {
                    getPaintTagLiveData().setValue(r);
                }
            }

            // Server failures change no state and write no log.
            @Override
            public void onFail(int code, String msg, PaintTagModel paintTagModel) {

            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    public final void loadRelevantCount(String tagId) {
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        httpRequest(FeedApiClient.getService().getPaintRelevantCount(tagId), new HttpResultCallback<PaintRelevantCountModel>() {
            @Override
            public void onSuccess(PaintRelevantCountModel r, String msg) {
                // Success is marked before the null check, so a null count still ends loading as
                // successful without publishing anything.
                showLoadingSuccess();
                if (r != null) {
                    getRelevantCountLiveData().setValue(r);
                }
            }

            @Override
            public void onFail(int code, String msg, PaintRelevantCountModel paintTagModel) {
                showLoadingFailed();
            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
                showLoadingException(throwable);
            }
        });
    }

    public final MutableLiveData<PaintRelevantCountModel> getRelevantCountLiveData() {
        return relevantCountLiveData;
    }

    /**
     * Replaces the LiveData object; observers on the old one get no later values, since both
     * loaders write through the getters.
     */
    public final void setRelevantCountLiveData(MutableLiveData<PaintRelevantCountModel> mutableLiveData) {
        relevantCountLiveData = mutableLiveData;
    }

    public final MutableLiveData<PaintTagModel> getPaintTagLiveData() {
        return paintTagLiveData;
    }

    public final void setPaintTagLiveData(MutableLiveData<PaintTagModel> mutableLiveData) {
        paintTagLiveData = mutableLiveData;
    }
}
