/*
 * Fills the route table with six provider routes under the service group, each mapping a path to a
 * RouteMeta whose destination is a service implementation class instead of a screen. All six have
 * the same shape: no parameter map, the same trailing -1 and Integer.MIN_VALUE, and a null check
 * on each built entry before it is put. The puts run in order, so if two keys were ever equal, the
 * later entry would replace the earlier one in the table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.sdk.router.DegradeServiceImpl;
import com.zalvotec.sdk.router.PathReplaceServiceImpl;
import com.zalvotec.sdk.router.service.BattleGameVerionCheckServiceImpl;
import com.zalvotec.sdk.router.service.LaunchFeedsSquarePageServiceImpl;
import com.zalvotec.sdk.router.service.LaunchWebviewPageServiceImpl;
import com.zalvotec.sdk.router.service.SerializationServiceImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // With no table there is nothing to fill, so the method returns and registers none of the six
    // services.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // PROVIDER marks these as services resolved by path rather than pages to navigate to. None of
    // them takes parameters, which is why the parameter map is null.
    meta = RouteMeta.build(RouteType.PROVIDER, BattleGameVerionCheckServiceImpl.class, "/service/duelgameresource",
        "service", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/service/duelgameresource", meta);
    meta = RouteMeta.build(RouteType.PROVIDER, LaunchFeedsSquarePageServiceImpl.class, "/service/launchfeedssquare",
        "service", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/service/launchfeedssquare", meta);
    meta = RouteMeta.build(RouteType.PROVIDER, LaunchWebviewPageServiceImpl.class, "/service/launchwebview",
        "service", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/service/launchwebview", meta);
    meta = RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/service/pathreplace",
        "service", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/service/pathreplace", meta);
    meta = RouteMeta.build(RouteType.PROVIDER, SerializationServiceImpl.class, "/service/serialization",
        "service", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/service/serialization", meta);
    meta = RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/service/targetnotfound",
        "service", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/service/targetnotfound", meta);
  }
}
