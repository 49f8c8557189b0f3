/*
 * Registers one provider route, WishPayQuickProviderImpl, for the "wishgift" group. A null map is
 * ignored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.provider.impl.WishPayQuickProviderImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$wishGift implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, WishPayQuickProviderImpl.class, "/wishgift/payquick", "wishgift", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The map key is "/wishGift/payQuick" in mixed case, while the path and group inside the
        // RouteMeta are all lowercase. String keys only match with identical case, so a lookup
        // must use this exact key.
        atlas.put("/wishGift/payQuick", build);
    }
}
