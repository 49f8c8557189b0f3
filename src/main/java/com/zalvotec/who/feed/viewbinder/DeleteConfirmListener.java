/*
 * Starts deleting a feed when the system confirmation dialog reports a button click. The feed's
 * id, owner uid, source id and raw type go to the delete API, the request runs on the schedulers
 * from SchedulerProvider2, and DeleteFeedCallback handles the outcome.
 */
package com.zalvotec.who.feed.viewbinder;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.bean.FeedModel;

import unnamed.FeedApiClient;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;

public class DeleteConfirmListener implements SystemDialogFragment.ButtonListener {
    public final FeedFrameBinder binder;
    public final FeedModel model;

    public DeleteConfirmListener(FeedFrameBinder binder, FeedModel model) {
        this.binder = binder;
        this.model = model;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
        new CompositeSubscription()
                .add(FeedApiClient.getFeedApi().deleteFeed(model.id, model.uid, model.getSourceId(), model.getFeedRawType())
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new DeleteFeedCallback(this)));
    }
}
