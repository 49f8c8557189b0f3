/*
 * Registers the two activity routes of the "webview_out" group, one for OPThirdSDKGameWebHActivity
 * and one for OPThirdSDKGameWebVActivity, each keyed by its path. The H route declares six
 * arguments, and the V route declares those same six plus five more. A null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.hybrid.OPThirdSDKGameWebHActivity;
import com.zalvotec.common.psm.hybrid.OPThirdSDKGameWebVActivity;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$webview_out implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas == null) {
            return;
        }
        // "safeDomains" is the only argument with code 9 and "webViewType" the only one with code
        // 3, so these two are declared with types that differ from the four code-8 names beside
        // them.
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, OPThirdSDKGameWebHActivity.class, "/webview_out/op_thirdhgame", "webview_out", MapsKt.mapOf(TuplesKt.to("gameSubTypeId", 8), TuplesKt.to("gameTypeId", 8), TuplesKt.to("gameName", 8), TuplesKt.to("webUrl", 8), TuplesKt.to("safeDomains", 9), TuplesKt.to("webViewType", 3)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        atlas.put("/webview_out/op_thirdhgame", build);
        // The V route adds "noNavi", "iconJump", "iconUrl", "title" and "blackIconUrl" to the H
        // route's six arguments, for eleven in total. "safeDomains" and "webViewType" keep codes 9
        // and 3.
        RouteMeta build2 = RouteMeta.build(RouteType.ACTIVITY, OPThirdSDKGameWebVActivity.class, "/webview_out/op_thirdvgame", "webview_out", MapsKt.mapOf(TuplesKt.to("noNavi", 8), TuplesKt.to("gameSubTypeId", 8), TuplesKt.to("gameTypeId", 8), TuplesKt.to("gameName", 8), TuplesKt.to("webUrl", 8), TuplesKt.to("iconJump", 8), TuplesKt.to("safeDomains", 9), TuplesKt.to("iconUrl", 8), TuplesKt.to("title", 8), TuplesKt.to("blackIconUrl", 8), TuplesKt.to("webViewType", 3)), -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        atlas.put("/webview_out/op_thirdvgame", build2);
    }
}
