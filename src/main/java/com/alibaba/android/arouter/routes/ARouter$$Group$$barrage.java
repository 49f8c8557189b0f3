/*
 * Registers GlobalBarrageProvider as a provider route at "/barrage/provider" in group "barrage",
 * writing it into the map that loadInto receives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.support.global.danmu.provide.GlobalBarrageProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$barrage implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    // Null is passed for the parameter map, as for every provider route in these groups, and the
    // trailing -1 and Integer.MIN_VALUE are the same for all routes here.
    RouteMeta providerMeta = RouteMeta.build(RouteType.PROVIDER, GlobalBarrageProvider.class, "/barrage/provider", "barrage", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(providerMeta, "build(...)");
    atlas.put("/barrage/provider", providerMeta);
  }
}
