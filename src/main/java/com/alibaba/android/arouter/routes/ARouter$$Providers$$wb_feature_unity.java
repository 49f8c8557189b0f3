/*
 * Registers one provider route: the interface name com.zalvotec.common.psm.provider.IUnityProvider
 * maps to a RouteMeta whose destination is UnityProvider, at path /unity/provider in group unity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.unity.UnityProvider;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ARouter$$Providers$$wb_feature_unity implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta iUnityProvider = RouteMeta.build(RouteType.PROVIDER, UnityProvider.class, "/unity/provider", "unity", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(iUnityProvider, "build(...)");
        // The key is the interface's fully qualified name, not the path, so a lookup by that
        // interface finds this entry. A later put under the same key would replace it.
        map.put("com.zalvotec.common.psm.provider.IUnityProvider", iUnityProvider);
    }
}
