/*
 * Adds AntiAddictionProvider as the only provider route of group "antiaddiction" to the map
 * supplied by the router.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.game.antiaddiction.AntiAddictionProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$antiAddiction implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta providerMeta = RouteMeta.build(RouteType.PROVIDER, AntiAddictionProvider.class, "/antiaddiction/provider", "antiaddiction", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(providerMeta, "build(...)");
    // The key uses camel-case "antiAddiction" while the stored path and group are lowercase, so a
    // case-sensitive lookup must use this exact key.
    atlas.put("/antiAddiction/provider", providerMeta);
  }
}
