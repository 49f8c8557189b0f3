/*
 * ARouter service interface exposing an Activity, which may be null.
 */
package com.zalvotec.core.internalpush.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.Nullable;

public interface IActivityProvider extends IProvider {
    @Nullable
    Activity getActivity();
}
