/*
 * Registers the "vip" group: one PROVIDER route for VipMemberProvider under "/vip/getvipmember",
 * with no extras. The key and the meta path are the same lowercase string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.base.api.vip.VipMemberProvider;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ARouter$$Group$$vip implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        // A null atlas makes loadInto a no-op.
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.PROVIDER, VipMemberProvider.class, "/vip/getvipmember", "vip", (Map) null, -1, Integer.MIN_VALUE);
            // Throws if build returned null, before anything is put into the map.
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            atlas.put("/vip/getvipmember", build);
        }
    }
}
