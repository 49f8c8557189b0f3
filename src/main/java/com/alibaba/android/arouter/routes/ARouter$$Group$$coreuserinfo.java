/*
 * Adds the single provider route "/coreuserinfo/provider" in the "coreuserinfo" group, pointing at
 * a user-info provider class with no declared extras. The key equals the stored path, and a null
 * map is skipped.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.provider.impl.WBCoreUserInfoSPProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$coreuserinfo implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // If build returns null, the check below throws before the put, leaving the map without this
    // route.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, WBCoreUserInfoSPProvider.class, "/coreuserinfo/provider", "coreuserinfo", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/coreuserinfo/provider", routeMeta);
  }
}
