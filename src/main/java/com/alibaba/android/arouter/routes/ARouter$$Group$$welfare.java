/*
 * Registers two activity routes for the "welfare" group. "/welfare/enter" opens
 * WelfareServiceActivity and declares no arguments. "/welfare/honor" opens BadgeActivity and
 * declares a single "uid" argument. A null map returns early with nothing added.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.BadgeActivity;
import com.zalvotec.who.user.activity.WelfareServiceActivity;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$welfare implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas == null) {
            return;
        }
        // The null parameter map leaves this route with no declared arguments, unlike the honor
        // route below.
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, WelfareServiceActivity.class, "/welfare/enter", "welfare", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        atlas.put("/welfare/enter", build);
        // "uid", with code 8, is the only declared argument of this route.
        RouteMeta build2 = RouteMeta.build(RouteType.ACTIVITY, BadgeActivity.class, "/welfare/honor", "welfare", MapsKt.mapOf(TuplesKt.to("uid", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        atlas.put("/welfare/honor", build2);
    }
}
