/*
 * When invoked, builds a one-item fallback menu: Delete if the feed's uid equals the binder's
 * session id, Report otherwise. It then asks the server which options this feed offers and hands
 * both the labels and the response to TagOwnerOptCallback.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import com.zalvotec.business.base.R;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.feed.bean.FeedModel;

import unnamed.FeedApiClient;
import rx.functions.Action1;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;

public class FeedOptionsCallback implements Action1<Void> {
    public final FeedFrameBinder binder;
    public final FeedModel model;
    public final FeedFrameBinder.FrameHolder holder;

    public FeedOptionsCallback(FeedFrameBinder binder, FeedModel model, FeedFrameBinder.FrameHolder holder) {
        this.binder = binder;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void call(Void aVoid) {
        String[] reportTypes = null;
        if (TextUtils.equals(model.uid, FeedFrameBinder.getSessionId(binder))) {
            reportTypes = new String[]{binder.context.getString(R.string.delete)};
        } else {
            // Falls back to the context from WBContext when the binder has none.
            reportTypes = new String[]{(null == binder.context ? WBContext.getContext() : binder.context).getString(R.string.report)};
        }
        // The fallback labels are used only if the option request fails or returns no options. The
        // feed id must parse as a long.
        new CompositeSubscription().add(FeedApiClient.getFeedApi().getFeedOptInfo(FeedFrameBinder.getSessionId(binder), Long.parseLong(model.id), binder.getPageName()).compose(SchedulerProvider2.applySchedulers()).subscribe(new TagOwnerOptCallback(this, reportTypes)));
    }
}
