/*
 * Router service that writes int, string and boolean values by key; reads return an untyped Object
 * that callers must cast.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICoreSPProvider extends IProvider {
    void putInt(String key,int value);
    void putString(String key,String value);
    void putBoolean(String key,boolean value);
    Object getSpValue(String key);
}
