/*
 * Holds two observable channels for a feed screen: feedList carries pages of FeedModel items as
 * ListData, and refreshEvent is a signal with no payload. No requests are made here, so values
 * must be posted from outside.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.who.feed.bean.FeedModel;

public class AttentionViewModel extends BaseMvvmViewModel {
    public MutableLiveData<ListData<FeedModel>> feedList = new MutableLiveData<>();
    public MutableLiveData<Void> refreshEvent = new MutableLiveData<>();

    public MutableLiveData<ListData<FeedModel>> getFeedList() {
        return feedList;
    }

    public MutableLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }
}
