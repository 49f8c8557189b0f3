/*
 * Registers one provider route for the "dazilocal" group into the caller's map; it declares no
 * extras, and a null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.DaziRecommendProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$daziLocal implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // The group and the stored path are lowercase ("dazilocal"), while the key below is
    // "/daziLocal/recommend", so lookups must use the mixed-case key exactly.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, DaziRecommendProvider.class, "/dazilocal/recommend", "dazilocal", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/daziLocal/recommend", routeMeta);
  }
}
