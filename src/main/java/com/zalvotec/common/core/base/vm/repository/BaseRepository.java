package com.zalvotec.common.core.base.vm.repository;

import unnamed.Subscription;
import unnamed.SubscriptionHolder;

/**
 * @description ：基础仓库类
 */
public class BaseRepository {

    public SubscriptionHolder mCompositeSubscription = new SubscriptionHolder();

    /**
     * The holder is created again if it was set to null, so adding never throws.
     */
    public void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new SubscriptionHolder();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * Only clears the holder's subscriptions; the holder itself stays usable for later additions.
     */
    public void clear() {
        if (null != mCompositeSubscription) {
            mCompositeSubscription.clear();
        }
    }

}
