/*
 * Registers VipMemberProvider in the provider index. Unlike the route groups, the map key is a
 * fully qualified interface name rather than the route path. The entry is therefore found by that
 * name, while its RouteMeta still records path "/vip/getvipmember" and group "vip".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.base.api.vip.VipMemberProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Providers$$wb_core_base_api implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> providers) {
        // A null map returns early, leaving the index without this provider.
        if (providers == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, VipMemberProvider.class, "/vip/getvipmember", "vip", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        providers.put("com.zalvotec.core.base.api.provider.IVipMemberProvider", build);
    }
}
