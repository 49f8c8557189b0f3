/*
 * Adds a single interceptor, AudioListInterceptor, to the caller's interceptor map under the
 * integer key 1. A null map makes loadInto return without adding it.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zalvotec.who.voiceroom.AudioListInterceptor;

import java.util.Map;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Interceptors$$wb_feature_livebroadcast implements IInterceptorGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<Integer, Class<? extends IInterceptor>> interceptors) {
        if (interceptors == null) {
            return;
        }
        // The map receives the Class object, not an instance. The key 1 is autoboxed to Integer,
        // so any other class put under 1 in the same map competes for that key.
        interceptors.put(1, AudioListInterceptor.class);
    }
}
