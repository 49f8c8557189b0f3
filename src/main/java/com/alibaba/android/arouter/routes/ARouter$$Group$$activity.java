/*
 * Registers an activity route for BackYardBrowserActivity that carries a table of named
 * parameters, plus a provider route for TopActivityProvider, both in group "activity". The browser
 * entry is the only one in this group with a parameter map; the provider passes null instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.common.util.TopActivityProvider;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    // Maps seven extra names to integer type codes: layoutFullScreen and webFullScreen use 3 and
    // the other five use 8, so the stored RouteMeta records two different type codes for these
    // extras.
    RouteMeta browserMeta = RouteMeta.build(RouteType.ACTIVITY, BackYardBrowserActivity.class, "/activity/backyardbrowseractivity", "activity", MapsKt.mapOf(new Pair[] {
        TuplesKt.to("noNavi", 8), TuplesKt.to("awardShareStr", 8), TuplesKt.to("title", 8), TuplesKt.to("layoutFullScreen", 3)
        , TuplesKt.to("url", 8), TuplesKt.to("webFullScreen", 3), TuplesKt.to("sid", 8)
        }), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(browserMeta, "build(...)");
    atlas.put("/activity/BackYardBrowserActivity", browserMeta);

    RouteMeta providerMeta = RouteMeta.build(RouteType.PROVIDER, TopActivityProvider.class, "/activity/provider", "activity", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(providerMeta, "build(...)");
    atlas.put("/activity/provider", providerMeta);
  }
}
