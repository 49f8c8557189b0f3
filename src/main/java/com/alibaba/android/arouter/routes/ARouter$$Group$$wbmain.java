/*
 * Registers a single provider route for the "wbmain" group. loadInto builds a RouteMeta that binds
 * WBMainProvider to "/wbmain/provider" and stores it in the caller's map under that same path
 * string. A null map makes it return without adding anything.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.main.WBMainProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$wbmain implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas == null) {
            return;
        }
        // Passing null for the parameter map means this route declares no named arguments.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, WBMainProvider.class, "/wbmain/provider", "wbmain", null, -1, Integer.MIN_VALUE);
        // checkNotNullExpressionValue throws if build returned null, so a null RouteMeta can never
        // reach the map.
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        atlas.put("/wbmain/provider", build);
    }
}
