/*
 * Routed implementation of the core preference provider that forwards typed reads and writes to
 * two MMKV stores. The AppInfoSpManager store serves the plain and object methods; the
 * PushStateManager store serves the serializable pair. Writers choose the MMKV encode overload
 * from the canonical name of the given class. Readers, having no type, probe a key as string, then
 * string set, then float or double, then int or long. Each object method ends early on an empty
 * key or a missing MMKV instance, writing nothing or returning null.
 */
package com.zalvotec.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;
import com.zalvotec.core.base.api.provider.ICorePreferenceProvider;

import java.util.Set;

import unnamed.AppInfoSpManager;
import unnamed.AppChannelInfo;
import unnamed.PushStateManager;

@Route(path = "/preference/provider")
public class PreferenceProvider implements ICorePreferenceProvider {
    /**
     * Nothing to set up; each call fetches the manager singletons itself.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void putLong(String key, long value) {
        AppInfoSpManager.getInstance().putLongValue(key, value);
    }

    @Override
    public long getLong(String key) {
        return AppInfoSpManager.getInstance().getLongOrMinusOne(key);
    }

    @Override
    public int getInt(String key) {
        return AppInfoSpManager.getInstance().getIntOrMinusOne(key);
    }

    @Override
    public String getString(String key) {
        return AppInfoSpManager.getInstance().getStringOrMinusOne(key);
    }

    @Override
    public int getVersionCode() {
        return AppInfoSpManager.getInstance().getFixedValue();
    }

    @Override
    public <T> void putObject(String key, Object value, Class<T> clazz) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        MMKV mmkv = AppInfoSpManager.getInstance().getMmkv();
        if (mmkv == null) {
            return;
        }
        // value is unboxed by the cast, so it must be the boxed type named by clazz; a null or
        // mismatched value throws. Classes other than the four listed are ignored without a write.
        switch (clazz.getCanonicalName()) {
            case "java.lang.Integer":
                mmkv.encode(key, (int) value);
                break;
            case "java.lang.String":
                mmkv.encode(key, (String) value);
                break;
            case "java.lang.Boolean":
                mmkv.encode(key, (boolean) value);
                break;
            case "java.lang.Long":
                mmkv.encode(key, (long) value);
                break;
            default:
                break;
        }
    }

    @Override
    public <T> void putSerializable(String key, Object value, Class<T> clazz) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Same encoding as putObject but into the PushStateManager store, so read the key back
        // with getSerializable, not getObject.
        MMKV mmkv = PushStateManager.getInstance().getMmkv();
        if (mmkv == null) {
            return;
        }
        switch (clazz.getCanonicalName()) {
            case "java.lang.Integer":
                mmkv.encode(key, (int) value);
                break;
            case "java.lang.String":
                mmkv.encode(key, (String) value);
                break;
            case "java.lang.Boolean":
                mmkv.encode(key, (boolean) value);
                break;
            case "java.lang.Long":
                mmkv.encode(key, (long) value);
                break;
            default:
                break;
        }
    }

    @Override
    public Object getObject(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        MMKV mmkv = AppInfoSpManager.getInstance().getMmkv();
        if (mmkv == null) {
            return null;
        }

        String string = mmkv.decodeString(key);
        if (!TextUtils.isEmpty(string)) {
            // A non-empty string whose first char has code 1 is re-read with decodeStringSet. Any
            // other non-empty string is returned as it is.
            if (string.charAt(0) == 1) {
                return mmkv.decodeStringSet(key);
            } else {
                return string;
            }
        }

        Set<String> strings = mmkv.decodeStringSet(key);
        // Only an existing but empty set goes on to the float or double probe; a null set falls
        // through to the integer probe.
        if (strings != null && strings.size() == 0) {
            float decodeFloat = mmkv.decodeFloat(key);
            double decodeDouble = mmkv.decodeDouble(key);
            // Float.compare treats NaN as equal to NaN, so the float is returned only when it is
            // neither 0 nor NaN. For example, a float read of 0.0 returns the double read instead.
            if (Float.compare(decodeFloat, 0.0f) != 0 && Float.compare(decodeFloat, Float.NaN) != 0) {
                return decodeFloat;
            }
            return decodeDouble;
        }

        int decodeInt = mmkv.decodeInt(key);
        long decodeLong = mmkv.decodeLong(key);
        // The int is widened to long for the comparison. Equal reads, such as 7 and 7, return an
        // Integer; different reads return the Long.
        if (decodeInt != decodeLong) {
            return decodeLong;
        }
        return decodeInt;
    }

    @Override
    public Object getSerializable(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        MMKV mmkv = PushStateManager.getInstance().getMmkv();
        if (mmkv == null) {
            return null;
        }

        String string = mmkv.decodeString(key);
        if (!TextUtils.isEmpty(string)) {
            if (string.charAt(0) == 1) {
                return mmkv.decodeStringSet(key);
            } else {
                return string;
            }
        }

        Set<String> strings = mmkv.decodeStringSet(key);
        if (strings != null && strings.size() == 0) {
            float decodeFloat = mmkv.decodeFloat(key);
            double decodeDouble = mmkv.decodeDouble(key);
            // The inverted test gives the same result as getObject: the double for a float of 0 or
            // NaN, otherwise the float.
            if (Float.compare(decodeFloat, 0.0f) == 0 || Float.compare(decodeFloat, Float.NaN) == 0) {
                return decodeDouble;
            } else {
                return decodeFloat;
            }
        }

        int decodeInt = mmkv.decodeInt(key);
        long decodeLong = mmkv.decodeLong(key);
        if (decodeInt != decodeLong) {
            return decodeLong;
        }
        return decodeInt;
    }

    @Override
    public String getChannelId() {
        return AppChannelInfo.getChannelId();
    }
}
