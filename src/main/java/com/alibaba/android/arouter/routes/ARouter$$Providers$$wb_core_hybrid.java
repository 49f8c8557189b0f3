/*
 * Adds HybridProvider to the provider index under the interface name
 * "com.zalvotec.core.hybrid.api.provider.IHybridProvider", with path "/hybrid/api" in group
 * "hybrid". A null map makes loadInto return with nothing added.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.hybrid.HybridProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Providers$$wb_core_hybrid implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> providers) {
        if (providers == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, HybridProvider.class, "/hybrid/api", "hybrid", null, -1, Integer.MIN_VALUE);
        // Throws if build returned null, so the index never holds a null RouteMeta.
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        providers.put("com.zalvotec.core.hybrid.api.provider.IHybridProvider", build);
    }
}
