/*
 * Router service for key-value preferences: long, int and string reads, object and Serializable
 * writes typed by a Class argument, plus the version code and channel id.
 */
package com.zalvotec.core.base.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICorePreferenceProvider extends IProvider {

    void putLong(String key, long value);
    long getLong(String key);
    int getVersionCode();
    <T> void putObject(String key, Object value, Class<T> clazz);
    <T> void putSerializable(String key, Object value, Class<T> clazz);
    Object getObject(String key);
    Object getSerializable(String key);
    String getChannelId();
    int getInt(String key);
    String getString(String key);
}
