/*
 * Adds one provider route in the "double" group for a check provider class with no extras; a null
 * map is skipped.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.gamestart.util.provider.DoubleCheckProviderImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$double implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // The stored path is "/double/doublecheckprovider", but the key below keeps
    // "doubleCheckProvider" in mixed case, so lookups must use that exact key.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, DoubleCheckProviderImpl.class, "/double/doublecheckprovider", "double", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/double/doubleCheckProvider", routeMeta);
  }
}
