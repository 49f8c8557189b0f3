/*
 * Registers three FRAGMENT routes for the "weex" group, each pointing at a redirect fragment class
 * and keyed by its path. The horizontal and inner routes declare an identical four-argument set.
 * The sheet route declares eleven arguments and types "webFullScreen" differently. A null map
 * makes loadInto a no-op.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.hybrid.view.fragment.WeexHorizontalRedirectFragment;
import com.zalvotec.core.hybrid.view.fragment.WeexInnerRedirectFragment;
import com.zalvotec.core.hybrid.view.fragment.WeexSheetRedirectFragment;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$weex implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas == null) {
            return;
        }
        // "args", "title" and "h5" use code 8 and "webFullScreen" uses code 3. The inner route
        // below repeats this exact map with a different class.
        RouteMeta build = RouteMeta.build(RouteType.FRAGMENT, WeexHorizontalRedirectFragment.class, "/weex/horizontal", "weex", MapsKt.mapOf(TuplesKt.to("args", 8), TuplesKt.to("title", 8), TuplesKt.to("h5", 8), TuplesKt.to("webFullScreen", 3)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        atlas.put("/weex/horizontal", build);
        RouteMeta innerRedirectMeta = RouteMeta.build(RouteType.FRAGMENT, WeexInnerRedirectFragment.class, "/weex/inner", "weex", MapsKt.mapOf(TuplesKt.to("args", 8), TuplesKt.to("title", 8), TuplesKt.to("h5", 8), TuplesKt.to("webFullScreen", 3)), -1, Integer.MIN_VALUE);
        // Performs the same null check as for the first entry. Only the local variable name
        // differs.
        Intrinsics.checkNotNullExpressionValue(innerRedirectMeta, "build(...)");
        atlas.put("/weex/inner", innerRedirectMeta);
        // The sheet adds "noNavi", "opaque", "hwRatio", "width", "transitionStyle", "height" and
        // "h5Protection" to the four shared names, for eleven in total. Here "webFullScreen"
        // carries code 8 instead of the code 3 used by the other two weex routes.
        RouteMeta sheetRedirectMeta = RouteMeta.build(RouteType.FRAGMENT, WeexSheetRedirectFragment.class, "/weex/sheet", "weex", MapsKt.mapOf(TuplesKt.to("args", 8), TuplesKt.to("noNavi", 8), TuplesKt.to("opaque", 8), TuplesKt.to("hwRatio", 8), TuplesKt.to("width", 8), TuplesKt.to("transitionStyle", 8), TuplesKt.to("title", 8), TuplesKt.to("h5", 8), TuplesKt.to("height", 8), TuplesKt.to("h5Protection", 8), TuplesKt.to("webFullScreen", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(sheetRedirectMeta, "build(...)");
        atlas.put("/weex/sheet", sheetRedirectMeta);
    }
}
