/*
 * Maps the teams group's single share path to TeamShareProvider, with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.support.share.TeamShareProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$teams implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // On a null table the method returns without registering anything.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // The route is built as PROVIDER with a null parameter map, like the other service-style
    // routes.
    meta = RouteMeta.build(RouteType.PROVIDER, TeamShareProvider.class, "/teams/share", "teams",
        null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/teams/share", meta);
  }
}
