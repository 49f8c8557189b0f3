/*
 * Router service with one no-argument call that dismisses a gift update.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IGiftUpdateDismissProvider extends IProvider {
    void dismissGiftUpdate();
}
