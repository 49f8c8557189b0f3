/*
 * Routed key-value provider that forwards reads and typed writes to the shared UserInfoSPManager.
 * It has the same interface as the app-info provider but a different backing store; init is empty.
 */
package com.zalvotec.common.psm.provider.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.ICoreUserInfoSPProvider;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

@Route(path = "/coreuserinfo/provider")
public class WBCoreUserInfoSPProvider implements ICoreUserInfoSPProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Object getSpValue(String key) {
        // The value comes back untyped, so the caller must know which put method stored it.
        return UserInfoSPManager.getInstance().getObjectValue(key);
    }

    @Override
    public void putString(String key, String value) {
        UserInfoSPManager.getInstance().putString(key,value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // Boolean and int writes map to the manager's set-named methods, while strings use
        // putString.
        UserInfoSPManager.getInstance().setBooleanValue(key,value);
    }

    @Override
    public void putInt(String key, int value) {
        UserInfoSPManager.getInstance().setIntValue(key,value);
    }
}
