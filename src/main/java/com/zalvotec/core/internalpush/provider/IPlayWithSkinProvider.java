/*
 * ARouter service interface with one action, triggerPlayWith, taking a non-null Context.
 */
package com.zalvotec.core.internalpush.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.NonNull;

public interface IPlayWithSkinProvider extends IProvider {
    void triggerPlayWith(@NonNull Context context);
}
