/*
 * Collects the repository's RxJava subscriptions so they can all be cancelled together.
 */
package com.zalvotec.common.core.base.vm.repository;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @description ：基础仓库类
 */
public class BaseRepository {

    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void addSubscribe(Subscription subscription) {
        // Re-creates the composite if the public field was set to null, so adding never fails.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void clear() {
        if (null != mCompositeSubscription) {
            // clear() unsubscribes and removes every entry but leaves the composite usable, so
            // later adds still work.
            mCompositeSubscription.clear();
        }
    }

}
