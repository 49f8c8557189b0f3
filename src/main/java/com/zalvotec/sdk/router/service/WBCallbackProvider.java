/*
 * ARouter provider contract answering whether a binder is still alive.
 */
package com.zalvotec.sdk.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WBCallbackProvider extends IProvider {
    boolean isBinderAlive();
}
