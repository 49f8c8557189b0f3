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
import unnamed.PairFactory;

/**
 * Fragment routes for the weex group. All three share args, title and h5.
 */
public final class ARouter$$Group$$weex implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas == null) {
            return;
        }
        // webFullScreen is code 3 on this route and on "/weex/inner", but code 8 on "/weex/sheet".
        RouteMeta build = RouteMeta.build(RouteType.FRAGMENT, WeexHorizontalRedirectFragment.class, "/weex/horizontal", "weex", MapsKt.hashMapOf(PairFactory.create("args", 8), PairFactory.create("title", 8), PairFactory.create("h5", 8), PairFactory.create("webFullScreen", 3)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        atlas.put("/weex/horizontal", build);
        RouteMeta build2 = RouteMeta.build(RouteType.FRAGMENT, WeexInnerRedirectFragment.class, "/weex/inner", "weex", MapsKt.hashMapOf(PairFactory.create("args", 8), PairFactory.create("title", 8), PairFactory.create("h5", 8), PairFactory.create("webFullScreen", 3)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        atlas.put("/weex/inner", build2);
        // The sheet declares every field with code 8, including webFullScreen, and adds sizing
        // fields such as hwRatio, width and height.
        RouteMeta build3 = RouteMeta.build(RouteType.FRAGMENT, WeexSheetRedirectFragment.class, "/weex/sheet", "weex", MapsKt.hashMapOf(PairFactory.create("args", 8), PairFactory.create("noNavi", 8), PairFactory.create("opaque", 8), PairFactory.create("hwRatio", 8), PairFactory.create("width", 8), PairFactory.create("transitionStyle", 8), PairFactory.create("title", 8), PairFactory.create("h5", 8), PairFactory.create("height", 8), PairFactory.create("h5Protection", 8), PairFactory.create("webFullScreen", 8)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build3, "build(...)");
        atlas.put("/weex/sheet", build3);
    }
}
