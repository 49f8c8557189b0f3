/*
 * Adds one provider route, "/cocosweb/callback", in the "cocosweb" group to the router's map,
 * pointing at a process-callback provider class with no extras; a null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.game.provider.CocosProcessCallbackProviderImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$cocosweb implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // The group argument "cocosweb" matches the key's first path segment.
    routeMeta = RouteMeta.build(RouteType.PROVIDER, CocosProcessCallbackProviderImpl.class, "/cocosweb/callback", "cocosweb", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/cocosweb/callback", routeMeta);
  }
}
