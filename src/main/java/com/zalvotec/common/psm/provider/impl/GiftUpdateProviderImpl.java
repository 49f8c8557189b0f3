/*
 * Routed provider that turns a dismiss request into an app-wide event by asking the shared
 * AppEventObserveManager to notify its dismiss-gift-update-tips listeners; init does nothing.
 */
package com.zalvotec.common.psm.provider.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.api.provider.IGiftUpdateDismissProvider;

@Route(path = "/gift/update")
public class GiftUpdateProviderImpl implements IGiftUpdateDismissProvider {

    @Override
    public void dismissGiftUpdate() {
        AppEventObserveManager.getInstance().notifyDismissGiftUpdateTipsListener();
    }


    @Override
    public void init(Context context) {

    }
}
