/*
 * Router service that opens quick pay for a product, given a caller-owned RxJava
 * CompositeSubscription, product, source, type and pay identifiers, and a flag.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import rx.subscriptions.CompositeSubscription;

public interface IWIshPayQuickProvider extends IProvider {
    void showQuickPay(CompositeSubscription subscriptionHolder, int productId, int source, int productType, int payType, boolean flag);
}
