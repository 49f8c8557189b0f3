/*
 * Fetches one custom page by id, publishes it through fusionFeed, and sets the loading state for
 * success, failure or exception. A null id returns at once with no request and no state change.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.bean.FusionFeedModel;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;

public class FusionFeedViewModel extends BaseMvvmViewModel {
    public MutableLiveData<FusionFeedModel> fusionFeed = new MutableLiveData<>();

    public MutableLiveData<FusionFeedModel> getFusionFeed() {
        return fusionFeed;
    }

    public void loadFusionFeed(String id) {
        if(id != null) {
            mCompositeSubscription.add(ApiClient.getFeedApi().getCustomPageById(id)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<FusionFeedModel>() {
                        @Override
                        public void onSuccess(FusionFeedModel data, String message) {
                            showLoadingSuccess();
                            // A null body is still posted, so observers may receive null.
                            getFusionFeed().setValue(data);
                        }

                        @Override
                        public void onFail(int code, String message, FusionFeedModel data) {
                            // A failure only changes the loading state; fusionFeed keeps its last
                            // value.
                            showLoadingFailed();
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            throwable.printStackTrace();
                            showLoadingException(throwable);
                        }
                    }));
        }
    }
}
