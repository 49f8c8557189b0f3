/*
 * ARouter service that reports a crash; the throwable passed may be null.
 */
package com.zalvotec.sdk.base.service.ability.provider;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICrashLogProvider extends IProvider {
    void reportCrash(@Nullable Throwable throwable);
}
