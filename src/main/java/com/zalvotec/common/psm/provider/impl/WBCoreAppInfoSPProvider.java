/*
 * Routed key-value provider that implements the user-info storage interface but forwards every
 * read and write to the shared AppInfoSpManager. Each method is a single pass-through, and init is
 * empty.
 */
package com.zalvotec.common.psm.provider.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.ICoreUserInfoSPProvider;

import unnamed.AppInfoSpManager;

@Route(path = "/coreappinfo/provider")
public class WBCoreAppInfoSPProvider implements ICoreUserInfoSPProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Object getSpValue(String key) {
        // Returns whatever object the manager holds for the key, so callers must cast it back to
        // the type they stored.
        return AppInfoSpManager.getInstance().getObjectValue(key);
    }

    @Override
    public void putString(String key, String value) {
        AppInfoSpManager.getInstance().putStringByKey(key,value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        AppInfoSpManager.getInstance().putBooleanByKey(key,value);
    }

    @Override
    public void putInt(String key, int value) {
        AppInfoSpManager.getInstance().putIntByKey(key,value);
    }
}
